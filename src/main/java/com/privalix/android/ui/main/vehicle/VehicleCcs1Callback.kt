/*
 * Takes a VehiclesData list and, when it is non-empty, syncs platform info for the first vehicle
 * through AuroraState before calling Ccs1SuccessCallback. An empty list sets the vehicle-load
 * error and loadingState 1 instead.
 */
package com.privalix.android.ui.main.vehicle

import android.app.Activity
import com.privalix.android.R
import com.privalix.android.util.AppLogger
import com.privalix.android.util.AuroraState
import app.model2.VehiclesData

class VehicleCcs1Callback(
    private val activity: Activity,
    private val callback: VehicleViewModel.Ccs1SuccessCallback,
    private val model: VehicleViewModel
) : Function1<VehiclesData, Unit> {

    override fun invoke(vehiclesData: VehiclesData) {
        handleVehicleCcs1Result(vehiclesData)
    }

    private fun handleVehicleCcs1Result(vehiclesData: VehiclesData) {
        AppLogger.logDebug("getVehicleCcs1 Success: ${vehiclesData.data}")
        if (vehiclesData.data.isNotEmpty()) {
            // Only index 0 is used; any further vehicles in the list are ignored.
            val vehicle = vehiclesData.data[0]
            AuroraState.syncPlatformInfo(activity, vehicle)
            // No loadingState value is posted on this success path.
            callback.onSuccess()
        } else {
            // No vehicle returned
            val errorMessage = VehicleViewModel.contextOf(model).getString(R.string.error_get_vehicle)
            model.setErrorMessage(errorMessage)
            model.loadingState.postValue(1)
        }
    }
}
