/*
 * Listener for postRkShareStateUpdate results that only logs: the success, the failure code and
 * message, or the thrown error is written at info level and nothing else changes.
 */
package com.privalix.android.ui.garage

import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.util.AppLogger

/**
 * 공유 상태 업데이트 콜백.
 */
class ShareStateUpdateCallback internal constructor() : EasyConnectManager.CallbackListener {
    override fun onSuccess(payload: Any) {
        AppLogger.logInfo("postRkShareStateUpdate onSuccess")
    }

    override fun onFailure(code: Int, message: String?) {
        AppLogger.logInfo("postRkShareStateUpdate onFailure, $code, $message")
    }

    override fun onError(error: Throwable) {
        AppLogger.logInfo("postRkShareStateUpdate onError, $error")
    }
}
