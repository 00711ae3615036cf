/*
 * Handles the DI lookup response after UMS consent: code 200 with subCode 0 passes di to the
 * listener and posts 0, anything else shows an error for the code and posts 1.
 */
package com.privalix.android.ui.main.my

import app.model.response.GetDiResponse
import com.privalix.android.util.AppLogger

/**
 * UMS 동의 전파 결과 콜백 람다.
 *
 * code=200, subCode=0 이면 di를 listener로 전달함.
 */
class UmsAgreementLambda(
    private val listener: MyViewModel.UmsAgreementListener,
    private val model: MyViewModel,
) : (GetDiResponse) -> Unit {

    override fun invoke(response: GetDiResponse) {
        onUmsAgreementResult(response)
    }

    /**
     * result=0: 성공, result=1: 실패
     */
    private fun onUmsAgreementResult(response: GetDiResponse) {
        // Both checks must hold, so code 200 with subCode 2 still takes the failure path.
        if (response.code == 200 && response.subCode == 0) {
            AppLogger.logDebug("setUmsAgreement Result di: ${response.data.di}")
            listener.onSuccess(response.data.di)
            model.resultLiveData().postValue(0)
        } else {
            model.showError(response.code)
            model.resultLiveData().postValue(1)
        }
    }
}
