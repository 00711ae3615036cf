/*
 * Yields the same CommonData object it is invoked with, field for field.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper2 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
