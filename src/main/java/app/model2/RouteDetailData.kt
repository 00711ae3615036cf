/*
 * Gson reads one route entry into RouteDetailData, with battery values, distance and charge time
 * kept as strings and the station nested as a StationResponse.Station.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class RouteDetailData(
    @SerializedName("startBatteryValue")
    var startBatteryValue: String?,
    @SerializedName("batteryValue")
    var batteryValue: String?,
    @SerializedName("chargeBatteryValue")
    var chargeBatteryValue: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("distance")
    var distance: String?,
    @SerializedName("chargeTime")
    val chargeTime: String?,
    @SerializedName("stationInfo")
    val stationInfo: StationResponse.Station?,
) {
    /**
     * Every field is nullable, so a key missing from the JSON prints as null here, and the output
     * is labelled RpRouteDetailData, not with the class name.
     */
    override fun toString(): String {
        return "RpRouteDetailData(startBattryValue=$startBatteryValue, batteryValue=$batteryValue, chargeBatteryValue=$chargeBatteryValue, name=$name, distance=$distance, chargeTime=$chargeTime, stationInfo=$stationInfo)"
    }
}
