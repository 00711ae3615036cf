/*
 * Gson data classes for one JSON response: an envelope with code, subCode and message whose data
 * array holds stations, each holding its own chargers array. Gson fills each property from the key
 * in its SerializedName, so the JSON key chargers lands in chargerList. Each level overrides
 * toString, so printing the envelope also prints every station and charger.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class StationResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<Station>
) {
    /**
     * Coordinates, opening times and the station's fastChargerCnt are kept as strings exactly as
     * sent, while distance and both institution fields are nullable.
     */
    data class Station(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("openTime") val openTime: String,
        @SerializedName("closeTime") val closeTime: String,
        @SerializedName("fastChargerType") val fastChargerType: String,
        @SerializedName("fastChargerCnt") val fastChargerCnt: String,
        @SerializedName("addrRoad") val addrRoad: String,
        @SerializedName("latitude") val latitude: String,
        @SerializedName("longitude") val longitude: String,
        @SerializedName("distance") val distance: String?,
        @SerializedName("institutionName") val institutionName: String?,
        @SerializedName("institutionPhoneNumber") val institutionPhoneNumber: String?,
        @SerializedName("chargers") val chargerList: ArrayList<Charger>
    ) {
        /**
         * Unlike the station, charger counts and status are nullable Int values.
         */
        data class Charger(
            @SerializedName("stationName") val stationName: String,
            @SerializedName("chargerId") val chargerId: String,
            @SerializedName("status") val status: Int?,
            @SerializedName("fastChargerType") val fastChargerType: String?,
            @SerializedName("fastChargerCnt") val fastChargerCnt: Int?,
            @SerializedName("slowChargerType") val slowChargerType: String?,
            @SerializedName("slowChargerCnt") val slowChargerCnt: Int?
        ) {
            override fun toString(): String {
                return "Charger(stationName=$stationName, chargerId=$chargerId, status=$status, fastChargerType=$fastChargerType, fastChargerCnt=$fastChargerCnt, slowChargerType=$slowChargerType, slowChargerCnt=$slowChargerCnt)"
            }
        }

        /**
         * Prints with the label Data rather than Station, and includes each charger through
         * chargerList's own toString.
         */
        override fun toString(): String {
            return "Data(id=$id, name=$name, openTime=$openTime, closeTime=$closeTime, fastChargerType=$fastChargerType, fastChargerCnt=$fastChargerCnt, addrRoad=$addrRoad, latitude=$latitude, longitude=$longitude, distance=$distance, institutionName=$institutionName, institutionPhoneNumber=$institutionPhoneNumber, chargerList=$chargerList)"
        }
    }

    /**
     * Prints with the label RpStationData rather than the class name.
     */
    override fun toString(): String {
        return "RpStationData(code=$code, subCode=$subCode, message=$message, data=$data)"
    }
}
