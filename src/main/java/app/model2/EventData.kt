/*
 * Maps a JSON response with Gson: code, subCode and message wrap a Data payload, whose brnd value
 * comes with a list of EventItem records. Each property is bound to its JSON key by
 * @SerializedName, so renaming a property leaves the wire format unchanged.
 */
package app.model2

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EventData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("subCode")
    val subCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
) {

    /**
     * Payload under the "data" key; list holds the items in the JSON array's order.
     */
    data class Data(
        @SerializedName("brnd")
        val brnd: String,
        @SerializedName("list")
        val list: ArrayList<EventItem>
    )

    /**
     * One element of that list.
     */
    data class EventItem(
        @SerializedName("DEnd")
        val DEnd: String,
        @SerializedName("DStart")
        val DStart: String,
        @SerializedName("TCampaignName")
        val TCampaignName: String,
        @SerializedName("TSeq")
        val TSeq: Int,
        @SerializedName("URL")
        val URL: String,
        @SerializedName("contentMobile")
        val contentMobile: String,
        @SerializedName("eventEndResultUrl")
        val eventEndResultUrl: String,
        @SerializedName("imgnameMobile")
        val imgnameMobile: String,
        @SerializedName("process")
        val process: String,
        @SerializedName("rnum")
        val rnum: Int,
        @SerializedName("thumbnail")
        val thumbnail: String
    )
}
