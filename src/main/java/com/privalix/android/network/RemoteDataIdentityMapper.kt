/*
 * Passes RemoteData straight through; the result is the argument instance.
 */
package com.privalix.android.network

internal object RemoteDataIdentityMapper : (app.model2.RemoteData) -> app.model2.RemoteData {
    override fun invoke(it: app.model2.RemoteData): app.model2.RemoteData = it
}
