/*
 * Gson fills these classes from the push-list JSON using the @SerializedName keys: code, subCode
 * and message sit beside data, which holds one page of messages and totalPage.
 */
package com.privalix.android.data

import com.google.gson.annotations.SerializedName

/**
 * A page of the push messages sent to a vehicle (push/sendPush/log).
 */
data class GetPushListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: PushPage
) {
    data class PushPage(
        @SerializedName("list") val list: List<PushList>,
        @SerializedName("totalPage") val totalPage: Int
    )

    /**
     * date stays the server's raw string, so any caller that needs a Date has to parse it itself.
     */
    data class PushList(
        @SerializedName("idx") val idx: Int,
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("date") val date: String
    )
}
