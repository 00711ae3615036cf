package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Insurance list answer (carReserv/selectAppJoinInsuList).
 */
data class InsuranceResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
