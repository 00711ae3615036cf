package auth

import com.google.gson.annotations.SerializedName

/**
 * Service centre list answer (carReserv service centre searches).
 */
data class ServiceListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<AsCenterData.AsCenterEntry>?
)
