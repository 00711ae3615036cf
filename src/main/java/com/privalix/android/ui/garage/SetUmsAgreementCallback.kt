/*
 * Unwraps the di value from a GetDiResponse, logs it, and hands it to a StringSuccessCallback such
 * as UmsAgreementListener, which continues with shareVehicle.
 */
package com.privalix.android.ui.garage

import app.model.response.GetDiResponse
import com.privalix.android.util.AppLogger

/**
 * UMS 동의 설정 응답 콜백 (GetDiResponse 타입)
 */
internal class SetUmsAgreementCallback(private val callback: GarageViewModel.StringSuccessCallback) : (GetDiResponse) -> Unit {
    override fun invoke(response: GetDiResponse) {
        onSetUmsAgreement(response)
    }

    private fun onSetUmsAgreement(response: GetDiResponse) {
        AppLogger.logDebug("setUmsAgreement Result di: ${response.data.di}")
        callback.onSuccess(response.data.di)
    }
}
