/*
 * Success callback for sending destinations to the car; it logs a fixed debug line and passes the
 * whole DestinationsResponse to the map fragment.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.util.AppLogger
import app.model2.MyCarDestinationsRequest

class SendDestinationsHandler(private val fragment: MapFragment) :
    (MyCarDestinationsRequest.DestinationsResponse) -> Unit {

    /**
     * invoke only delegates, so handleSuccess gives the same result when called directly.
     */
    override fun invoke(response: MyCarDestinationsRequest.DestinationsResponse) = handleSuccess(response)

    fun handleSuccess(response: MyCarDestinationsRequest.DestinationsResponse) {
        AppLogger.logDebug("sendDestinationsMyCar")
        fragment.onSendDestinationsSuccess(response)
    }
}
