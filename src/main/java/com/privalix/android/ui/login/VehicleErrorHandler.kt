/*
 * Handles a failed vehicle fetch for one vin by logging the vin with the error text and posting a
 * localized error message to the view model.
 */
package com.privalix.android.ui.login

import android.content.Context
import com.privalix.android.R
import com.privalix.android.util.AppLogger

// Reports the failure and sets vehicle status 1
internal class VehicleErrorHandler(
    private val vin: String,
    private val model: LoginViewModel,
    private val context: Context
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.logDebug("getVehicle error ($vin): ${e.message}")
        val getVehicleErr = context.getString(R.string.error_get_vehicle)
        model.postMessage(getVehicleErr)
        model.vehicleStatus.postValue(1)
    }
}
