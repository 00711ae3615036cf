package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Engine (reservation) state answer (proxy/resState): the engine code the vehicle reported.
 */
data class EngineStatusResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("engineCode") val engineCode: String
    )
}
