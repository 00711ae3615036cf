/*
 * Holds the resource code for the safety-driving icon. It starts from a ThemeConstants default or
 * a copy, and parse replaces it only when the JSON has an "iconResourceCode" key.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * SDIStyle
 */
public class SDIStyle implements ObjectStyleParser {

    String iconResourceCode;

    SDIStyle() {
        iconResourceCode = ThemeConstants.DEFAULT_SDI_ICON_RESOURCE_CODE;
    }

    SDIStyle(@NonNull SDIStyle other) {
        iconResourceCode = other.iconResourceCode;
    }

    @Override
    public int parse(@NonNull final JSONObject root) {
        final Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            switch (key) {
                case "iconResourceCode":
                    // Only this key is read; every other key is ignored, and parse returns 0 in
                    // every case.
                    iconResourceCode = root.optString(key, iconResourceCode);
                    break;
            }
        }

        return 0;
    }

    public String getIconResourceCode() {
        return iconResourceCode;
    }
}
