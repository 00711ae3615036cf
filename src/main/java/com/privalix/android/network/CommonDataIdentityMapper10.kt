/*
 * Passes a CommonData value straight through, returning the identical reference unaltered.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper10 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
