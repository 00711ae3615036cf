/*
 * Runs when the server time stamp arrives: fills the update request's start and end times, then
 * asks the activity's view model to update sharing for the vehicle's VIN.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import com.jallatec.carShare.entity.SharingProgress
import com.jallatec.carShare.entity.UpdateSharingRequestBody
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.util.DateUtil2
import app.model2.TimeStampResponse

class ShareUpdateCallback(
    private val body: UpdateSharingRequestBody,
    private val activity: EditCarShareActivity,
    private val progress: SharingProgress
) : EditCarShareViewModel.EditCallback {
    override fun onResult(timeStamp: TimeStampResponse.TimeStampData?) {
        // Start at least 10 seconds after the later of local and server time
        val startTime = DateUtil2.currentEpochSeconds() + 10
        // Server milliseconds become seconds plus 10; e.g. local 1000 gives 1010 and server
        // 1,005,000 ms gives 1015, so the start is 1015; a null stamp falls back to the local
        // value.
        val serverTime = timeStamp?.timeMillisLong?.div(1000)?.plus(10) ?: startTime
        body.startTime = maxOf(startTime, serverTime)
        body.endTime = activity.endTime
        val viewModel = activity.viewModel
        val temId = activity.getAppPreferences().auroraVehicle?.temId ?: ""
        viewModel.updateCarSharing(body, temId, progress.vin)
    }
}
