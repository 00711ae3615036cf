/*
 * Supplier that builds a new NetworkApiImpl on every invoke; instances are not cached.
 */
package com.privalix.android.ui.garage

import com.privalix.android.network.NetworkApiImpl

/**
 * 네트워크 API 인스턴스 제공자.
 */
internal object VehicleApiFactory : () -> NetworkApiImpl {
    override fun invoke(): NetworkApiImpl = NetworkApiImpl()
}
