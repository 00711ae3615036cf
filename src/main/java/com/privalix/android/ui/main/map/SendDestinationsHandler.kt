package com.privalix.android.ui.main.map

import com.privalix.android.util.AppLogger
import app.model2.MyCarDestinationsRequest

class SendDestinationsHandler(private val fragment: MapFragment) :
    (MyCarDestinationsRequest.Response) -> Unit {

    override fun invoke(response: MyCarDestinationsRequest.Response) = handleSuccess(response)

    /**
     * The response goes to the fragment unchanged; the log line omits its contents.
     */
    fun handleSuccess(response: MyCarDestinationsRequest.Response) {
        AppLogger.logDebug("sendDestinationsMyCar")
        fragment.onSendDestinationsSuccess(response)
    }
}
