/*
 * Identity function for PushInfoData, returning the same instance it was passed.
 */
package com.privalix.android.network

internal object PushInfoDataIdentityMapper : (app.model2.PushInfoData) -> app.model2.PushInfoData {
    override fun invoke(it: app.model2.PushInfoData): app.model2.PushInfoData = it
}
