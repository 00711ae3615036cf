/*
 * Holds the drawing settings for the main route line: its size, the colors of its normal, passed
 * and opposite parts, its shadow, arrow and effect flags and its indicator settings. It also holds
 * a nested congestion style and a nested turn-point style. The no-argument constructor seeds every
 * field from ThemeConstants and the copy constructor clones another instance. Parse then
 * overwrites only the keys present in a JSON object, so a style is built from defaults or a copy
 * followed by any number of JSON layers. Other classes in the package also write the
 * package-private fields directly, as StyleFactory does for the night colors.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * RouteLineStyle
 */
public class RouteLineStyle implements ObjectStyleParser {

    /**
     * Final, so each instance keeps one congestion object for its whole life. Parse updates it in
     * place, and getCongestion hands out this same object, so changes made through that reference
     * show up in this style.
     */
    final CongestionStyle congestion;

    final TurnPointStyle turnPoint;

    int fillColor;

    int passedFillColor;

    boolean hasGlowEffect;

    int oppositeFillColor;

    int oppositeStrokeColor;

    int passedStrokeColor;

    boolean showArrow;

    int shadowColor;

    float width;

    float height;

    boolean hasGradientEffect;

    int strokeColor;

    float indicatorAlpha;

    float indicatorInterval;

    float indicatorWidth;

    /**
     * These are the day defaults; StyleFactory.createNight later replaces the fill and stroke
     * colors. The width comes from the navigation route line width (11), not the plain route line
     * width (5).
     */
    RouteLineStyle() {
        width = ThemeConstants.DEFAULT_NAVIGATION_ROUTE_LINE_WIDTH;
        height = ThemeConstants.DEFAULT_NAVIGATION_ROUTE_LINE_HEIGHT;
        fillColor = ThemeConstants.DEFAULT_ROUTE_BASIC_COLOR;
        strokeColor = ThemeConstants.DEFAULT_ROUTE_BASIC_OUTLINE_COLOR;
        shadowColor = ThemeConstants.DEFAULT_ROUTE_BASIC_SHADOW_COLOR;
        passedFillColor = ThemeConstants.DEFAULT_ROUTE_PASSED_COLOR;
        passedStrokeColor = ThemeConstants.DEFAULT_ROUTE_PASSED_OUTLINE_COLOR;
        oppositeFillColor = ThemeConstants.DEFAULT_ROUTE_OPPOSITE_COLOR;
        oppositeStrokeColor = ThemeConstants.DEFAULT_ROUTE_OPPOSITE_OUTLINE_COLOR;
        congestion = new CongestionStyle();
        turnPoint = new TurnPointStyle();
        showArrow = true;
        hasGlowEffect = false;
        hasGradientEffect = false;
        indicatorWidth = ThemeConstants.DEFAULT_ROUTE_INDICATOR_WIDTH;
        indicatorInterval = ThemeConstants.DEFAULT_ROUTE_INDICATOR_INTERVAL;
        indicatorAlpha = ThemeConstants.DEFAULT_ROUTE_INDICATOR_ALPHA;
    }

    /**
     * Copies every scalar field and builds new CongestionStyle and TurnPointStyle objects from the
     * other instance's, so a later parse on this copy's nested styles changes those new objects,
     * not the other instance's.
     */
    RouteLineStyle(@NonNull RouteLineStyle other) {
        width = other.width;
        height = other.height;
        fillColor = other.fillColor;
        strokeColor = other.strokeColor;
        shadowColor = other.shadowColor;
        passedFillColor = other.passedFillColor;
        passedStrokeColor = other.passedStrokeColor;
        oppositeFillColor = other.oppositeFillColor;
        oppositeStrokeColor = other.oppositeStrokeColor;
        congestion = new CongestionStyle(other.congestion);
        turnPoint = new TurnPointStyle(other.turnPoint);
        showArrow = other.showArrow;
        hasGlowEffect = other.hasGlowEffect;
        hasGradientEffect = other.hasGradientEffect;
        indicatorWidth = other.indicatorWidth;
        indicatorInterval = other.indicatorInterval;
        indicatorAlpha = other.indicatorAlpha;
    }

    @Override
    public int parse(@NonNull final JSONObject root) {
        // Only keys present in the JSON are visited, so an absent key keeps its current value and
        // an unrecognised key matches no case. A second parse call layers its object over the
        // result of the first.
        final Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            switch (key) {
                case "width":
                    // optDouble returns the current width when the value is not numeric, so an
                    // entry such as "wide" leaves the field unchanged; the double result is
                    // narrowed to float.
                    width = (float) root.optDouble(key, width);
                    break;
                case "height":
                    height = (float) root.optDouble(key, height);
                    break;
                case "fillColor":
                    // The current color is passed as the last argument, the same way the current
                    // value is passed as the fallback to optDouble and optBoolean elsewhere in
                    // this method.
                    fillColor = ThemeColorParser.parseColor(root, key, fillColor);
                    break;
                case "strokeColor":
                    strokeColor = ThemeColorParser.parseColor(root, key, strokeColor);
                    break;
                case "shadowColor":
                    shadowColor = ThemeColorParser.parseColor(root, key, shadowColor);
                    break;
                case "passedFillColor":
                    passedFillColor = ThemeColorParser.parseColor(root, key, passedFillColor);
                    break;
                case "passedStrokeColor":
                    passedStrokeColor = ThemeColorParser.parseColor(root, key, passedStrokeColor);
                    break;
                case "oppositeFillColor":
                    oppositeFillColor = ThemeColorParser.parseColor(root, key, oppositeFillColor);
                    break;
                case "oppositeStrokeColor":
                    oppositeStrokeColor = ThemeColorParser.parseColor(root, key, oppositeStrokeColor);
                    break;
                case "congestion": {
                    // optJSONObject gives null when the value is not an object, for example
                    // "congestion": 5, so that entry is skipped and the nested style keeps its
                    // values. Otherwise the nested style parses the sub-object in place.
                    final JSONObject jo = root.optJSONObject(key);
                    if (jo != null) {
                        congestion.parse(jo);
                    }
                    break;
                }
                case "turnPoint": {
                    final JSONObject jo = root.optJSONObject(key);
                    if (jo != null) {
                        turnPoint.parse(jo);
                    }
                    break;
                }
                case "hasGradientEffect":
                    // optBoolean falls back to the current flag when the value cannot be read as a
                    // boolean, so a bad value changes nothing.
                    hasGradientEffect = root.optBoolean(key, hasGradientEffect);
                    break;
                case "hasGlowEffect":
                    hasGlowEffect = root.optBoolean(key, hasGlowEffect);
                    break;
                case "showArrow":
                    showArrow = root.optBoolean(key, showArrow);
                    break;
                case "indicatorWidth":
                    // The three indicator values are read like width: they are narrowed to float,
                    // and the current value is kept when the JSON value is not numeric.
                    indicatorWidth = (float) root.optDouble(key, indicatorWidth);
                    break;
                case "indicatorInterval":
                    indicatorInterval = (float) root.optDouble(key, indicatorInterval);
                    break;
                case "indicatorAlpha":
                    indicatorAlpha = (float) root.optDouble(key, indicatorAlpha);
                    break;
            }
        }

        // Always 0, whichever keys were applied or skipped; the return values of the nested
        // congestion and turnPoint parse calls are discarded.
        return 0;
    }

    @NonNull
    public CongestionStyle getCongestion() {
        return congestion;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean getHasGlowEffect() {
        return hasGlowEffect;
    }

    public boolean getHasGradientEffect() {
        return hasGradientEffect;
    }

    public float getHeight() {
        return height;
    }

    public float getIndicatorAlpha() {
        return indicatorAlpha;
    }

    public float getIndicatorInterval() {
        return indicatorInterval;
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public int getOppositeFillColor() {
        return oppositeFillColor;
    }

    public int getOppositeStrokeColor() {
        return oppositeStrokeColor;
    }

    public int getPassedFillColor() {
        return passedFillColor;
    }

    public int getPassedStrokeColor() {
        return passedStrokeColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    @NonNull
    public TurnPointStyle getTurnPoint() {
        return turnPoint;
    }

    public float getWidth() {
        return width;
    }

    public boolean isShowArrow() {
        return showArrow;
    }
}
