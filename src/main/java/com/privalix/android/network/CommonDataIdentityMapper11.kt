/*
 * Returns the CommonData it receives, untouched and not copied or rebuilt.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper11 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
