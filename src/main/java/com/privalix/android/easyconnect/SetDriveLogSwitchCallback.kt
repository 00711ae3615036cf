/*
 * Reports the result of setting the drive log switch to the wrapped CallbackListener, logging the
 * whole result first.
 */
package com.privalix.android.easyconnect

import com.jallatec.open.http.response.BaseResult
import com.jallatec.open.http.response.RemoteControlResponse
import com.privalix.android.util.AppLogger

/**
 * Callback for setting drive log switch
 */
internal class SetDriveLogSwitchCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (BaseResult<RemoteControlResponse>) -> Unit {

    override fun invoke(result: BaseResult<RemoteControlResponse>) {
        AppLogger.logDebug("setDriveLogSwitch Result : $result")
        // On isSuccess the entire BaseResult, not just its RemoteControlResponse data, goes to
        // onSuccess.
        if (result.isSuccess()) {
            callback.onSuccess(result)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }
}
