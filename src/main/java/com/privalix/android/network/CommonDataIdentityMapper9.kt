/*
 * Gives back the CommonData argument unchanged, with no new object created.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper9 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
