/*
 * Holds one snapshot of a vehicle's climate, window, sunroof, seat heating and ventilation
 * readings as nullable boxed fields, filled through setters and read through getters, with a few
 * derived checks on top. Raw codes stay as received, and helpers such as isWinClose,
 * isSunroofNormal and getShowInteriorTemp turn them into display decisions on each call. The front
 * window checks read the static SdkConfig.standardSideMapping flag at call time, not when the
 * object is filled. Every field is a boxed number, Boolean or String, so the whole object stays
 * serializable as a Serializable type.
 */
package com.jallatec.open.http.entity;

import com.jallatec.open.http.base.SdkConfig;

import java.io.Serializable;

public class ClimateStatus implements Serializable {

    /**
     * Only AIR_CLEAN_ON is compared against, in isAirCleanOpen; any airCleanSts other than 1,
     * including null, reads as off.
     */
    public static final int AIR_CLEAN_OFF = 0;
    public static final int AIR_CLEAN_ON = 1;

    /**
     * Raw codes for sunroofOpenStatus; isSunroofNormal compares only against SUNROOF_CLOSED and
     * SUNROOF_POSITION_UNKNOWN, so every positive code except 1 (opened, the partial positions and
     * moving) maps to the open display value.
     */
    public static final int SUNROOF_POSITION_UNKNOWN = 0;
    public static final int SUNROOF_CLOSED = 1;
    public static final int SUNROOF_OPENED = 2;
    public static final int SUNROOF_PRECOPEN_4 = 6;
    public static final int SUNROOF_PRECOPEN_96 = 7;
    public static final int SUNROOF_MOVING = 8;

    /**
     * Raw codes for the four winStatus fields; isWinClose treats only 0 and the literal 1 as open,
     * so 2 through 6 all count as closed there, including unknown, the partial positions and
     * moving.
     */
    public static final int WIN_OPENED = 0;
    public static final int WIN_CLOSED = 2;
    public static final int WIN_POSITION_UNKNOWN = 3;
    public static final int WIN_PRECOPEN_4 = 4;
    public static final int WIN_PRECOPEN_96 = 5;
    public static final int WIN_MOVING = 6;

    /**
     * Display results returned by isSunroofNormal; they sit at 30 to 32, apart from the raw
     * sunroof codes 0 to 8, so the two kinds of value can't be mixed up.
     */
    public static final int SHOW_SUNROOF_UNKOWN = 30;
    public static final int SHOW_SUNFOOR_OPEN = 31;
    public static final int SHOW_SUNFOOR_ClOSE = 32;

    /**
     * Curtain, window position and warning values are kept as Strings and passed through
     * unchanged; no method here parses them.
     */
    private String curtainOpenStatus;
    private String curtainWarning;
    private String curtainPos;
    /**
     * Raw sunroof code read by isSunroofNormal and isSunroofInvalid; a negative value makes
     * isSunroofInvalid true.
     */
    public Integer sunroofOpenStatus;
    private String sunCurtainRearOpenStatus;
    private String sunCurtainRearPos;
    private String sunroofOpenStatusWarning;
    /**
     * Raw window codes; a negative value makes the matching isWin...Invalid method true, while
     * isWinClose would count the same value as closed.
     */
    private Integer winStatusDriver;
    private String winStatusDriverWarning;
    private Integer winStatusPassenger;
    private String winStatusPassengerWarning;
    private Integer winStatusDriverRear;
    private String winStatusDriverRearWarning;
    private Integer winStatusPassengerRear;
    private String winStatusPassengerRearWarning;
    private String winPosDriver;
    private String winPosPassenger;
    private String winPosDriverRear;
    private String winPosPassengerRear;
    private String sunroofPos;
    /**
     * Raw encoded reading, not a display value: getShowInteriorTemp applies the scale and offset,
     * while getInteriorTemp and toString return it as stored.
     */
    private Float interiorTemp;//车内温度
    private Float exteriorTemp;//车外温度
    /**
     * Only the value 1 makes isVentilateStatus true.
     */
    private Integer ventilateStatus;
    private Integer airCleanSts;
    private Boolean preClimateActive;



    /**
     * Seat heating and ventilation status, detail and level codes are stored and returned as
     * received; none of the helper methods read them.
     */
    private Integer drvHeatSts;
    private Integer passHeatingSts;
    private Integer rlHeatingSts;
    private Integer rrHeatingSts;
    private Integer drvHeatDetail;
    private Integer passHeatingDetail;
    private Integer rlHeatingDetail;
    private Integer rrHeatingDetail;
    private Integer drvVentSts;//驾驶座通风状态
    private Integer passVentSts;//副驾座通风状态
    private Integer rrVentSts;//右后座通风状态
    private Integer rlVentSts;//左后座通风状态
    private Integer carRefrigeratorStatus; //车载冰箱状态
    private Integer lrdVentSts;
    private Integer rrdVentSts;
    private Integer lrdHeatingSts;
    private Integer rrdHeatingSts;
    private Integer drvVentDetail;//驾驶座通风状态
    private Integer passVentDetail;//副驾座通风状态
    private Integer rrVentDetail;//右后座通风状态
    private Integer rlVentDetail;//左后座通风状态
    private Integer lrdVentDetail;
    private Integer rrdVentDetail;
    private Integer lrdHeatLv;
    private Integer rrdHeatLv;

    /**
     * These readings are likewise passed through as-is; nothing in the class derives values from
     * them.
     */
    private String externalVentTemp;
    private String externalVentLevel;
    private String externalVentActive;
    private Boolean airBlowerActive;
    private Boolean climateOverHeatProActive;
    private Boolean fragActive;
    private String steerWhlHeatingSts;
    private String defrost;
    private String crCurrentTemp;


    /**
     * Converts the raw reading as raw × 0.5 − 40, so raw 130 gives 65 − 40 = 25 and raw 0 gives
     * −40; a null reading returns null instead of failing on unboxing.
     */
    public Float getShowInteriorTemp(){
        if(interiorTemp == null){
            return null;
        }
        return interiorTemp * 0.5f - 40f;
    }

    /**
     * The null check must come first, because comparing a null Integer with an int constant
     * unboxes it and throws NullPointerException.
     */
    public boolean isAirCleanOpen() {
        return (airCleanSts != null && airCleanSts == AIR_CLEAN_ON);
    }

    /**
     * Combines all four window checks with short-circuit AND; both front checks run whichever way
     * SdkConfig.standardSideMapping is set, so the side swap never changes this result.
     */
    public boolean isAllWinNormal() {
        return isWinDriverNormal() && isWinDriverRearNormal() && isWinPassengerNormal() && isWinPassengerRearNormal();
    }

    /**
     * Null counts as valid here; only a negative stored code makes this true.
     */
    public boolean isSunroofInvalid() {
        return sunroofOpenStatus != null && sunroofOpenStatus < 0;
    }

    /**
     * Returns a display code, not a boolean: null or SUNROOF_CLOSED give SHOW_SUNFOOR_ClOSE (32),
     * any other positive code such as 2 or 8 gives SHOW_SUNFOOR_OPEN (31), and 0 or a negative
     * code gives SHOW_SUNROOF_UNKOWN (30).
     */
    public int isSunroofNormal() {
        if (sunroofOpenStatus != null && sunroofOpenStatus != SUNROOF_CLOSED) {
            return sunroofOpenStatus > SUNROOF_POSITION_UNKNOWN ? SHOW_SUNFOOR_OPEN : SHOW_SUNROOF_UNKOWN;
        }
        return SHOW_SUNFOOR_ClOSE;
    }

    /**
     * Null and every value other than 1 give false.
     */
    public boolean isVentilateStatus() {
        return (ventilateStatus != null && ventilateStatus == 1);
    }

    /**
     * A missing reading counts as closed; 0 and 1 give false, and every other value, for example
     * WIN_CLOSED 2, WIN_MOVING 6 or −1, gives true.
     */
    public boolean isWinClose(Integer winStatus) {
        if(winStatus == null){
            return true;
        }
        return (winStatus == WIN_OPENED || winStatus == 1)?false:true;
    }

    /**
     * Reads the raw driver field directly, without the side swap that isWinDriverNormal applies.
     */
    public boolean isWinDriverInvalid() {
        return winStatusDriver != null && winStatusDriver < 0;
    }

    /**
     * When SdkConfig.standardSideMapping is false this check reads winStatusPassenger instead, so
     * the front driver and passenger fields swap roles; the rear checks never swap.
     */
    public boolean isWinDriverNormal() {
        return isWinClose(SdkConfig.standardSideMapping ? winStatusDriver : winStatusPassenger);
    }

    /**
     * Rear fields have no side mapping, so validity and normal checks read the same stored value.
     */
    public boolean isWinDriverRearInvalid() {
        return winStatusDriverRear != null && winStatusDriverRear < 0;
    }

    public boolean isWinDriverRearNormal() {
        return isWinClose(winStatusDriverRear);
    }

    /**
     * Like isWinDriverInvalid, reads winStatusPassenger as stored, whatever
     * SdkConfig.standardSideMapping says.
     */
    public boolean isWinPassengerInvalid() {
        return winStatusPassenger != null && winStatusPassenger < 0;
    }

    /**
     * Mirror of isWinDriverNormal: with standardSideMapping false this reads winStatusDriver.
     */
    public boolean isWinPassengerNormal() {
        return isWinClose(SdkConfig.standardSideMapping ? winStatusPassenger : winStatusDriver);
    }

    public boolean isWinPassengerRearInvalid() {
        return winStatusPassengerRear != null && winStatusPassengerRear < 0;
    }

    /**
     * Same null-as-closed rule as the other windows, applied to the rear passenger field with no
     * swap.
     */
    public boolean isWinPassengerRearNormal() {
        return isWinClose(winStatusPassengerRear);
    }



    /**
     * Numeric and Boolean fields print bare while String fields are wrapped in single quotes, so a
     * null String prints as 'null'; interiorTemp prints its raw stored value, not the converted
     * one.
     */
    @Override
    public String toString() {
        return "ClimateStatus{" +
                "winStatusDriver=" + winStatusDriver +
                ", winStatusPassenger=" + winStatusPassenger +
                ", winStatusDriverRear=" + winStatusDriverRear +
                ", winStatusPassengerRear=" + winStatusPassengerRear +
                ", sunroofOpenStatus=" + sunroofOpenStatus +
                ", interiorTemp=" + interiorTemp +
                ", exteriorTemp=" + exteriorTemp +
                ", ventilateStatus=" + ventilateStatus +
                ", airCleanSts=" + airCleanSts +
                ", preClimateActive=" + preClimateActive +
                ", drvHeatSts=" + drvHeatSts +
                ", passHeatingSts=" + passHeatingSts +
                ", rlHeatingSts=" + rlHeatingSts +
                ", rrHeatingSts=" + rrHeatingSts +
                ", drvHeatDetail=" + drvHeatDetail +
                ", passHeatingDetail=" + passHeatingDetail +
                ", rlHeatingDetail=" + rlHeatingDetail +
                ", rrHeatingDetail=" + rrHeatingDetail +
                ", drvVentSts=" + drvVentSts +
                ", passVentSts=" + passVentSts +
                ", rrVentSts=" + rrVentSts +
                ", rlVentSts=" + rlVentSts +
                ", carRefrigeratorStatus=" + carRefrigeratorStatus +
                ", lrdVentSts=" + lrdVentSts +
                ", rrdVentSts=" + rrdVentSts +
                ", lrdHeatingSts=" + lrdHeatingSts +
                ", rrdHeatingSts=" + rrdHeatingSts +
                ", drvVentDetail=" + drvVentDetail +
                ", passVentDetail=" + passVentDetail +
                ", rrVentDetail=" + rrVentDetail +
                ", rlVentDetail=" + rlVentDetail +
                ", lrdVentDetail=" + lrdVentDetail +
                ", rrdVentDetail=" + rrdVentDetail +
                ", lrdHeatLv=" + lrdHeatLv +
                ", rrdHeatLv=" + rrdHeatLv +
                ", curtainOpenStatus='" + curtainOpenStatus + '\'' +
                ", curtainWarning='" + curtainWarning + '\'' +
                ", curtainPos='" + curtainPos + '\'' +
                ", sunCurtainRearOpenStatus='" + sunCurtainRearOpenStatus + '\'' +
                ", sunCurtainRearPos='" + sunCurtainRearPos + '\'' +
                ", winStatusDriverWarning='" + winStatusDriverWarning + '\'' +
                ", winStatusPassengerWarning='" + winStatusPassengerWarning + '\'' +
                ", winStatusDriverRearWarning='" + winStatusDriverRearWarning + '\'' +
                ", winStatusPassengerRearWarning='" + winStatusPassengerRearWarning + '\'' +
                ", winPosDriver='" + winPosDriver + '\'' +
                ", winPosPassenger='" + winPosPassenger + '\'' +
                ", winPosDriverRear='" + winPosDriverRear + '\'' +
                ", winPosPassengerRear='" + winPosPassengerRear + '\'' +
                ", sunroofPos='" + sunroofPos + '\'' +
                ", sunroofOpenStatusWarning='" + sunroofOpenStatusWarning + '\'' +
                ", externalVentTemp='" + externalVentTemp + '\'' +
                ", externalVentLevel='" + externalVentLevel + '\'' +
                ", externalVentActive='" + externalVentActive + '\'' +
                ", airBlowerActive=" + airBlowerActive +
                ", climateOverHeatProActive=" + climateOverHeatProActive +
                ", fragActive=" + fragActive +
                ", steerWhlHeatingSts='" + steerWhlHeatingSts + '\'' +
                ", defrost='" + defrost + '\'' +
                '}';
    }

    public Boolean getAirBlowerActive() {
        return airBlowerActive;
    }

    public Integer getAirCleanSts() {
        return airCleanSts;
    }

    public Integer getCarRefrigeratorStatus() {
        return carRefrigeratorStatus;
    }

    public Boolean getClimateOverHeatProActive() {
        return climateOverHeatProActive;
    }

    public String getCrCurrentTemp() {
        return crCurrentTemp;
    }

    public String getCurtainOpenStatus() {
        return curtainOpenStatus;
    }

    public String getCurtainPos() {
        return curtainPos;
    }

    public String getCurtainWarning() {
        return curtainWarning;
    }

    public String getDefrost() {
        return defrost;
    }

    public Integer getDrvHeatDetail() {
        return drvHeatDetail;
    }

    public Integer getDrvHeatSts() {
        return drvHeatSts;
    }

    public Integer getDrvVentDetail() {
        return drvVentDetail;
    }

    public Integer getDrvVentSts() {
        return drvVentSts;
    }

    /**
     * Returned as stored; the class has no display conversion for the exterior reading.
     */
    public Float getExteriorTemp() {
        return exteriorTemp;
    }

    public String getExternalVentActive() {
        return externalVentActive;
    }

    public String getExternalVentLevel() {
        return externalVentLevel;
    }

    public String getExternalVentTemp() {
        return externalVentTemp;
    }

    public Boolean getFragActive() {
        return fragActive;
    }

    /**
     * Raw stored value; getShowInteriorTemp gives the scaled figure.
     */
    public Float getInteriorTemp() {
        return interiorTemp;
    }

    public Integer getLrdHeatLv() {
        return lrdHeatLv;
    }

    public Integer getLrdHeatingSts() {
        return lrdHeatingSts;
    }

    public Integer getLrdVentDetail() {
        return lrdVentDetail;
    }

    public Integer getLrdVentSts() {
        return lrdVentSts;
    }

    public Integer getPassHeatingDetail() {
        return passHeatingDetail;
    }

    public Integer getPassHeatingSts() {
        return passHeatingSts;
    }

    public Integer getPassVentDetail() {
        return passVentDetail;
    }

    public Integer getPassVentSts() {
        return passVentSts;
    }

    public Boolean getPreClimateActive() {
        return preClimateActive;
    }

    public Integer getRlHeatingDetail() {
        return rlHeatingDetail;
    }

    public Integer getRlHeatingSts() {
        return rlHeatingSts;
    }

    public Integer getRlVentDetail() {
        return rlVentDetail;
    }

    public Integer getRlVentSts() {
        return rlVentSts;
    }

    public Integer getRrHeatingDetail() {
        return rrHeatingDetail;
    }

    public Integer getRrHeatingSts() {
        return rrHeatingSts;
    }

    public Integer getRrVentDetail() {
        return rrVentDetail;
    }

    public Integer getRrVentSts() {
        return rrVentSts;
    }

    public Integer getRrdHeatLv() {
        return rrdHeatLv;
    }

    public Integer getRrdHeatingSts() {
        return rrdHeatingSts;
    }

    public Integer getRrdVentDetail() {
        return rrdVentDetail;
    }

    public Integer getRrdVentSts() {
        return rrdVentSts;
    }

    public String getSteerWhlHeatingSts() {
        return steerWhlHeatingSts;
    }

    public String getSunCurtainRearOpenStatus() {
        return sunCurtainRearOpenStatus;
    }

    public String getSunCurtainRearPos() {
        return sunCurtainRearPos;
    }

    /**
     * Returns the raw code; isSunroofNormal gives the display code derived from it.
     */
    public Integer getSunroofOpenStatus() {
        return sunroofOpenStatus;
    }

    public String getSunroofOpenStatusWarning() {
        return sunroofOpenStatusWarning;
    }

    public String getSunroofPos() {
        return sunroofPos;
    }

    public Integer getVentilateStatus() {
        return ventilateStatus;
    }

    public String getWinPosDriver() {
        return winPosDriver;
    }

    public String getWinPosDriverRear() {
        return winPosDriverRear;
    }

    public String getWinPosPassenger() {
        return winPosPassenger;
    }

    public String getWinPosPassengerRear() {
        return winPosPassengerRear;
    }

    /**
     * Raw field, never swapped; isWinDriverNormal may read the passenger field instead, depending
     * on SdkConfig.standardSideMapping.
     */
    public Integer getWinStatusDriver() {
        return winStatusDriver;
    }

    public Integer getWinStatusDriverRear() {
        return winStatusDriverRear;
    }

    public String getWinStatusDriverRearWarning() {
        return winStatusDriverRearWarning;
    }

    public String getWinStatusDriverWarning() {
        return winStatusDriverWarning;
    }

    /**
     * Raw field, never swapped; isWinPassengerNormal may read the driver field instead.
     */
    public Integer getWinStatusPassenger() {
        return winStatusPassenger;
    }

    public Integer getWinStatusPassengerRear() {
        return winStatusPassengerRear;
    }

    public String getWinStatusPassengerRearWarning() {
        return winStatusPassengerRearWarning;
    }

    public String getWinStatusPassengerWarning() {
        return winStatusPassengerWarning;
    }

    public void setAirBlowerActive(Boolean airBlowerActive) {
        this.airBlowerActive = airBlowerActive;
    }

    /**
     * Only 1 later reads as on in isAirCleanOpen.
     */
    public void setAirCleanSts(Integer airCleanSts) {
        this.airCleanSts = airCleanSts;
    }

    public void setCarRefrigeratorStatus(Integer carRefrigeratorStatus) {
        this.carRefrigeratorStatus = carRefrigeratorStatus;
    }

    public void setClimateOverHeatProActive(Boolean climateOverHeatProActive) {
        this.climateOverHeatProActive = climateOverHeatProActive;
    }

    public void setCurtainOpenStatus(String curtainOpenStatus) {
        this.curtainOpenStatus = curtainOpenStatus;
    }

    public void setCurtainPos(String curtainPos) {
        this.curtainPos = curtainPos;
    }

    public void setCurtainWarning(String curtainWarning) {
        this.curtainWarning = curtainWarning;
    }

    public void setDefrost(String defrost) {
        this.defrost = defrost;
    }

    public void setDrvHeatDetail(Integer drvHeatDetail) {
        this.drvHeatDetail = drvHeatDetail;
    }

    public void setDrvHeatSts(Integer drvHeatSts) {
        this.drvHeatSts = drvHeatSts;
    }

    public void setDrvVentDetail(Integer drvVentDetail) {
        this.drvVentDetail = drvVentDetail;
    }

    public void setDrvVentSts(Integer drvVentSts) {
        this.drvVentSts = drvVentSts;
    }

    public void setExteriorTemp(Float exteriorTemp) {
        this.exteriorTemp = exteriorTemp;
    }

    public void setExternalVentActive(String externalVentActive) {
        this.externalVentActive = externalVentActive;
    }

    public void setExternalVentLevel(String externalVentLevel) {
        this.externalVentLevel = externalVentLevel;
    }

    public void setExternalVentTemp(String externalVentTemp) {
        this.externalVentTemp = externalVentTemp;
    }

    public void setFragActive(Boolean fragActive) {
        this.fragActive = fragActive;
    }

    /**
     * Expects the raw encoded value that getShowInteriorTemp scales later; storing an already
     * converted figure would be converted a second time.
     */
    public void setInteriorTemp(Float interiorTemp) {
        this.interiorTemp = interiorTemp;
    }

    public void setLrdHeatLv(Integer lrdHeatLv) {
        this.lrdHeatLv = lrdHeatLv;
    }

    public void setLrdHeatingSts(Integer lrdHeatingSts) {
        this.lrdHeatingSts = lrdHeatingSts;
    }

    public void setLrdVentDetail(Integer lrdVentDetail) {
        this.lrdVentDetail = lrdVentDetail;
    }

    public void setLrdVentSts(Integer lrdVentSts) {
        this.lrdVentSts = lrdVentSts;
    }

    public void setPassHeatingDetail(Integer passHeatingDetail) {
        this.passHeatingDetail = passHeatingDetail;
    }

    public void setPassHeatingSts(Integer passHeatingSts) {
        this.passHeatingSts = passHeatingSts;
    }

    public void setPassVentDetail(Integer passVentDetail) {
        this.passVentDetail = passVentDetail;
    }

    public void setPassVentSts(Integer passVentSts) {
        this.passVentSts = passVentSts;
    }

    public void setPreClimateActive(Boolean preClimateActive) {
        this.preClimateActive = preClimateActive;
    }

    public void setRlHeatingDetail(Integer rlHeatingDetail) {
        this.rlHeatingDetail = rlHeatingDetail;
    }

    public void setRlHeatingSts(Integer rlHeatingSts) {
        this.rlHeatingSts = rlHeatingSts;
    }

    public void setRlVentDetail(Integer rlVentDetail) {
        this.rlVentDetail = rlVentDetail;
    }

    public void setRlVentSts(Integer rlVentSts) {
        this.rlVentSts = rlVentSts;
    }

    public void setRrHeatingDetail(Integer rrHeatingDetail) {
        this.rrHeatingDetail = rrHeatingDetail;
    }

    public void setRrHeatingSts(Integer rrHeatingSts) {
        this.rrHeatingSts = rrHeatingSts;
    }

    public void setRrVentDetail(Integer rrVentDetail) {
        this.rrVentDetail = rrVentDetail;
    }

    public void setRrVentSts(Integer rrVentSts) {
        this.rrVentSts = rrVentSts;
    }

    public void setRrdHeatLv(Integer rrdHeatLv) {
        this.rrdHeatLv = rrdHeatLv;
    }

    public void setRrdHeatingSts(Integer rrdHeatingSts) {
        this.rrdHeatingSts = rrdHeatingSts;
    }

    public void setRrdVentDetail(Integer rrdVentDetail) {
        this.rrdVentDetail = rrdVentDetail;
    }

    public void setRrdVentSts(Integer rrdVentSts) {
        this.rrdVentSts = rrdVentSts;
    }

    public void setSteerWhlHeatingSts(String steerWhlHeatingSts) {
        this.steerWhlHeatingSts = steerWhlHeatingSts;
    }

    public void setSunCurtainRearOpenStatus(String sunCurtainRearOpenStatus) {
        this.sunCurtainRearOpenStatus = sunCurtainRearOpenStatus;
    }

    public void setSunCurtainRearPos(String sunCurtainRearPos) {
        this.sunCurtainRearPos = sunCurtainRearPos;
    }

    /**
     * Any value is accepted; negatives later make isSunroofInvalid true, and null reads as closed
     * in isSunroofNormal.
     */
    public void setSunroofOpenStatus(Integer sunroofOpenStatus) {
        this.sunroofOpenStatus = sunroofOpenStatus;
    }

    public void setSunroofOpenStatusWarning(String sunroofOpenStatusWarning) {
        this.sunroofOpenStatusWarning = sunroofOpenStatusWarning;
    }

    public void setSunroofPos(String sunroofPos) {
        this.sunroofPos = sunroofPos;
    }

    /**
     * Only 1 later makes isVentilateStatus true.
     */
    public void setVentilateStatus(Integer ventilateStatus) {
        this.ventilateStatus = ventilateStatus;
    }

    public void setWinPosDriver(String winPosDriver) {
        this.winPosDriver = winPosDriver;
    }

    public void setWinPosDriverRear(String winPosDriverRear) {
        this.winPosDriverRear = winPosDriverRear;
    }

    public void setWinPosPassenger(String winPosPassenger) {
        this.winPosPassenger = winPosPassenger;
    }

    public void setWinPosPassengerRear(String winPosPassengerRear) {
        this.winPosPassengerRear = winPosPassengerRear;
    }

    /**
     * No validation: a negative code is kept and reported by isWinDriverInvalid, while null counts
     * as closed in isWinClose.
     */
    public void setWinStatusDriver(Integer winStatusDriver) {
        this.winStatusDriver = winStatusDriver;
    }

    public void setWinStatusDriverRear(Integer winStatusDriverRear) {
        this.winStatusDriverRear = winStatusDriverRear;
    }

    public void setWinStatusDriverRearWarning(String winStatusDriverRearWarning) {
        this.winStatusDriverRearWarning = winStatusDriverRearWarning;
    }

    public void setWinStatusDriverWarning(String winStatusDriverWarning) {
        this.winStatusDriverWarning = winStatusDriverWarning;
    }

    /**
     * Same rules as the driver setter; which front check reads this value depends on
     * SdkConfig.standardSideMapping.
     */
    public void setWinStatusPassenger(Integer winStatusPassenger) {
        this.winStatusPassenger = winStatusPassenger;
    }

    public void setWinStatusPassengerRear(Integer winStatusPassengerRear) {
        this.winStatusPassengerRear = winStatusPassengerRear;
    }

    public void setWinStatusPassengerRearWarning(String winStatusPassengerRearWarning) {
        this.winStatusPassengerRearWarning = winStatusPassengerRearWarning;
    }

    public void setWinStatusPassengerWarning(String winStatusPassengerWarning) {
        this.winStatusPassengerWarning = winStatusPassengerWarning;
    }
}
