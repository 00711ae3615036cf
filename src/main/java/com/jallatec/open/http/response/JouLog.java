/*
 * Holds one trip record: trip id, energy and fuel use, distance, speed, fuel and charge levels,
 * odometer readings and times at both ends, start and end addresses, a list of TrackPoint entries,
 * and a label and remark. Every reading is stored as a String exactly as it was set, with no
 * parsing, unit conversion or range checking. Callers must convert numbers themselves and handle
 * null for any value never set. The class has no logic beyond plain getters and setters and a
 * toString that renders every field for logging.
 */
package com.jallatec.open.http.response;

import java.util.List;

/**
 * 电动车行驶日志.
 *
 */
public class JouLog {
    /**
     * All fields start as null, and setters store any value, including null or an empty string.
     * Numbers such as odometer readings or speeds keep whatever text form was supplied.
     */
    private String tripId;//行程ID
    private String electricConsumption;//行程公里电耗
    private String fuelConsumption;//行程百公里油耗
    private String traveledDistance;//行程行驶里程
    private String avgSpeed;//行程平均时速
    private String startFuelLevel;//行程开始时剩余油量
    private String startElectricConsumption;//行程开始剩余电量
    private String startOdometer;//行程开始总里程
    private String startTime;//行程开始时行车电脑时间
    private String calAvgSpeed;//行程结束时平均时速
    private String endFuelLevel;//行程结束时剩余油量
    private String endElectricConsumption;//行程结束时剩余电量
    private String endOdometer;//行程结束时总里程
    private String endTime;//行程结束时行车电脑时间
    private String tripStartAddr;//行程起点中文逆地址
    private String tripEndAddr;//行程终点中文逆地址
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * later changes to that list show up in this record.
     */
    private List<TrackPoint> trackpoints;
    /**
     * Label and remark have no format rules in this class. They are printed in toString just
     * before the track points.
     */
    private String tripLabel;
    private String tripRemark;

    @Override
    public String toString() {
        // Wraps each string field in single quotes, so an unset value prints as 'null' and an
        // empty one as ''. For example, tripId "T1" starts the output as JouLog{tripId='T1', ....
        // Track points come last, unquoted, using the list's own toString, and print as null when
        // unset.
        return "JouLog{" +
                "tripId='" + tripId + '\'' +
                ", electricConsumption='" + electricConsumption + '\'' +
                ", fuelConsumption='" + fuelConsumption + '\'' +
                ", traveledDistance='" + traveledDistance + '\'' +
                ", avgSpeed='" + avgSpeed + '\'' +
                ", startFuelLevel='" + startFuelLevel + '\'' +
                ", startElectricConsumption='" + startElectricConsumption + '\'' +
                ", startOdometer='" + startOdometer + '\'' +
                ", startTime='" + startTime + '\'' +
                ", calAvgSpeed='" + calAvgSpeed + '\'' +
                ", endFuelLevel='" + endFuelLevel + '\'' +
                ", endElectricConsumption='" + endElectricConsumption + '\'' +
                ", endOdometer='" + endOdometer + '\'' +
                ", endTime='" + endTime + '\'' +
                ", tripStartAddr='" + tripStartAddr + '\'' +
                ", tripEndAddr='" + tripEndAddr + '\'' +
                ", tripLabel='" + tripLabel + '\''+
                ", tripRemark='" + tripRemark + '\''+
                ", trackpoints=" + trackpoints +
                '}';
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public String getCalAvgSpeed() {
        return calAvgSpeed;
    }

    public String getElectricConsumption() {
        return electricConsumption;
    }

    public String getEndElectricConsumption() {
        return endElectricConsumption;
    }

    public String getEndFuelLevel() {
        return endFuelLevel;
    }

    public String getEndOdometer() {
        return endOdometer;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFuelConsumption() {
        return fuelConsumption;
    }

    public String getStartElectricConsumption() {
        return startElectricConsumption;
    }

    public String getStartFuelLevel() {
        return startFuelLevel;
    }

    public String getStartOdometer() {
        return startOdometer;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * May return null when no track points were set; there is no empty-list default.
     */
    public List<TrackPoint> getTrackpoints() {
        return trackpoints;
    }

    public String getTraveledDistance() {
        return traveledDistance;
    }

    public String getTripEndAddr() {
        return tripEndAddr;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTripLabel() {
        return tripLabel;
    }

    public String getTripRemark() {
        return tripRemark;
    }

    public String getTripStartAddr() {
        return tripStartAddr;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setCalAvgSpeed(String calAvgSpeed) {
        this.calAvgSpeed = calAvgSpeed;
    }

    public void setElectricConsumption(String electricConsumption) {
        this.electricConsumption = electricConsumption;
    }

    public void setEndElectricConsumption(String endElectricConsumption) {
        this.endElectricConsumption = endElectricConsumption;
    }

    public void setEndFuelLevel(String endFuelLevel) {
        this.endFuelLevel = endFuelLevel;
    }

    public void setEndOdometer(String endOdometer) {
        this.endOdometer = endOdometer;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFuelConsumption(String fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public void setStartElectricConsumption(String startElectricConsumption) {
        this.startElectricConsumption = startElectricConsumption;
    }

    public void setStartFuelLevel(String startFuelLevel) {
        this.startFuelLevel = startFuelLevel;
    }

    public void setStartOdometer(String startOdometer) {
        this.startOdometer = startOdometer;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the reference as given, so null clears the track points and toString then prints
     * trackpoints=null.
     */
    public void setTrackpoints(List<TrackPoint> trackpoints) {
        this.trackpoints = trackpoints;
    }

    public void setTraveledDistance(String traveledDistance) {
        this.traveledDistance = traveledDistance;
    }

    public void setTripEndAddr(String tripEndAddr) {
        this.tripEndAddr = tripEndAddr;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTripLabel(String tripLabel) {
        this.tripLabel = tripLabel;
    }

    public void setTripRemark(String tripRemark) {
        this.tripRemark = tripRemark;
    }

    public void setTripStartAddr(String tripStartAddr) {
        this.tripStartAddr = tripStartAddr;
    }
}
