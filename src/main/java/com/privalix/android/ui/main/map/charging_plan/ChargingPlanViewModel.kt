package com.privalix.android.ui.main.map.charging_plan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model2.PositionResponse
import app.model2.StationResponse
import app.model2.VehiclesData
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The charging plan's requests: the car's battery status, the simulation of a trip on the
 * settings (where the battery runs low, if it does) and the stations near that point. status: 3
 * loading, 0 done, 1 the server's error code and message, 2 a thrown error. A success leaves the
 * loading shown; the screen decides when the chain ends.
 */
class ChargingPlanViewModel(application: Application) : BaseViewModel(application) {

    interface SuccessCallback {
        fun onSuccess()
    }

    val status = MutableLiveData<Int>()
    var error: Throwable? = null
    var errorCode: Int = 0
    var errorMessage: String? = null
    var batteryStatus: VehiclesData.BatteryStatus? = null
    var simulationResult: PositionResponse? = null
    var stations: ArrayList<StationResponse.Station> = arrayListOf()

    private val consolidation: String
        get() = AppPreferences.create(getApplication()).consolidation

    private fun <T> request(single: Single<T>, code: (T) -> Int, message: (T) -> String?, onSuccess: (T) -> Unit) {
        status.value = 3
        addDisposable(single.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            if (code(response) == 200) {
                onSuccess(response)
            } else {
                errorCode = code(response)
                errorMessage = message(response)
                status.value = 1
            }
        }, { e ->
            error = e
            status.value = 2
        }))
    }

    fun loadBatteryStatus(plateNumber: String, successCallback: SuccessCallback) {
        request(NetworkApiImpl().getAuthInfo(API_VERSION, plateNumber, consolidation), { it.code }, { it.message }) {
            batteryStatus = it.data
            status.value = 0
            if (it.data != null) successCallback.onSuccess()
        }
    }

    /** positions: start lon, lat, end lon, lat. */
    fun runSimulation(
        positions: ArrayList<String>,
        fullCharge: String,
        startMile: String,
        battery: String,
        chargeTime: String,
        chargeCompany: Int,
        successCallback: SuccessCallback
    ) {
        request(
            NetworkApiImpl().createReservation(API_VERSION, positions, fullCharge, startMile, battery, chargeTime, chargeCompany, consolidation),
            { it.code }, { it.message }
        ) {
            simulationResult = it
            successCallback.onSuccess()
        }
    }

    /** The stations of the charger types near the point where the battery runs low. */
    fun checkPlan(endPoint: ArrayList<String>, chargerType: String, successCallback: SuccessCallback) {
        request(NetworkApiImpl().getBatteryCharge(API_VERSION, endPoint, chargerType, consolidation), { it.code }, { it.message }) {
            stations = it.data ?: arrayListOf()
            successCallback.onSuccess()
        }
    }

    companion object {
        private const val API_VERSION = "1"
    }
}
