/*
 * Returns its CommonData input as is, so callers get the original.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper3 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
