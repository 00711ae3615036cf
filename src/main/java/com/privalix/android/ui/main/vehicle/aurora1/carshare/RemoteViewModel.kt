package com.privalix.android.ui.main.vehicle.aurora1.carshare

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jallatec.carShare.entity.SharingProgress
import com.jallatec.carShare.entity.SharingProgressList
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AppPreferences
import com.privalix.android.ui.base.BaseViewModel

/**
 * The car shares of the signed-in owner that are in progress, for CarSharingActivity; errorMessage
 * is posted when the list cannot be had.
 */
class RemoteViewModel(application: Application) : BaseViewModel(application) {

    val sharingList = MutableLiveData<List<SharingProgress>>()
    val errorMessage = MutableLiveData<String>()

    fun loadSharingList() {
        val userId = AppPreferences.create(getApplication()).auroraUserId
        EasyConnectManager.getInstance().getSharingInProgress(userId, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(obj: Any) {
                sharingList.postValue((obj as SharingProgressList).list)
            }

            override fun onFailure(code: Int, message: String?) {
                errorMessage.postValue(message ?: "")
            }

            override fun onError(error: Throwable) {
                errorMessage.postValue(error.message ?: error.toString())
            }
        })
    }
}
