package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 경로 선택 페이지 재탐색 경로 스타일객체
 */
public class AlternateRouteStyle implements ObjectStyleParser {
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
     * Route 좌측의 Icon Image 리소스 코드
     */
    String iconResourceCode;

    /**
     * 소요 시간 문자열의 font color
     */
    int timeTextColor;

    /**
     * 더 빠른 경로 메시지의 font color
     */
    int fasterTextColor;

    /**
     * 더 느린 경로 메시지의 font color
     */
    int slowerTextColor;

    /**
     * 요금 정보 문자열의 font color
     */
    int costTextColor;

    /**
     *  소요 시간 문자열의 font size
     */
    float timeTextSize;

    /**
     *  요금 정보 문자열의 font size
     */
    float costTextSize;

    /**
     * 말풍선 영역의 표출 배율
     */
    float popupDispScale;

    /**
     * 좌우 폭이 넓은 타입의 말풍선
     */
    String infoPopupLeftResourceCode;

    /**
     * 좌우 폭이 넓은 타입의 말풍선
     */
    String infoPopupRightResourceCode;

    /**
     * 상하 폭이 높은 타입의 말풍선
     */
    String infoPopupTopResourceCode;

    /**
     * 상하 폭이 높은 타입의 말풍선
     */
    String infoPopupBottomResourceCode;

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
    AlternateRouteStyle()
    {
        // Defaults in effect before any theme JSON is applied. parse only overwrites keys it
        // finds, so every field stays set even after parsing an empty object.
        width = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_LINE_WIDTH;
        height = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_LINE_HEIGHT;
        // Colors are packed ARGB ints with alpha in the top byte. 0xE6 is 230 of 255, about 90%
        // opaque, while the stroke's 0xFF is fully opaque.
        fillColor = ThemeConstants.DEFAULT_ROUTE_ALTERNATIVE_COLOR;
        strokeColor = ThemeConstants.DEFAULT_ROUTE_ALTERNATIVE_OUTLINE_COLOR;
        // Alpha 0x66 is 102 of 255, so the shadow is black at about 40% opacity.
        shadowColor = ThemeConstants.DEFAULT_ROUTE_ALTERNATIVE_SHADOW_COLOR;
        iconResourceCode = ThemeConstants.NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_ICON_DAY;
        timeTextColor = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_INFO_TIME_TEXT_COLOR;
        fasterTextColor = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_INFO_FASTER_TEXT_COLOR;
        slowerTextColor = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_INFO_SLOWER_TEXTCOLOR;
        costTextColor = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_INFO_COST_TEXT_COLOR;
        timeTextSize = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_INFO_TIME_TEXT_SIZE;
        costTextSize = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_INFO_TIME_COST_SIZE;
        popupDispScale = ThemeConstants.DEFAULT_ALTERNATE_ROUTE_INFO_POPUP_DISPLAY_SCALE;
        infoPopupLeftResourceCode = ThemeConstants.NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_INFO_POPUP_LEFT_DAY;
        infoPopupRightResourceCode = ThemeConstants.NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_INFO_POPUP_RIGHT_DAY;
        infoPopupTopResourceCode = ThemeConstants.NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_INFO_POPUP_TOP_DAY;
        infoPopupBottomResourceCode = ThemeConstants.NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_INFO_POPUP_BOTTOM_DAY;
        showArrow = false;
        hasGlowEffect = false;
        hasGradientEffect = false;
        indicatorWidth = ThemeConstants.DEFAULT_ROUTE_INDICATOR_WIDTH;
        indicatorInterval = ThemeConstants.DEFAULT_ROUTE_INDICATOR_INTERVAL;
        indicatorAlpha = ThemeConstants.DEFAULT_ROUTE_INDICATOR_ALPHA;
    }

    /**
     * Merges the given object into this style. Only keys that are present are applied, and unknown
     * keys are ignored. Calling it again lets later values override earlier ones. Key matching is
     * exact and case-sensitive.
     */
    @Override
    public int parse(@NonNull JSONObject object) {
        Iterator<String> keyIt = object.keys();
        while (keyIt.hasNext()) {
            String key = keyIt.next();
            switch (key) {
                case "width":
                    // optDouble returns the current value when the entry cannot be read as a
                    // number, so a bad entry leaves the field unchanged. The double is narrowed to
                    // float, so a value beyond float range becomes infinity.
                    width = (float) object.optDouble(key, width);
                    break;
                case "height":
                    height = (float) object.optDouble(key, height);
                    break;
                case "fillColor":
                    // Each color key is parsed by ThemeColorParser, with the current color passed
                    // as the fallback.
                    fillColor = ThemeColorParser.parseColor(object, key, fillColor);
                    break;
                case "strokeColor":
                    strokeColor = ThemeColorParser.parseColor(object, key, strokeColor);
                    break;
                case "shadowColor":
                    shadowColor = ThemeColorParser.parseColor(object, key, shadowColor);
                    break;
                case "iconResourceCode":
                    // The current resource code is kept when the key has no value.
                    iconResourceCode = object.optString(key, iconResourceCode);
                    break;
                case "timeTextColor":
                    timeTextColor = ThemeColorParser.parseColor(object, key, timeTextColor);
                    break;
                case "fasterTextColor":
                    fasterTextColor = ThemeColorParser.parseColor(object, key, fasterTextColor);
                    break;
                case "slowerTextColor":
                    slowerTextColor = ThemeColorParser.parseColor(object, key, slowerTextColor);
                    break;
                case "costTextColor":
                    costTextColor = ThemeColorParser.parseColor(object, key, costTextColor);
                    break;
                case "timeTextSize":
                    timeTextSize = (float) object.optDouble(key, timeTextSize);
                    break;
                case "costTextSize":
                    costTextSize = (float) object.optDouble(key, costTextSize);
                    break;
                case "popupDispScale":
                    popupDispScale = (float) object.optDouble(key, popupDispScale);
                    break;
                case "infoPopupLeftResourceCode":
                    infoPopupLeftResourceCode = object.optString(key, infoPopupLeftResourceCode);
                    break;
                case "infoPopupRightResourceCode":
                    infoPopupRightResourceCode = object.optString(key, infoPopupRightResourceCode);
                    break;
                case "infoPopupTopResourceCode":
                    infoPopupTopResourceCode = object.optString(key, infoPopupTopResourceCode);
                    break;
                case "infoPopupBottomResourceCode":
                    infoPopupBottomResourceCode = object.optString(key, infoPopupBottomResourceCode);
                    break;
                case "showArrow":
                    // A value that cannot be read as a boolean keeps the current setting.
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
        // Always returns 0. This style reports no flags of its own; ObjectStyle sets
        // FLAG_ALTERNATEROUTE_CHANGED for the whole section.
        return 0;
    }

    /**
     * copy constructor
     * @param sample source object
     */
    AlternateRouteStyle(@NonNull AlternateRouteStyle sample) {
        // Every field is a primitive or an immutable String, so a field-by-field copy gives an
        // independent style. A field added to the class must also be copied here, otherwise the
        // copy holds the Java default (0, false or null) instead of the sample's value.
        width = sample.width;
        height = sample.height;
        fillColor = sample.fillColor;
        strokeColor = sample.strokeColor;
        shadowColor = sample.shadowColor;
        iconResourceCode = sample.iconResourceCode;
        timeTextColor = sample.timeTextColor;
        fasterTextColor = sample.fasterTextColor;
        slowerTextColor = sample.slowerTextColor;
        costTextColor = sample.costTextColor;
        timeTextSize = sample.timeTextSize;
        costTextSize = sample.costTextSize;
        popupDispScale = sample.popupDispScale;
        infoPopupLeftResourceCode = sample.infoPopupLeftResourceCode;
        infoPopupRightResourceCode = sample.infoPopupRightResourceCode;
        infoPopupTopResourceCode = sample.infoPopupTopResourceCode;
        infoPopupBottomResourceCode = sample.infoPopupBottomResourceCode;
        showArrow = sample.showArrow;
        hasGlowEffect = sample.hasGlowEffect;
        hasGradientEffect = sample.hasGradientEffect;
        indicatorWidth = sample.indicatorWidth;
        indicatorInterval = sample.indicatorInterval;
        indicatorAlpha = sample.indicatorAlpha;
    }

    /**
     * 요금 정보 문자열의 font color 를 반환한다.
     * @return 요금 정보 문자열의 font color
     */
    public int getCostTextColor() {
        return costTextColor;
    }

    /**
     * 요금 정보 문자열의 font size 를 반환한다.
     * @return 요금 정보 문자열의 font size
     */
    public float getCostTextSize() {
        return costTextSize;
    }

    /**
     * 더 빠른 경로 메시지의 font color 를 반환한다.
     * @return 더 빠른 경로 메시지의 font color
     */
    public int getFasterTextColor() {
        return fasterTextColor;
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
     * Route 좌측의 Icon Image 리소스 코드를 반환한다.
     * @return Route 좌측의 Icon Image 리소스 코드
     */
    @NonNull
    public String getIconResourceCode() {
        return iconResourceCode;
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
     * 상하 폭이 높은 타입의 말풍선 - 하단 이미지의 리소스 코드
     * @return 상하 폭이 높은 타입의 말풍선 - 하단 이미지의 리소스 코드
     */
    @NonNull
    public String getInfoPopupBottomResourceCode() {
        return infoPopupBottomResourceCode;
    }

    /**
     * 좌우 폭이 넓은 타입의 말풍선 - 좌측 이미지의 리소스 코드
     * @return 좌우 폭이 넓은 타입의 말풍선 - 좌측 이미지의 리소스 코드
     */
    @NonNull
    public String getInfoPopupLeftResourceCode() {
        return infoPopupLeftResourceCode;
    }

    /**
     * 좌우 폭이 넓은 타입의 말풍선 - 우측 이미지의 리소스 코드
     * @return 좌우 폭이 넓은 타입의 말풍선 - 우측 이미지의 리소스 코드
     */
    @NonNull
    public String getInfoPopupRightResourceCode() {
        return infoPopupRightResourceCode;
    }

    /**
     * 상하 폭이 높은 타입의 말풍선 - 상단 이미지의 리소스 코드
     * @return 상하 폭이 높은 타입의 말풍선 - 상단 이미지의 리소스 코드
     */
    @NonNull
    public String getInfoPopupTopResourceCode() {
        return infoPopupTopResourceCode;
    }

    /**
     * 말풍선 영역의 표출 배율
     * @return 말풍선 영역의 표출 배율
     */
    public float getPopupDispScale() {
        return popupDispScale;
    }

    /**
     * Shadow color 를 반환한다.
     * @return Shadow color
     */
    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * 더 느린 경로 메시지의 font color 를 반환한다.
     * @return 더 느린 경로 메시지의 font color
     */
    public int getSlowerTextColor() {
        return slowerTextColor;
    }

    /**
     * Route 의 Line color 를 반환한다.
     * @return Route 의 Line color
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * 소요 시간 문자열의 font color 를 반환한다.
     * @return 소요 시간 문자열의 font color
     */
    public int getTimeTextColor() {
        return timeTextColor;
    }

    /**
     * 소요 시간 문자열의 font size 를 반환한다.
     * @return 소요 시간 문자열의 font size
     */
    public float getTimeTextSize() {
        return timeTextSize;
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
}
