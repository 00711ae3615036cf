package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * candidate route 경로 상태 스타일객체
 */
public class CandidateRouteStyle implements ObjectStyleParser {
    /**
     * Route 의 width
     */
    float width;

    /**
     * Route 의 높이
     */
    float height;

    /**
     * Route 의 Fill color
     */
    int fillColor;

    /**
     * Route 의 line color
     */
    int strokeColor;

    /**
     * Route 의 Shadow color
     */
    int shadowColor;

    /**
     * 혼잡 표출 스타일
     */
    final CongestionStyle congestion;

    /**
     * 혼잡 표출 여부
     */
    boolean showCongestion;

    /**
     * direction arrow 표출 여부
     */
    boolean showArrow;

    /**
     * 경로선에 Glow Effect
     */
    boolean hasGlowEffect;

    /**
     * 경로선에 Gradient Effect
     */
    boolean hasGradientEffect;

    /**
     * Direction arrow 의 width
     */
    float indicatorWidth;

    /**
     * Direction arrow 의 interval
     */
    float indicatorInterval;

    /**
     * Direction arrow 의 투명도
     */
    float indicatorAlpha;

    /**
     * default constructor
     */
    CandidateRouteStyle()
    {
        width = ThemeConstants.DEFAULT_ROUTE_LINE_WIDTH;
        height = ThemeConstants.DEFAULT_ROUTE_LINE_HEIGHT;
        fillColor = ThemeConstants.DEFAULT_ROUTE_BASIC_COLOR;
        strokeColor = ThemeConstants.DEFAULT_ROUTE_BASIC_OUTLINE_COLOR;
        shadowColor = ThemeConstants.DEFAULT_ROUTE_BASIC_SHADOW_COLOR;
        // congestion is final. It is created once here and afterwards only edited in place by
        // parse.
        congestion = new CongestionStyle();
        showCongestion = true;
        showArrow = false;
        hasGlowEffect = false;
        hasGradientEffect = false;
        indicatorWidth = ThemeConstants.DEFAULT_ROUTE_INDICATOR_WIDTH;
        indicatorInterval = ThemeConstants.DEFAULT_ROUTE_INDICATOR_INTERVAL;
        indicatorAlpha = ThemeConstants.DEFAULT_ROUTE_INDICATOR_ALPHA;
    }

    /**
     * Merges only the keys that are present; unknown keys are ignored. There is no "height" case,
     * so height always keeps the constructor value 0 or the value copied from a sample.
     */
    @Override
    public int parse(@NonNull JSONObject object) {
        Iterator<String> keyIt = object.keys();
        while (keyIt.hasNext()) {
            String key = keyIt.next();
            switch (key) {
                case "width":
                    // A value that cannot be read as a number leaves the width unchanged. The
                    // double is narrowed to float.
                    width = (float) object.optDouble(key, width);
                    break;
                case "fillColor":
                    fillColor = ThemeColorParser.parseColor(object, key, fillColor);
                    break;
                case "strokeColor":
                    strokeColor = ThemeColorParser.parseColor(object, key, strokeColor);
                    break;
                case "shadowColor":
                    shadowColor = ThemeColorParser.parseColor(object, key, shadowColor);
                    break;
                // A non-object "congestion" value is ignored. An object is merged into the
                // existing CongestionStyle, so any colors it omits keep their current values.
                case "congestion": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        congestion.parse(subObj);
                    }
                    break;
                }
                case "showCongestion":
                    showCongestion = object.optBoolean(key, showCongestion);
                    break;
                case "showArrow":
                    showArrow = object.optBoolean(key, showArrow);
                    break;
                case "hasGlowEffect":
                    hasGlowEffect = object.optBoolean(key, hasGlowEffect);
                    break;
                case "hasGradientEffect":
                    hasGradientEffect = object.optBoolean(key, hasGradientEffect);
                    break;
                case "indicatorWidth":
                    indicatorWidth = (float) object.optDouble(key, indicatorWidth);
                    break;
                case "indicatorInterval":
                    indicatorInterval = (float) object.optDouble(key, indicatorInterval);
                    break;
                case "indicatorAlpha":
                    indicatorAlpha = (float) object.optDouble(key, indicatorAlpha);
                    break;
            }
        }
        // Always returns 0; the owning CandidateRoute does not read it.
        return 0;
    }

    /**
     * copy constructor
     * @param sample source object
     */
    CandidateRouteStyle(@NonNull CandidateRouteStyle sample) {
        // Primitives are copied directly, while congestion gets its own copy so the two styles
        // never share it. A field added later must be copied here too, or it keeps its Java
        // default.
        width = sample.width;
        height = sample.height;
        fillColor = sample.fillColor;
        strokeColor = sample.strokeColor;
        shadowColor = sample.shadowColor;
        congestion = new CongestionStyle(sample.congestion);
        showCongestion = sample.showCongestion;
        showArrow = sample.showArrow;
        hasGlowEffect = sample.hasGlowEffect;
        hasGradientEffect = sample.hasGradientEffect;
        indicatorWidth = sample.indicatorWidth;
        indicatorInterval = sample.indicatorInterval;
        indicatorAlpha = sample.indicatorAlpha;
    }

    /**
     * 혼잡 표출 스타일을 반환한다.
     * @return 혼잡 표출 스타일
     */
    @NonNull
    public CongestionStyle getCongestion() {
        // Returns the live congestion object; edits made through it change this style.
        return congestion;
    }

    /**
     * Route 의 Fill color 를 반환한다.
     * @return Route 의 Fill color
     */
    public int getFillColor() {
        return fillColor;
    }

    /**
     * 경로선에 Glow Effect
     * @return 경로선에 Glow Effect 여부
     */
    public boolean getHasGlowEffect() {
        return hasGlowEffect;
    }

    /**
     * 경로선에 Gradient Effect
     * @return경로선에 Gradient Effect 여부
     */
    public boolean getHasGradientEffect() {
        return hasGradientEffect;
    }

    /**
     * Route 의 높이를 반환한다.
     * @return Route 의 높이
     */
    public float getHeight() {
        return height;
    }

    /**
     * Direction arrow 의 투명도
     * @return Direction arrow 의 투명도
     */
    public float getIndicatorAlpha() {
        return indicatorAlpha;
    }

    /**
     * Direction arrow 의 interval
     * @return Direction arrow 의 interval
     */
    public float getIndicatorInterval() {
        return indicatorInterval;
    }

    /**
     * Direction arrow 의 width
     * @return Direction arrow 의 width
     */
    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    /**
     * Shadow color 를 반환한다.
     * @return Shadow color
     */
    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * Route 의 Line color 를 반환한다.
     * @return Route 의 Line color
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Route 의 width 를 반환한다.
     * @return Route 의 width
     */
    public float getWidth() {
        return width;
    }

    /**
     * direction arrow 표출 여부를 반환한다.
     * @return direction arrow 표출 여부
     */
    public boolean isShowArrow() {
        return showArrow;
    }

    /**
     * 혼잡 표출 여부를 반환한다.
     * @return 혼잡 표출 여부
     */
    public boolean isShowCongestion() {
        return showCongestion;
    }
}
