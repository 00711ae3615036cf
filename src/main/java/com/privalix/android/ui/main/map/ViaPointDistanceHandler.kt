/*
 * Success callback for a via-point route result that takes totalDistance from the response data
 * and reports only that value to the DistanceListener.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.util.AppLogger
import app.model2.RpResultData

class ViaPointDistanceHandler(private val callback: MapViewModel.DistanceListener) :
    (RpResultData) -> Unit {

    override fun invoke(response: RpResultData) = handleSuccess(response)

    fun handleSuccess(response: RpResultData) {
        AppLogger.logVerbose("getViaPointDistance success : $response")
        val params = response.data.totalDistance
        callback.onSuccess(params)
    }
}
