package com.privalix.android.ui.garage

import android.app.Application
import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.model2.VehiclesData
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import com.privalix.android.util.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import request.GeelyBindingRequest

/**
 * The garage: the user's vehicles, deleting one, the agreement and UMS consent that come before
 * sharing a vehicle, the share itself and the shared vehicle's image. carShareState: 0 done,
 * 1 refused with an error code, 2 failed with a thrown error. loading: 1 while a request runs.
 */
class GarageViewModel(application: Application) : BaseViewModel(application) {

    interface SuccessCallback {
        fun onSuccess()
    }

    interface StringSuccessCallback {
        fun onSuccess(di: String)
    }

    val vehicles = MutableLiveData<List<VehiclesData.VehicleDetail>>()
    val carShareState = MutableLiveData<Int>()
    val loading = MutableLiveData<Int>()
    val message = MutableLiveData<String>()

    var errorCode = 0
        private set
    var error: Throwable? = null
        private set

    private val prefs: AppPreferences
        get() = AppPreferences.create(getApplication())

    fun setErrorCode(code: Int) {
        errorCode = code
    }

    fun setError(throwable: Throwable) {
        error = throwable
        CommonUtil.handleHttpError(throwable, MessageCallback(this))
    }

    fun showMessage(msg: String) {
        message.postValue(msg)
    }

    /** The user's vehicles as the server lists them. */
    fun loadVehicles() {
        loading.value = 1
        addDisposable(
            NetworkApiImpl().getCarState(VERSION, prefs.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = 0
                    if (it.code == 200) vehicles.value = it.data else showMessage(it.message)
                }, {
                    loading.value = 0
                    setError(it)
                })
        )
    }

    /** Deletes [vin] from the garage, then lists the vehicles again. */
    fun deleteVehicle(vin: String, callback: SuccessCallback) {
        loading.value = 1
        addDisposable(
            NetworkApiImpl().getLinkedDevices(VERSION, vin, prefs.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    DeleteVehiclesCallback(callback).invoke(it)
                    loadVehicles()
                }, {
                    loading.value = 0
                    setError(it)
                })
        )
    }

    /** The terms the user agreed to; [callback] hears that they arrived. */
    fun getAgreementInfo(di: String, callback: SuccessCallback) {
        addDisposable(
            NetworkApiImpl().getDealerInfo(VERSION, di)
                .subscribe({ AgreementInfoCallback(callback).invoke(it) }, { setError(it) })
        )
    }

    /** Binds the vehicle to the user's account on the vehicle platform. */
    fun requestAuroraBinding(body: GeelyBindingRequest, callback: SuccessCallback) {
        addDisposable(
            NetworkApiImpl().getPermission(body)
                .subscribe({ AuroraBindingCallback(callback, this).invoke(it) }, { setError(it) })
        )
    }

    /** The UMS consent for sharing [vehicleId]: its answer's di goes on to shareVehicle. */
    fun setUmsAgreement(vehicleId: String, ownerId: String) {
        loading.value = 1
        addDisposable(
            NetworkApiImpl().getServerTime()
                .subscribe(
                    { SetUmsAgreementCallback(UmsAgreementListener(this, vehicleId, ownerId)).invoke(it) },
                    { onRequestError(it) }
                )
        )
    }

    /** Shares [vehicleId] of [ownerId]: the UMS agreement posted under the consent [di]. */
    fun shareVehicle(vehicleId: String, ownerId: String, di: String, callback: SuccessCallback?) {
        AppLogger.logDebug("shareVehicle $vehicleId")
        addDisposable(
            NetworkApiImpl().getNoticeList(hashMapOf("vin" to vehicleId, "ownerId" to ownerId, "di" to di))
                .subscribe({ UmsAgreementResultCallback(callback, this).invoke(it) }, { onRequestError(it) })
        )
    }

    /** Sets the state of the car share [shareId] on the server. */
    fun updateCarShareState(shareId: String, stateId: Long) {
        loading.value = 1
        EasyConnectManager.getInstance().updateRkShareState(shareId, stateId, CarShareStateCallback(stateId, this))
    }

    /** The image of the vehicle shared with the user, into [view]. */
    fun getSharedVehicleImage(activity: GarageActivity, vin: String, view: ImageView) {
        addDisposable(
            NetworkApiImpl().mergeAccount(VERSION, vin, prefs.consolidation)
                .subscribe(SharedVehicleImageCallback(activity, view)::invoke, SharedVehicleImageErrorHandler::invoke)
        )
    }

    private fun onRequestError(throwable: Throwable) {
        setError(throwable)
        carShareState.postValue(2)
        loading.postValue(0)
    }

    companion object {
        private const val VERSION = "3"

        @JvmStatic
        fun getAppContext(model: GarageViewModel): Context = model.getApplication()
    }
}
