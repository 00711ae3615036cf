/*
 * Turns a car-share return result into exactly one call on the wrapped CallbackListener, after
 * logging the result's code and message.
 */
package com.privalix.android.easyconnect

import com.jallatec.carShare.entity.CarShareResult
import com.jallatec.carShare.entity.ReturnCarStatus
import com.privalix.android.util.AppLogger

/**
 * Callback for finishing car sharing
 */
internal class FinishCarSharingCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (CarShareResult<ReturnCarStatus>) -> Unit {

    override fun invoke(result: CarShareResult<ReturnCarStatus>) {
        AppLogger.logDebug("finishCarSharing Result.code : ${result.code}, ${result.message}")

        // Both checks must hold: code 1000 with null data still goes to onFailure, with the code
        // and message passed unchanged.
        if (result.code == 1000 && result.data != null) {
            AppLogger.logDebug("finishCarSharing Success: ${result.data}")
            callback.onSuccess(result.data!!)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }
}
