package com.privalix.android.ui.login

import com.privalix.android.util.AppLogger
import com.torvaria.android.v1.TorvariaException
import com.torvaria.android.v1.AsyncTorvaria
import java.io.IOException

// Only logs the outcome of the push info request
class PushInfoCallback : AsyncTorvaria.Callback {
    /**
     * onIoError gets the IOException, onSuccess the response and onError the TorvariaException; payload is
     * never read.
     */
    override fun onIoError(exception: IOException?, payload: Any?) {
        AppLogger.logError("onPushInfoComplete IOException : $exception")
    }

    /**
     * A successful response is logged at error level too.
     */
    override fun onSuccess(response: String?, payload: Any?) {
        AppLogger.logError("onPushInfoComplete onComplete : $response")
    }

    override fun onError(exception: TorvariaException?, payload: Any?) {
        AppLogger.logError("onPushInfoComplete TorvariaException : $exception")
    }
}
