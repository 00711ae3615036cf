/*
 * Success handler for updateVehiclePush; it writes the whole PushInfoData to the debug log and
 * changes no state.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.util.AppLogger
import app.model2.PushInfoData

object VehiclePushLogger : Function1<PushInfoData, Unit> {

    override fun invoke(data: PushInfoData) {
        logPushSuccess(data)
    }

    private fun logPushSuccess(data: PushInfoData) {
        AppLogger.logDebug("updateVehiclePush success : $data")
    }
}
