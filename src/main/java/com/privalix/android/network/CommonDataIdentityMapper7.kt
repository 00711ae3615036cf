/*
 * Returns the supplied CommonData reference, leaving the object exactly as received.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper7 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
