/*
 * Holds a schedule response that Gson fills from JSON, with status codes, a message and a list of
 * charge slots; only the nested slot type is Serializable.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChargeScheduleData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: ArrayList<ChargeSlot>) {

    /**
     * The fields are mutable, and dayOfWeeks is an Array, so the generated equals compares that
     * array by reference, not by content.
     */
    data class ChargeSlot(
        @SerializedName("idx") var idx: Int,
        @SerializedName("activated")
        var activated: String,
        @SerializedName("startTime")
        var startTime: String?,
        @SerializedName("duration")
        var duration: Int?,
        @SerializedName("dayOfWeeks")
        var dayOfWeeks: Array<Int?>?
    ): Serializable
}
