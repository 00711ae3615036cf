package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeStampData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) : Serializable {
    /**
     * Must stay Serializable because the outer response holds it; otherwise serializing that
     * response throws NotSerializableException.
     */
    data class Data(
        @SerializedName("timeStamp") var timeStamp: String?,
        @SerializedName("timeMillisString")var timeMillisString: String?,
        @SerializedName("timeMillisLong")var timeMillisLong: Long?,
     ) : Serializable
}
