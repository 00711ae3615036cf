package com.privalix.android.ui.coupon.register

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Registers a coupon code for the selected vehicle (coupon/addCoupon). The server judges the code;
 * a refusal keeps its code and message. state: 3 loading, 0 done (isSuccess tells whether the code
 * was taken), 1 refused (errorCode / errorMessage), 2 exception.
 */
class CouponRegisterViewModel(private val app: Application) : BaseViewModel(app) {

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }

    private val mState = MutableLiveData(0)
    private var mSuccess = false
    private var mErrorCode = 0
    private var mErrorMessage: String? = null
    private var mError: Throwable? = null

    fun state(): LiveData<Int> = mState
    fun isSuccess() = mSuccess
    fun setSuccess(success: Boolean) {
        mSuccess = success
    }
    fun errorCode() = mErrorCode
    fun errorMessage() = mErrorMessage
    fun error() = mError

    fun registerCoupon(couponNumber: String) {
        mState.postValue(3)
        apiManager.getJoinCampaign("1", couponNumber, AppPreferences.create(app).vin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    mSuccess = true
                    mState.postValue(0)
                } else {
                    mErrorCode = it.code
                    mErrorMessage = it.message
                    mState.postValue(1)
                }
            }, {
                mError = it
                mState.postValue(2)
            })
            .let { addDisposable(it) }
    }
}
