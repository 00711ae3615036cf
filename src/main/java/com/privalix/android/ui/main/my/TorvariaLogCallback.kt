package com.privalix.android.ui.main.my

import com.privalix.android.util.AppLogger
import com.torvaria.android.v1.AsyncTorvaria
import com.torvaria.android.v1.TorvariaException
import java.io.IOException

/**
 * Torvaria 요청 콜백.
 *
 * 성공/실패 결과를 AppLogger로 기록만 수행함 (UI 전파 없음).
 */
class TorvariaLogCallback : AsyncTorvaria.Callback {

    /**
     * IOException 발생
     */
    override fun onIoError(exception: IOException?, tag: Any?) {
        // Only logs. If exception is null, the template prints "null" as the message.
        AppLogger.logError("Torvaria IOException : ${exception?.message}")
    }

    /**
     * 요청 완료
     */
    override fun onSuccess(response: String?, tag: Any?) {
        // The response is only logged. Nothing is posted, so callers get no completion signal.
        AppLogger.logError("Torvaria onComplete : $response")
    }

    /**
     * Torvaria 오류 발생
     */
    override fun onError(exception: TorvariaException?, tag: Any?) {
        AppLogger.logError("TorvariaException : ${exception?.errorMessage}")
    }
}
