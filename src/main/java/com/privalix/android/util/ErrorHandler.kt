package com.privalix.android.util

import com.privalix.android.PrivalixApplication
import retrofit2.HttpException

/**
 * Failed requests: the message the code holds for the failure (ErrorCodeUtil: the HTTP status, or
 * -1, a communication error, when no answer came).
 */
object ErrorHandler {

    /** Logs [error], then runs [onHandled]. */
    fun handle(error: Throwable, onHandled: () -> Unit) {
        AppLogger.logError("request failed: $error")
        onHandled()
    }

    /** Hands the message for [error] to [onMessage]. */
    fun handleError(error: Throwable, onMessage: (String) -> Unit) {
        AppLogger.logError("request failed: $error")
        val code = (error as? HttpException)?.code() ?: -1
        val util = ErrorCodeUtil(PrivalixApplication.instance.appContext)
        onMessage(util.getMessage(code).ifBlank { util.getMessage(-1) })
    }
}
