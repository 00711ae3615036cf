/*
 * Wrapper around a list of CalibrationGearsDetail entries.
 */
package com.base.bluetooth.dk.http.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 校准挡位
 */
public class DkListCalibrationGearBean {

    /**
     * Starts as an empty ArrayList, so getGears returns non-null unless setGears is called with
     * null.
     */
    private List<CalibrationGearsDetail> gears = new ArrayList<>();

    @Override
    public String toString() {
        return "{" +
                "gears=" + gears +
                '}';
    }

    public List<CalibrationGearsDetail> getGears() {
        return gears;
    }

    public void setGears(List<CalibrationGearsDetail> gears) {
        this.gears = gears;
    }
}
