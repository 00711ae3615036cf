/*
 * Hands back the passed CommonData instance without reading or modifying it.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper6 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
