/*
 * Receives the server's result for a car share state update and mirrors it into GarageViewModel:
 * success posts 0 to carShareState, failure posts 1 and error posts 2.
 */
package com.privalix.android.ui.garage

import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.util.AppLogger

/**
 * 서버에 차량 공유 상태 업데이트 콜백.
 */
class CarShareStateCallback internal constructor(
    private val stateId: Long,
    private val model: GarageViewModel
) : EasyConnectManager.CallbackListener {
    override fun onSuccess(payload: Any) {
        // stateId is used only in this log line.
        AppLogger.logInfo("updateCarShareState onSuccess $stateId")
        model.carShareState.postValue(0)
    }

    override fun onFailure(code: Int, message: String?) {
        AppLogger.logInfo("updateCarShareState onFailure, $code, $message")
        model.setErrorCode(code)
        // A null message is shown and reported as an empty string.
        model.showMessage(message ?: "")
        model.carShareState.postValue(1)
        // The failure and error paths post 0 to loading; the success path leaves loading
        // untouched.
        model.loading.postValue(0)
        EasyConnectManager.getInstance().reportError(GarageViewModel.getAppContext(model), "postRkShareStateUpdate", code.toString(), message ?: "")
    }

    override fun onError(error: Throwable) {
        AppLogger.logInfo("updateCarShareState onError, $error")
        model.setError(error)
        model.carShareState.postValue(2)
        model.loading.postValue(0)
    }
}
