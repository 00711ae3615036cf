/*
 * Maps a remote PIN reply onto the wrapped CallbackListener: code 200 with subCode 0 sends the
 * whole CommonData to onSuccess.
 */
package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger
import app.model2.CommonData

/**
 * Callback for setting remote PIN
 */
internal class SetRemotePinCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (CommonData) -> Unit {

    override fun invoke(commonData: CommonData) {
        // Runs before the check, so this line logs failed replies too.
        AppLogger.logDebug("setRemotePin Success: ${commonData.code}, ${commonData.message}")
        if (commonData.code == 200 && commonData.subCode == 0) {
            callback.onSuccess(commonData)
        } else {
            callback.onFailure(commonData.code, commonData.message)
        }
    }
}
