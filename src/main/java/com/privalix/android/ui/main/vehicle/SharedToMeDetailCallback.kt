/*
 * Picks, from a shared-vehicle list, the entry whose vin matches this callback's vin and stores it
 * on VehicleViewModel. Errors and failures are logged and stored on the model, and failures are
 * also reported under getAuroraSharedList.
 */
package com.privalix.android.ui.main.vehicle

import com.jallatec.carShare.entity.SharingProgressList
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.util.AppLogger

class SharedToMeDetailCallback(
    private val vin: String,
    private val model: VehicleViewModel
) : EasyConnectManager.CallbackListener {

    override fun onSuccess(payload: Any) {
        // The cast is unchecked, so any payload other than a SharingProgressList throws
        // ClassCastException here.
        val list = (payload as SharingProgressList).list
        // Pick the share entry for this vehicle
        for (sharingProgress in list) {
            if (sharingProgress.vin == vin) {
                model.setSharedProgress(sharingProgress)
                // Only the first match is stored. If no entry matches, setSharedProgress is never
                // called, yet loadingState still becomes 0.
                break
            }
        }
        model.loadingState.postValue(0)
    }

    override fun onError(error: Throwable) {
        AppLogger.logError("getSharedToMeDetail onError, $error")
        model.setError(error)
        model.loadingState.postValue(2)
    }

    override fun onFailure(errorCode: Int, message: String?) {
        AppLogger.logError("getSharedToMeDetail onFailure, $errorCode, $message")
        model.setErrorMessage(message ?: "")
        model.setErrorCode(errorCode)
        model.loadingState.postValue(1)
        EasyConnectManager.instance.reportError(
            VehicleViewModel.contextOf(model),
            "getAuroraSharedList",
            errorCode.toString(),
            message ?: ""
        )
    }
}
