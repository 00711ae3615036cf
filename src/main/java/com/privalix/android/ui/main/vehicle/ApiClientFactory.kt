/*
 * Returns a new NetworkApiImpl on every invocation, with no caching.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.network.NetworkApiImpl

object ApiClientFactory : Function0<NetworkApiImpl> {
    override fun invoke(): NetworkApiImpl = NetworkApiImpl()
}
