/*
 * Gson binds the toUserPhone and carImageUrl JSON keys to these string fields.
 */
package app.vehicle.model

import com.google.gson.annotations.SerializedName

data class ShareRemarkModel(
    @SerializedName("toUserPhone")
    val toUserPhone: String,
    @SerializedName("carImageUrl")
    val carImageUrl: String
)
