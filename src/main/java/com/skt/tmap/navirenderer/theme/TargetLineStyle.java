/*
 * Holds the target line's width and fill color. They default to ThemeConstants values (width 1.0),
 * are copied field by field, and are updated by parse from the "width" and "fillColor" keys only;
 * an absent key keeps its value.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * TargetLineStyle
 */
public class TargetLineStyle implements ObjectStyleParser {

    int fillColor;

    float width;

    TargetLineStyle() {
        width = ThemeConstants.DEFAULT_TARGET_LINE_WIDTH;
        fillColor = ThemeConstants.DEFAULT_TARGET_LINE_COLOR;
    }

    TargetLineStyle(@NonNull TargetLineStyle other) {
        width = other.width;
        fillColor = other.fillColor;
    }

    @Override
    public int parse(@NonNull final JSONObject root) {
        final Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            switch (key) {
                case "width":
                    // A non-numeric width falls back to the current value; other keys are ignored
                    // and parse returns 0 in every case.
                    width = (float) root.optDouble(key, width);
                    break;
                case "fillColor":
                    fillColor = ThemeColorParser.parseColor(root, key, fillColor);
                    break;
            }
        }

        return 0;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getWidth() {
        return width;
    }
}
