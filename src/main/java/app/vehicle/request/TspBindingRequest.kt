/*
 * Gson serializes vin, email and userId under those names; only email and userId are reassignable.
 */
package app.vehicle.request

import com.google.gson.annotations.SerializedName

data class TspBindingRequest(
    @SerializedName("vin") val vin: String,
    @SerializedName("email") var email: String,
    @SerializedName("userId") var userId: String
)
