package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger

/**
 * Error handler for postRkShareStateUpdate
 * Silently logs error without callback notification
 */
internal object PostRkShareStateUpdateErrorHandler : (Throwable) -> Unit {
    
    /**
     * Errors stop here; only the message is logged, no listener call.
     */
    override fun invoke(e: Throwable) {
        AppLogger.logDebug("postRkShareStateUpdate error : ${e.message}")
    }
}
