/*
 * Wraps one private SharedPreferences file as typed properties and getter/setter pairs for
 * session, account, vehicle, notification and display settings. Each read goes straight to the
 * store with a per-key default, and each write opens an editor and calls apply(), so the new value
 * is visible to later reads at once while the disk write finishes in the background. A few values
 * are whole objects kept as Gson JSON text and parsed again on every read. The clear helpers write
 * fixed reset values, and resetAll runs four of them in sequence.
 */
package com.privalix.android.helper

import android.content.Context
import android.content.SharedPreferences
import app.model2.ChargeSettingData
import app.model2.ClimateSetting
import app.model2.VehiclesData
import com.jallatec.open.http.entity.TcVehicleProfile
import com.google.gson.Gson

open class AppPreferences(context: Context) {
    /**
     * Every instance opens the same named file, so a value written through one AppPreferences is
     * read by any other instance in the process.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("MyRenault", Context.MODE_PRIVATE)

    /**
     * The !! relies on the non-null default: a key never written, or written as null (which the
     * editor treats as removal), yields the empty string instead.
     */
    val authKey : String
        get() = prefs.getString("authKey", "")!!
    /**
     * Each setter returns Unit from apply(); nothing reports whether the disk write later
     * succeeds.
     */
    fun setAuthKey(authToken: String) = prefs.edit().putString("authKey", authToken).apply()

    val isAutoLogin : Boolean
        get() = prefs.getBoolean("isAutoLogin", false)
    fun setAutoLogin(value: Boolean) = prefs.edit().putBoolean( "isAutoLogin", value).apply()


    val userTelNumber : String
        get() = prefs.getString("userTelNumber", "")!!
    fun setUserTelNumber(userTel: String) = prefs.edit().putString("userTelNumber", userTel).apply()

    val userMobileNumber : String
        get() = prefs.getString("userMobileNumber", "")!!
    fun setUserMobileNumber(userHTel: String) = prefs.edit().putString("userMobileNumber", userHTel).apply()

    val userId : String
        get() = prefs.getString("userId", "")!!
    fun setUserId(userId: String) = prefs.edit().putString("userId", userId).apply()

    val personId : String
        get() = prefs.getString("personId", "")!!
    fun setPersonId(personId: String) = prefs.edit().putString("personId", personId).apply()

    val pushToken : String
        get() = prefs.getString("pushToken", "")!!
    fun setPushToken(pushToken: String) = prefs.edit().putString("pushToken", pushToken).apply()

    /**
     * Read/write property form of the same pattern; clearVehicleData is the one shown caller that
     * resets it.
     */
    var vin: String
        get() = prefs.getString("vin", "")!!
        set(value) = prefs.edit().putString("vin", value).apply()

    var userName: String
        get() = prefs.getString("userName", "")!!
        set(value) = prefs.edit().putString("userName", value).apply()

    var userEmail: String
        get() = prefs.getString("userEmail", "")!!
        set(value) = prefs.edit().putString("userEmail", value).apply()

    var tempToken: String
        get() = prefs.getString("tempToken", "")!!
        set(value) = prefs.edit().putString("tempToken", value).apply()

    /**
     * Only these five keys are reset, each by its own apply(), so registered listeners see
     * separate changes; email, userId, personId, pushToken and the biometric values keep their
     * contents.
     */
    fun clearSession() {
        setAuthKey("")
        setAutoLogin(false)
        userName = ""
        userEmail = ""
        tempToken = ""
    }

    /**
     * An absent key reads as "Y", unlike the flag strings further down, which default to "N".
     */
    var consolidation: String
        get() = prefs.getString("consolidation", "Y")!!  // 기본값 "Y"
        set(value) = prefs.edit().putString("consolidation", value).apply()

    val isSubscriptionChanged : Boolean
        get() = prefs.getBoolean("subscriptionChanged", false)
    fun setSubscriptionChanged(value: Boolean) = prefs.edit().putBoolean("subscriptionChanged", value).apply()


    var userVehicleCount: Int
        get() = prefs.getInt("userVehicleCount", 0)
        set(value) = prefs.edit().putInt("userVehicleCount", value).apply()

    /**
     * Stored under "email", a different key from userEmail, so clearSession leaves this value in
     * place.
     */
    var email: String //로그인 아이디
        get() = prefs.getString("email", "")!!
        set(loginEmail) = prefs.edit().putString("email", loginEmail).apply()

    var srpSalt: String
        get() = prefs.getString("srpSalt", "")!!
        set(srpSalt) = prefs.edit().putString("srpSalt", srpSalt).apply()

    /**
     * Read-only here; it returns the empty string until something writes the "srpId" key into this
     * file.
     */
    val srpId: String
        get() = prefs.getString("srpId", "")!!

    val isGongim : Boolean
        get() = prefs.getBoolean("gongim", false)
    fun setGongim(value: Boolean) = prefs.edit().putBoolean("gongim", value).apply()

    /**
     * Defaults to "N" rather than an empty string, so a check for emptiness never treats an unset
     * id as missing.
     */
    val gigyaId : String
        get() = prefs.getString("gigyaId", "N")!!
    fun setGigyaId(gigyaId: String) = prefs.edit().putString("gigyaId", gigyaId).apply()

    val isGigyaRegistered  : Boolean
        get() = prefs.getBoolean("gigyaRegistered", false)
    fun setGigyaRegistered(value: Boolean) = prefs.edit().putBoolean("gigyaRegistered", value).apply()

    val gigyaVerified : String
        get() = prefs.getString("gigyaVerified", "N")!!
    fun setGigyaVerified(gigyaVerifiedYn: String) = prefs.edit().putString("gigyaVerified", gigyaVerifiedYn).apply()

    val hasRsmCar : String
        get() = prefs.getString("hasRsmCar", "N")!!
    fun setHasRsmCar(hasRsmCar: String) = prefs.edit().putString("hasRsmCar", hasRsmCar).apply()

    /**
     * Plain function rather than a property, with the same "N" default as hasRsmCar.
     */
    fun getHasRnwCar()  : String {
        return prefs.getString("hasRnwCar", "N")!!
    }

    fun setHasRnwCar(hasRnwCar: String) = prefs.edit().putString("hasRnwCar", hasRnwCar).apply()

    //클라이미트셋팅
    fun getAuroraClimateSet(): ClimateSetting? {
        // An absent or empty value yields null; otherwise the text is parsed into ClimateSetting,
        // and malformed JSON makes Gson throw.
        val json = prefs.getString("auroraClimateSet", "")
        return if (json!!.isNotEmpty()) {
            Gson().fromJson(prefs.getString("auroraClimateSet", ""), ClimateSetting::class.java)
        } else {
            null
        }
    }

    /**
     * Gson writes null as the text "null", which is not empty, so the getter parses it and Gson
     * returns null; saving null therefore reads back as null.
     */
    fun setAuroraClimateSet(c: ClimateSetting?) = prefs.edit().putString("auroraClimateSet", Gson().toJson(c)).apply()

    val auroraUserId: String
        get() = prefs.getString("auroraUserId", "")!!

    fun setAuroraUserId(auroraUserId: String) {
        prefs.edit().putString("auroraUserId", auroraUserId).apply()
    }

    fun getAuroraAccessToken(): String {
        return prefs.getString("auroraAccessToken", "")!!
    }

    fun setAuroraAccessToken(token: String) {
        prefs.edit().putString("auroraAccessToken", token).apply()
    }

    fun getAuroraAuthToken(): String {
        return prefs.getString("auroraAuthToken", "")!!
    }

    fun setAuroraAuthToken(token: String) {
        prefs.edit().putString("auroraAuthToken", token).apply()
    }

    /**
     * Each push notification flag is its own key defaulting to "N", so the master flag and the
     * five channel flags change independently.
     */
    val pushNotiYn : String
        get() = prefs.getString("pushNotiYn", "N")!!
    fun setPushNotiYn(value: String) = prefs.edit().putString("pushNotiYn", value).apply()

    val pushNotiCh01Yn : String
        get() = prefs.getString("pushNotiCh01Yn", "N")!!
    fun setPushNotiCh01Yn(value: String) = prefs.edit().putString("pushNotiCh01Yn", value).apply()

    val pushNotiCh02Yn : String
        get() = prefs.getString("pushNotiCh02Yn", "N")!!
    fun setPushNotiCh02Yn(value: String) = prefs.edit().putString("pushNotiCh02Yn", value).apply()

    val pushNotiCh03Yn : String
        get() = prefs.getString("pushNotiCh03Yn", "N")!!
    fun setPushNotiCh03Yn(value: String) = prefs.edit().putString("pushNotiCh03Yn", value).apply()

    val pushNotiCh04Yn : String
        get() = prefs.getString("pushNotiCh04Yn", "N")!!
    fun setPushNotiCh04Yn(value: String) = prefs.edit().putString("pushNotiCh04Yn", value).apply()

    val pushNotiCh05Yn : String
        get() = prefs.getString("pushNotiCh05Yn", "N")!!
    fun setPushNotiCh05Yn(value: String) = prefs.edit().putString("pushNotiCh05Yn", value).apply()

    /**
     * Unset reads as "notUse".
     */
    val biometricUse : String
        get() = prefs.getString("biometricUse", "notUse")!!
    fun setBiometricUse(value: String) = prefs.edit().putString("biometricUse", value).apply()

    val rmkrAgree : String
        get() = prefs.getString("rmkrAgree", "")!!
    fun setRmkrAgree(value: String) = prefs.edit().putString("rmkrAgree", value).apply()


    /**
     * Stored under "auth_Key", separate from the "authKey" used by authKey and clearSession;
     * passing null removes it, after which it reads "".
     */
    val legacyAuthKey : String?
        get() = prefs.getString("auth_Key", "")
    fun setLegacyAuthKey(s: String?) = prefs.edit().putString("auth_Key", s).apply()

    val registResult : String?
        get() = prefs.getString("registResult", "")
    fun setRegistResult(s: String?) = prefs.edit().putString("registResult", s).apply()

    val vehiclesData : VehiclesData.VehicleDetail?
        get() {
            // Same read path as getAuroraClimateSet: empty means null, anything else is parsed as
            // VehicleDetail.
            val json = prefs.getString("vehiclesData", "")
            return if (json!!.isNotEmpty()) {
                Gson().fromJson(prefs.getString("vehiclesData", ""), VehiclesData.VehicleDetail::class.java)
            } else {
                null
            }
        }
    fun setVehiclesData(vehiclesData: VehiclesData.VehicleDetail?) {
        prefs.edit().putString("vehiclesData", Gson().toJson(vehiclesData)).apply()
    }

    /**
     * Leaves auroraVehicle and the aurora flags as they are; after this, vin reads "" and
     * vehiclesData reads null.
     */
    fun clearVehicleData() {
        vin = ""
        setVehiclesData(null)
    }

    val chargeSettingData : ChargeSettingData?
        get() {
            // Empty text gives null; setChargeSettingData(null) stores "null", which parses back
            // to null.
            val json = prefs.getString("chargeSettingData", "")
            return if (json!!.isNotEmpty()) {
                Gson().fromJson(prefs.getString("chargeSettingData", ""), ChargeSettingData::class.java)
            } else {
                null
            }
        }

    fun setChargeSettingData(data: ChargeSettingData?) {
        prefs.edit().putString("chargeSettingData", Gson().toJson(data)).apply()
    }
    fun clearChargeSettings() {
        setChargeSettingData(null)
    }


    val auroraVehicle: TcVehicleProfile?
        get() {
            // Parsed into TcVehicleProfile on each read, so callers receive a fresh object and
            // edits to it are not saved until setAuroraVehicle is called.
            val json = prefs.getString("auroraVehicle", "")
            return if (json!!.isNotEmpty()) {
                Gson().fromJson(prefs.getString("auroraVehicle", ""), TcVehicleProfile::class.java)
            } else {
                null
            }
        }
    fun setAuroraVehicle(profile: TcVehicleProfile?) {
        prefs.edit().putString("auroraVehicle", Gson().toJson(profile)).apply()
    }

    val isAuroraExist : Boolean
        get() = prefs.getBoolean("auroraExist", false)
    fun setAuroraExist(value: Boolean) = prefs.edit().putBoolean("auroraExist", value).apply()

    val isAuroraSharedExist : Boolean
        get() = prefs.getBoolean("auroraSharedExist", false)
    fun setAuroraSharedExist(value: Boolean) = prefs.edit().putBoolean("auroraSharedExist", value).apply()

    val isVehiclesNotiNoShow : Boolean
        get() = prefs.getBoolean("vehiclesNotiNoShow", false)
    fun setVehiclesNotiNoShow(value: Boolean) = prefs.edit().putBoolean("vehiclesNotiNoShow", value).apply()

    val locationInfoYn : String
        get() = prefs.getString("locationInfoYn", "")!!
    fun setLocationInfoYn(locationInfoYn: String) = prefs.edit().putString("locationInfoYn", locationInfoYn).apply()

    val isHasCarNeverShow : Boolean
        get() = prefs.getBoolean("hasCarNeverShow", false)
    fun setHasCarNeverShow(value: Boolean) = prefs.edit().putBoolean("hasCarNeverShow", value).apply()

    val biometricEmail : String
        get() = prefs.getString("biometricEmail", "")!!
    fun setBiometricEmail(biometricEmail: String) = prefs.edit().putString("biometricEmail", biometricEmail).apply()

    val biometricKey : String
        get() = prefs.getString("biometricKey", "")!!
    fun setBiometricKey(biometricKey: String) = prefs.edit().putString("biometricKey", biometricKey).apply()

    val owinNoCar: String
        get() = prefs.getString("owinNoCar", "")!!
    fun setOwinNoCar(owinNoCar: String) = prefs.edit().putString("owinNoCar", owinNoCar).apply()

    //OWIN 토큰
    val owinToken: String
        get() = prefs.getString("owinToken", "")!!
    fun setOwinToken(owinToken: String) = prefs.edit().putString("owinToken", owinToken).apply()


    /**
     * The four helpers touch disjoint keys, so their order does not change the result; keys
     * outside them, such as pushToken, email, biometricKey, owinToken and the aurora tokens, keep
     * their values.
     */
    fun resetAll() {
        clearSession()
        clearVehicleData()
        clearChargeSettings()
        clearTidTokens()
    }

    /**
     * Unset TID values read as "N", not as empty.
     */
    val tidRefreshToken : String
        get() = prefs.getString("tidRefreshToken", "N")!!
    fun setTidRefreshToken(tidRefreshToken: String) = prefs.edit().putString("tidRefreshToken", tidRefreshToken).apply()

    val tidAccessToken : String
        get() = prefs.getString("tidAccessToken", "N")!!
    fun setTidAccessToken(value: String) = prefs.edit().putString("tidAccessToken", value).apply()

    val tidAccessTokenExpires : Long
        get() = prefs.getLong("tidAccessTokenExpires", 0)
    fun setTidAccessTokenExpires(value: Long) = prefs.edit().putLong("tidAccessTokenExpires", value).apply()

    /**
     * Writes the same values the getters return when nothing is stored, so a cleared token and a
     * never-saved one both read "N" with an expiry of 0.
     */
    fun clearTidTokens() {
        setTidRefreshToken("N")
        setTidAccessToken("N")
        setTidAccessTokenExpires(0)
    }

    //주행거리
    val totalMileage: String?
        get() = prefs.getString("totalMileage", "--")!!
    /**
     * Passing null removes the key, so setTotalMileage(null) followed by a read gives "--" again.
     */
    fun setTotalMileage(s: String?) {
        prefs.edit().putString("totalMileage", s).apply()
    }

    /**
     * Declared nullable but never null: an unset key reads 0.
     */
    val shoCheckDate: Long?
        get() {
            return prefs.getLong("shoCheckDate", 0)
        }
    /**
     * A null argument is stored as 0L, so it reads back exactly like an unset key.
     */
    fun setShoCheckDate(`val`: Long?) {
        prefs.edit().putLong("shoCheckDate", `val` ?: 0L).apply()
    }

    //충전 에러 체크 날짜
    val chargeErrorCheckDate: Long?
        get() {
            return prefs.getLong("chargeErrorCheckDate", 0)
        }
    /**
     * Same rule as setShoCheckDate: null becomes 0L, and a read after it returns 0.
     */
    fun setChargeErrorCheckDate(`val`: Long?) {
        prefs.edit().putLong("chargeErrorCheckDate", `val` ?: 0L).apply()
    }

    //충전 에러 체크 잔량
    val chargeErrorCheckBetteryLevel: Int
        get() {
            // Unset reads as 0, the same value as a stored level of zero.
            return prefs.getInt("chargeErrorCheckBetteryLevel", 0)
        }
    fun setChargeErrorCheckBetteryLevel(value: Int) {
        prefs.edit().putInt("chargeErrorCheckBetteryLevel", value).apply()
    }

    /**
     * Together with noticeModiDate, this records the last notice, which shouldShowNotice compares
     * against.
     */
    var noticeIdx: Int
        get() = prefs.getInt("noticeIdx", 0)
        set(idx) {
            prefs.edit()
                .putInt("noticeIdx", idx)
                .apply()
        }
    var noticeModiDate: String
        get() = prefs.getString("noticeModiDate", "")!!
        set(date) {
            prefs.edit()
                .putString("noticeModiDate", date)
                .apply()
        }

    //공지 번호와 수정일이 모두 저장된 값과 다를 때만 true
    fun shouldShowNotice(idx: Int, date: String): Boolean {
        // With stored noticeIdx 5 and noticeModiDate "A": (6, "B") gives true, (5, "B") gives
        // false and (6, "A") gives false. On a fresh install the stored values are 0 and "", so a
        // notice with idx 0 or an empty date is never shown.
        return if (idx == noticeIdx || date == noticeModiDate) false else true
    }


    /**
     * Removing a listener that was never registered has no effect.
     */
    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * SharedPreferences holds listeners only weakly, so the caller must keep its own reference or
     * callbacks may stop after garbage collection.
     */
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Unset reads as 0.
     */
    val pushBadgeCount : Int
        get() = prefs.getInt("pushBadgeCount", 0)
    fun setPushBadgeCount(value: Int) = prefs.edit().putInt("pushBadgeCount", value).apply()

    /**
     * A value of 0 stands for "never stored"; the same holds for the engine warning time.
     */
    val engineStartTime : Long
        get() = prefs.getLong("engineStartTime", 0)
    fun setEngineStartTime(value: Long) = prefs.edit().putLong("engineStartTime", value).apply()

    fun getEngineWarningTime(): Long = prefs.getLong("engineWarningTime", 0)
    fun setEngineWarningTime(value: Long) = prefs.edit().putLong("engineWarningTime", value).apply()

    //주간야간모드
    val dayNightMode : String
        get() = prefs.getString("dayNightMode", "default")!!
    /**
     * Unset reads as "default"; the code stores any string without checking it.
     */
    fun setDayNightMode(value: String) = prefs.edit().putString("dayNightMode", value).apply()

    //개발자 url
    val isDevUrl : Boolean
        get() = prefs.getBoolean("IS_DEV_URL", false)

    /**
     * The key "IS_DEV_URL" is upper case, unlike the other keys, and must match exactly when read
     * through isDevUrl or a listener.
     */
    fun setIsDevUrl(isDev: Boolean) = prefs.edit().putBoolean("IS_DEV_URL", isDev).apply()

    val permissionShown : Boolean
        get() = prefs.getBoolean("isPermissionShown", false)
    /**
     * Unset reads as false, so the first read after install reports that the permission prompt has
     * not been shown.
     */
    fun setPermissionShown(shown: Boolean) = prefs.edit().putBoolean("isPermissionShown", shown).apply()

    val rejectNotiPermission : Boolean
        get() = prefs.getBoolean("rejectNotiPermission", false)
    fun setRejectNotiPermission(value: Boolean) = prefs.edit().putBoolean("rejectNotiPermission", value).apply()


    val syncWatchNodeId:String
        get() = prefs.getString("syncWatchNodeId", "")!!
    /**
     * Unset reads as "".
     */
    fun setSyncWatchNodeId(syncWatchNodeId: String) {
        prefs.edit().putString("syncWatchNodeId", syncWatchNodeId).apply()
    }

    /**
     * create builds a new wrapper on each call; because every wrapper opens the same file, the
     * instances share their values.
     */
    companion object Factory {
        fun create(context: Context): AppPreferences {
            return AppPreferences(context)
        }
    }

}
