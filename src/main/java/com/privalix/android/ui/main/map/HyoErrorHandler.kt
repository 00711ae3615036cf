/*
 * Error callback that logs the throwable's message at verbose level and hides the map fragment's
 * loading indicator.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.util.AppLogger

class HyoErrorHandler(private val fragment: MapFragment) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.logVerbose("HYO error : ${e.message}")
        fragment.hideLoading()
    }
}
