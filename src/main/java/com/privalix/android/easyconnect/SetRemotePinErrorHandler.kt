/*
 * Logs a remote PIN failure at error level, then hands the same Throwable to the wrapped
 * listener's onError.
 */
package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger

/**
 * Error handler for setting remote PIN
 */
internal class SetRemotePinErrorHandler(
    private val callback: EasyConnectManager.CallbackListener
) : (Throwable) -> Unit {
    
    override fun invoke(e: Throwable) {
        AppLogger.logError("setRemotePin error: ${e.message}")
        callback.onError(e)
    }
}
