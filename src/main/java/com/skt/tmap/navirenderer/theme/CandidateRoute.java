/*
 * Holds the styles for one candidate route on the route-choice screen: an identifier plus a
 * selected and an unselected CandidateRouteStyle. The constructor builds both from
 * CandidateRouteStyle defaults and then changes them: the selected one is widened and shows
 * direction arrows, and the unselected one has all its colors dimmed. parse then lets theme JSON
 * overwrite either style field by field. The copy constructor gives each new instance its own pair
 * of style objects.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Candidate 경로 스타일객체
 */
public class CandidateRoute implements ObjectStyleParser {
    /**
     * Candidate route style 식별자
     */
    private final String id;

    /**
     * 비선택된 candidate route
     */
    final CandidateRouteStyle unselectedStyle;

    /**
     * 선택된 candidate route
     */
    final CandidateRouteStyle selectedStyle;

    CandidateRoute(@NonNull String _id) {
        id = _id;
        selectedStyle = new CandidateRouteStyle();
        // The selected style differs from a default CandidateRouteStyle only in this wider line
        // and in arrows being on.
        selectedStyle.width = ThemeConstants.DEFAULT_SELECTED_ROUTE_LINE_WIDTH;
        selectedStyle.showArrow = true;

        unselectedStyle = new CandidateRouteStyle();
        // Each unselected color is the matching default color passed through scaleColor with the
        // same DEFAULT_ROUTE_COLOR_DIM_RATIO. This is the route line and the eight congestion fill
        // and stroke colors, so an unselected route reads as a muted copy of the selected one.
        unselectedStyle.fillColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_ROUTE_BASIC_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.strokeColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_ROUTE_BASIC_OUTLINE_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.congestion.noDataFillColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_TRAFFIC_NODATA_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.congestion.noDataStrokeColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_TRAFFIC_NODATA_OUTLINE_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.congestion.goodFillColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_TRAFFIC_GOOD_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.congestion.goodStrokeColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_TRAFFIC_GOOD_OUTLINE_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.congestion.slowFillColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_TRAFFIC_SLOW_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.congestion.slowStrokeColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_TRAFFIC_SLOW_OUTLINE_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.congestion.badFillColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_TRAFFIC_BAD_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        unselectedStyle.congestion.badStrokeColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_TRAFFIC_BAD_OUTLINE_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
    }

    @Override
    public int parse(@NonNull JSONObject object) {
        Iterator<String> keyIt = object.keys();
        while (keyIt.hasNext()) {
            String key = keyIt.next();
            switch (key) {
                // A value that is not a JSON object is skipped, and the defaults set in the
                // constructor stay in place.
                case "selected": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        selectedStyle.parse(subObj);
                    }
                    break;
                }
                // "unselected" and "default" feed the same style. If both keys are present, each
                // field set by both keeps the value from whichever key the iterator returns last.
                case "unselected":
                case "default": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        unselectedStyle.parse(subObj);
                    }
                    break;
                }
            }
        }
        // Always returns 0, so callers get no change flags from this level.
        return 0;
    }

    /**
     * cpy constructor
     *
     * @param sample cpy할 source 객체
     */
    CandidateRoute(@NonNull CandidateRoute sample) {
        id = sample.id;
        // Goes through the CandidateRouteStyle copy constructor, which also gives the copy its own
        // CongestionStyle. Parsing the copy therefore leaves the sample unchanged.
        unselectedStyle = new CandidateRouteStyle(sample.unselectedStyle);
        selectedStyle = new CandidateRouteStyle(sample.selectedStyle);
    }

    /**
     * Candidate route style 식별자를 반환한다.
     *
     * @return Candidate route style 식별자
     */
    @NonNull
    public String getId() {
        return id;
    }

    /**
     * 선택된 candidate route 를 반환한다.
     *
     * @return 선택된 candidate route
     */
    @NonNull
    public CandidateRouteStyle getSelectedStyle() {
        // Returns the live instance, so a later parse call changes what earlier callers already
        // hold.
        return selectedStyle;
    }

    /**
     * 비선택된 candidate route 를 반환한다.
     *
     * @return 비선택된 candidate route
     */
    @NonNull
    public CandidateRouteStyle getUnselectedStyle() {
        return unselectedStyle;
    }
}
