/*
 * Reports the result of a remote climate stop command to VehicleViewModel and always uses the stop
 * success string. Success posts 0 to both loadingState and completionState. A thrown error posts
 * loadingState 2. A failure code stores the message and code, posts 1, and is reported under
 * remoteClimateAll.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.R
import com.privalix.android.easyconnect.EasyConnectManager

class ClimateStopCallback(
    private val model: VehicleViewModel
) : EasyConnectManager.CallbackListener {

    override fun onSuccess(payload: Any) {
        val msg = VehicleViewModel.contextOf(model).getString(R.string.remote_success_climate_stop)
        model.successMessage.postValue(msg)
        model.loadingState.postValue(0)
        model.completionState.postValue(0)
    }

    override fun onError(error: Throwable) {
        model.setError(error)
        model.loadingState.postValue(2)
    }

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
