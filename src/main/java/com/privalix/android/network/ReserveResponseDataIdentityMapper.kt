/*
 * Gives back the ReserveResponseData it is invoked with, as the same unmodified instance.
 */
package com.privalix.android.network

internal object ReserveResponseDataIdentityMapper : (app.model2.ReserveResponseData) -> app.model2.ReserveResponseData {
    override fun invoke(it: app.model2.ReserveResponseData): app.model2.ReserveResponseData = it
}
