/*
 * Gson fills this envelope from JSON, and its data object binds the single-letter keys id, a and i
 * to named properties through @SerializedName.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class SrpSetResponse(
    @SerializedName("code")
    val code:Int,

    @SerializedName("subCode")
    val subCode:Int,

    @SerializedName("message")
    val message:String,

    @SerializedName("data")
    val data:SrpSetData,

)
{
    /**
     * These properties are var, so their values can be reassigned after parsing.
     */
    data class SrpSetData(
        @SerializedName("id")
        var notificationId:String,

        @SerializedName("a")
        var keyA:String,

        @SerializedName("i")
        var keyI:String
    ) {
        override fun toString() = "Data(notificationId=$notificationId, a=$keyA, i=$keyI)"
    }

    /**
     * Prints under the label SrpSetData, with the nested data shown through its own toString.
     */
    override fun toString() = "SrpSetData(code=$code, subCode=$subCode, message=$message, data=$data)"

}
