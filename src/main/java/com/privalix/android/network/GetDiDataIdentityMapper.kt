/*
 * Hands back the passed GetDiData object itself, with nothing read or changed.
 */
package com.privalix.android.network

internal object GetDiDataIdentityMapper : (app.model.response.GetDiData) -> app.model.response.GetDiData {
    override fun invoke(it: app.model.response.GetDiData): app.model.response.GetDiData = it
}
