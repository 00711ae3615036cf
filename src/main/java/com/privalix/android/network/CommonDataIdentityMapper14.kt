/*
 * Identity function over CommonData: the result is the argument object itself.
 */
package com.privalix.android.network

internal object CommonDataIdentityMapper14 : (app.model2.CommonData) -> app.model2.CommonData {
    override fun invoke(it: app.model2.CommonData): app.model2.CommonData = it
}
