package com.privalix.android.ui.main.vehicle.aurora1.carshare

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jallatec.carShare.entity.SharingProgress
import com.jallatec.carShare.entity.SharingProgressList
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AppPreferences
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.CommonUtil

/**
 * The car shares of the signed-in user for CarSharingActivity: those the owner made that are in
 * progress, and those shared to the user (waiting for their acceptance or in use); accepting one.
 * errorMessage is posted when a list cannot be had.
 */
class RemoteViewModel(application: Application) : BaseViewModel(application) {

    val sharingList = MutableLiveData<List<SharingProgress>>()
    val sharedToMeList = MutableLiveData<List<SharingProgress>>()
    val errorMessage = MutableLiveData<String>()

    private val prefs: AppPreferences
        get() = AppPreferences.create(getApplication())

    fun loadSharingList() {
        EasyConnectManager.getInstance().getSharingInProgress(prefs.auroraUserId, ListCallback(sharingList))
    }

    fun loadSharedToMe() {
        EasyConnectManager.getInstance().getAcceptedSharingList(prefs.auroraUserId, ListCallback(sharedToMeList))
    }

    /** Accepts [share] as the signed-in member; [callback] hears the car-share service's answer. */
    internal fun acceptCarSharing(share: SharingProgress, callback: EasyConnectManager.CallbackListener) {
        EasyConnectManager.getInstance().acceptCarSharing(share.id, prefs.auroraUserId, prefs.userMobileNumber, prefs.userName, callback)
    }

    private inner class ListCallback(private val list: MutableLiveData<List<SharingProgress>>) : EasyConnectManager.CallbackListener {
        override fun onSuccess(payload: Any) {
            list.postValue((payload as SharingProgressList).list)
        }

        override fun onFailure(code: Int, message: String?) {
            errorMessage.postValue(message ?: "")
        }

        override fun onError(error: Throwable) {
            CommonUtil.handleHttpError(error) { errorMessage.postValue(it) }
        }
    }
}
