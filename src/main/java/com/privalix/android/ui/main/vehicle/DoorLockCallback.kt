/*
 * Maps the result of a remote door lock or unlock command onto VehicleViewModel, with lock
 * choosing which success string is posted. Success sets loadingState and completionState to 0. A
 * thrown error posts loadingState 2. A failure posts 1 and is reported under remoteDoorLockUnlock.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.R
import com.privalix.android.easyconnect.EasyConnectManager

class DoorLockCallback(
    private val lock: Boolean,
    private val model: VehicleViewModel
) : EasyConnectManager.CallbackListener {

    override fun onSuccess(payload: Any) {
        val msg = if (lock) {
            VehicleViewModel.contextOf(model).getString(R.string.remote_success_door_lock)
        } else {
            VehicleViewModel.contextOf(model).getString(R.string.remote_success_door_unlock)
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
        // A null message is stored and reported as an empty string. The code is reported as its
        // decimal text, so 401 becomes "401".
        model.setErrorMessage(message ?: "")
        model.setErrorCode(errorCode)
        model.loadingState.postValue(1)
        EasyConnectManager.instance.reportError(
            VehicleViewModel.contextOf(model),
            "remoteDoorLockUnlock",
            errorCode.toString(),
            message ?: ""
        )
    }
}
