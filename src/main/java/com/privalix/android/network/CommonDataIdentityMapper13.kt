/*
 * Returns the incoming CommonData reference directly, performing no conversion on it.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper13 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
