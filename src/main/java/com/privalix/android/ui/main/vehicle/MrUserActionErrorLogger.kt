/*
 * Error handler for the mrUserAction call; it only logs the throwable's message and changes no
 * state.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.util.AppLogger

object MrUserActionErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        AppLogger.logError("ccs1SrpSet mrUserActionerror : ${error.message}")
    }
}
