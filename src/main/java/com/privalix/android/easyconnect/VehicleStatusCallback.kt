/*
 * Passes a vehicle status query result to the wrapped CallbackListener, handing over only the
 * nested vehicleStatus on success.
 */
package com.privalix.android.easyconnect

import com.jallatec.open.http.response.BaseResult
import com.jallatec.open.http.response.VehicleStatusResponse
import com.privalix.android.util.AppLogger

/**
 * Callback for vehicle status queries
 */
internal class VehicleStatusCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (BaseResult<VehicleStatusResponse>) -> Unit {

    override fun invoke(result: BaseResult<VehicleStatusResponse>) {
        AppLogger.logDebug("iovVehicleStatusQuery Result : $result")
        // Reads data.vehicleStatus before isSuccess is checked, so this log runs on failed results
        // too.
        AppLogger.logDebug("iovVehicleStatusQuery Result.data.vehicleStatus : ${result.data.vehicleStatus}")
        if (result.isSuccess()) {
            callback.onSuccess(result.data.vehicleStatus)
        } else {
            // On failure only the code and message reach the listener.
            callback.onFailure(result.code, result.message)
        }
    }
}
