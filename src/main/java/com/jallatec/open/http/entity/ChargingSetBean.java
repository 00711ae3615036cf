/*
 * Mutable, serializable holder for a charging setting: sessionId, command, soc, timerId, a list of
 * ScheduleBean entries, bw, start and end times and timerActivation. It is created empty and
 * filled through setters, and getters hand back exactly what was stored, with no validation or
 * conversion.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;
import java.util.List;

public class ChargingSetBean implements Serializable{
    String sessionId;
    String command;
    String soc;
    String timerId;
    /**
     * This is the only non-string field; it stays null until setScheduleList is called.
     */
    List<ScheduleBean> scheduleList;
    String bw;
    String startTime;
    String endTime;
    String timerActivation;

    @Override
    public String toString() {
        // Every string field is wrapped in single quotes, so a null one prints as 'null';
        // scheduleList is left unquoted and shown through the list's own toString.
        return ("ChargingSetBean{" +
                "sessionId='" + sessionId + '\'' +
                ", command='" + command + '\'' +
                ", soc='" + soc + '\'' +
                ", timerId='" + timerId + '\'' +
                ", scheduleList=" + scheduleList +
                ", bw='" + bw + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", timerActivation='" + timerActivation + '\'' +
                '}');
    }

    public ChargingSetBean() {

    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCommand() {
        return command;
    }

    public String getSoc() {
        return soc;
    }

    public String getTimerId() {
        return timerId;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller who changes it also changes
     * this bean.
     */
    public List<ScheduleBean> getScheduleList() {
        return scheduleList;
    }

    public String getBw() {
        return bw;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTimerActivation() {
        return timerActivation;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public void setTimerId(String timerId) {
        this.timerId = timerId;
    }

    /**
     * Stores the caller's list reference as given, and null is accepted.
     */
    public void setScheduleList(List<ScheduleBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTimerActivation(String timerActivation) {
        this.timerActivation = timerActivation;
    }
}
