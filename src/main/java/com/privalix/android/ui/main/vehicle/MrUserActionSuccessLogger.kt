/*
 * Success handler for mrUserAction; it only writes the response message to the debug log and
 * leaves view model state unchanged.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.util.AppLogger
import app.model2.CommonData

object MrUserActionSuccessLogger : Function1<CommonData, Unit> {

    override fun invoke(data: CommonData) {
        logSuccess(data)
    }

    private fun logSuccess(data: CommonData) {
        AppLogger.logDebug("ccs1SrpSet mrUserAction success : ${data.message}")
    }
}
