/*
 * Picks the screen to open after the sharing status check. The first progress entry whose vin
 * equals the stored vehicle's vin decides: status 5 opens the sharing screen, and any other status
 * goes home. An empty list, no match, an error or a failure also lead home.
 */
package com.privalix.android.ui.login

import com.jallatec.carShare.entity.SharingProgress
import com.jallatec.carShare.entity.SharingProgressList
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.easyconnect.EasyConnectManager

class SharingProgressCallback(
    private val activity: LoginActivity
) : EasyConnectManager.CallbackListener {
    override fun onSuccess(response: Any) {
        // An untyped response of any other type throws ClassCastException here.
        val result = response as SharingProgressList
        val sharingList = result.list as List<SharingProgress>
        for (sharing in sharingList) {
            val progressVin = sharing.vin
            // check if this progressVin is equal to user's vin
            val vehicleVin = getAppPreferences(activity).vehiclesData?.vin
            // Both branches return, so only the first matching entry counts; for example, entries
            // with status 3 and then 5 for the same vin go home.
            if (progressVin == vehicleVin) {
                val status = sharing.status
                if (status == 5L) {
                    LoginActivity.showSharingScreen(activity)
                    return
                } else {
                    LoginActivity.goToHome(activity)
                    return
                }
            }
        }
        // Reached when the list is empty or no entry matches the stored vin.
        LoginActivity.goToHome(activity)
    }

    override fun onError(throwable: Throwable) {
        LoginActivity.goToHome(activity)
    }

    override fun onFailure(errorCode: Int, errorMessage: String?) {
        LoginActivity.goToHome(activity)
    }
}
