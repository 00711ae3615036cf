package com.privalix.android.ui.main.my

import com.privalix.android.util.AppLogger
import com.torvaria.android.v1.AsyncTorvaria
import com.torvaria.android.v1.TorvariaException
import java.io.IOException

/**
 * Torvaria 단말 등록 콜백.
 *
 * 등록 완료 시 동의값에 따라 결과를 MyViewModel.resultLiveData로 전달함.
 * 동의값 Y → 4, 그 외 → 5
 */
class TorvariaRegistrationCallback(
    private val agreed: String,
    private val model: MyViewModel,
) : AsyncTorvaria.Callback {

    /**
     * IOException 발생
     */
    override fun onIoError(exception: IOException?, tag: Any?) {
        // Failures are only logged. Nothing is posted to resultLiveData, so observers never get 4
        // or 5 for this request.
        AppLogger.logError("Torvaria IOException : ${exception?.message}")
    }

    /**
     * 단말 등록 완료
     *
     * "Y" → 4, else → 5
     */
    override fun onSuccess(response: String?, tag: Any?) {
        // The comparison is case-sensitive: "y" or "N" both post 5.
        if ("Y" == agreed) {
            model.resultLiveData().postValue(4)
        } else {
            model.resultLiveData().postValue(5)
        }
        AppLogger.logError("Torvaria onComplete : $response")
    }

    /**
     * Torvaria 오류 발생
     */
    override fun onError(exception: TorvariaException?, tag: Any?) {
        AppLogger.logError("TorvariaException : ${exception?.errorMessage}")
    }
}
