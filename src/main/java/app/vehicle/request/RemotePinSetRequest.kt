/*
 * Pairs a target VIN with a PIN code; only pinCode can be reassigned.
 */
package app.vehicle.request

import com.google.gson.annotations.SerializedName

data class RemotePinSetRequest(
    @SerializedName("targetVin") val targetVin: String,
    @SerializedName("pinCode") var pinCode: String
)
