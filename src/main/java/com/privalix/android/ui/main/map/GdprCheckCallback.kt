/*
 * Turns the reply to an authorization status check into MapViewModel updates. On success, only the
 * geoLocationDataCode entry counts. A status of 0 either posts a message with status 1, when
 * checkOnly is set, or leads to location error handling. Any other status calls notifyGdpr, and
 * the refresh flag is passed through to both calls. A failure sets the code and message, posts
 * status 1 and reports the error, while a thrown error posts status 2.
 */
package com.privalix.android.ui.main.map

import com.jallatec.open.http.entity.AuthorizationStatus
import com.privalix.android.R
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.util.AppLogger

class GdprCheckCallback(private val checkOnly: Boolean, private val model: MapViewModel, private val refresh: Boolean) : EasyConnectManager.CallbackListener {

    override fun onSuccess(result: Any) {
        // The casts are unchecked, and nothing is posted for an empty list or for a list with no
        // matching service code.
        val items = result as List<*>
        if (items.isEmpty()) return
        for (element in items) {
            val item = element as AuthorizationStatus
            AppLogger.logDebug(" checkGdpr getAuthorizationStatus authItem : ${item.serviceCode}, ${item.authStatus}")
            if (item.serviceCode == "geoLocationDataCode") {
                if (item.authStatus == 0) {
                    if (checkOnly) {
                        val msg = model.app.getString(R.string.agree_gdpr_location_not_changed)
                        model.setMessage(msg)
                        model.getStatus().postValue(1)
                    } else {
                        model.handleLocationError(refresh)
                    }
                } else {
                    model.notifyGdpr(refresh)
                }
                // Stops at the first geoLocationDataCode entry, so any later duplicates are
                // ignored.
                break
            }
        }
    }

    override fun onFailure(code: Int, message: String?) {
        AppLogger.logInfo("checkGdpr onFailure $code, $message")
        model.setError(code)
        model.setMessage(message ?: "")
        model.getStatus().postValue(1)
        EasyConnectManager.getInstance().reportError(model.app, "getAuthorizationStatus", code.toString(), message ?: "")
    }

    override fun onError(throwable: Throwable) {
        AppLogger.logInfo("checkGdpr onError, $throwable")
        model.setThrowable(throwable)
        model.getStatus().postValue(2)
    }
}
