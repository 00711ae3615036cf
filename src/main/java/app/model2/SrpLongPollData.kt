/*
 * Gson maps a long-poll JSON reply into these classes: a top-level code, message and list of
 * entries, each entry holding two objects of one shared status shape.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class SrpLongPollData (
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<Data>
) {
    /**
     * Entry fields are var, so they can be reassigned after parsing, unlike the val fields
     * elsewhere.
     */
    data class Data(
        @SerializedName("notificationId")
        var notificationId: String,
        @SerializedName("notifDate")
        var notifDate: String,
        @SerializedName("vin")
        var vin: String,
        @SerializedName("personId")
        var personId: String,
        @SerializedName("kmrUserId")
        var kmrUserId: String,
        @SerializedName("actionType")
        var actionType: String,
        @SerializedName("srpResponse")
        var srpResponse: Status,
        @SerializedName("commandResponse")
        var commandResponse: Status,
    )

    /**
     * Used for both srpResponse and commandResponse.
     */
    data class Status(
        @SerializedName("status")
        val status: String,
        @SerializedName("loginB")
        val loginB: String,
        @SerializedName("loginSalt")
        val loginSalt: String,
    )
}
