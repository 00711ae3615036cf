/*
 * Maps the user search JSON by Gson key names; the found user's id sits two levels down, at
 * data.user.userId.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Car-share user search answer (shareCar/user/find).
 */
data class FindUserResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: FindUserData
) {
    data class FindUserData(
        @SerializedName("user") val user: User
    ) {
        /**
         * Only userId is read from each user object.
         */
        data class User(
            @SerializedName("userId") val userId: String
        )
    }
}
