/*
 * Holds one reading of an electric vehicle's charging and battery state as a plain Serializable
 * bean. The boxed Integer, Float and String fields stay null until a setter fills them, and int
 * constants give the code tables for charger connection, charging and booking states. Only two
 * getters compute anything: getChargeLevel truncates the stored Float to a whole number, and
 * getStateOfCharge turns a zero charge into 6 while chargeSts is 1, writing that 6 back into the
 * field. The static isNormal tests a charger connection code against the fault codes. Several
 * setter and getter pairs share one field, so the last call decides its value.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, including bt, so any field type added here
 * must also be serializable for an instance to serialize.
 */
public class ElectricVehicleStatus implements Serializable {

    /**
     * Has the value 0, the same as NON_CONNECT; both name the disconnected state that
     * statusOfChargerConnection reports.
     */
    public final static int CHARGER_CONNECTION_STATUS_DISCONNECTED = 0;

    /**
     * The NON_CONNECT signal will give a signal if user plug change charger but not stop charging process
     * Non-zero value will mean that charger is connected and value represents the reason
     * 0x0: System in Standby State - Not Connected.
     * 0x1: Lock Up State Fault
     * 0x2: Pow. Available but not activated.
     * 0x3: Connected and Power ON.
     * 0x7: CP signal failure
     * User might use this information to stop charging process.
     */
    public final static int NON_CONNECT = 0;
    /**
     * Codes 1 and 7 are the only values isNormal rejects. Codes 0, 2 and 3, and any code outside
     * this table such as 4, pass it.
     */
    public final static int LOCK_UP_STATE_FAUILUER = 1;
    public final static int POW_AVAILABLE_NOT_ACTIVE = 2;
    public final static int CONNECT_AND_POWER = 3;
    public final static int CP_SIGNAL_FAUILURE = 7;

    /**
     * Enum for charging Status
     * <p>
     * 0 default
     * 1...in charging process
     * 2...charged complete
     * 3...charge Fault
     */
    public final static int STATUS_CHARGING = 1;
    /**
     * These charging codes use the values 0 to 2, which the booking constants below also use, so a
     * raw int does not say which table it comes from. Match chargeSts against this group.
     * getStateOfCharge tests chargeSts against the literal 1, which is the value of
     * STATUS_CHARGING.
     */
    public final static int STATUS_CHARGE_COMPLETE = 2;
    public final static int STATUS_CHARGE_FAULT = 3;
    /**
     * STATUS_DEFAULT, STATUS_NOT_APPOINT, NON_CONNECT and CHARGER_CONNECTION_STATUS_DISCONNECTED
     * are all 0, so a field holding 0 matches all of them.
     */
    public final static int STATUS_DEFAULT = 0;

    /**
     * Enum for reservation status
     * <p>
     * 0 Not appointed
     * 1 Appointing
     * 2 Appoint finish
     * 4 Heating
     * 5 Fail Silent
     * 6 Waiting
     */

    public final static int STATUS_NOT_APPOINT = 0;
    /**
     * These are the booking codes for bookChargeSts. The group has no constant for 3, and its 0, 1
     * and 2 have the same values as STATUS_DEFAULT, STATUS_CHARGING and STATUS_CHARGE_COMPLETE.
     */
    public final static int STATUS_APPOINTING = 1;
    public final static int STATUS_APPOINT_FINISH = 2;
    public final static int STATUS_HEATING = 4;
    public final static int STATUS_FAIL_SILENT = 5;
    public final static int STATUS_WAITING = 6;

    /**
     * 是否充电中
     */
    private boolean isCharging;
    /**
     * 是否插枪
     */
    private boolean isPluggedIn;
    /**
     * 电量百分比
     */
    private Integer stateOfCharge;
    /**
     * 电量百分比
     */
    private Float chargeLevel;
    /**
     * 充满电需要的时间
     */
    private Integer timeToFullyCharged;
    /**
     * 充电状态 0：充电枪已断开连接/未连接  1：系统处于低压锁定状态  2：电源可用，但未激活 3：插枪且处于活跃状态 7：CP信号故障
     */
    private Integer statusOfChargerConnection;
    /**
     * 车辆充电状态
     */
    private Integer chargeSts;
    /**
     * 预约充电状态
     */
    private Integer bookChargeSts;
    /**
     * 预估行驶里程
     */
    private Integer distanceToEmptyOnBatteryOnly;
    /**
     * 48V SOC
     */
    private Integer ems48VSOC;
    /**
     * Error flag describing the status of the DCDC driver
     */
    private Integer emsHVRBSError;
    /**
     * Indicates which mode of RBS is active
     */
    private Integer emsRBSModeDisplay;
    /**
     * Overvoltage active flag
     */
    private Integer emsOVPActive;
    /**
     * Temperature of device sensor 1.
     */
    private Integer ems48vPackTemp1;
    /**
     * Temperature of device sensor 2.
     */
    private Integer ems48vPackTemp2;
    /**
     * Installed SW Version Number BMSL
     */
    private Integer emsBMSLBuildSwVersion;
    /**
     * Lifetime remaining value of the CB capacitor in percent,
     */
    private Integer emsCBRemainingLife;
    /**
     * 平均能耗
     */
    private Float averPowerConsumption;

    /**
     * 直流充电电压,单位V
     */
    private String dcChargeUAct;

    /**
     * 瞬时能耗
     */
    private String indPowerConsumption;

    /**
     * 无线充电
     * MDB Active
     */
    private String dcDcActvd;

    /**
     * MB 48v的电池放电SOC
     */
    private String ems48VDisSOC;

    /**
     * 直流充电电流,单位A
     */
    private String dcChargeIAct;

    /**
     * 实际交流充电电流,单位A
     */
    private String chargeIAct;
    /**
     * 实际交流充电电压,单位V
     */
    private String chargeUAct;
    /**
     * 无线充电
     * 电池包的有效SOC，OBC根据电池包的SOC和某一比例配置计算得到，处理完成上报
     */
    private String wptObjt;
    /**
     * 精准对位成功
     */
    private String wptFineAlignt;
    /**
     * 无线充模式激活或退出无线充状态,0x00, Deactivate WPT |
     * 0x01,Activate WPT
     */
    private String wptActived;

    /**
     * 无线充电电流
     */
    private String wptChargeIAct;

    /**
     * 无线充电电压
     */
    private String wptChargeUAct;

    /**
     * 无线充电状态
     */
    private String wptChargeSts;

    /**
     * 直流充电连接状态
     * 0x0 ,Disconnect
     * 0x1, Transient
     * 0x2, Connected 
     * 0x3, Error
     */
    private String dcDcConnectStatus;

    /**
     * 直流充电状态 *
     * 0x0, NotActiveNotCharging|
     * 0x1,notActiveCharging |
     * 0x2,ChargingComplete
     */
    private String dcChargeSts;

    /**
     * 交流充电连接状态
     * 0x0 ,Disconnect
     * 0x1, Transient
     * 0x2, Connected
     * 0x3, Error
     */
    private String disChargeConnectStatus;

    /**
     * 交流充电电流
     */
    private String disChargeIAct;
    /**
     * 交流电压
     */
    private String disChargeUAct;

    /**
     * 交流充电状态
     * 0x0, NotActiveNotCharging|
     * 0x1, notActiveCharging |
     * 0x2, ChargingComplete
     */
    private String disChargeSts;

    /**
     * 充电盖板状态
     * 0x0,close |
     * 0x1,open
     */
    private String chargeLidStatus;
    /**
     * 充电盖板前端状态
     * 0x0,close |
     * 0x1,open
     */
    private String chargeLidFrontStatus;
    /**
     * 充电盖板后端状态
     * 0x0,close |
     * 0x1,open
     */
    private String chargeLidRearStatus;
    /**
     * 目标CC 充电时间
     */
    private String timeToTargetDisCharged;
    /**
     * AC充电盖板状态
     */
    private String chargeLidAcStatus;
    /**
     * ACDC充电盖板状态
     */
    private String chargeLidDcAcStatus;


    /**
     * This field, distanceToEmptyOnBattery100Soc and distanceToEmptyOnBatteryOnly are set
     * independently, and no code here derives one from another.
     */
    private Integer distanceToEmptyOnBattery20Soc;

    // 电池状态
    private Integer distanceToEmptyOnBattery100Soc;

    /**
     * chargerState is separate from statusOfChargerConnection. isNormal checks only the code
     * passed to it, and no code here links the two fields.
     */
    private Integer chargerState;

    // 电池加热信息
    /**
     * 时间
     */
    private String timeToPulseHeated;
    /**
     * 状态
     */
    private String pulseHeatStatus;
    /**
     * 温度
     */
    private String pulseHeatTempActive;
    /**
     * 周期
     */
    private String pulseHeatCycleActive;
    /**
     * 外放电动力电池最小温度
     */
    private String hvMinTemp;
    /**
     * 外放电功率
     */
    private String realDisChgPwr;
    /**
     * ACDC放电状态
     */
    private String acDisChrgStatus;
    /**
     * DCDC放电状态
     */
    private String dcDisChrgStatus;
    /**
     * 放电连接状态
     */
    private String disChgConnectStatus;
    /**
     * 放电AC Derate
     */
    private String disChgACDerate;
    /**
     * 放电模式
     */
    private String disChgModel;
    /**
     * 里程预计增加
     */
    private String disChgDteodometerFeed;
    /**
     * 电池包加热交流充电连接状态
     */
    private String bmshChgConnState;

    /**
     * toString does not print this field, the two panel fields after it, acDisChrgStatus or
     * dcDisChrgStatus, so logging an instance through toString does not show them.
     */
    private String frontPanelDisChrgStatus;

    private String midPanelDisChrgStatus;

    private String rearPanelDisChrgStatus;

    /**
     * 外放电度数
     */
    private String disChargeDegree;

    /**
     * 外放电功率
     */
    private String disChargePower;

    /**
     * 平均能耗
     */
    private String averTraPowerConsumption;

    /**
     * 电池等级
     */
    private Bt bt;

    /**
     * The checks use the charger fault constants CP_SIGNAL_FAUILURE (7) and
     * LOCK_UP_STATE_FAUILUER (1). Null counts as normal: 2 gives true, while 1 and 7 give false.
     * Because && binds tighter than ||, the null test runs first and prevents unboxing null.
     */
    public static boolean isNormal(Integer statusOfChargerConnection) {
        // Comparing an Integer with the int constants unboxes it, so the values compare by number
        // and not by reference.
        return statusOfChargerConnection == null || statusOfChargerConnection != CP_SIGNAL_FAUILURE && statusOfChargerConnection != LOCK_UP_STATE_FAUILUER;
    }

    public Integer getChargeLevel() {
        // The conditional expression has type Integer, so the null branch returns null without
        // unboxing. The int cast truncates toward zero: 85.9f gives 85 and 0.4f gives 0. The field
        // keeps its fraction, and only this read drops it.
        return chargeLevel != null ? (int) chargeLevel.floatValue() : null;
    }

    public Integer getStateOfCharge() {
        // Each null test runs before its unboxing comparison, so a null chargeSts or a null
        // stateOfCharge skips the rewrite instead of throwing. For example, chargeSts 1 with
        // stateOfCharge 0 returns 6, while chargeSts 2 with stateOfCharge 0 returns 0.
        if (chargeSts != null && chargeSts == 1 && stateOfCharge != null && stateOfCharge == 0) {
            // The assignment persists, so later reads, toString and serialization all see 6, even
            // if chargeSts changes afterwards, until setStateOfCharge stores a new value.
            stateOfCharge = 6;
        }
        return stateOfCharge;
    }


    @Override
    public String toString() {
        // String fields print inside single quotes and the other fields without them, so a null
        // String shows as 'null' and a null Integer as null. bt prints through its own toString.
        // stateOfCharge and chargeLevel print the raw stored values: chargeLevel keeps its
        // fraction, and stateOfCharge shows 0 rather than 6 unless getStateOfCharge has already
        // rewritten it.
        return "ElectricVehicleStatus{" +
                "isCharging=" + isCharging +
                ", isPluggedIn=" + isPluggedIn +
                ", stateOfCharge=" + stateOfCharge +
                ", chargeLevel=" + chargeLevel +
                ", timeToFullyCharged=" + timeToFullyCharged +
                ", statusOfChargerConnection=" + statusOfChargerConnection +
                ", chargeSts=" + chargeSts +
                ", bookChargeSts=" + bookChargeSts +
                ", distanceToEmptyOnBatteryOnly=" + distanceToEmptyOnBatteryOnly +
                ", ems48VSOC=" + ems48VSOC +
                ", emsHVRBSError=" + emsHVRBSError +
                ", emsRBSModeDisplay=" + emsRBSModeDisplay +
                ", emsOVPActive=" + emsOVPActive +
                ", ems48vPackTemp1=" + ems48vPackTemp1 +
                ", ems48vPackTemp2=" + ems48vPackTemp2 +
                ", emsBMSLBuildSwVersion=" + emsBMSLBuildSwVersion +
                ", emsCBRemainingLife=" + emsCBRemainingLife +
                ", averPowerConsumption=" + averPowerConsumption +
                ", dcChargeUAct='" + dcChargeUAct + '\'' +
                ", indPowerConsumption='" + indPowerConsumption + '\'' +
                ", dcDcActvd='" + dcDcActvd + '\'' +
                ", ems48VDisSOC='" + ems48VDisSOC + '\'' +
                ", dcChargeIAct='" + dcChargeIAct + '\'' +
                ", chargeIAct='" + chargeIAct + '\'' +
                ", chargeUAct='" + chargeUAct + '\'' +
                ", wptObjt='" + wptObjt + '\'' +
                ", wptFineAlignt='" + wptFineAlignt + '\'' +
                ", wptActived='" + wptActived + '\'' +
                ", wptChargeIAct='" + wptChargeIAct + '\'' +
                ", wptChargeUAct='" + wptChargeUAct + '\'' +
                ", wptChargeSts='" + wptChargeSts + '\'' +
                ", dcDcConnectStatus='" + dcDcConnectStatus + '\'' +
                ", dcChargeSts='" + dcChargeSts + '\'' +
                ", disChargeConnectStatus='" + disChargeConnectStatus + '\'' +
                ", disChargeIAct='" + disChargeIAct + '\'' +
                ", disChargeUAct='" + disChargeUAct + '\'' +
                ", disChargeSts='" + disChargeSts + '\'' +
                ", chargeLidStatus='" + chargeLidStatus + '\'' +
                ", chargeLidFrontStatus='" + chargeLidFrontStatus + '\'' +
                ", chargeLidRearStatus='" + chargeLidRearStatus + '\'' +
                ", timeToTargetDisCharged='" + timeToTargetDisCharged + '\'' +
                ", chargeLidAcStatus='" + chargeLidAcStatus + '\'' +
                ", chargeLidDcAcStatus='" + chargeLidDcAcStatus + '\'' +
                ", distanceToEmptyOnBattery20Soc=" + distanceToEmptyOnBattery20Soc +
                ", distanceToEmptyOnBattery100Soc=" + distanceToEmptyOnBattery100Soc +
                ", chargerState=" + chargerState +
                ", timeToPulseHeated='" + timeToPulseHeated + '\'' +
                ", pulseHeatStatus='" + pulseHeatStatus + '\'' +
                ", pulseHeatTempActive='" + pulseHeatTempActive + '\'' +
                ", pulseHeatCycleActive='" + pulseHeatCycleActive + '\'' +
                ", hvMinTemp='" + hvMinTemp + '\'' +
                ", realDisChgPwr='" + realDisChgPwr + '\'' +
                ", disChgConnectStatus='" + disChgConnectStatus + '\'' +
                ", disChgACDerate='" + disChgACDerate + '\'' +
                ", disChgModel='" + disChgModel + '\'' +
                ", disChgDteodometerFeed='" + disChgDteodometerFeed + '\'' +
                ", bmshChgConnState='" + bmshChgConnState + '\'' +
                ", disChargeDegree='" + disChargeDegree + '\'' +
                ", disChargePower='" + disChargePower + '\'' +
                ", averTraPowerConsumption='" + averTraPowerConsumption + '\'' +
                ", bt=" + bt +
                '}';
    }

    /**
     * From here on, each getter returns its field as stored, with no conversion, and a boxed field
     * that was never set comes back as null.
     */
    public String getAcDisChrgStatus() {
        return acDisChrgStatus;
    }

    public Float getAverPowerConsumption() {
        return averPowerConsumption;
    }

    public String getAverTraPowerConsumption() {
        return averTraPowerConsumption;
    }

    public String getBmshChgConnState() {
        return bmshChgConnState;
    }

    public Integer getBookChargeSts() {
        return bookChargeSts;
    }

    /**
     * Returns the same Bt reference that setBt stored, so any change made through it shows in this
     * object.
     */
    public Bt getBt() {
        return bt;
    }

    public String getChargeIAct() {
        return chargeIAct;
    }

    public String getChargeLidAcStatus() {
        return chargeLidAcStatus;
    }

    public String getChargeLidDcAcStatus() {
        return chargeLidDcAcStatus;
    }

    public String getChargeLidFrontStatus() {
        return chargeLidFrontStatus;
    }

    public String getChargeLidRearStatus() {
        return chargeLidRearStatus;
    }

    public String getChargeLidStatus() {
        return chargeLidStatus;
    }

    public Integer getChargeSts() {
        return chargeSts;
    }

    public String getChargeUAct() {
        return chargeUAct;
    }

    /**
     * Returns chargerState exactly as set; it is not derived from statusOfChargerConnection or
     * from any charging code.
     */
    public Integer getChargerState() {
        return chargerState;
    }

    public String getDcChargeIAct() {
        return dcChargeIAct;
    }

    public String getDcChargeSts() {
        return dcChargeSts;
    }

    public String getDcChargeUAct() {
        return dcChargeUAct;
    }

    public String getDcDcActvd() {
        return dcDcActvd;
    }

    public String getDcDcConnectStatus() {
        return dcDcConnectStatus;
    }

    public String getDcDisChrgStatus() {
        return dcDisChrgStatus;
    }

    public String getDisChargeConnectStatus() {
        return disChargeConnectStatus;
    }

    public String getDisChargeDegree() {
        return disChargeDegree;
    }

    public String getDisChargeIAct() {
        return disChargeIAct;
    }

    public String getDisChargePower() {
        return disChargePower;
    }

    public String getDisChargeSts() {
        return disChargeSts;
    }

    public String getDisChargeUAct() {
        return disChargeUAct;
    }

    public String getDisChgACDerate() {
        return disChgACDerate;
    }

    public String getDisChgConnectStatus() {
        return disChgConnectStatus;
    }

    public String getDisChgDteodometerFeed() {
        return disChgDteodometerFeed;
    }

    public String getDisChgModel() {
        return disChgModel;
    }

    public Integer getDistanceToEmptyOnBattery100Soc() {
        return distanceToEmptyOnBattery100Soc;
    }

    public Integer getDistanceToEmptyOnBattery20Soc() {
        return distanceToEmptyOnBattery20Soc;
    }

    /**
     * Comes back unchanged, with no check against the 20-percent and 100-percent distance values.
     */
    public Integer getDistanceToEmptyOnBatteryOnly() {
        return distanceToEmptyOnBatteryOnly;
    }

    public String getEms48VDisSOC() {
        return ems48VDisSOC;
    }

    public Integer getEms48VSOC() {
        return ems48VSOC;
    }

    public Integer getEms48vPackTemp1() {
        return ems48vPackTemp1;
    }

    public Integer getEms48vPackTemp2() {
        return ems48vPackTemp2;
    }

    public Integer getEmsBMSLBuildSwVersion() {
        return emsBMSLBuildSwVersion;
    }

    public Integer getEmsCBRemainingLife() {
        return emsCBRemainingLife;
    }

    public Integer getEmsHVRBSError() {
        return emsHVRBSError;
    }

    public Integer getEmsOVPActive() {
        return emsOVPActive;
    }

    public Integer getEmsRBSModeDisplay() {
        return emsRBSModeDisplay;
    }

    public String getFrontPanelDisChrgStatus() {
        return frontPanelDisChrgStatus;
    }

    public String getHvMinTemp() {
        return hvMinTemp;
    }

    public String getIndPowerConsumption() {
        return indPowerConsumption;
    }

    public String getMidPanelDisChrgStatus() {
        return midPanelDisChrgStatus;
    }

    public String getPulseHeatCycleActive() {
        return pulseHeatCycleActive;
    }

    public String getPulseHeatStatus() {
        return pulseHeatStatus;
    }

    public String getPulseHeatTempActive() {
        return pulseHeatTempActive;
    }

    public String getRealDisChgPwr() {
        return realDisChgPwr;
    }

    public String getRearPanelDisChrgStatus() {
        return rearPanelDisChrgStatus;
    }

    /**
     * Returns the raw connection code. Pass it to isNormal to test for the fault codes 1 and 7,
     * which works even when the code is null.
     */
    public Integer getStatusOfChargerConnection() {
        return statusOfChargerConnection;
    }

    public Integer getTimeToFullyCharged() {
        return timeToFullyCharged;
    }

    public String getTimeToPulseHeated() {
        return timeToPulseHeated;
    }

    public String getTimeToTargetDisCharged() {
        return timeToTargetDisCharged;
    }

    public String getWptActived() {
        return wptActived;
    }

    public String getWptChargeIAct() {
        return wptChargeIAct;
    }

    public String getWptChargeSts() {
        return wptChargeSts;
    }

    public String getWptChargeUAct() {
        return wptChargeUAct;
    }

    public String getWptFineAlignt() {
        return wptFineAlignt;
    }

    public String getWptObjt() {
        return wptObjt;
    }

    /**
     * isCharging and isIsCharging read the same field, as do isPluggedIn and isIsPluggedIn, so
     * each pair always returns the same value.
     */
    public boolean isCharging() {
        return isCharging;
    }

    public boolean isIsCharging() {
        return isCharging;
    }

    public boolean isIsPluggedIn() {
        return isPluggedIn;
    }

    public boolean isPluggedIn() {
        return isPluggedIn;
    }

    /**
     * Writes chargeLidAcStatus, the same field as setChargeLidAcStatus; if both are called, the
     * later call wins.
     */
    public void setAcChargeLidStatus(String acChargeLidStatus) {
        this.chargeLidAcStatus = acChargeLidStatus;
    }

    public void setAcDisChrgStatus(String acDisChrgStatus) {
        this.acDisChrgStatus = acDisChrgStatus;
    }

    public void setAverPowerConsumption(Float averPowerConsumption) {
        this.averPowerConsumption = averPowerConsumption;
    }

    public void setAverTraPowerConsumption(String averTraPowerConsumption) {
        this.averTraPowerConsumption = averTraPowerConsumption;
    }

    public void setBmshChgConnState(String bmshChgConnState) {
        this.bmshChgConnState = bmshChgConnState;
    }

    /**
     * Expects a booking code, not a charging code, even though both tables use the values 0 to 2.
     */
    public void setBookChargeSts(Integer bookChargeSts) {
        this.bookChargeSts = bookChargeSts;
    }

    public void setBt(Bt bt) {
        this.bt = bt;
    }

    public void setChargeIAct(String chargeIAct) {
        this.chargeIAct = chargeIAct;
    }

    /**
     * Stores the full Float, and the truncation happens only in getChargeLevel, so 72.6f stays
     * 72.6f here and in toString.
     */
    public void setChargeLevel(Float chargeLevel) {
        this.chargeLevel = chargeLevel;
    }

    public void setChargeLidAcStatus(String chargeLidAcStatus) {
        this.chargeLidAcStatus = chargeLidAcStatus;
    }

    public void setChargeLidDcAcStatus(String chargeLidDcAcStatus) {
        this.chargeLidDcAcStatus = chargeLidDcAcStatus;
    }

    public void setChargeLidFrontStatus(String chargeLidFrontStatus) {
        this.chargeLidFrontStatus = chargeLidFrontStatus;
    }

    public void setChargeLidRearStatus(String chargeLidRearStatus) {
        this.chargeLidRearStatus = chargeLidRearStatus;
    }

    public void setChargeLidStatus(String chargeLidStatus) {
        this.chargeLidStatus = chargeLidStatus;
    }

    /**
     * Setting 1 here makes the next getStateOfCharge call turn a stored 0 into 6.
     */
    public void setChargeSts(Integer chargeSts) {
        this.chargeSts = chargeSts;
    }

    public void setChargeUAct(String chargeUAct) {
        this.chargeUAct = chargeUAct;
    }

    public void setChargerState(Integer chargerState) {
        this.chargerState = chargerState;
    }

    /**
     * Assigns isCharging, so it has the same effect as setIsCharging.
     */
    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setDcChargeIAct(String dcChargeIAct) {
        this.dcChargeIAct = dcChargeIAct;
    }

    public void setDcChargeSts(String dcChargeSts) {
        this.dcChargeSts = dcChargeSts;
    }

    public void setDcChargeUAct(String dcChargeUAct) {
        this.dcChargeUAct = dcChargeUAct;
    }

    public void setDcDcActvd(String dcDcActvd) {
        this.dcDcActvd = dcDcActvd;
    }

    public void setDcDcConnectStatus(String dcDcConnectStatus) {
        this.dcDcConnectStatus = dcDcConnectStatus;
    }

    public void setDcDisChrgStatus(String dcDisChrgStatus) {
        this.dcDisChrgStatus = dcDisChrgStatus;
    }

    /**
     * Writes chargeLidDcAcStatus, the same field as setChargeLidDcAcStatus.
     */
    public void setDcOrAcDcChargeLidStatus(String dcAcChargeLidStatus) {
        this.chargeLidDcAcStatus = dcAcChargeLidStatus;
    }

    public void setDisChargeConnectStatus(String disChargeConnectStatus) {
        this.disChargeConnectStatus = disChargeConnectStatus;
    }

    public void setDisChargeDegree(String disChargeDegree) {
        this.disChargeDegree = disChargeDegree;
    }

    public void setDisChargeIAct(String disChargeIAct) {
        this.disChargeIAct = disChargeIAct;
    }

    public void setDisChargePower(String disChargePower) {
        this.disChargePower = disChargePower;
    }

    public void setDisChargeSts(String disChargeSts) {
        this.disChargeSts = disChargeSts;
    }

    public void setDisChargeUAct(String disChargeUAct) {
        this.disChargeUAct = disChargeUAct;
    }

    public void setDisChgACDerate(String disChgACDerate) {
        this.disChgACDerate = disChgACDerate;
    }

    public void setDisChgConnectStatus(String disChgConnectStatus) {
        this.disChgConnectStatus = disChgConnectStatus;
    }

    public void setDisChgDteodometerFeed(String disChgDteodometerFeed) {
        this.disChgDteodometerFeed = disChgDteodometerFeed;
    }

    public void setDisChgModel(String disChgModel) {
        this.disChgModel = disChgModel;
    }

    public void setDistanceToEmptyOnBattery100Soc(Integer distanceToEmptyOnBattery100Soc) {
        this.distanceToEmptyOnBattery100Soc = distanceToEmptyOnBattery100Soc;
    }

    public void setDistanceToEmptyOnBattery20Soc(Integer distanceToEmptyOnBattery20Soc) {
        this.distanceToEmptyOnBattery20Soc = distanceToEmptyOnBattery20Soc;
    }

    public void setDistanceToEmptyOnBatteryOnly(Integer distanceToEmptyOnBatteryOnly) {
        this.distanceToEmptyOnBatteryOnly = distanceToEmptyOnBatteryOnly;
    }

    public void setEms48VDisSOC(String ems48VDisSOC) {
        this.ems48VDisSOC = ems48VDisSOC;
    }

    public void setEms48VSOC(Integer ems48VSOC) {
        this.ems48VSOC = ems48VSOC;
    }

    public void setEms48vPackTemp1(Integer ems48vPackTemp1) {
        this.ems48vPackTemp1 = ems48vPackTemp1;
    }

    public void setEms48vPackTemp2(Integer ems48vPackTemp2) {
        this.ems48vPackTemp2 = ems48vPackTemp2;
    }

    public void setEmsBMSLBuildSwVersion(Integer emsBMSLBuildSwVersion) {
        this.emsBMSLBuildSwVersion = emsBMSLBuildSwVersion;
    }

    public void setEmsCBRemainingLife(Integer emsCBRemainingLife) {
        this.emsCBRemainingLife = emsCBRemainingLife;
    }

    public void setEmsHVRBSError(Integer emsHVRBSError) {
        this.emsHVRBSError = emsHVRBSError;
    }

    public void setEmsOVPActive(Integer emsOVPActive) {
        this.emsOVPActive = emsOVPActive;
    }

    public void setEmsRBSModeDisplay(Integer emsRBSModeDisplay) {
        this.emsRBSModeDisplay = emsRBSModeDisplay;
    }

    public void setFrontPanelDisChrgStatus(String frontPanelDisChrgStatus) {
        this.frontPanelDisChrgStatus = frontPanelDisChrgStatus;
    }

    public void setHvMinTemp(String hvMinTemp) {
        this.hvMinTemp = hvMinTemp;
    }

    public void setIndPowerConsumption(String indPowerConsumption) {
        this.indPowerConsumption = indPowerConsumption;
    }

    /**
     * Has the same effect as setCharging; the later of the two calls decides isCharging.
     */
    public void setIsCharging(boolean charging) {
        isCharging = charging;
    }

    public void setIsPluggedIn(boolean pluggedIn) {
        isPluggedIn = pluggedIn;
    }

    public void setMidPanelDisChrgStatus(String midPanelDisChrgStatus) {
        this.midPanelDisChrgStatus = midPanelDisChrgStatus;
    }

    /**
     * Assigns isPluggedIn, so it has the same effect as setIsPluggedIn.
     */
    public void setPluggedIn(boolean pluggedIn) {
        isPluggedIn = pluggedIn;
    }

    public void setPulseHeatCycleActive(String pulseHeatCycleActive) {
        this.pulseHeatCycleActive = pulseHeatCycleActive;
    }

    public void setPulseHeatStatus(String pulseHeatStatus) {
        this.pulseHeatStatus = pulseHeatStatus;
    }

    public void setPulseHeatTempActive(String pulseHeatTempActive) {
        this.pulseHeatTempActive = pulseHeatTempActive;
    }

    public void setRealDisChgPwr(String realDisChgPwr) {
        this.realDisChgPwr = realDisChgPwr;
    }

    public void setRearPanelDisChrgStatus(String rearPanelDisChrgStatus) {
        this.rearPanelDisChrgStatus = rearPanelDisChrgStatus;
    }

    /**
     * Overwrites any 6 that getStateOfCharge stored. If this stores 0 and chargeSts is still 1,
     * the next read rewrites it to 6 again.
     */
    public void setStateOfCharge(Integer stateOfCharge) {
        this.stateOfCharge = stateOfCharge;
    }

    /**
     * Takes charger connection codes, the same code table that isNormal checks against.
     */
    public void setStatusOfChargerConnection(Integer statusOfChargerConnection) {
        this.statusOfChargerConnection = statusOfChargerConnection;
    }

    /**
     * Stores the value as given; no code here converts units or checks its range.
     */
    public void setTimeToFullyCharged(Integer timeToFullyCharged) {
        this.timeToFullyCharged = timeToFullyCharged;
    }

    public void setTimeToPulseHeated(String timeToPulseHeated) {
        this.timeToPulseHeated = timeToPulseHeated;
    }

    public void setTimeToTargetDisCharged(String timeToTargetDisCharged) {
        this.timeToTargetDisCharged = timeToTargetDisCharged;
    }

    public void setWptActived(String wptActived) {
        this.wptActived = wptActived;
    }

    public void setWptChargeIAct(String wptChargeIAct) {
        this.wptChargeIAct = wptChargeIAct;
    }

    public void setWptChargeSts(String wptChargeSts) {
        this.wptChargeSts = wptChargeSts;
    }

    public void setWptChargeUAct(String wptChargeUAct) {
        this.wptChargeUAct = wptChargeUAct;
    }

    public void setWptFineAlignt(String wptFineAlignt) {
        this.wptFineAlignt = wptFineAlignt;
    }

    /**
     * Stores the value as given. No setter in this class validates its input, so null or any
     * string is accepted.
     */
    public void setWptObjt(String wptObjt) {
        this.wptObjt = wptObjt;
    }
}
