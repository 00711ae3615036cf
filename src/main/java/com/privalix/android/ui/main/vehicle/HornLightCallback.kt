/*
 * Converts the result of a horn, lights or combined horn-and-lights command into VehicleViewModel
 * state. Success posts one of three localized messages, then sets loadingState and completionState
 * to 0. Errors post loadingState 2. Failures post 1 and are reported under remoteHornLights.
 */
package com.privalix.android.ui.main.vehicle

import android.content.Context
import com.privalix.android.R
import com.privalix.android.easyconnect.EasyConnectManager
import app.model2.HornLightCommand

class HornLightCallback(
    private val command: HornLightCommand,
    private val context: Context,
    private val model: VehicleViewModel
) : EasyConnectManager.CallbackListener {

    override fun onSuccess(payload: Any) {
        val msg = when (command) {
            HornLightCommand.HORN -> context.getString(R.string.remote_success_horn)
            HornLightCommand.LIGHTS -> context.getString(R.string.remote_success_light)
            else -> context.getString(R.string.remote_success_horn_light)
        }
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
            "remoteHornLights",
            errorCode.toString(),
            message ?: ""
        )
    }
}
