package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 객체 스타일 객체
 */
public class ObjectStyle implements ObjectStyleParser {

    /**
     * 대안경로 스타일의 변경 플래그 값
     */
    public static final int FLAG_ALTERNATEROUTE_CHANGED = 1;

    /**
     * 주행경로의 변경 플래그 값
     */
    public static final int FLAG_MAINROAD_CHANGED = 1 << 1;

    /**
     * 경로선 스타일의 변경 플래그 값
     */
    public static final int FLAG_ROUTELINE_CHANGED = 1 << 2;

    /**
     * 트랙포인트 스타일의 변경 플래그 값
     */
    public static final int FLAG_TRACKPOINT_CHANGED = 1 << 3;

    /**
     * 경로선 선택 모양 변경 플래그 값
     */
    public static final int FLAG_ROUTESELECTION_CHANGED = 1 << 4;

    /**
     * 주유소 상태 변경 플래그 값
     */
    public static final int FLAG_GASSTATION_CHANGED = 1 << 5;

    /**
     * 목적지안내 선 변경 플래그 값
     */
    public static final int FLAG_TARGETLINE_CHANGED = 1 << 6;

    /**
     * 내비게이션 SDI 스타일 변경 플래그 값
     */
    public static final int FLAG_SDI_CHANGED = 1 << 7;

    /**
     * 내비게이션 이미지 리소스 변경 플래그 값
     */
    public static final int FLAG_NAVI_ICON_PACKAGE_CHANGED = 1 << 8;

    /**
     * Set at construction. The copy constructor takes it from its argument, not from the sample.
     */
    private int themeId;

    private AlternateRouteStyle alternateRoute;
    private MainRoadStyle mainRoad;
    private RouteLineStyle routeLine;
    private TrackPointStyle trackPoint;
    private TargetLineStyle targetLine;
    private RouteSelection routeSelection;
    private GasStationStyle gasStation;
    private SDIStyle sdi;
    private NaviResourceStyle naviResourcePackage;

    /**
     * Starts true in both constructors. Only setDirty changes it afterwards; parse leaves it
     * alone.
     */
    private boolean dirty;

    /**
     * constructor
     *
     * @param _themeId 객체 스타일 식별자
     */
    ObjectStyle(int _themeId) {
        themeId = _themeId;

        // Every section is created here and never reassigned, so the @NonNull getters always
        // return an object.
        alternateRoute = new AlternateRouteStyle();
        mainRoad = new MainRoadStyle();
        routeLine = new RouteLineStyle();
        trackPoint = new TrackPointStyle();
        targetLine = new TargetLineStyle();
        routeSelection = new RouteSelection();
        gasStation = new GasStationStyle();
        sdi = new SDIStyle();
        naviResourcePackage = new NaviResourceStyle();

        dirty = true;
    }

    /**
     * Returns a bitmask of the FLAG_ constants, one bit per section whose value was a JSON object.
     * Bits combine with OR; for example, a payload with "routeLine" and "sdi" returns 4 | 128 =
     * 132. A bit means the section was supplied and merged, not that any value actually differed.
     * Missing or non-object sections add no bit, and an empty payload returns 0.
     */
    @Override
    public int parse(@NonNull JSONObject object) {
        int result = 0;
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            switch (key) {
                case "alternateRoute": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        // The section's own return value is ignored; the flag is set here instead.
                        alternateRoute.parse(subObj);
                        result |= FLAG_ALTERNATEROUTE_CHANGED;
                    }
                    break;
                }
                case "mainRoad": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        mainRoad.parse(subObj);
                        result |= FLAG_MAINROAD_CHANGED;
                    }
                    break;
                }
                case "routeLine": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        routeLine.parse(subObj);
                        result |= FLAG_ROUTELINE_CHANGED;
                    }
                    break;
                }
                case "trackPoint": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        trackPoint.parse(subObj);
                        result |= FLAG_TRACKPOINT_CHANGED;
                    }
                    break;
                }
                case "routeSelection": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        routeSelection.parse(subObj);
                        result |= FLAG_ROUTESELECTION_CHANGED;
                    }
                    break;
                }
                case "gasStation": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        gasStation.parse(subObj);
                        result |= FLAG_GASSTATION_CHANGED;
                    }
                    break;
                }
                case "targetLine": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        targetLine.parse(subObj);
                        result |= FLAG_TARGETLINE_CHANGED;
                    }
                    break;
                }
                case "sdi": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        sdi.parse(subObj);
                        result |= FLAG_SDI_CHANGED;
                    }
                    break;
                }
                // The JSON key is "naviResource". The package code it sets is static, so this
                // change reaches every ObjectStyle, not only this theme.
                case "naviResource": {
                    JSONObject subObj = object.optJSONObject(key);
                    if (subObj != null) {
                        naviResourcePackage.parse(subObj);
                        result |= FLAG_NAVI_ICON_PACKAGE_CHANGED;
                    }
                    break;
                }
            }
        }

        // dirty is not touched here. Callers acting on the returned flags manage it through
        // setDirty.
        return result;
    }

    /**
     * copy constructor
     *
     * @param sample cpy할 source 객체
     */
    ObjectStyle(int _themeId, @NonNull ObjectStyle sample) {
        // The copy gets the given theme id and starts dirty. It receives new section objects built
        // by their copy constructors, so parsing into the copy does not alter the sample's
        // sections, apart from the static package code they all share.
        themeId = _themeId;

        alternateRoute = new AlternateRouteStyle(sample.alternateRoute);
        mainRoad = new MainRoadStyle(sample.mainRoad);
        routeLine = new RouteLineStyle(sample.routeLine);
        trackPoint = new TrackPointStyle(sample.trackPoint);
        targetLine = new TargetLineStyle(sample.targetLine);
        routeSelection = new RouteSelection(sample.routeSelection);
        gasStation = new GasStationStyle(sample.gasStation);
        sdi = new SDIStyle(sample.sdi);
        naviResourcePackage = new NaviResourceStyle(sample.naviResourcePackage);

        dirty = true;
    }

    /**
     * 대안경로 스타일을 반환한다.
     *
     * @return 대안경로 스타일
     */
    @NonNull
    public AlternateRouteStyle getAlternateRoute() {
        return alternateRoute;
    }

    /**
     * dirty 상태를 반환한다.
     *
     * @return dirty 상태
     */
    @NonNull
    public boolean getDirty() {
        return dirty;
    }

    /**
     * 주유소 상태 스타일을 반환한다.
     *
     * @return 주유소 상태 스타일
     */
    @NonNull
    public GasStationStyle getGasStation() {
        return gasStation;
    }

    /**
     * 주행경로 스타일객체를 반환한다.
     *
     * @return 주행경로 스타일객체
     */
    @NonNull
    public MainRoadStyle getMainRoad() {
        return mainRoad;
    }

    /**
     * 내비게이션 이미지 리소스 스타일객체를 반환한다.
     *
     * @return 내비게이션 이미지 리소스 스타일객체
     */
    @NonNull
    public NaviResourceStyle getNaviResourcePackage() {
        return naviResourcePackage;
    }

    /**
     * 경로선 스타일객체를 반환한다.
     *
     * @return 경로선 스타일객체
     */
    @NonNull
    public RouteLineStyle getRouteLine() {
        return routeLine;
    }

    /**
     * 경로선 선택 상태 스타일을 반환한다.
     *
     * @return 경로선 선택 상태 스타일
     */
    @NonNull
    public RouteSelection getRouteSelection() {
        return routeSelection;
    }

    /**
     * 내비게이션 SDI 스타일을 반환한다.
     *
     * @return 내비게이션 SDI 스타일
     */
    @NonNull
    public SDIStyle getSdi() {
        return sdi;
    }

    /**
     * 목적지안내 선 스타일을 반환한다.
     * @return 목적지안내 선 스타일
     */
    @NonNull
    public TargetLineStyle getTargetLine() {
        return targetLine;
    }

    /**
     * 객체 스타일 식별자
     *
     * @return 객체 스타일 식별자
     */
    public int getThemeId() {
        return themeId;
    }

    /**
     * 회전 트랙 스타일을 반환한다.
     *
     * @return 회전 트랙 스타일
     */
    @NonNull
    public TrackPointStyle getTrackPoint() {
        return trackPoint;
    }

    /**
     * dirty 상태를 설정한다.
     *
     * @param value dirty 상태
     */
    public void setDirty(boolean value) {
        dirty = value;
    }
}
