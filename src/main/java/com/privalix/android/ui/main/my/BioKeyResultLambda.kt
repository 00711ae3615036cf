package com.privalix.android.ui.main.my

import com.privalix.android.util.AppLogger
import app.model2.CommonData

/**
 * 바이오 인증 키 등록 결과 콜백 람다.
 *
 * 서버 응답 subCode=0 이면 BiometricListener.onSuccess(), 그 외는 onError() 호출.
 */
class BioKeyResultLambda(
    private val listener: MyViewModel.BiometricListener,
) : (CommonData) -> Unit {

    override fun invoke(data: CommonData) {
        onBioKeyResult(data)
    }

    private fun onBioKeyResult(data: CommonData) {
        // Only subCode 0 counts as success. Every other subCode goes to onError with the server
        // message.
        if (data != null && data.subCode == 0) {
            AppLogger.logError("setBioKey Success = ${data.subCode}")
            listener.onSuccess()
        } else {
            AppLogger.logError("setBioKey Error subCode = ${data.subCode}")
            listener.onError(data.message)
        }
    }
}
