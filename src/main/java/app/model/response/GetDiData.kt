/*
 * Payload of GetDiResponse: the DI string at the data key.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class GetDiData(
    @SerializedName("di") val di: String
)
