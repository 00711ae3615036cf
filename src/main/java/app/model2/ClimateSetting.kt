/*
 * Holds climate values mapped by Gson; every field is nullable and can be reassigned.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ClimateSetting(
    @SerializedName("temperature")
    var temperature: Int?,

    @SerializedName("heatLevel")
    var heatLevel: Int?,

    @SerializedName("ventLevel")
    var ventLevel: Int?
) {
}
