package com.privalix.android.easyconnect

import com.privalix.android.network.NetworkApiImpl

/**
 * Factory for creating NetworkApiImpl instances
 */
internal object ApiClientFactory : () -> NetworkApiImpl {

    /**
     * Each call builds a new NetworkApiImpl; no instance is shared.
     */
    override fun invoke(): NetworkApiImpl = NetworkApiImpl()
}
