/*
 * Reads a hex colour string stored under a JSON key into an Android ARGB int, falling back to a
 * caller-supplied default, and scales the red, green and blue channels of an existing colour. Both
 * methods are static helpers and share no state.
 */
package com.skt.tmap.navirenderer.theme;

import android.graphics.Color;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

class ThemeColorParser {
    /**
     * Only "#RRGGBBAA" (9 characters) and "#RRGGBB" (7 characters) are accepted. A missing key, a
     * string without a leading '#', any other length or bad hex digits all return defaultVal.
     */
    static int parseColor(@NonNull JSONObject json, @NonNull String key, int defaultVal) {
        try {
            String colorStr = json.getString(key);
            if (!colorStr.isEmpty() && colorStr.charAt(0) == '#') {
                if (colorStr.length() == 9) {
                    // #RRGGBBAA does not fit a signed int parse, so parse as long
                    int color = (int) Long.parseLong(colorStr.substring(1), 16);
                    // Moves the trailing alpha byte to the front, so "#11223344" gives alpha 0x44,
                    // red 0x11, green 0x22 and blue 0x33.
                    return Color.argb(color & 0x000000FF, color >> 24 & 0x000000FF, color >> 16 & 0x000000FF, color >> 8 & 0x000000FF);
                } else if (colorStr.length() == 7) {
                    int color = Integer.parseInt(colorStr.substring(1), 16);
                    // Six hex digits always yield a fully opaque colour.
                    return Color.rgb(color >> 16 & 0x000000FF, color >> 8 & 0x000000FF, color & 0x000000FF);
                }
            }
        } catch(JSONException e) {
        } catch(NumberFormatException e) {
        }

        return defaultVal;
    }

    /**
     * Multiplies red, green and blue by scale, truncates each result and clamps it to 0..255,
     * while alpha is kept. For example, 0x80FF8040 at 1.5 gives 0x80FFC060: red 255 becomes 382
     * and is clamped to 255, green 128 becomes 192, and blue 64 becomes 96.
     */
    static int scaleColor(int color, float scale) {
        final int a = (color >> 24) & 0x000000FF;
        final int r = (color >> 16) & 0x000000FF;
        final int g = (color >> 8) & 0x000000FF;
        final int b = color & 0x000000FF;

        return Color.argb(a,
                Math.max(Math.min((int)(r*scale), 0xFF), 0),
                Math.max(Math.min((int)(g*scale), 0xFF), 0),
                Math.max(Math.min((int)(b*scale), 0xFF), 0)
        );
    }
}
