/*
 * A plain serializable bean for one trip of the driving log: an id, start and end times and
 * addresses as strings, and the distance as a Double. Each getter and setter reads or replaces one
 * field with no checks, so any field stays null until set.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * One trip of the driving log.
 */
public class JourneyLog implements Serializable {
    private String journeyId;
    private String startTime;
    private String endTime;
    private String startAddress;
    private String endAddress;
    /**
     * Boxed so that a trip without a distance stays null instead of reading as 0.0; no unit is
     * fixed here.
     */
    private Double distance;

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
