/*
 * Each load builds a query carrying the stored owinToken and runs it through request, which moves
 * state from loading to idle, a failure answer or an exception. The order list comes back through
 * a callback, while the details are posted to LiveData that the fragments observe. The activity
 * observes state for all of them.
 */
package com.privalix.android.ui.payment.order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model2.OrderDetailOilResponse
import app.model2.OrderDetailResponse
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * In-car orders: the paged list (inCar/getOrderList) and one order's detail (getOrderDetail, or
 * getOrderDetailOil for fuel). state: 3 loading, 0 idle, 1 failure answer, 2 exception.
 */
class IcpOrderViewModel(private val app: Application) : BaseViewModel(app) {

    /**
     * Hands over the list's data as Any?, so the caller must cast it to the type it expects.
     */
    interface ResultCallback {
        fun onSuccess(result: Any?)
    }

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }

    /**
     * Starts at 0. errorCode, errorMessage and error are written before state changes to 1 or 2,
     * so they are already set when the observer reacts.
     */
    val state = MutableLiveData(0)
    var errorCode = 0
    var errorMessage: String? = null
    /**
     * Never reset here, so it keeps the last exception even after later calls succeed.
     */
    var error: Throwable? = null

    val orderDetail = MutableLiveData<OrderDetailResponse.OrderDetail>()
    val orderDetailOil = MutableLiveData<OrderDetailOilResponse.Data>()

    fun loadOrders(page: String, bizKind: String, callback: ResultCallback) {
        val query = HashMap<String, String>()
        query["owinToken"] = AppPreferences.create(app).owinToken
        query["page"] = page
        query["bizKind"] = bizKind
        // The callback runs only for code 200 and receives the answer's data field.
        request(apiManager.getStationList(query), { it.code }, { it.message }) { callback.onSuccess(it.data) }
    }

    fun loadOrderDetail(noOrder: String, bizKind: String) {
        val query = orderQuery(noOrder, bizKind)
        request(apiManager.getAppStatus(query), { it.code }, { it.message }) { orderDetail.postValue(it.data) }
    }

    fun loadOrderDetailOil(noOrder: String, bizKind: String) {
        val query = orderQuery(noOrder, bizKind)
        request(apiManager.getNotifications(query), { it.code }, { it.message }) { orderDetailOil.postValue(it.data) }
    }

    /**
     * Both detail loads send the same three keys.
     */
    private fun orderQuery(noOrder: String, bizKind: String) = HashMap<String, String>().apply {
        put("owinToken", AppPreferences.create(app).owinToken)
        put("noOrder", noOrder)
        put("bizKind", bizKind)
    }

    /**
     * The code and message lambdas pull the status and its text out of whatever answer type T is,
     * so one flow serves all three answer types.
     */
    private fun <T : Any> request(single: Single<T>, code: (T) -> Int, message: (T) -> String?, onOk: (T) -> Unit) {
        state.postValue(3)
        single.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (code(it) == 200) {
                    // State goes to 0 before onOk runs, so loading is hidden before the detail is
                    // posted.
                    state.postValue(0)
                    onOk(it)
                } else {
                    // For example, an answer with code 401 sets errorCode to 401 and state to 1,
                    // and onOk is skipped.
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
