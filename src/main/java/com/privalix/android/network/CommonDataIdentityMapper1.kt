/*
 * Function object that returns its CommonData argument as the same instance.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper1 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
