/*
 * Drives the temporary-password screen: updatePassword sends a new password together with the
 * stored temp token and consolidation value through NetworkApiImpl, while extendPassword asks the
 * server to keep the current password. Both requests run on the io scheduler, deliver their
 * callbacks on the main thread and register their subscription through addDisposable. Results
 * reach the screen through errorState, updatePasswordState and the done callback.
 */
package com.privalix.android.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.network.RkmApiClient
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TempPassViewModel(private val application: Application) : BaseViewModel(application) {

    companion object {
        /**
         * Posted to updatePasswordState only after the update call succeeds; the LiveData starts
         * as an empty string, so observers can tell the two apart.
         */
        const val UPDATE_PASSWORD_SUCCESS = "SUCCESS_UPDATE_PASSWORD"
    }

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }

    val updatePasswordState = MutableLiveData<String>("")
    val errorState = MutableLiveData<Int>(0)
    var errorMessage = ""

    fun updatePassword(pssword: String) {
        // Set to 3 before the request, then reset to 0 on success or by the callback given to
        // handleHttpError on failure.
        errorState.postValue(3)
        val param = HashMap<String, String>()
        val prefs = AppPreferences.create(application)
        param["changePwd"] = pssword
        // Token and consolidation are read from AppPreferences on every call, so values saved
        // after this view model was created are still sent.
        param["token"] = prefs.tempToken
        param["consolidation"] = prefs.consolidation
        apiManager.getOptions(param, "3")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    errorState.postValue(0)
                    updatePasswordState.postValue(UPDATE_PASSWORD_SUCCESS)
                },
                {
                    CommonUtil.handleHttpError(it) {
                        errorState.postValue(0)
                    }
                }
            ).let {
                addDisposable(it)
            }
    }

    /** "Change later": the server keeps the current password for now (auth/pwExtUpdate); [done] runs on its answer. */
    fun extendPassword(done: () -> Unit) {
        RkmApiClient().getApiService().pwExtUpdate(AppPreferences.create(application).consolidation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ done() }, { CommonUtil.handleHttpError(it) { done() } })
            .let { addDisposable(it) }
    }
}
