/*
 * Models a login reply that Gson reads from JSON: an outer envelope of code, subCode and message
 * wraps a LoginData holding the auth token and user account fields. Each property is tied to its
 * JSON key by SerializedName, so Kotlin names may differ from the keys, as userEmail and userName
 * do. Both classes override toString to print every field on a single line.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class LoginResponse2(
    @SerializedName("code")
    val code: Int,
    @SerializedName("subCode")
    val subCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: LoginData
) {
    /**
     * Prints the envelope fields and then data, which expands through LoginData's own toString.
     */
    override fun toString(): String =
        "LoginData(code=$code, subCode=$subCode, message=$message, data=$data)"

    data class LoginData(
        @SerializedName("authToken")
        var authToken: String,
        @SerializedName("loginCode")
        var loginCode: Int,
        @SerializedName("personId")
        var personId: String?,
        @SerializedName("rmkrAgree")
        var rmkrAgree: String,
        @SerializedName("gigyaRegistered")
        var gigyaRegistered: String,
        @SerializedName("email")
        var userEmail: String,
        @SerializedName("username")
        var userName: String,
        @SerializedName("userid")
        var userid: String,
        @SerializedName("uTel")
        var uTel: String,
        @SerializedName("uHtel")
        var uHtel: String,
        @SerializedName("gigyaId")
        var gigyaId: String,
        @SerializedName("gigyaVerified")
        var gigyaVerified: String,
        @SerializedName("testToken")
        var testToken: String?,
        @SerializedName("hasRsmCar")
        var hasRsmCar: String,
        @SerializedName("hasRnwCar")
        var hasRnwCar: String,
        @SerializedName("ownerStatus")
        var ownerStatus: String?,
        @SerializedName("popYn")
        var popYn: String?,
        @SerializedName("tspAuthCode")
        var tspAuthCode: String?
    ) {
        /**
         * Interpolates each nullable field directly, so a missing personId, testToken,
         * ownerStatus, popYn or tspAuthCode appears as the text null.
         */
        override fun toString(): String =
            "Data(authToken=$authToken, loginCode=$loginCode, personId=$personId, rmkrAgree=$rmkrAgree" +
                ", gigyaRegistered=$gigyaRegistered, userEmail=$userEmail, userName=$userName, userid=$userid" +
                ", uTel=$uTel, uHtel=$uHtel, gigyaId=$gigyaId, gigyaVerified=$gigyaVerified" +
                ", testToken=$testToken, hasRsmCar=$hasRsmCar, hasRnwCar=$hasRnwCar" +
                ", ownerStatus=$ownerStatus, popYn=$popYn, tspAuthCode=$tspAuthCode)"
    }
}
