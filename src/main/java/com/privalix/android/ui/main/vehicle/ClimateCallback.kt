/*
 * Turns the result of a remote climate command into VehicleViewModel state: a localized success
 * message, error details, and loadingState and completionState values. The stop flag only chooses
 * which success string is shown. Errors and failures are handled the same way for both directions.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.R
import com.privalix.android.easyconnect.EasyConnectManager

class ClimateCallback(
    private val stop: Boolean,
    private val model: VehicleViewModel
) : EasyConnectManager.CallbackListener {

    override fun onSuccess(payload: Any) {
        val msg = if (stop) {
            VehicleViewModel.contextOf(model).getString(R.string.remote_success_climate_stop)
        } else {
            VehicleViewModel.contextOf(model).getString(R.string.remote_success_climate_start)
        }
        model.successMessage.postValue(msg)
        model.loadingState.postValue(0)
        model.completionState.postValue(0)
    }

    override fun onError(error: Throwable) {
        model.setError(error)
        model.loadingState.postValue(2)
    }

    /**
     * Failures post loadingState 1, where onError posts 2, and are reported under remoteClimateAll
     * whether stop was true or false.
     */
    override fun onFailure(errorCode: Int, message: String?) {
        model.setErrorMessage(message ?: "")
        model.setErrorCode(errorCode)
        model.loadingState.postValue(1)
        EasyConnectManager.instance.reportError(
            VehicleViewModel.contextOf(model),
            "remoteClimateAll",
            errorCode.toString(),
            message ?: ""
        )
    }
}
