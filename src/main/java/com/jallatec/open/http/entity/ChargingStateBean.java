/*
 * Mutable, serializable holder of five string values for a charging state:
 * statusOfChargerConnection, connectStatus, chargeSts, soc and remainingTime. It is created empty,
 * filled through setters and read back unchanged through getters, and toString renders all five
 * fields on one line.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

public class ChargingStateBean implements Serializable {
    /**
     * This field and connectStatus are set independently, and nothing here keeps the two
     * consistent.
     */
    String statusOfChargerConnection;
    String connectStatus;
    String chargeSts;
    String soc;
    /**
     * Kept as raw text; no unit, format or range is enforced here.
     */
    String remainingTime;

    @Override
    public String toString() {
        // A field that was never set prints as 'null' inside its quotes.
        return ("ChargingStateBean{" +
                "statusOfChargerConnection='" + statusOfChargerConnection + '\'' +
                ", connectStatus='" + connectStatus + '\'' +
                ", chargeSts='" + chargeSts + '\'' +
                ", soc='" + soc + '\'' +
                ", remainingTime='" + remainingTime + '\'' +
                '}');
    }

    public ChargingStateBean() {

    }

    public String getChargeSts() {
        return chargeSts;
    }

    public String getConnectStatus() {
        return connectStatus;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getSoc() {
        return soc;
    }

    public String getStatusOfChargerConnection() {
        return statusOfChargerConnection;
    }


    public void setChargeSts(String chargeSts) {
        this.chargeSts = chargeSts;
    }

    public void setConnectStatus(String connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public void setStatusOfChargerConnection(String statusOfChargerConnection) {
        this.statusOfChargerConnection = statusOfChargerConnection;
    }
}
