package com.skt.tmap.navirenderer.accident;

import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.resource.ResourceConstants;

/**
 * Lookups by accident node type. Types start at 65 and index ResourceConstants'
 * ACCIDENT_INFO_BIG_ICONS from there; the icon in the NOTICE_INFO_ICON bundle carries the same code.
 */
public class AccidentUtil {
    private static final int FIRST_TYPE = 65;

    private static final String[] ACCIDENT_INFO_TEXTS = {
            "사고",
    };

    public static boolean isValidAccidentInfo(int type) {
        return type >= FIRST_TYPE && type - FIRST_TYPE < ResourceConstants.ACCIDENT_INFO_BIG_ICONS.length;
    }

    public static String getAccidentInfoResourceCode(int type) {
        return ResourceConstants.ACCIDENT_INFO_BIG_ICONS[type - FIRST_TYPE];
    }

    public static String getAccidentInfoText(int type) {
        return ACCIDENT_INFO_TEXTS[type - FIRST_TYPE];
    }

    public static float getAccidentInfoPriority(int type) {
        return MarkerConstants.MARKER_PRIORITY_ACCIDENT_BASE;
    }
}
