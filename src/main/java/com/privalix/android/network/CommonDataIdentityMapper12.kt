/*
 * Stateless singleton function giving back its CommonData argument exactly as passed.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper12 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
