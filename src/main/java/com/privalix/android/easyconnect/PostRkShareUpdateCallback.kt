/*
 * Maps the CommonData reply of an Rk share update onto the wrapped CallbackListener.
 */
package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger
import app.model2.CommonData

/**
 * Callback for postRkShareUpdate result
 */
internal class PostRkShareUpdateCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (CommonData) -> Unit {

    override fun invoke(commonData: CommonData) {
        // Only code 200 with subCode 0 succeeds, and then only the code is forwarded; onFailure
        // gets the code and message.
        if (commonData.code == 200 && commonData.subCode == 0) {
            AppLogger.logDebug("postRkShareUpdate code=${commonData.code}")
            callback.onSuccess(commonData.code)
        } else {
            callback.onFailure(commonData.code, commonData.message)
        }
    }
}
