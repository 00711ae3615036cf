/*
 * Maps the CommonData reply of an Rk share state update onto the wrapped CallbackListener.
 */
package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger
import app.model2.CommonData

/**
 * Callback for postRkShareStateUpdate result
 */
internal class PostRkShareStateUpdateCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (CommonData) -> Unit {

    override fun invoke(commonData: CommonData) {
        // Code 200 with subCode 0 calls onSuccess with the number 200; code 200 with any other
        // subCode still goes to onFailure.
        if (commonData.code == 200 && commonData.subCode == 0) {
            AppLogger.logDebug("postRkShareStateUpdate success code=${commonData.code}")
            callback.onSuccess(commonData.code)
        } else {
            callback.onFailure(commonData.code, commonData.message)
        }
    }
}
