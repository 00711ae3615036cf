package com.privalix.android.easyconnect

import com.jallatec.open.http.response.BaseResult
import com.privalix.android.util.AppLogger

class EasyConnectManager {





    /**
     * Can be passed anywhere a (BaseResult) -> Unit is expected. invoke only forwards to
     * handleResult, so both entry points behave the same.
     */
    class VehicleUpdateResultHandler2(private val callback: CallbackListener) : (BaseResult) -> Unit {
        override fun invoke(result: BaseResult) {
            handleResult(result)
        }

        fun handleResult(result: BaseResult) {
            AppLogger.logDebug("vehicleUpdate Result : ${result.isSuccess}")
            if (result.isSuccess) {
                callback.onSuccess(result)
            } else {
                callback.onFailure(result.code, result.message)
                AppLogger.logDebug("vehicleUpdate failure ${result.code}, ${result.message}")
            }
        }
    }
}
