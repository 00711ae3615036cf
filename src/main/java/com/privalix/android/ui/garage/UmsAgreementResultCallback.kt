/*
 * Handles the CommonData reply to setUmsAgreement: logs it, notifies the optional SuccessCallback
 * if one was given, then posts 0 to carShareState.
 */
package com.privalix.android.ui.garage

import app.model2.CommonData
import com.privalix.android.util.AppLogger

/**
 * UMS 약관 동의 결과 응답 콜백.
 */
internal class UmsAgreementResultCallback(
    private val callback: GarageViewModel.SuccessCallback?,
    private val model: GarageViewModel
) : (CommonData) -> Unit {
    override fun invoke(commonData: CommonData) {
        onUmsAgreementResult(commonData)
    }

    private fun onUmsAgreementResult(commonData: CommonData) {
        AppLogger.logDebug("setUmsAgreement Result : $commonData")
        // A null callback is allowed; the state reset below still happens.
        callback?.onSuccess()
        model.carShareState.postValue(0)
    }
}
