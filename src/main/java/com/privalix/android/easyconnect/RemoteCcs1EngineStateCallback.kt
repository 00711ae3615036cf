/*
 * Converts an engine-state reply for the remote CCS 1 call into one CallbackListener call, passing
 * the reply's data on success and its code and message on failure.
 */
package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger
import app.model2.EngineStatusResponse

/**
 * Callback for Remote CCS 1 Engine State result
 */
internal class RemoteCcs1EngineStateCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (EngineStatusResponse) -> Unit {

    override fun invoke(engineStatus: EngineStatusResponse) {
        // Logged at error level on every reply, whether it succeeds or not.
        AppLogger.logError("remoteCCS1EngineState Result : ${engineStatus.code}, ${engineStatus.message}")
        if (engineStatus.code == 200 && engineStatus.subCode == 0) {
            AppLogger.logDebug("remoteCCS1EngineState Success")
            callback.onSuccess(engineStatus.data)
        } else {
            callback.onFailure(engineStatus.code, engineStatus.message)
        }
    }
}
