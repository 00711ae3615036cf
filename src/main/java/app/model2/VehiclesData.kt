/*
 * Maps a JSON vehicle-list response onto Kotlin classes through Gson's @SerializedName keys. The
 * outer object carries a code, a message and a list of VehicleDetail records, and each record
 * nests an Owner, an Owin, a RepairData and a nullable BatteryStatus. The classes only hold data,
 * and nothing here parses or checks it. Every property is a var, so a parsed record can be changed
 * later, and data-class equals and hashCode follow those changes.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level response wrapper. It is not Serializable itself, so only VehicleDetail entries, not the whole
 * response, can be passed through Java serialization.
 */
data class VehiclesData (
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<VehicleDetail>
){
    /**
     * One vehicle record. The JSON key "status" lands in isApproval, so the property name and the
     * key differ, and only the annotation decides which key is read. Gson sets fields by
     * reflection, so a key absent from the JSON can leave a non-null type such as vin or services
     * holding null without Kotlin's null checks running. No serialVersionUID is declared, so
     * adding, removing or retyping a property changes the computed one, and objects serialized
     * before the change then fail to read back.
     */
    data class VehicleDetail (
        @SerializedName("exteriorColor") var exteriorColor: String?,
        @SerializedName("isConnectedCar") var isConnectedCar: String?,
        @SerializedName("carName") var carName: String,
        @SerializedName("mile") var mile: String,
        @SerializedName("exteriorColorName") var exteriorColorName: String?,
        @SerializedName("modelCode") var modelCode: String,
        @SerializedName("mcode") var mcode: String,
        @SerializedName("shortName") var shortName: String?,
        @SerializedName("fullName") var fullName: String?,
        @SerializedName("fuelCd") var fuelCd: String,
        @SerializedName("vin") var vin: String,
        @SerializedName("vehicRegno") var vehicRegno: String?,
        @SerializedName("vehicleImgUrl") var vehicleImgUrl: String?,
        @SerializedName("profileImgUrl") var profileImgUrl: String?,
        @SerializedName("alias") var alias: String?,
        @SerializedName("isOtpVerified") var isOtpVerified: String?,
        @SerializedName("status") var isApproval: String?,
        @SerializedName("outyear") var outyear: String,
        @SerializedName("services") var services: ArrayList<String>,
        @SerializedName("isPrivacyMode") var isPrivacyMode: String,
        @SerializedName("pbo") var pbo: String,
        @SerializedName("owner") var owner: Owner,
        @SerializedName("owin") var owin: Owin,
        @SerializedName("isSharedCar") var isSharedCar: String?,
        @SerializedName("hasElecEngine") var hasElecEngine: String?,
        @SerializedName("happycareContractable") var happycareContractable: String?,
        @SerializedName("umsCheckDi") var umsCheckDi: String,
        @SerializedName("repairInfo") var repairInfo: RepairData,
        @SerializedName("pinSet") var pinSet: String,
        @SerializedName("nearestChargeSchedule") var nearestChargeSchedule: String,
        @SerializedName("nearestHvacSchedule") var nearestHvacSchedule: String,
        @SerializedName("batteryStatus") var batteryStatus: BatteryStatus?,
        @SerializedName("isQuotaLimit") var isQuotaLimit: String?,
        @SerializedName("bindingState") var bindingState: String?,
        @SerializedName("termsVersion") var termsVersion: String?,
        @SerializedName("gGurStr") var gGurStr: String,
        @SerializedName("gGurDate") var gGurDate: String?,
        @SerializedName("gGurRemain") var gGurRemain: String,
        @SerializedName("pGurStr") var pGurStr: String,
        @SerializedName("pGurDate") var pGurDate: String,
        @SerializedName("pGurRemain") var pGurRemain: String,
        @SerializedName("platform") var platform: String?,
        @SerializedName("shareId") var shareId: String?,
        @SerializedName("endDate") var endDate: String?,
        @SerializedName("simActive") var simActive: String?,
        @SerializedName("useRciYn") var useRciYn: String,
    ) : Serializable

    /**
     * Each phone number arrives in three parts, uTel1 to uTel3 and uHtel1 to uHtel3. Only the
     * third part of each number, along with userid, is typed non-null, so code that joins the
     * parts must handle null in the first two.
     */
    data class Owner (
        @SerializedName("uTel1") var uTel1: String?,
        @SerializedName("uTel2") var uTel2: String?,
        @SerializedName("uTel3") var uTel3: String,
        @SerializedName("uHtel1") var uHtel1: String?,
        @SerializedName("uHtel2") var uHtel2: String?,
        @SerializedName("uHtel3") var uHtel3: String,
        @SerializedName("uName") var uName: String?,
        @SerializedName("userid") var userid: String,
    ) : Serializable

    /**
     * Both fields are nullable strings, so callers must handle a record where isOwin or owinLink
     * is missing.
     */
    data class Owin (
        @SerializedName("isOwin") var isOwin: String?,
        @SerializedName("owinLink") var owinLink: String?
    ) : Serializable

    /**
     * recallCount, shareDriverTotalCount and consumeCnt are primitive Int fields, so when their
     * key is missing Gson leaves them at 0, and that result looks the same as a real count of
     * zero. The non-null date strings, reserveDate and consumeRecDt, can still hold null for the
     * reflection reason given on VehicleDetail.
     */
    data class RepairData (
        @SerializedName("lastestRepairDate") var lastestRepairDate: String?,
        @SerializedName("shareDriverRepresentName") var shareDriverRepresentName: String?,
        @SerializedName("reserveDate") var reserveDate: String,
        @SerializedName("recallCount") var recallCount: Int,
        @SerializedName("shareDriverTotalCount") var shareDriverTotalCount: Int,
        @SerializedName("consumeCnt") var consumeCnt: Int,
        @SerializedName("consumeRecDt") var consumeRecDt: String,
        @SerializedName("consumeRecDtDDay") var consumeRecDtDDay: String,
    ) : Serializable

    /**
     * Each nested type must stay Serializable, because serializing a VehicleDetail object also writes its
     * owner, owin, repairInfo and batteryStatus, and a non-Serializable field there throws
     * NotSerializableException.
     */
    data class BatteryStatus (
        @SerializedName("chargingRemainingTime") var chargingRemainingTime: String,
        @SerializedName("chargingStatus") var chargingStatus: Int,
        @SerializedName("id") var id: String,
        @SerializedName("batteryAutonomy") var batteryAutonomy: Int,
        @SerializedName("plugStatus") var plugStatus: Int,
        @SerializedName("batteryLevel") var batteryLevel: Int
    ) : Serializable
}
