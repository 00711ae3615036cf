/*
 * Gson fills this from a reply that holds code, subCode, message and a list of schedule items.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HvacScheduleResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<HvacScheduleItem>
) {
    /**
     * Items are Serializable, but the outer reply is not. Because dayOfWeeks is an Array,
     * data-class equality compares it by reference.
     */
    data class HvacScheduleItem(
        @SerializedName("idx") var idx: Int,
        @SerializedName("activated") var activated: String,
        @SerializedName("readyAtTime") var readyAtTime: String,
        @SerializedName("dayOfWeeks")var dayOfWeeks: Array<Int>,
        ) : Serializable
}
