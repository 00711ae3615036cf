/*
 * Maps the CommonData reply of an Rk share creation onto the wrapped CallbackListener.
 */
package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger
import app.model2.CommonData

/**
 * Callback for postRkShareCreate result
 */
internal class PostRkShareCreateCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (CommonData) -> Unit {

    override fun invoke(commonData: CommonData) {
        // Needs both code 200 and subCode 0; onSuccess then gets only the code, which is 200, and
        // never the CommonData itself.
        if (commonData.code == 200 && commonData.subCode == 0) {
            AppLogger.logDebug("postRkShareCreate code=${commonData.code}")
            callback.onSuccess(commonData.code)
        } else {
            callback.onFailure(commonData.code, commonData.message)
        }
    }
}
