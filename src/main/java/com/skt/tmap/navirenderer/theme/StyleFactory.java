/*
 * Builds the two built-in theme roots. create returns an ObjectStyle with its constructor
 * defaults. createNight builds the same root, then overwrites selected colors, the main-road text
 * color and texture code, and the default candidate route's styles. It does this by writing
 * package-private fields of the nested style objects it gets through the ObjectStyle getters.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

class StyleFactory {

    @NonNull
    static ObjectStyle create(int themeType) {
        return new ObjectStyle(themeType);
    }

    @NonNull
    static ObjectStyle createNight(int themeType) {
        ObjectStyle root = new ObjectStyle(themeType);

        AlternateRouteStyle alternateRoute = root.getAlternateRoute();
        alternateRoute.fillColor = ThemeConstants.DEFAULT_ROUTE_ALTERNATIVE_NIGHT_COLOR;
        alternateRoute.strokeColor = ThemeConstants.DEFAULT_ROUTE_ALTERNATIVE_NIGHT_OUTLINE_COLOR;

        MainRoadStyle mainRoad = root.getMainRoad();
        mainRoad.textColor = 0xFF010101;
        mainRoad.textureResourceCode = ThemeConstants.NAVIGATION_RESOURCE_CODE_MAINROAD_TEXTURE_NIGHT;

        RouteLineStyle routeLine = root.getRouteLine();
        // Only the fill and stroke colors of the route line are changed here; width, shadow,
        // arrow, effect and indicator settings keep whatever the ObjectStyle constructor gave
        // them.
        routeLine.fillColor = ThemeConstants.DEFAULT_ROUTE_BASIC_NIGHT_COLOR;
        routeLine.strokeColor = ThemeConstants.DEFAULT_ROUTE_BASIC_NIGHT_OUTLINE_COLOR;
        routeLine.passedFillColor = ThemeConstants.DEFAULT_ROUTE_PASSED_NIGHT_COLOR;
        routeLine.passedStrokeColor = ThemeConstants.DEFAULT_ROUTE_PASSED_NIGHT_OUTLINE_COLOR;
        routeLine.oppositeFillColor = ThemeConstants.DEFAULT_ROUTE_OPPOSITE_NIGHT_COLOR;
        routeLine.oppositeStrokeColor = ThemeConstants.DEFAULT_ROUTE_OPPOSITE_NIGHT_OUTLINE_COLOR;
        TurnPointStyle turnPoint = routeLine.getTurnPoint();
        turnPoint.fillColor = ThemeConstants.DEFAULT_TURNARROW_NIGHT_COLOR;
        turnPoint.strokeColor = ThemeConstants.DEFAULT_TURNARROW_NIGHT_OUTLINE_COLOR;
        // These two assignments write the same constants the TurnPointStyle no-argument
        // constructor uses, so they restate those defaults rather than change them.
        turnPoint.width = ThemeConstants.DEFAULT_TURN_ARROW_SIZE;
        turnPoint.floatGap = ThemeConstants.DEFAULT_ROUTE_TBT_FLOAT;

        TrackPointStyle trackPoint = root.getTrackPoint();
        trackPoint.fillColor = ThemeConstants.DEFAULT_TRACK_CIRCLE_NIGHT_COLOR;
        trackPoint.strokeColor = ThemeConstants.DEFAULT_TRACK_CIRCLE_NIGHT_OUTLINE_COLOR;

        RouteSelection routeSelection = root.getRouteSelection();
        CandidateRoute defaultRoute = routeSelection.getDefaultRoute();
        // Unselected default routes are passed through scaleColor with the 0.8 dim ratio;
        // the selected default route keeps the undimmed night colors.
        defaultRoute.unselectedStyle.fillColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_ROUTE_BASIC_NIGHT_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        defaultRoute.unselectedStyle.strokeColor = ThemeColorParser.scaleColor(ThemeConstants.DEFAULT_ROUTE_BASIC_NIGHT_OUTLINE_COLOR, ThemeConstants.DEFAULT_ROUTE_COLOR_DIM_RATIO);
        // The selected style gets the same plain night colors as the main route line set above.
        defaultRoute.selectedStyle.fillColor = ThemeConstants.DEFAULT_ROUTE_BASIC_NIGHT_COLOR;
        defaultRoute.selectedStyle.strokeColor = ThemeConstants.DEFAULT_ROUTE_BASIC_NIGHT_OUTLINE_COLOR;

        return root;
    }
}
