/*
 * Stateless function object whose result is the CommonData it was given.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper5 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
