/*
 * Handles a horn or lights RemoteData result. It logs the result with the target string and
 * forwards the nested data.data payload to VehicleViewModel.handleRemoteState.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.util.AppLogger
import app.model2.RemoteData

class RemoteHornLightCallback(
    private val target: String,
    private val model: VehicleViewModel
) : Function1<RemoteData, Unit> {

    override fun invoke(remoteData: RemoteData) {
        logRemoteResult(remoteData)
    }

    private fun logRemoteResult(remoteData: RemoteData) {
        AppLogger.logError("remoteCCS1HornAndLight $target, Result : $remoteData")
        VehicleViewModel.handleRemoteState(model, remoteData.data.data)
    }
}
