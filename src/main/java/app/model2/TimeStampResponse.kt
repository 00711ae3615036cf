/*
 * Gson maps a time reply whose data carries a timestamp string and a millisecond value, in both
 * String and Long form.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeStampResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: TimeStampData
) : Serializable {
    /**
     * Every field is nullable, so any of them may be missing. Serializable here lets the
     * Serializable outer reply include its data.
     */
    data class TimeStampData(
        @SerializedName("timeStamp") var timeStamp: String?,
        @SerializedName("timeMillisString")var timeMillisString: String?,
        @SerializedName("timeMillisLong")var timeMillisLong: Long?,
     ) : Serializable
}
