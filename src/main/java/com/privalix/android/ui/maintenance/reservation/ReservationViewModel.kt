package com.privalix.android.ui.maintenance.reservation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model2.PartsListData
import app.model2.ReserveDateData.ReserveDateItem
import app.model2.ReserveTimeResponse.ReserveTimeItem
import auth.ServiceListResponse
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The booking wizard's state: the values each step picks (service center, repair type, items, date,
 * hour, contact) and the server calls that list centers, parts, open dates and hours and book the visit.
 * state: 3 loading, 0 idle, 1 failure answer (errorCode / errorMessage), 2 exception (error).
 */
class ReservationViewModel(application: Application) : BaseViewModel(application) {

    interface ResultCallback {
        fun onSuccess(result: Any?)
    }

    interface RequestCallback {
        fun onSuccess()
    }

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }

    val state = MutableLiveData(0)
    var errorCode = 0
    var errorMessage: String? = null
    var error: Throwable? = null

    private val values = HashMap<String, String>()
    private var reserveDateList = ArrayList<ReserveDateItem>()
    private var reserveTimeList = ArrayList<ReserveTimeItem>()
    var webRsrvNo: String? = null

    fun getValue(key: String): String = values[key] ?: ""

    fun setValue(key: String, value: String) {
        values[key] = value
    }

    fun getParam(key: String): String = getValue(key)

    fun setParam(key: String, value: String) = setValue(key, value)

    fun getReserveDateList(): ArrayList<ReserveDateItem> = reserveDateList

    fun getReserveTimeList(): ArrayList<ReserveTimeItem> = reserveTimeList

    /** Service centers that take bookings for the vehicle (step 1). */
    fun loadReservation(param: HashMap<String, String>, callback: ResultCallback) {
        request(apiManager.getPenalty(param), { it.code }, { it.message }) { callback.onSuccess(it.data) }
    }

    /** The parts and services a visit can be booked for (step 2). */
    fun loadParts(param: HashMap<String, String>, callback: ResultCallback) {
        request(apiManager.getPolicy(param), { it.code }, { it.message }) { callback.onSuccess(it.data ?: ArrayList<PartsListData.Part>()) }
    }

    fun requestReserveDate(param: HashMap<String, String>, callback: RequestCallback) {
        request(apiManager.getVehicleStatus(param), { it.code }, { it.message }) {
            reserveDateList = it.data ?: ArrayList()
            callback.onSuccess()
        }
    }

    fun requestReserveTime(param: HashMap<String, String>, callback: RequestCallback) {
        request(apiManager.getNoticeDetail(param), { it.code }, { it.message }) {
            reserveTimeList = it.data ?: ArrayList()
            callback.onSuccess()
        }
    }

    /** Books the visit with the values the steps picked; the booking number is kept in webRsrvNo. */
    fun reserve(param: HashMap<String, String>, callback: RequestCallback) {
        for (key in listOf("asrRefCd", "repairType", "reserveDate", "reserveHour", "laborTeamCd", "userName",
            "mobile", "telNo", "itemCodes", "funnel")) {
            param[key] = getValue(key)
        }
        request(apiManager.getCarLocation(param), { it.code }, { it.message }) {
            webRsrvNo = it.data.webRsrvNo
            callback.onSuccess()
        }
    }

    private fun <T : Any> request(single: Single<T>, code: (T) -> Int, message: (T) -> String?, onOk: (T) -> Unit) {
        state.postValue(3)
        single.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (code(it) == 200) {
                    state.postValue(0)
                    onOk(it)
                } else {
                    errorCode = code(it)
                    errorMessage = message(it)
                    state.postValue(1)
                }
            }, {
                error = it
                state.postValue(2)
            }).let { addDisposable(it) }
    }
}
