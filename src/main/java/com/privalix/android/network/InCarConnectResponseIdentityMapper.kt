/*
 * Passes an InCarConnectResponse through unchanged, returning the exact reference it was invoked
 * with.
 */
package com.privalix.android.network

internal object InCarConnectResponseIdentityMapper : (app.model2.InCarConnectResponse) -> app.model2.InCarConnectResponse {
    override fun invoke(it: app.model2.InCarConnectResponse): app.model2.InCarConnectResponse = it
}
