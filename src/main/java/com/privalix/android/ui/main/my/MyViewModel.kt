package com.privalix.android.ui.main.my

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import com.privalix.android.util.ErrorCodeUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref

/**
 * The "my" tab's requests: the biometric sign-in key, the marketing-push consent (sent to the
 * consent server, then the device registered with the push-campaign SDK) and the subscription
 * page's di. resultLiveData: 0 consent sent, 1 consent failed, 4 registered after "Y", 5 after
 * any other answer. errorMessage carries the text of a failed request.
 */
class MyViewModel(application: Application) : BaseViewModel(application) {

    interface BiometricListener {
        fun onSuccess()
        fun onError(errorMessage: String)
    }

    interface UmsAgreementListener {
        fun onSuccess(di: String)
    }

    interface SuccessListener {
        fun onSuccess(di: String)
    }

    private val api = NetworkApiImpl()
    private val result = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()

    fun resultLiveData(): MutableLiveData<Int> = result

    fun showError(code: Int) {
        errorMessage.postValue(ErrorCodeUtil(getApplication()).getMessage(code))
    }

    /** Registers [key] as the biometric sign-in key (bio/bioSet). */
    fun setBioKey(key: String, listener: BiometricListener) {
        addDisposable(
            api.loginByBiometric(key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BioKeyResultLambda(listener)) { error ->
                    listener.onError(error.message ?: "")
                }
        )
    }

    /** Sends one of the user's settings ([key] "Y" or "N") to the server (setting/updateSetting). */
    fun updateSetting(key: String, value: String, consolidation: String) {
        val fields = HashMap<String, String>()
        fields[key] = value
        fields["consolidation"] = consolidation
        addDisposable(
            api.getRefundInfo(fields)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> if (response.code != 200) showError(response.code) },
                    { error -> errorMessage.postValue(error.message ?: "") })
        )
    }

    /** The user's di, for the subscription page. */
    fun getDi(listener: SuccessListener) {
        addDisposable(
            api.getServerTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code == 200 && response.subCode == 0) listener.onSuccess(response.data.di)
                    else showError(response.code)
                }, { error -> errorMessage.postValue(error.message ?: "") })
        )
    }

    /**
     * Sends the marketing-push consent [agreed] ("Y" or "N") for the user's di; once the consent
     * server has it, the device is registered with the push-campaign SDK.
     */
    fun setUmsAgreement(agreed: String, context: Context) {
        val prefsRef = Ref.ObjectRef<AppPreferences>()
        prefsRef.element = AppPreferences.create(context)
        val listener = object : UmsAgreementListener {
            override fun onSuccess(di: String) {
                val fields = HashMap<String, String>()
                fields["di"] = di
                fields["agreeYn"] = agreed
                addDisposable(
                    api.getNoticeList(fields)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RegisterTorvariaLambda(prefsRef, context, agreed, this@MyViewModel)) { error ->
                            AppLogger.logError("agreeSubscription error: ${error.message}")
                            result.postValue(1)
                        }
                )
            }
        }
        addDisposable(
            api.getServerTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UmsAgreementLambda(listener, this)) { error ->
                    errorMessage.postValue(error.message ?: "")
                    result.postValue(1)
                }
        )
    }
}
