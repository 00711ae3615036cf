/*
 * Relays a car-sharing update result to the wrapped CallbackListener; nothing is logged unless the
 * update succeeds.
 */
package com.privalix.android.easyconnect

import com.jallatec.carShare.entity.CarShareResult
import com.privalix.android.util.AppLogger

/**
 * Callback for updating car sharing
 */
internal class UpdateCarSharingCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (CarShareResult<*>) -> Unit {

    override fun invoke(result: CarShareResult<*>) {
        // Success needs code 1000 and non-null data; only the untyped data payload reaches
        // onSuccess.
        if (result.code == 1000 && result.data != null) {
            AppLogger.logDebug("updateCarSharing code=${result.code}, message='${result.message}', data=${result.data}")
            callback.onSuccess(result.data)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }
}
