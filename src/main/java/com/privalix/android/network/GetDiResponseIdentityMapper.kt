/*
 * Returns its GetDiResponse argument directly; the result is the same instance it received.
 */
package com.privalix.android.network

internal object GetDiResponseIdentityMapper : (app.model.response.GetDiResponse) -> app.model.response.GetDiResponse {
    override fun invoke(it: app.model.response.GetDiResponse): app.model.response.GetDiResponse = it
}
