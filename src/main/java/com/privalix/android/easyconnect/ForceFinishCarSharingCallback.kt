/*
 * Reports a force-finish car-share result to the wrapped CallbackListener, logging its code and
 * message first.
 */
package com.privalix.android.easyconnect

import com.jallatec.carShare.entity.CarShareResult
import com.privalix.android.util.AppLogger

/**
 * Callback for force finishing car sharing
 */
internal class ForceFinishCarSharingCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (CarShareResult<*>) -> Unit {

    override fun invoke(result: CarShareResult<*>) {
        AppLogger.logDebug("forceFinishCarSharing Result.code : ${result.code}, ${result.message}")

        // Data is only checked for null, never unwrapped: onSuccess receives the whole result, so
        // the listener must read its code and data itself.
        if (result.code == 1000 && result.data != null) {
            AppLogger.logDebug("forceFinishCarSharing Success")
            callback.onSuccess(result)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }
}
