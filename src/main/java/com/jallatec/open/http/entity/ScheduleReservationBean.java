/*
 * One climate reservation as a serializable bean: its id, start time, weekly pattern, duration and
 * enabled flag, each with a plain getter and setter and no checks linking them.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * One scheduled climate reservation.
 */
public class ScheduleReservationBean implements Serializable {
    private String scheduleId;
    private String startTime;
    private String weekly;
    /**
     * A boxed Integer with no unit fixed here; it is null when the service omitted it, so check
     * for null before unboxing.
     */
    private Integer duration;
    private Boolean enabled;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWeekly() {
        return weekly;
    }

    public void setWeekly(String weekly) {
        this.weekly = weekly;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
