/*
 * Delivers a GDPR authorization-status query result to the wrapped CallbackListener, logging the
 * whole result first.
 */
package com.privalix.android.easyconnect

import com.jallatec.open.http.entity.AuthorizationStatus
import com.jallatec.open.http.response.BaseResult
import com.privalix.android.util.AppLogger

/**
 * Callback for getting GDPR status
 */
internal class GetGdprStatusCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (BaseResult<List<@JvmSuppressWildcards AuthorizationStatus>>) -> Unit {

    override fun invoke(result: BaseResult<List<@JvmSuppressWildcards AuthorizationStatus>>) {
        AppLogger.logDebug("getGDPRStatus Result : $result")
        // Success is judged by BaseResult.isSuccess rather than by a code check here; the
        // AuthorizationStatus list goes to onSuccess.
        if (result.isSuccess()) {
            callback.onSuccess(result.data)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }
}
