/*
 * Holds the turn-point arrow settings: fill color, stroke color, width and floatGap.
 * RouteLineStyle creates one instance in its constructor, copies it in its copy constructor and
 * passes the "turnPoint" JSON sub-object to parse, which changes only the keys present.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * TurnPointStyle
 */
public class TurnPointStyle implements ObjectStyleParser {

    // 내부 색상
    int fillColor;

    // 외곽선 색상
    int strokeColor;

    // pointer 굵기
    float width;

    // 출력시 턴포인트와 턴포인트거리 갭.
    float floatGap;

    /**
     * Width starts at the turn arrow size (11.0) and floatGap at 30; StyleFactory.createNight
     * writes these same two constants again.
     */
    TurnPointStyle() {
        fillColor = ThemeConstants.DEFAULT_TURNARROW_COLOR;
        strokeColor = ThemeConstants.DEFAULT_TURNARROW_OUTLINE_COLOR;
        width = ThemeConstants.DEFAULT_TURN_ARROW_SIZE;
        floatGap = ThemeConstants.DEFAULT_ROUTE_TBT_FLOAT;
    }

    TurnPointStyle(@NonNull TurnPointStyle other) {
        fillColor = other.fillColor;
        strokeColor = other.strokeColor;
        width = other.width;
        floatGap = other.floatGap;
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
                case "width":
                    width = (float) root.optDouble(key, width);
                    break;
                case "floatGap":
                    // A non-numeric value keeps the current gap; unknown keys are ignored and the
                    // result is always 0.
                    floatGap = (float) root.optDouble(key, floatGap);
                    break;
            }
        }

        return 0;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getFloatGap() {
        return floatGap;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getWidth() {
        return width;
    }
}
