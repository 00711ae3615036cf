/*
 * Returns the given ReserveTimeResponse directly; no new object is built and nothing is changed.
 */
package com.privalix.android.network

internal object ReserveTimeResponseIdentityMapper : (app.model2.ReserveTimeResponse) -> app.model2.ReserveTimeResponse {
    override fun invoke(it: app.model2.ReserveTimeResponse): app.model2.ReserveTimeResponse = it
}
