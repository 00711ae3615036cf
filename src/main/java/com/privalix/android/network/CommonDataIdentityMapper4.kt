/*
 * Passes CommonData through unchanged by returning the received parameter directly.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper4 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
