/*
 * Adapts a CommonData handler for vehicle deletion into SuccessCallback, logging the outcome and
 * notifying the caller.
 */
package com.privalix.android.ui.garage

import app.model2.CommonData
import com.privalix.android.util.AppLogger

/**
 * 차량 삭제 응답 콜백.
 */
internal class DeleteVehiclesCallback(private val callback: GarageViewModel.SuccessCallback) : (CommonData) -> Unit {
    override fun invoke(commonData: CommonData) {
        onDeleteSuccess(commonData)
    }

    private fun onDeleteSuccess(commonData: CommonData) {
        AppLogger.logInfo("deleteVehicles onSuccess")
        // The response body is ignored; only completion is signalled.
        callback.onSuccess()
    }
}
