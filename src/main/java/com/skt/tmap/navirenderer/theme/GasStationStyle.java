/*
 * Holds one display scale for gas-station markers. It starts from DEFAULT_GASSTATION_DISPLAY_SCALE
 * and can be overridden by a "dispScale" entry in theme JSON.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

public class GasStationStyle implements ObjectStyleParser {
    /**
     * 표출 배율
     */
    float dispScale;

    /**
     * default constructor
     */
    GasStationStyle() {
        dispScale = ThemeConstants.DEFAULT_GASSTATION_DISPLAY_SCALE;
    }

    @Override
    public int parse(@NonNull JSONObject object) {
        Iterator<String> keyIt = object.keys();
        while (keyIt.hasNext()) {
            String key = keyIt.next();
            switch (key) {
                case "dispScale":
                    // optDouble falls back to the current value when the value is not numeric, so
                    // a bad entry keeps the previous scale. Other keys are ignored.
                    dispScale = (float) object.optDouble(key, dispScale);
                    break;
            }
        }
        // Always 0. ObjectStyle records the change flag itself.
        return 0;
    }

    /**
     * copy constructor
     * @param sample cpy할 source 객체
     */
    GasStationStyle(@NonNull GasStationStyle sample) {
        dispScale = sample.dispScale;
    }

    /**
     * 표출 배율을 반환한다.
     * @return 표출 배율
     */
    public float getDispScale() {
        return dispScale;
    }
}
