/*
 * Error handler for updateVehiclePush; it only writes the throwable's message to the debug log.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.util.AppLogger

object VehiclePushErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        AppLogger.logDebug("updateVehiclePush error : ${error.message}")
    }
}
