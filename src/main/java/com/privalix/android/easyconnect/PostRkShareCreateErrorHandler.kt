package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger

/**
 * Error handler for postRkShareCreate
 * Silently logs error without callback notification
 */
internal object PostRkShareCreateErrorHandler : (Throwable) -> Unit {
    
    /**
     * Errors end here at debug level; the caller's listener is never notified.
     */
    override fun invoke(e: Throwable) {
        AppLogger.logDebug("postRkShareCreate error : ${e.message}")
    }
}
