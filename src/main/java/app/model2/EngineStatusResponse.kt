package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Engine (reservation) state answer (proxy/resState); data is handed on as the server sent it.
 */
data class EngineStatusResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Any
)
