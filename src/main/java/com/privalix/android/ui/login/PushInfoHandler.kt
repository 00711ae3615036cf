/*
 * Copies the push notification settings from a received PushInfoData into app preferences, one
 * setter per field, and then updates the view model's pushStatus.
 */
package com.privalix.android.ui.login

import app.model2.PushInfoData
import com.privalix.android.helper.AppPreferences
import com.privalix.android.util.AppLogger

// Stores the received push settings, then reports status 2
internal class PushInfoHandler(
    private val appPreferences: AppPreferences,
    private val model: LoginViewModel
) : (PushInfoData) -> Unit {
    override fun invoke(pushInfo: PushInfoData) {
        applyPushInfo(pushInfo)
    }

    fun applyPushInfo(pushInfo: PushInfoData) {
        AppLogger.logDebug("pushInfoService : $pushInfo")
        // Only the nested data object is read, and each setter below takes one of its fields.
        val data = pushInfo.data
        appPreferences.setPushNotiYn(data.notiSetYn)
        appPreferences.setPushNotiCh01Yn(data.dtlNotiSet1Yn)
        appPreferences.setPushNotiCh02Yn(data.dtlNotiSet2Yn)
        appPreferences.setPushNotiCh03Yn(data.dtlNotiSet3Yn)
        appPreferences.setPushNotiCh04Yn(data.dtlNotiSet4Yn)
        appPreferences.setPushNotiCh05Yn(data.dtlNotiSet5Yn)
        appPreferences.setPushBadgeCount(data.badgeCnt)
        appPreferences.setLocationInfoYn(data.locInfoUseYn)
        // postValue may be called from any thread, and it runs only after every preference above
        // has been written.
        model.pushStatus.postValue(2)
    }
}
