/*
 * Handles the first stage of a PIN-protected horn or lights command. On success it passes the
 * stored PIN and command code to VehicleViewModel.confirmPinCommand, so confirmation only runs
 * after sendVehicleCommand succeeds.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.easyconnect.EasyConnectManager

class HornLightSendCallback(
    private val model: VehicleViewModel,
    private val pinCode: String,
    private val code: Int
) : EasyConnectManager.CallbackListener {

    override fun onSuccess(payload: Any) {
        VehicleViewModel.confirmPinCommand(model, pinCode, code)
    }

    override fun onError(error: Throwable) {
        model.setError(error)
        model.loadingState.postValue(2)
    }

    override fun onFailure(errorCode: Int, message: String?) {
        model.setErrorMessage(message ?: "")
        model.setErrorCode(errorCode)
        model.loadingState.postValue(1)
        // Failures at this stage are reported under sendAppLog, not a horn-specific label.
        EasyConnectManager.instance.reportError(
            VehicleViewModel.contextOf(model),
            "sendAppLog",
            errorCode.toString(),
            message ?: ""
        )
    }
}
