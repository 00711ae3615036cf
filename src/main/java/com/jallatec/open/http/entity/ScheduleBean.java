/*
 * One charging window as a serializable bean: start and end times and the weekly pattern as
 * strings, plus an enabled flag, each read and replaced through plain accessors.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * One scheduled charging window.
 */
public class ScheduleBean implements Serializable {
    private String startTime;
    private String endTime;
    private String weekly;
    /**
     * A Boolean, not a boolean, so an unset flag is null, and unboxing it then throws.
     */
    private Boolean enabled;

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

    public String getWeekly() {
        return weekly;
    }

    public void setWeekly(String weekly) {
        this.weekly = weekly;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
