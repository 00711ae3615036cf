package com.privalix.android.ui.pincode.set

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.CommonData
import com.privalix.android.R
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The PIN set flow of PinCodeSetActivity: page 1 keeps the new PIN (savePin), page 2 checks the
 * repeat against it, then the PIN is registered on the server. pinSetStatus: 2 registered,
 * 3 refused by the server (errorMessage), 4 the request failed (pinSetError).
 */
class PinCodeViewModel(application: Application) : BaseViewModel(application) {

    private val mPinSetStatus = MutableLiveData<Int>()
    private var mErrorMessage = ""
    private var mPinSetError: Throwable? = null
    private var mSavedPin = ""

    fun pinSetStatus(): LiveData<Int> = mPinSetStatus
    fun errorMessage(): String = mErrorMessage
    fun pinSetError(): Throwable? = mPinSetError

    fun savePin(pin: String) {
        mSavedPin = pin
    }

    /** A repeat matches when it has all four digits and equals the PIN kept by savePin. */
    fun isPinMatched(pin: String): Boolean = pin.length == PIN_LENGTH && pin == mSavedPin

    /** Jallatec vehicles: the remote PIN of the selected vehicle (remotePin/pinSet). */
    fun registerJallatecPin(userId: String, pinCode: String) {
        val prefs = AppPreferences.create(getApplication())
        val fields = hashMapOf("userId" to userId, "targetVin" to prefs.vin, "pin" to pinCode)
        addDisposable(
            NetworkApiImpl().getPaymentRecords(fields)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onResult(it) }, { onError(it) })
        )
    }

    /**
     * Other vehicles: the garage records that the vehicle's PIN is set (garage/pinSet), then the PIN
     * is registered as the vehicle's remote PIN, which the vehicle home checks.
     */
    fun registerPin(pinCode: String) {
        val prefs = AppPreferences.create(getApplication())
        addDisposable(
            NetworkApiImpl().getInvoice(prefs.vin, prefs.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.code == 200) registerJallatecPin(prefs.userId, pinCode) else onResult(it) }, { onError(it) })
        )
    }

    private fun onResult(data: CommonData) {
        if (data.code == 200) {
            mPinSetStatus.value = 2
        } else {
            mErrorMessage = data.message.ifBlank { getApplication<Application>().getString(R.string.error_get_vehicle) }
            mPinSetStatus.value = 3
        }
    }

    private fun onError(error: Throwable) {
        mPinSetError = error
        mPinSetStatus.value = 4
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
