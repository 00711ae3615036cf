/*
 * Holds the vehicle's journal-log switch state as a string, read and replaced through one getter
 * and setter pair.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * The vehicle's attribute states (journal-log switch).
 */
public class VehicleState implements Serializable {
    private String journalLogState;

    public String getJournalLogState() {
        return journalLogState;
    }

    public void setJournalLogState(String journalLogState) {
        this.journalLogState = journalLogState;
    }
}
