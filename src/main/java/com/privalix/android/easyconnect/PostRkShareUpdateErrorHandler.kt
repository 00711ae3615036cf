package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger

/**
 * Error handler for postRkShareUpdate
 * Silently logs error without callback notification
 */
internal object PostRkShareUpdateErrorHandler : (Throwable) -> Unit {
    
    /**
     * Errors are only logged at debug level; no listener is notified.
     */
    override fun invoke(e: Throwable) {
        AppLogger.logDebug("postRkShareUpdate error : ${e.message}")
    }
}
