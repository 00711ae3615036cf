/*
 * Passes a remote find-my-car response on to MapViewModel in one of two ways, chosen at
 * construction.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.util.AppLogger
import com.skt.tmap.TMapPoint
import app.model2.RemoteMyCarData

class RemoteFindMyCarHandler(
    private val useSubCode: Boolean,
    private val model: MapViewModel
) : (RemoteMyCarData) -> Unit {

    override fun invoke(response: RemoteMyCarData) = handleResult(response)

    fun handleResult(response: RemoteMyCarData) {
        AppLogger.logVerbose("remoteFindMyCar Result : $response")
        // With useSubCode set, only the sub code is forwarded and no location or status is posted.
        if (useSubCode) {
            model.handleSubCode(response.getData().getSubCode())
        } else {
            // The coordinates are converted to Double, and the TMapPoint is built with latitude
            // first; status 0 is posted after the location.
            val lon = response.getData().getLongitude().toDouble()
            val lat = response.getData().getLatitude().toDouble()
            model.getMyCarLocation().postValue(TMapPoint(lat, lon))
            model.getStatus().postValue(0)
        }
    }
}
