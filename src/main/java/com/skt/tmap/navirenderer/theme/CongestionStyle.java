package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 경로 Congestion 스타일객체
 */
public class CongestionStyle implements ObjectStyleParser {
    /**
     * 집계 정보가 없는 구간 Fill color
     */
    int noDataFillColor;

    /**
     * 집계 정보가 없는 구간 Stroke color
     */
    int noDataStrokeColor;

    /**
     * 원활 구간 Fill color
     */
    int goodFillColor;

    /**
     * 원활 구간 Stroke color
     */
    int goodStrokeColor;

    /**
     * 서행 구간 Fill color
     */
    int slowFillColor;

    /**
     * 서행 구간 Stroke color
     */
    int slowStrokeColor;

    /**
     * 정체 구간 Fill color
     */
    int badFillColor;

    /**
     * 정체 구간 Stroke color
     */
    int badStrokeColor;

    /**
     * default constructor
     */
    CongestionStyle() {
        // Four traffic levels (no data, good, slow, bad), each with a fill color and a stroke
        // color. Every default has alpha byte 0xFF, which is fully opaque.
        noDataFillColor = ThemeConstants.DEFAULT_TRAFFIC_NODATA_COLOR;
        noDataStrokeColor = ThemeConstants.DEFAULT_TRAFFIC_NODATA_OUTLINE_COLOR;
        goodFillColor = ThemeConstants.DEFAULT_TRAFFIC_GOOD_COLOR;
        goodStrokeColor = ThemeConstants.DEFAULT_TRAFFIC_GOOD_OUTLINE_COLOR;
        slowFillColor = ThemeConstants.DEFAULT_TRAFFIC_SLOW_COLOR;
        slowStrokeColor = ThemeConstants.DEFAULT_TRAFFIC_SLOW_OUTLINE_COLOR;
        badFillColor = ThemeConstants.DEFAULT_TRAFFIC_BAD_COLOR;
        badStrokeColor = ThemeConstants.DEFAULT_TRAFFIC_BAD_OUTLINE_COLOR;
    }

    /**
     * Merges only the eight known color keys; other keys are ignored. Each color is parsed with
     * the current value passed to ThemeColorParser as the fallback, so a parse that touches no key
     * leaves every color as it was.
     */
    @Override
    public int parse(@NonNull JSONObject object) {
        Iterator<String> keyIt = object.keys();
        while (keyIt.hasNext()) {
            String key = keyIt.next();
            switch (key) {
                case "noDataFillColor":
                    noDataFillColor = ThemeColorParser.parseColor(object, key, noDataFillColor);
                    break;
                case "noDataStrokeColor":
                    noDataStrokeColor = ThemeColorParser.parseColor(object, key, noDataStrokeColor);
                    break;
                case "goodFillColor":
                    goodFillColor = ThemeColorParser.parseColor(object, key, goodFillColor);
                    break;
                case "goodStrokeColor":
                    goodStrokeColor = ThemeColorParser.parseColor(object, key, goodStrokeColor);
                    break;
                case "slowFillColor":
                    slowFillColor = ThemeColorParser.parseColor(object, key, slowFillColor);
                    break;
                case "slowStrokeColor":
                    slowStrokeColor = ThemeColorParser.parseColor(object, key, slowStrokeColor);
                    break;
                case "badFillColor":
                    badFillColor = ThemeColorParser.parseColor(object, key, badFillColor);
                    break;
                case "badStrokeColor":
                    badStrokeColor = ThemeColorParser.parseColor(object, key, badStrokeColor);
                    break;
            }
        }
        // Always returns 0; CandidateRouteStyle, the owner, ignores the result.
        return 0;
    }

    /**
     * copy constructor
     *
     * @param sample source object
     */
    CongestionStyle(@NonNull CongestionStyle sample) {
        // All fields are ints, so a direct copy makes a fully independent object.
        noDataFillColor = sample.noDataFillColor;
        noDataStrokeColor = sample.noDataStrokeColor;
        goodFillColor = sample.goodFillColor;
        goodStrokeColor = sample.goodStrokeColor;
        slowFillColor = sample.slowFillColor;
        slowStrokeColor = sample.slowStrokeColor;
        badFillColor = sample.badFillColor;
        badStrokeColor = sample.badStrokeColor;
    }

    /**
     * 정체 구간 Fill color를 반환한다.
     *
     * @return 정체 구간 Fill color
     */
    public int getBadFillColor() {
        return badFillColor;
    }


    /**
     * 정체 구간 Stroke color를 반환한다.
     *
     * @return 정체 구간 Stroke color
     */
    public int getBadStrokeColor() {
        return badStrokeColor;
    }

    /**
     * 원활 구간 Fill color를 반환한다.
     *
     * @return 원활 구간 Fill color
     */
    public int getGoodFillColor() {
        return goodFillColor;
    }

    /**
     * 원활 구간 Stroke color를 반환한다.
     *
     * @return 원활 구간 Stroke color
     */
    public int getGoodStrokeColor() {
        return goodStrokeColor;
    }

    /**
     * 집계 정보가 없는 구간 Fill color를 반환한다.
     *
     * @return 집계 정보가 없는 구간 Fill color
     */
    public int getNoDataFillColor() {
        return noDataFillColor;
    }

    /**
     * 집계 정보가 없는 구간 Stroke color를 반환한다.
     *
     * @return 집계 정보가 없는 구간 Stroke color
     */
    public int getNoDataStrokeColor() {
        return noDataStrokeColor;
    }

    /**
     * 서행 구간 Fill color를 반환한다.
     *
     * @return 서행 구간 Fill color
     */
    public int getSlowFillColor() {
        return slowFillColor;
    }

    /**
     * 서행 구간 Stroke color를 반환한다.
     *
     * @return 서행 구간 Stroke color
     */
    public int getSlowStrokeColor() {
        return slowStrokeColor;
    }
}
