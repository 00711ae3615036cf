package auth

import com.google.gson.annotations.SerializedName

/**
 * Battery status answer (garage/batteryStatus).
 */
data class BatteryStatusResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: app.model2.VehiclesData.BatteryStatus?
)
