package app.model2

import com.google.gson.annotations.SerializedName

/**
 * In-car member or car registration answer (inCar/memberRegist, addCar).
 */
data class InCarRegistResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
