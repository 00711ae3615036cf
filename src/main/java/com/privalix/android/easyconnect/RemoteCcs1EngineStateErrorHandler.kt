/*
 * Reports a failure of the remote CCS 1 engine-state call to the wrapped listener's onError, after
 * logging its message with a null-tolerant read.
 */
package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger

/**
 * Error handler for Remote CCS 1 Engine State
 */
internal class RemoteCcs1EngineStateErrorHandler(
    private val callback: EasyConnectManager.CallbackListener
) : (Throwable?) -> Unit {
    
    override fun invoke(e: Throwable?) {
        AppLogger.logDebug("remoteCCS1EngineState error : ${e?.message}")
        callback.onError(e!!)
    }
}
