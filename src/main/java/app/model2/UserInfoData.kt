/*
 * Holds a user-profile response parsed by Gson: an outer envelope with numeric code, subCode and
 * message wrapping a nested Data record of contact, address, consent and wallet fields. Each
 * property is bound to its JSON key by @SerializedName, so Kotlin names differ from the wire
 * names.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson can build these objects without running the Kotlin constructor, so a key missing from the
 * JSON may leave a non-null property such as data holding null at runtime.
 */
data class UserInfoData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) {
    /**
     * Fields are var, so a parsed record can be changed in place. Phone numbers and postal codes
     * arrive split into parts, with home and job sets kept apart. The Yn flags and isEmailAccount
     * are Strings rather than Booleans.
     */
    data class Data(
        @SerializedName("userid") var userId: String,
        @SerializedName("uName") var name: String,
        @SerializedName("uBirth") var birthDay: String,
        @SerializedName("uBirthType") var birthType: String,
        @SerializedName("uEmail") var email: String,
        @SerializedName("uZip1") var zip01: String,
        @SerializedName("uZip2") var zip02: String,
        @SerializedName("uAdd1") var address01: String,
        @SerializedName("uAdd2") var address02: String,
        @SerializedName("uTel1") var tel01: String,
        @SerializedName("uTel2") var tel02: String,
        @SerializedName("uTel3") var tel03: String,
        @SerializedName("uCZip1") var zipJob01: String,
        @SerializedName("uCZip2") var zipJob02: String,
        @SerializedName("uCAdd1") var addressJob01: String,
        @SerializedName("uCAdd2") var addressJob02: String,
        @SerializedName("uCTel1") var telJob01: String,
        @SerializedName("uCTel2") var telJob02: String,
        @SerializedName("uCTel3") var telJob03: String,
        @SerializedName("uHtel1") var mobile01: String,
        @SerializedName("uHtel2") var mobile02: String,
        @SerializedName("uHtel3") var mobile03: String,
        @SerializedName("cDmLocation") var connectAddress: String,
        @SerializedName("cSmsYn") var smsYn: String,
        @SerializedName("cEmailYn") var emailYn: String,
        @SerializedName("uTelYn") var telYn: String,
        @SerializedName("isEmailAccount") var isEmailAccount: String,
        @SerializedName("uAddrYn") var postYn: String,
        @SerializedName("ewalPub") var eWalPub: String,
        @SerializedName("ewalAddr") var eWalAddress: String,
        @SerializedName("hyundaiAgreeVinList") var hyundaiAgreeVinList: ArrayList<String>
    )
}
