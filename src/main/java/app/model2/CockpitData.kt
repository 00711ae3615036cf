/*
 * Gson maps a JSON response onto this class: the numeric code, subCode and message travel with a
 * single nested Data payload that holds vehicle cockpit readings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CockpitData (
    @SerializedName("code")
    val code: Int,

    @SerializedName("subCode")
    val subCode: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: Data
) {

    /**
     * The fields are var and kept as strings exactly as sent, so callers must parse any fuel or
     * mileage numbers themselves.
     */
    data class Data (
        @SerializedName("id")
        var id: String,

        @SerializedName("fuelQuantity")
        var fuelQuantity: String,

        @SerializedName("fuelAutonomy")
        var fuelAutonomy: String,

        @SerializedName("totalMileage")
        var totalMileage: String
    )
}
