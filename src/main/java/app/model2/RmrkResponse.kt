package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Identity check answer (auth/checkDi).
 */
data class RmrkResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
