/*
 * Defines the Gson-mapped shapes of a request that sends a destination list with a header and
 * access token, and of the reply that returns an error header, a status block and stored
 * destinations. Each annotation fixes the JSON key, so Kotlin property names can change without
 * changing the wire format. The nested classes hold data only; beyond custom toString text they
 * carry no logic.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class MyCarDestinationsRequest(
    @SerializedName("header") val header: RequestHeader,
    @SerializedName("destinations") val destinations: ArrayList<Destination>,
    @SerializedName("access_token") val accessToken: String,
) {
    /**
     * Replaces the generated toString with a fixed label, while equals, hashCode and copy still
     * come from the three constructor properties.
     */
    override fun toString(): String =
        "SDestinationsMyCar(header=$header, destinations=$destinations, access_token=$accessToken)"

    /**
     * One destination entry, whose seven keys match the first seven of ResponseDestination. rpFlag
     * is its only numeric field; the coordinates and ids travel as strings.
     */
    data class Destination(
        @SerializedName("custName") val custName: String,
        @SerializedName("pkey") val pkey: String,
        @SerializedName("poiId") val poiId: String,
        @SerializedName("navSeq") val navSeq: String,
        @SerializedName("rpFlag") val rpFlag: Int,
        @SerializedName("noorX") val noorX: String,
        @SerializedName("noorY") val noorY: String,
    ) {
        /**
         * Shares the label Destinations with ResponseDestination's toString, so in logs only the
         * trailing lastUpdateTime tells a reply item from a request item.
         */
        override fun toString(): String =
            "Destinations(custName=$custName, pkey=$pkey, poiId=$poiId, navSeq=$navSeq, rpFlag=$rpFlag, noorX=$noorX, noorY=$noorY)"
    }

    data class RequestHeader(
        @SerializedName("reqTime") val reqTime: String,
        @SerializedName("svcRequester") val svcRequester: String,
    ) {
        override fun toString(): String =
            "Header(reqTime=$reqTime, svcRequester=$svcRequester)"
    }

    /**
     * Reuses the JSON key header but binds it to ResponseError, not RequestHeader, so the same key
     * maps to different fields in each direction.
     */
    data class DestinationsResponse(
        @SerializedName("header") val header: ResponseError,
        @SerializedName("uccResponseMeta") val uccResponseMeta: UccResponseMeta,
        @SerializedName("destinations") val destinations: ArrayList<ResponseDestination>,
    ) {
        override fun toString(): String =
            "RES(header=$header, uccResponseMeta=$uccResponseMeta, destinations=$destinations)"

        data class ResponseDestination(
            @SerializedName("custName") val custName: String,
            @SerializedName("pkey") val pkey: String,
            @SerializedName("poiId") val poiId: String,
            @SerializedName("navSeq") val navSeq: String,
            @SerializedName("rpFlag") val rpFlag: Int,
            @SerializedName("noorX") val noorX: String,
            @SerializedName("noorY") val noorY: String,
            @SerializedName("lastUpdateTime") val lastUpdateTime: String,
        ) {
            override fun toString(): String =
                "Destinations(custName=$custName, pkey=$pkey, poiId=$poiId, navSeq=$navSeq, rpFlag=$rpFlag, noorX=$noorX, noorY=$noorY, lastUpdateTime=$lastUpdateTime)"
        }

        data class ResponseError(
            @SerializedName("errorCode") val errorCode: String,
            @SerializedName("errorMessage") val errorMessage: String,
            @SerializedName("errorDetailCode") val errorDetailCode: String,
            @SerializedName("errorDetailMessage") val errorDetailMessage: String,
            @SerializedName("sessionId") val sessionId: String,
        ) {
            override fun toString(): String =
                "Header(errorCode=$errorCode, errorMessage=$errorMessage, errorDetailCode=$errorDetailCode, errorDetailMessage=$errorDetailMessage, sessionId=$sessionId)"
        }

        /**
         * With no toString override, the data-class default prints this as
         * UccResponseMeta(status=..., details=...).
         */
        data class UccResponseMeta(
            @SerializedName("status") val status: String,
            @SerializedName("details") val details: String,
        )
    }
}
