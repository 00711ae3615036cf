package com.privalix.android.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AesCipher
import com.privalix.android.helper.AppPreferences
import com.privalix.android.helper.brandCode
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import com.privalix.android.util.ErrorCodeUtil
import com.torvaria.android.v1.AsyncTorvaria
import com.torvaria.android.v1.RegistrationClient
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Signs the user in through the app's REST client and stores the session; messages for the
 * screen go out through [message].
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    /** What the screen does once the user is signed in. */
    interface LoginSuccessListener {
        fun onSuccess()
    }

    private val apiManager: NetworkApiImpl by lazy(NetworkClientFactory)
    private val preferences = AppPreferences.create(application)

    val message = MutableLiveData<String>()
    /** 2 once the push settings are stored. */
    val pushStatus = MutableLiveData(0)
    /** 1 when the vehicle could not be read. */
    val vehicleStatus = MutableLiveData(0)
    /** The sign-in answer's loginCode when it asks for a new password (the screen opens the prompt). */
    val loginCode = MutableLiveData(0)

    fun postMessage(msg: String) {
        message.postValue(msg)
    }

    /**
     * Signs in with [email] and [password]; on success stores the session (kept across starts
     * when [keepLogin], the e-mail for the next sign-in when [saveEmail]) and the user's fields, then
     * the car-share and telematics SDKs' session (opened with the answer's tspAuthCode), the current
     * vehicle (loadVehicles), and calls [listener], or, when the answer asks for a new
     * password, keeps its token for the prompt and posts [loginCode]; else posts the message the code
     * holds for the server's error code (the server's own message where it holds none).
     */
    fun login(email: String, password: String, keepLogin: Boolean, saveEmail: Boolean, listener: LoginSuccessListener) {
        val fields = HashMap<String, String>()
        fields["email"] = email
        fields["password"] = AesCipher().encrypt(password)
        fields["brnd"] = brandCode
        fields["consolidation"] = preferences.consolidation
        val onError = ErrorMessageHandler(this)
        apiManager.getVersionedData(fields, "3")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.code == 200) {
                        val data = response.data
                        preferences.setAuthKey(data.authToken)
                        preferences.setAutoLogin(keepLogin)
                        preferences.email = if (saveEmail) email else ""
                        preferences.setUserId(data.userid)
                        data.personId?.let { preferences.setPersonId(it) }
                        preferences.userName = data.userName
                        preferences.userEmail = data.userEmail
                        preferences.setRmkrAgree(data.rmkrAgree)
                        preferences.setGigyaVerified(data.gigyaVerified)
                        preferences.setHasRsmCar(data.hasRsmCar)
                        preferences.setHasRnwCar(data.hasRnwCar)
                        preferences.setUserMobileNumber(data.uHtel)
                        preferences.setUserTelNumber(data.uTel)
                        preferences.setAuroraUserId(data.userid)
                        loadPushInfo()
                        loginCode.value = data.loginCode
                        if (data.loginCode != 0) preferences.tempToken = data.authToken
                        else EasyConnectManager.instance.openSession(data.tspAuthCode) { loadVehicles(listener) }
                    } else {
                        onError(errorText(response.code, response.message))
                    }
                },
                { onError(errorText(-1, it.message)) }
            ).let { addDisposable(it) }
    }

    /**
     * The signed-in user's push settings; PushInfoHandler stores them and posts pushStatus 2, then the
     * device is registered for push. Not disposed with this view model: Login may have moved on
     * before the answer comes.
     */
    private fun loadPushInfo() {
        val query = HashMap<String, String>()
        query["consolidation"] = preferences.consolidation
        apiManager.getCompanyInfo(query)
            .subscribe({ PushInfoHandler(preferences, this)(it); registerPush() }) { AppLogger.logError("getSetting error: ${it.message}") }
    }

    /** Registers the device's push token with the push-campaign SDK for the user and the settings stored. */
    private fun registerPush() {
        RegistrationClient.getInstance().setAppUuid("YOUR_APP_UUID")
        RegistrationClient.getInstance().setEndpointUrl("https://campaign.example")
        RegistrationClient.getInstance().setServerUrl("https://tracking.example")
        val attributes = linkedMapOf<String, Any>(
            "noti_set_yn" to preferences.pushNotiYn, "dtl_noti_set1_yn" to preferences.pushNotiCh01Yn,
            "dtl_noti_set2_yn" to preferences.pushNotiCh02Yn, "dtl_noti_set3_yn" to preferences.pushNotiCh03Yn,
            "dtl_noti_set4_yn" to preferences.pushNotiCh04Yn, "dtl_noti_set5_yn" to preferences.pushNotiCh05Yn,
            "i_web_id" to preferences.userId, "i_di" to "", "chnl_div" to "APP", "brnd" to brandCode
        )
        AsyncTorvaria(RegistrationClient.getInstance())
            .submitWithContext(preferences.pushToken, "", attributes, getApplication(), PushInfoCallback())
    }

    /**
     * The user's garage: the vehicle kept from before stays the current one while the garage holds
     * it, else the first (none for an empty garage); the car-share flags tell whether a vehicle is
     * on the car-share platform, and whether one of those is shared with the user. Then [listener].
     */
    private fun loadVehicles(listener: LoginSuccessListener) {
        apiManager.getCarState("3", preferences.consolidation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ garage ->
                val vehicles = garage.data.orEmpty()
                val current = vehicles.firstOrNull { it.vin == preferences.vin } ?: vehicles.firstOrNull()
                preferences.vin = current?.vin ?: ""
                preferences.setVehiclesData(current)
                val aurora = vehicles.filter { it.platform == "JALLATEC" }
                preferences.setAuroraExist(aurora.isNotEmpty())
                preferences.setAuroraSharedExist(aurora.any { it.isSharedCar == "Y" })
                listener.onSuccess()
            }, VehicleErrorHandler(preferences.vin, this, getApplication())).let { addDisposable(it) }
    }

    /** The user's car shares in progress, to [callback] (SharingProgressCallback picks the screen). */
    internal fun checkSharingStatus(callback: EasyConnectManager.CallbackListener) {
        EasyConnectManager.instance.getSharingInProgress(preferences.auroraUserId, callback)
    }

    private fun errorText(code: Int, serverMessage: String?): String {
        val text = ErrorCodeUtil(getApplication()).getMessage(code)
        return if (text.isNotBlank()) text else serverMessage ?: ErrorCodeUtil(getApplication()).getMessage(-1)
    }
}
