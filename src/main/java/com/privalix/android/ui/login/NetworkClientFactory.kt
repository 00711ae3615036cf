/*
 * Function object returning a new NetworkApiImpl on every call.
 */
package com.privalix.android.ui.login

import com.privalix.android.network.NetworkApiImpl

internal object NetworkClientFactory : () -> NetworkApiImpl {
    override fun invoke(): NetworkApiImpl {
        return NetworkApiImpl()
    }
}
