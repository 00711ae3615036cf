package com.privalix.android.ui.deeplink

import android.app.Application
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Checks a deep link's vin against the user's vehicles before the link's screen opens: a vin of
 * the user's own is made the current vehicle; the screen opens once the check has answered.
 */
class DeepLinkViewModel(application: Application) : BaseViewModel(application) {

    interface VerifyCallback {
        fun onSuccess()
    }

    private val preferences = AppPreferences.create(application)

    fun verifyVin(vin: String, callback: VerifyCallback) {
        addDisposable(
            NetworkApiImpl().getCarState("4", preferences.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ vehicles ->
                    vehicles.data?.firstOrNull { it.vin == vin }?.let {
                        preferences.vin = it.vin
                        preferences.setVehiclesData(it)
                    }
                    callback.onSuccess()
                }, { error ->
                    AppLogger.logError("verifyVin error: ${error.message}")
                    callback.onSuccess()
                })
        )
    }
}
