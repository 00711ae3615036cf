package com.privalix.android.util

import com.privalix.android.network.NetworkApiImpl
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Sends the sign-up request (auth/joinWeb). A made account (code 200) runs the request's
 * onJoined; any other answer or a failed call gives its message to onError.
 */
object JoinRequestUtil {

    class JoinRequest(val fields: HashMap<String, String>, val onJoined: () -> Unit)

    @JvmStatic
    fun submitJoin(request: JoinRequest, onError: (String) -> Unit) {
        NetworkApiImpl().getUsageHistory(request.fields)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                AppLogger.logDebug("joinWeb result code: ${result.code}")
                if (result.code == 200) request.onJoined() else onError(result.message)
            }, { error ->
                AppLogger.logError("joinWeb error: ${error.message}")
                onError(error.message ?: "")
            })
    }
}
