package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger

/**
 * Error handler for postErrorLogging
 * Silently logs error without callback notification
 */
internal object PostErrorLoggingErrorHandler : (Throwable) -> Unit {
    
    /**
     * The throwable is dropped; not even its message is logged.
     */
    override fun invoke(e: Throwable) {
        AppLogger.logDebug("postErrorLogging onError ")
    }
}
