/*
 * Loads the bookings and cancels one. Both calls post state 3 first. On a 200 answer they post 0,
 * then post the list or call the callback; any other answer or an exception goes to fail(). The
 * fail overloads store the details in public fields before posting the state, so the observer in
 * ReservationHistoryActivity can read them. status and time are set by the list fragment before
 * each load(), and every subscription is handed to addDisposable.
 */
package com.privalix.android.ui.maintenance.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model2.ReservationManageData.ReservationItem
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The vehicle's service bookings (carReserv/reserveList: of a status, "" for all, made in the last
 * time months) and their cancelling (carReserv/cancelReserve).
 * state: 3 loading, 0 idle, 1 failure answer (errorCode / errorMessage), 2 exception (error).
 */
class ReservationHistoryViewModel(private val app: Application) : BaseViewModel(app) {

    interface Callback {
        fun onSuccess()
    }

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }

    val reservations = MutableLiveData<ArrayList<ReservationItem>>()
    val state = MutableLiveData(0)
    var errorCode = 0
    var errorMessage: String? = null
    var error: Throwable? = null
    var status = ""
    /**
     * Months as a string, sent as is. The default matches the list fragment's longest period.
     */
    var time = "12"

    fun load() {
        val prefs = AppPreferences.create(app)
        state.postValue(3)
        // The page is fixed at 1, and status and time are read at the moment of the call.
        apiManager.getRequestStatus("3", 1, status, time, prefs.vin, prefs.consolidation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    state.postValue(0)
                    // State 0 is posted before the list, so the loader hides first.
                    reservations.postValue(it.data)
                } else fail(it.code, it.message)
            }, { fail(it) })
            .let { addDisposable(it) }
    }

    /**
     * The callback runs only on a 200 answer. On a failure answer or an exception only the state
     * changes.
     */
    fun cancel(webReserveNo: String, vin: String, callback: Callback) {
        state.postValue(3)
        apiManager.setNotifySetting("3", webReserveNo, vin, AppPreferences.create(app).consolidation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    state.postValue(0)
                    callback.onSuccess()
                } else fail(it.code, it.message)
            }, { fail(it) })
            .let { addDisposable(it) }
    }

    /**
     * The fields are set before the post, so an observer that reacts to state 1 reads this
     * answer's values.
     */
    private fun fail(code: Int, message: String?) {
        errorCode = code
        errorMessage = message
        state.postValue(1)
    }

    private fun fail(throwable: Throwable) {
        error = throwable
        state.postValue(2)
    }
}
