/*
 * Handles a LoginResponse2 token update. With code 200, the data goes to SuccessCallback and
 * loadingState becomes 0. Any other code, such as 401, sets the vehicle-load error message and
 * loadingState 1, and the callback is not invoked.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.R
import com.privalix.android.util.AppLogger
import app.model2.LoginResponse2

class UpdateTokenResponseCallback(
    private val callback: VehicleViewModel.SuccessCallback,
    private val model: VehicleViewModel
) : Function1<LoginResponse2, Unit> {

    override fun invoke(response: LoginResponse2) {
        handleUpdateTokenResponse(response)
    }

    private fun handleUpdateTokenResponse(response: LoginResponse2) {
        // Written before the code check, so this line appears for failed responses too.
        AppLogger.logDebug("updateToken Success: ${response.data}")
        if (response.code == 200) {
            callback.onSuccess(response.data)
            model.loadingState.postValue(0)
        } else {
            val errorMessage = VehicleViewModel.contextOf(model).getString(R.string.error_get_vehicle)
            model.setErrorMessage(errorMessage)
            model.loadingState.postValue(1)
        }
    }
}
