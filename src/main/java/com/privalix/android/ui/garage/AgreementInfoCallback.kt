/*
 * Logs each AgreeSubscriptionResponse it is invoked with and then signals the wrapped
 * SuccessCallback.
 */
package com.privalix.android.ui.garage

import response.AgreeSubscriptionResponse
import com.privalix.android.util.AppLogger

/**
 * 약관 동의 정보 응답 콜백
 */
internal class AgreementInfoCallback(private val callback: GarageViewModel.SuccessCallback) : (AgreeSubscriptionResponse) -> Unit {
    override fun invoke(response: AgreeSubscriptionResponse) {
        onAgreementInfo(response)
    }

    private fun onAgreementInfo(response: AgreeSubscriptionResponse) {
        AppLogger.logDebug("getAgreementInfo Result : $response")
        // The response contents are not passed on; the caller only learns that the request
        // finished.
        callback.onSuccess()
    }
}
