package com.privalix.android.easyconnect

import com.privalix.android.util.AppLogger
import app.model2.CommonData

/**
 * Success handler for postErrorLogging
 * Silently logs success without callback notification
 */
internal object PostErrorLoggingSuccessHandler : (CommonData) -> Unit {
    
    /**
     * No listener is involved; success only produces a debug log line.
     */
    override fun invoke(commonData: CommonData) {
        AppLogger.logDebug("postErrorLogging onSuccess ")
    }
}
