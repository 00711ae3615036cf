/*
 * Gson model of a response listing manual entries, each with a file name, model details, two depth
 * levels, a URL and an existence flag.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleManual (
    @SerializedName("code") val code : Int,
    @SerializedName("subCode") val subCode : Int,
    @SerializedName("message") val message : String,
    @SerializedName("data") var data: Array<Data>
) {
    /**
     * Entries are Serializable on their own, while the outer VehicleManual is not.
     */
    data class Data (
        @SerializedName("fileName") var fileName : String,
        @SerializedName("modelCode") var modelCode : String,
        @SerializedName("depth1") var depth1 : String,
        @SerializedName("depth2") var depth2 : String,
        @SerializedName("model") var model : String,
        @SerializedName("url") var url : String,
        @SerializedName("isExist") var isExist : Boolean
    ): Serializable
}
