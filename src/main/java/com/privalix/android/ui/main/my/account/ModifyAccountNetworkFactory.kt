/*
 * Singleton function object that builds a new NetworkApiImpl on every call.
 */
package com.privalix.android.ui.main.my.account

import com.privalix.android.network.NetworkApiImpl

/**
 * NetworkApiImpl 생성 팩토리 람다.
 */
object ModifyAccountNetworkFactory : () -> NetworkApiImpl {
    override fun invoke(): NetworkApiImpl = NetworkApiImpl()
}
