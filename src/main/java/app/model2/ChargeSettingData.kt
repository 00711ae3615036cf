/*
 * Models a charge setting that Gson maps to and from JSON, with every value held as a string and
 * the charge time and charger type allowed to be null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChargeSettingData(
    @SerializedName("fullChargeValue")
    var fullChargeValue: String,
    @SerializedName("startMileValue")
    var startMileValue: String,
    @SerializedName("startBatteryValue")
    var startBatteryValue: String,
    @SerializedName("batteryValue")
    var batteryValue: String,
    @SerializedName("chargeTime")
    var chargeTime: String?,
    @SerializedName("chargerType")
    var chargerType: String?
): Serializable {
    /**
     * Lists all six properties in declaration order, showing null for an absent chargeTime or
     * chargerType.
     */
    override fun toString(): String =
        "RpChargeSettingData(fullChargeValue=$fullChargeValue, startMileValue=$startMileValue" +
            ", startBatteryValue=$startBatteryValue, batteryValue=$batteryValue" +
            ", chargeTime=$chargeTime, chargerType=$chargerType)"
}
