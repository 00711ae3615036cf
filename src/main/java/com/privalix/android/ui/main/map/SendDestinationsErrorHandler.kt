/*
 * Error callback for sending destinations to the car; it logs the message at verbose level and
 * tells the map fragment that the send failed.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.util.AppLogger

class SendDestinationsErrorHandler(private val fragment: MapFragment) :
    (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        AppLogger.logVerbose("sendDestinationsMyCar error : ${e.message}")
        fragment.onSendDestinationsFailed()
    }
}
