/*
 * Maps the notice list in two nullable layers, data then items, so both need a null check before
 * use.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Notice list answer (etc/getNoticeList).
 */
data class NoticeData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: NoticePayload?
) {
    data class NoticePayload(
        @SerializedName("items") val items: List<NoticeItem>?
    ) {
        /**
         * Kotlin names here differ from the JSON keys, which the annotations map.
         */
        data class NoticeItem(
            @SerializedName("idx") val idxValue: Int,
            @SerializedName("modiDate") val modiDateText: String,
            @SerializedName("contentUrl") val contentUrlText: String
        )
    }
}
