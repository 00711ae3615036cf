/*
 * Serves the list screen's fragments from one activity-scoped instance. It loads the repair list,
 * the estimate list, one estimate and one repair detail. Every load goes through request(), which
 * posts state 3, then either posts 0 and publishes the data or stores the error and posts 1 or 2.
 * The estimate and detail loads read keys stored by their setters, so each setter has to be called
 * before its load. vin and consolidation are read from preferences at every call.
 */
package com.privalix.android.ui.maintenance.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.EstimateListResponse
import app.model2.EstimateResponse
import app.model2.MaintenanceData
import app.model2.MaintenanceDetailResponse
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The vehicle's repair history (carReserv/repairList), its estimates (estiList, estiDetail) and the
 * detail of a service booking (repairDetail), shared by the list screen's fragments.
 * apiState: 3 loading, 0 idle, 1 failure answer (alertType / errorMessage), 2 exception.
 */
class MaintenanceListViewModel(private val app: Application) : BaseViewModel(app) {

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }

    /**
     * Kept private. Screens read it and the error fields through apiState(), alertType(),
     * errorMessage() and exception().
     */
    private val mApiState = MutableLiveData(0)
    private var mAlertType = 0
    private var mErrorMessage: String? = null
    private var mException: Throwable? = null

    val repairList = MutableLiveData<ArrayList<MaintenanceData.Data>>()
    val estimateList = MutableLiveData<ArrayList<EstimateListResponse.EstimateItem>>()
    val estimateData = MutableLiveData<EstimateResponse.EstimateBody?>()
    val maintenanceDetail = MutableLiveData<MaintenanceDetailResponse.Data?>()

    /**
     * Hold the keys between a setter call and the following load.
     */
    private val estimateParams = HashMap<String, String>()
    private val detailParams = HashMap<String, String>()

    fun apiState(): LiveData<Int> = mApiState
    fun alertType() = mAlertType
    fun errorMessage() = mErrorMessage
    fun exception() = mException

    /**
     * A getter, so each use creates preferences again and picks up the current vin and
     * consolidation.
     */
    private val prefs get() = AppPreferences.create(app)

    fun setEstimateDetailParams(vin: String, shopCd: String, estiNo: String, repairType: String, rateVehiTp: String) {
        // Cleared first, so no key from an earlier estimate survives.
        estimateParams.clear()
        estimateParams["vin"] = vin
        estimateParams["shopCd"] = shopCd
        estimateParams["estiNo"] = estiNo
        estimateParams["repairType"] = repairType
        estimateParams["rateVehiTp"] = rateVehiTp
    }

    /** The repair's keys as the list hands them on: its service date, sequence and vehicle key (repairDetail). */
    fun setMaintenanceDetailParams(userId: String, webReserveNo: String, vin: String) {
        // All three keys are overwritten on every call, so nothing from an earlier repair remains.
        detailParams["dService"] = userId
        detailParams["iSeq"] = webReserveNo
        detailParams["iVehicMagic"] = vin
    }

    fun loadRepairList(page: Int) {
        // The page is passed through, so each call fetches one page and replaces the posted list.
        request(apiManager.getChargeSession("3", page, prefs.vin, prefs.consolidation), { it.code }, { it.message }) {
            repairList.postValue(it.data)
        }
    }

    fun loadEstimateList() {
        request(apiManager.getDriverInfo(prefs.vin, prefs.consolidation), { it.code }, { it.message }) {
            estimateList.postValue(it.data)
        }
    }

    fun loadEstimate() {
        // A copy, so consolidation is added to the request only and estimateParams keeps just the
        // five keys set by the setter.
        val query = HashMap(estimateParams)
        query["consolidation"] = prefs.consolidation
        request(apiManager.getPaymentMethod(query), { it.code }, { it.message }) { estimateData.postValue(it.data) }
    }

    fun loadMaintenanceDetail() {
        // If the setter was never called, each key is sent as "".
        request(apiManager.getRentalInfo("3", detailParams["dService"] ?: "", detailParams["iSeq"] ?: "",
            detailParams["iVehicMagic"] ?: "", prefs.consolidation), { it.code }, { it.message }) {
            // Only the first row is used. An empty answer posts null, which the detail fragment
            // skips.
            maintenanceDetail.postValue(it.data.firstOrNull())
        }
    }

    /**
     * Shared by every load. The code and message extractors let it handle response types that have
     * no common supertype. On 200 it posts 0 before onOk publishes the data. Other codes store the
     * code and message, then post 1. An exception is stored, then 2 is posted.
     */
    private fun <T : Any> request(single: Single<T>, code: (T) -> Int, message: (T) -> String?, onOk: (T) -> Unit) {
        mApiState.postValue(3)
        single.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (code(it) == 200) {
                    mApiState.postValue(0)
                    onOk(it)
                } else {
                    mAlertType = code(it)
                    mErrorMessage = message(it)
                    mApiState.postValue(1)
                }
            }, {
                mException = it
                mApiState.postValue(2)
            }).let { addDisposable(it) }
    }
}
