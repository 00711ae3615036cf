package com.skt.tmap.vsm.map.marker;

/** Constants and helpers shared by the markers. */
public final class VSMMarkerConstants {
    private VSMMarkerConstants() {
    }

    /** value limited to [min, max]. */
    public static float markerClamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int markerClamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
