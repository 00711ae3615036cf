/*
 * Holds two battery pack heat status Strings, which can be read, set and serialized.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

public class Bt implements Serializable {
    private String btPreBatteryPackHeatStatus;

    private String btBatteryPackHeatStatus;

    @Override
    public String toString() {
        // Prints both values in single quotes. With neither set it gives
        // Bt{btPreBatteryPackHeatStatus='null', btBatteryPackHeatStatus='null'}, since string
        // concatenation turns null into the text null.
        return "Bt{btPreBatteryPackHeatStatus='" + this.btPreBatteryPackHeatStatus + '\'' + ", " + "btBatteryPackHeatStatus='" + this.btBatteryPackHeatStatus + '\'' + '}';
    }

    public String getBtBatteryPackHeatStatus(){
        return this.btBatteryPackHeatStatus;
    }

    public String getBtPreBatteryPackHeatStatus(){
        return this.btPreBatteryPackHeatStatus;
    }

    public void setBtBatteryPackHeatStatus(String btBatteryPackHeatStatus){
        this.btBatteryPackHeatStatus = btBatteryPackHeatStatus;
    }

    public void setBtPreBatteryPackHeatStatus(String btPreBatteryPackHeatStatus){
        this.btPreBatteryPackHeatStatus = btPreBatteryPackHeatStatus;
    }

}
