package com.privalix.android.ui.login

import com.privalix.android.util.AppLogger
import com.torvaria.android.v1.TorvariaException
import com.torvaria.android.v1.galrafen_2
import java.io.IOException

// Only logs the outcome of the push info request
class PushInfoCallback : galrafen_2.fudk_2 {
    /**
     * galrafen gets the IOException, jiangdk the response and zhedk the TorvariaException; payload is
     * never read.
     */
    override fun galrafen(exception: IOException?, payload: Any?) {
        AppLogger.logError("onPushInfoComplete IOException : $exception")
    }

    /**
     * A successful response is logged at error level too.
     */
    override fun jiangdk(response: String?, payload: Any?) {
        AppLogger.logError("onPushInfoComplete onComplete : $response")
    }

    override fun zhedk(exception: TorvariaException?, payload: Any?) {
        AppLogger.logError("onPushInfoComplete TorvariaException : $exception")
    }
}
