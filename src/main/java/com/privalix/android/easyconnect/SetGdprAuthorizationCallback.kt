/*
 * Reports the result of setting a GDPR authorization to the wrapped CallbackListener, logging the
 * whole result first.
 */
package com.privalix.android.easyconnect

import com.jallatec.open.http.response.AuthorizationResult
import com.jallatec.open.http.response.BaseResult
import com.privalix.android.util.AppLogger

/**
 * Callback for setting GDPR authorization
 */
internal class SetGdprAuthorizationCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (BaseResult<AuthorizationResult>) -> Unit {

    override fun invoke(result: BaseResult<AuthorizationResult>) {
        AppLogger.logDebug("setGDPRAuthorization Result : $result")
        // On success only the message string is forwarded; the AuthorizationResult data is never
        // read here.
        if (result.isSuccess()) {
            callback.onSuccess(result.message)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }
}
