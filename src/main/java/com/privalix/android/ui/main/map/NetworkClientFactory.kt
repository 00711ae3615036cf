/*
 * Function object that builds a new NetworkApiImpl on every call.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.network.NetworkApiImpl

object NetworkClientFactory : () -> NetworkApiImpl {
    override fun invoke(): NetworkApiImpl = NetworkApiImpl()
}
