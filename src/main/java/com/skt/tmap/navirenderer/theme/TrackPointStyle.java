/*
 * Holds the fill color, stroke color and outline width of the track point circle. The values start
 * from ThemeConstants (outline width 1) or from another instance. Parse overwrites only those of
 * the three keys that appear in the JSON and ignores every other key.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * TrackPointStyle
 */
public class TrackPointStyle implements ObjectStyleParser {

    int fillColor;

    int strokeColor;

    float outlineWidth;

    TrackPointStyle() {
        // These are the day defaults. StyleFactory.createNight replaces both colors with night
        // constants but leaves the outline width unchanged.
        fillColor = ThemeConstants.DEFAULT_TRACK_CIRCLE_COLOR;
        strokeColor = ThemeConstants.DEFAULT_TRACK_CIRCLE_OUTLINE_COLOR;
        outlineWidth = ThemeConstants.DEFAULT_TRACK_CIRCLE_OUTLINE_WIDTH;
    }

    TrackPointStyle(@NonNull final TrackPointStyle other) {
        fillColor = other.fillColor;
        strokeColor = other.strokeColor;
        outlineWidth = other.outlineWidth;
    }

    @Override
    public int parse(@NonNull final JSONObject root) {
        final Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            switch (key) {
                case "fillColor":
                    fillColor = ThemeColorParser.parseColor(root, key, fillColor);
                    break;
                case "strokeColor":
                    strokeColor = ThemeColorParser.parseColor(root, key, strokeColor);
                    break;
                case "outlineWidth":
                    // The value is narrowed from double, and a non-numeric value keeps the current
                    // width. The method returns 0 whatever was applied.
                    outlineWidth = (float) root.optDouble(key, outlineWidth);
                    break;
            }
        }

        return 0;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getOutlineWidth() {
        return outlineWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
