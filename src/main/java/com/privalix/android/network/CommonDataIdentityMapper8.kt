/*
 * Identity mapping for CommonData; the output is the input instance itself.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper8 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
