/*
 * Forwards the CommonData response code to SuccessCallback and posts loadingState 0. The code is
 * not checked, so a non-200 result still reaches the callback.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.util.AppLogger
import app.model2.CommonData

class UpdateTokenCallback(
    private val callback: VehicleViewModel.SuccessCallback,
    private val model: VehicleViewModel
) : Function1<CommonData, Unit> {

    override fun invoke(response: CommonData) {
        handleUpdateTokenResult(response)
    }

    private fun handleUpdateTokenResult(response: CommonData) {
        AppLogger.logDebug("updateToken Success: $response")
        callback.onSuccess(response.code)
        model.loadingState.postValue(0)
    }
}
