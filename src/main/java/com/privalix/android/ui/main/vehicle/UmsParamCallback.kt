/*
 * Receives UmsData and passes its data to the SuccessCallback only when code is 200. Any other
 * code sets the vehicle-load error message and loadingState 1 without calling back.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.R
import com.privalix.android.util.AppLogger
import app.model2.UmsData

class UmsParamCallback(
    private val callback: VehicleViewModel.SuccessCallback,
    private val model: VehicleViewModel
) : Function1<UmsData, Unit> {

    override fun invoke(umsData: UmsData) {
        handleUmsParamResult(umsData)
    }

    private fun handleUmsParamResult(umsData: UmsData) {
        // This line is logged before the code check, so it also appears for non-200 responses.
        AppLogger.logDebug("getUmsParam Success: ${umsData.data}")
        if (umsData.code == 200) {
            callback.onSuccess(umsData.data)
            model.loadingState.postValue(0)
        } else {
            val errorMessage = VehicleViewModel.contextOf(model).getString(R.string.error_get_vehicle)
            model.setErrorMessage(errorMessage)
            model.loadingState.postValue(1)
        }
    }
}
