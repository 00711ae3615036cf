package com.privalix.android.ui.main.vehicle

import com.privalix.android.util.AppLogger
import app.model2.CommonData

class UpdateTokenCallback(
    private val callback: VehicleViewModel.SuccessCallback,
    private val model: VehicleViewModel
) : Function1<CommonData, Unit> {

    override fun invoke(obj: CommonData) {
        handleUpdateTokenResult(obj)
    }

    private fun handleUpdateTokenResult(obj: CommonData) {
        AppLogger.logDebug("updateToken Success: $obj")
        // Every response reaches onSuccess with its code, whatever the value, and loadingState is
        // then set to 0.
        callback.onSuccess(obj.code)
        model.loadingState.postValue(0)
    }
}
