/*
 * Forwards a driving-log query result to the wrapped CallbackListener, logging the whole result
 * and then its data before deciding.
 */
package com.privalix.android.easyconnect

import com.jallatec.open.http.response.BaseResult
import com.jallatec.open.http.response.JourneyLogResponse
import com.privalix.android.util.AppLogger

/**
 * Callback for driving logs query
 */
internal class GetDrivingLogsCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (BaseResult<JourneyLogResponse>) -> Unit {

    override fun invoke(result: BaseResult<JourneyLogResponse>) {
        AppLogger.logDebug("getDrivingLogs Result : $result")
        AppLogger.logDebug("getDrivingLogs Result.data : ${result.data}")
        // Code 1000 with non-null data sends the JourneyLogResponse to onSuccess; any other code,
        // or a null payload, goes to onFailure.
        if (result.code == 1000 && result.data != null) {
            callback.onSuccess(result.data)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }
}
