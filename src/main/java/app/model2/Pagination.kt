/*
 * Gson maps paging info: the requested page number, page size and count of shown page numbers,
 * plus the reply's display range, totals and last page.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class Pagination (
    @SerializedName("requestData")val requestData: RequestData,
    @SerializedName("reponseData") val responseData: ResponseData
) {
    data class RequestData (
        @SerializedName("pageNo") val pageNo : Int,
        @SerializedName("itemCountPerPage") val itemCountPerPage : Int,
        @SerializedName("displayPageNoCount") val displayPageNoCount : Int
    )

    data class ResponseData (
        @SerializedName("displayStartPageNo") val displayStartPageNo : Int,
        @SerializedName("displayEndPageNo") val displayEndPageNo : Int,
        @SerializedName("totalItemCount") val totalItemCount : Int,
        @SerializedName("startItemNo") val startItemNo : Int,
        @SerializedName("maxPageNo") val maxPageNo : Int
    )
}
