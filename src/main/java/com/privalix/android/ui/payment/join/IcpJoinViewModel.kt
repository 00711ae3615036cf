/*
 * Builds the sign-up fields from stored preferences plus the two agreement flags, then sends them.
 * Progress is published through reqStatus, while the answer or the error is kept in plain fields
 * that observers read after the status changes.
 */
package com.privalix.android.ui.payment.join

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model2.InCarRegistResponse
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * In-car payment membership sign-up (inCar/memberRegist). reqStatus: 3 loading, 0 idle, 2 answered
 * (joinResult holds the answer), 1 request failed (errorCode / errorMessage). Signing up registers
 * no card and pays nothing.
 */
class IcpJoinViewModel(private val app: Application) : BaseViewModel(app) {

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }

    /**
     * Starts at 0. Observers must read joinResult, errorCode or errorMessage only after seeing 2
     * or 1, because those fields are written just before that status is posted.
     */
    val reqStatus = MutableLiveData(0)
    var joinResult: InCarRegistResponse? = null
    var errorCode = 0
    var errorMessage: String? = null

    fun join(agree01: String, agree02: String) {
        val prefs = AppPreferences.create(app)
        val fields = HashMap<String, String>()
        fields["owinToken"] = prefs.owinToken
        fields["vin"] = prefs.vin
        fields["email"] = prefs.userEmail
        fields["agree1"] = agree01
        fields["agree2"] = agree02
        fields["consolidation"] = prefs.consolidation
        // Loading (3) is posted before subscribing, so observers see it first. Because postValue
        // is used, the value reaches observers on the main thread some time later.
        reqStatus.postValue(3)
        apiManager.getUserProfile(fields)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The answer is kept whatever its code; judging success by code 200 is left to the
                // observer, as step 2 does.
                joinResult = it
                reqStatus.postValue(2)
            }, {
                // -1 marks a request that failed outright, as opposed to a code the server
                // answered with.
                errorCode = -1
                errorMessage = it.message
                reqStatus.postValue(1)
            }).let { addDisposable(it) }
    }
}
