/*
 * Gson maps a phone's brand, model and OS version to and from JSON.
 */
package app.vehicle.model

import com.google.gson.annotations.SerializedName

data class DigitalKeyPhoneModel(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("osVersion")
    val osVersion: String
)
