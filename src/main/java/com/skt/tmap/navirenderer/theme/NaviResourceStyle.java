package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The package code is static, so one value is shared by every instance and every ObjectStyle.
 * Parsing it for one theme changes it for all of them.
 */
public class NaviResourceStyle implements ObjectStyleParser {
    /**
     * 이미지 package code
     */
    static String iconPackageCode = "NAVIGATION_MARKER";

    /**
     * default constructor
     */
    NaviResourceStyle() {
    }

    @Override
    public int parse(@NonNull JSONObject object) {
        Iterator<String> keyIt = object.keys();
        while (keyIt.hasNext()) {
            String key = keyIt.next();
            switch (key) {
                case "packageCode":
                    iconPackageCode = object.optString(key, iconPackageCode);
                    break;
            }
        }
        return 0;
    }

    /**
     * copy constructor
     * @param sample cpy할 source 객체
     */
    NaviResourceStyle(@NonNull NaviResourceStyle sample) {
        // Because the field is static, this assignment leaves the shared value as it was.
        iconPackageCode = sample.iconPackageCode;
    }

    /**
     * 이미지 package code 를 반환한다.
     * @return 이미지 package code
     */
    public static String getIconPackageCode() {
        return iconPackageCode;
    }
}
