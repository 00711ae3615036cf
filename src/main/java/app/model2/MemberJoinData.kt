/*
 * Gson maps a JSON reply into MemberJoinData: code, subCode and message sit beside a nested
 * MemberDetails object read from the "data" key. Where SerializedName gives a different key, Gson
 * maps that JSON key to the Kotlin property, such as "tel1" to tel01 or "postCode" to postcode.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Unlike CommonData, subCode is typed as a String here, not an Int.
 */
data class MemberJoinData (
    @SerializedName("code")
    val code: Int,
    @SerializedName("subCode")
    val subCode: String,
    @SerializedName("message")
    val message : String,
    @SerializedName("data")
    val `data`: MemberDetails
) {

    /**
     * Every field is a var, so the parsed details can be changed in place after Gson reads them.
     */
    data class MemberDetails(
        @SerializedName("addr1")
        var address1: String,
        @SerializedName("addr2")
        var address2: String,
        @SerializedName("email")
        var email: String,
        @SerializedName("lastName")
        var lastName: String,
        @SerializedName("password")
        var password: String,
        @SerializedName("postCode")
        var postcode: String,
        @SerializedName("tel1")
        var tel01: String,
        @SerializedName("tel2")
        var tel02: String,
        @SerializedName("tel3")
        var tel03: String,
        @SerializedName("userid")
        var userid: String,
        @SerializedName("ewalAddr")
        var ewalAddr: String,
        @SerializedName("ewalPub")
        var ewalPub: String
    ) {
        override fun toString(): String {
            return "Data(address1=$address1, address2=$address2, email=$email, lastName=$lastName, password=$password, postcode=$postcode, tel01=$tel01, tel02=$tel02, tel03=$tel03, userid=$userid, ewalAddr=$ewalAddr, ewalPub=$ewalPub)"
        }
    }

    override fun toString(): String {
        return "MemberJoinData(code=$code, subCode=$subCode, message=$message, data=$data)"
    }

}
