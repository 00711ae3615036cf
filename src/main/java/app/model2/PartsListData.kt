package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Parts list answer (carReserv/getPartsList).
 */
data class PartsListData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
