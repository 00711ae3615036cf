/*
 * Handles the CommonData reply to requestAuroraBinding by logging it, notifying the
 * SuccessCallback, then resetting the view model's carShareState.
 */
package com.privalix.android.ui.garage

import app.model2.CommonData
import com.privalix.android.util.AppLogger

/**
 * 오로라 바인딩 응답 콜백.
 */
internal class AuroraBindingCallback(
    private val callback: GarageViewModel.SuccessCallback,
    private val model: GarageViewModel
) : (CommonData) -> Unit {
    override fun invoke(commonData: CommonData) {
        onAuroraBinding(commonData)
    }

    private fun onAuroraBinding(commonData: CommonData) {
        AppLogger.logDebug("requestAuroraBinding Result : $commonData")
        callback.onSuccess()
        // Posting 0 is the same value CarShareStateCallback posts on success.
        model.carShareState.postValue(0)
    }
}
