/*
 * Draws a computed route set and keeps its parts in step: candidate lines, the route chosen for
 * guidance, an alternate route, waypoint flags, accident info, gas stations, main roads along the
 * route and a line from the route end to the current position. setDrawRouteData fills a selectable
 * group of candidates, and applySelectRouteLine turns one of them into the navigation line, which
 * then becomes the active route for every dependent renderer. Each setter stores its state and
 * calls refreshRouteState with a reason code, which reruns only the updates that read that state.
 * routeLock guards state shared with location updates.
 */
package com.skt.tmap.navirenderer.route;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.ComponentGroup;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.accident.AccidentRenderer;
import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.navirenderer.util.Flags;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMRouteData;
import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.map.VSMMap;
import com.skt.tmap.vsm.map.VSMMapViewSettings;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 경로 전체를 overview 또는 navigation 모드로 렌더링하는 renderer.
 * */
public class RouteRenderer extends ComponentGroup implements VSMMapViewSettings.OnPoiScaleChangedListener {

    // refreshRouteState 갱신 사유
    private static final int REFRESH_SHOW = 1;
    private static final int REFRESH_SUMMARY_MODE = 2;
    private static final int REFRESH_TRACK_MODE = 3;
    private static final int REFRESH_POI_SCALE = 4;
    private static final int REFRESH_ROUTE_APPLIED = 5;
    private static final int REFRESH_ROUTE_CLEARED = 6;
    private static final int REFRESH_SELECTION = 7;
    private static final int REFRESH_TRAFFIC = 8;

    /**
     * Used for the view level, the POI caption scale setting, the traffic info filter and route
     * tile download.
     */
    private MapEngine mapEngine;

    /** 경로탐색 옵션 */
    private boolean routeVisible;
    private boolean trafficVisible;
    /**
     * Bit set of ShowFlags values; each update method tests its own bit and also requires
     * routeVisible, except the turn arrows, which test only their bit.
     */
    private Flags routeFlags = new Flags();
    /**
     * In summary mode the waypoint scale is fixed at 1.0 and, until a route is applied, the
     * alternate line is hidden and not touchable.
     */
    private boolean routeSummaryMode; // defaultValue=false
    /**
     * A nonzero value outside summary mode makes the gas station renderer hide stations already
     * passed.
     */
    private int trackMode = 0;
    private float poiScale = 1.0f; // defaultValue=1.0f

    // Component들
    private final RouteLineGroup routeLineGroup;
    private final WaypointRenderer waypointRenderer;
    private final AccidentRenderer accidentRenderer;
    /**
     * Holds at most one alternate route; setDrawRouteData keeps the last entry of route type 2.
     */
    private AlternateRouteLine alternateRouteLine;
    /**
     * Guards navigationRouteLine, targetLineRenderer and meterMatchedLocation where location
     * updates read them and route changes replace them.
     */
    private final Object routeLock = new Object();
    private TargetLineRenderer targetLineRenderer;
    private final GasStationRenderer gasStationRenderer;
    /** 경로따라 상세도로 */
    private MainRoadRenderer mainRoadRenderer;

    // 현재 상태
    private int viewLevel;
    /**
     * Set only by applySelectRouteLine; while non-null it is the active route and overrides the
     * group's selection.
     */
    private NavigationRouteLine navigationRouteLine;
    /** 현재 위치 정보 */
    private MeterMatchedLocation meterMatchedLocation;

    /**
     * {@link RouteRenderer} 생성자.
     *
     * @param naviContext       사용할 {@link NaviContext} 객체.
     * @param mapEngine         사용할 {@link MapEngine} 객체.
     * @param meterMatchedLocation 현재 위치 정보
     */
    public RouteRenderer(@NonNull NaviContext naviContext,
                         @NonNull MapEngine mapEngine,
                         @NonNull MeterMatchedLocation meterMatchedLocation) {
        super(naviContext);
        this.mapEngine = mapEngine;
        this.viewLevel = mapEngine.getViewLevel();

        routeLineGroup = new RouteLineGroup(naviContext);
        // When the selection moves, only the newly selected line may show turn arrows, and
        // everything derived from the active route is then recomputed.
        routeLineGroup.setSelectedChangeListener((group, selected, previous) -> {
            if (previous != null) {
                previous.setTurnArrowVisible(false);
            }
            if (selected != null) {
                selected.setTurnArrowVisible(routeFlags.testFlag(ShowFlags.TURNARROW));
            }
            refreshRouteState(REFRESH_SELECTION);
        });
        addComponent(routeLineGroup);

        waypointRenderer = new WaypointRenderer(naviContext);
        addComponent(waypointRenderer);

        accidentRenderer = new AccidentRenderer(naviContext);
        addComponent(accidentRenderer);

        gasStationRenderer = new GasStationRenderer(naviContext);
        addComponent(gasStationRenderer);

        mainRoadRenderer = new MainRoadRenderer(naviContext);
        addComponent(mainRoadRenderer);

        this.meterMatchedLocation = meterMatchedLocation;

        // Runs after every child renderer exists because a changed scale triggers updateWaypoints;
        // with the engine at the default 1.0 nothing refreshes, since setPoiScale ignores equal
        // values.
        setPoiScale(mapEngine.getViewSetting().getPOICaptionScale());
        mapEngine.getViewSetting().addOnPoiScaleChangedListener(this);
    }

    /**
     * Returns the navigation line once a route is applied, otherwise the group's selected
     * candidate, or null when neither exists.
     */
    private RouteLineComponent getActiveRouteLine() {
        return navigationRouteLine != null ? navigationRouteLine : routeLineGroup.getSelectedRouteLine();
    }

    private void clearAlternateRouteLine() {
        // The local copy keeps the reference for removeComponent after the field is cleared, so
        // the marker leaves the map before the component is detached.
        AlternateRouteLine temp = alternateRouteLine;
        if (alternateRouteLine != null) {
            alternateRouteLine.removeMarker();
            alternateRouteLine = null;
        }

        // component
        if (temp != null) {
            removeComponent(temp);
        }
    }

    private void clearTargetLineSynchronized() {
        synchronized (routeLock) {
            clearTargetLine();
        }
    }

    private void clearTargetLine() {
        TargetLineRenderer temp = targetLineRenderer;
        if (targetLineRenderer != null) {
            targetLineRenderer.destroy();
            targetLineRenderer = null;
        }

        // component
        if (temp != null) {
            removeComponent(temp);
        }
    }

    private void updateAccidentRenderer() {
        // Passing null clears accident info; that happens when routes are hidden, the ACCIDENT bit
        // is off, or no route is active.
        boolean visible = routeVisible && routeFlags.testFlag(ShowFlags.ACCIDENT);
        RouteLineComponent activeRouteLine = visible ? getActiveRouteLine() : null;
        accidentRenderer.update(activeRouteLine != null ? activeRouteLine.getData().getRouteData() : null);
    }

    private void updateAlternateRouteLineVisibility() {
        boolean visible = routeVisible && routeFlags.testFlag(ShowFlags.ROUTE);

        if (alternateRouteLine != null) {
            // Once a navigation line exists, summary mode no longer hides the alternate line.
            // Touchability ignores routeVisible and the ROUTE bit.
            alternateRouteLine.setVisible(visible && (navigationRouteLine != null || !routeSummaryMode));
            alternateRouteLine.setTouchable(navigationRouteLine != null || !routeSummaryMode);
        }
    }

    /**
     * 경로선 메인 도로 업데이트
     */
    private void updateMainRoadRoute() {
        RouteLineComponent activeRouteLine = getActiveRouteLine();
        if (activeRouteLine != null) {
            // The bound passed along is the union of all current route lines from getBound.
            this.mainRoadRenderer.setRouteData(activeRouteLine.getData(), getBound());
        } else {
            this.mainRoadRenderer.setRouteData(null, null);
        }
    }

    /**
     * 메인 도로 표시/비표시 설정
     */
    private void updateMainRoadVisibility() {
        boolean visible = this.routeVisible && this.routeFlags.testFlag(ShowFlags.MAINROAD);
        this.mainRoadRenderer.setVisible(visible);
    }

    private void updateGasStationViewLevel() {
        if (routeSummaryMode) {
            gasStationRenderer.setViewLevel(0, 23);
        } else {
            gasStationRenderer.setViewLevel(0, 23);
        }
        // Passed stations are hidden only while tracking and outside summary mode.
        gasStationRenderer.setHidePassedBy(trackMode != 0 && !routeSummaryMode);
    }

    /**
     * 주유소 정보 표시/비표시 설정
     */
    private void updateGasStationVisibility() {
        boolean visible = routeVisible && routeFlags.testFlag(ShowFlags.OIL);
        gasStationRenderer.setVisible(visible);
    }

    /**
     * 경로선 표시/비표시 설정
     */
    private void updateRouteLinesVisibility() {
        boolean visible = routeVisible && routeFlags.testFlag(ShowFlags.ROUTE);

        // Candidates and the navigation line share one visibility rule; the alternate line has its
        // own in updateAlternateRouteLineVisibility.
        for (RouteLineComponent routeLine : routeLineGroup.getRouteLines()) {
            routeLine.setVisible(visible);
        }
        if (navigationRouteLine != null) {
            navigationRouteLine.setVisible(visible);
        }

    }

    /**
     * 경로 끝에서 현재 위치까지의 직선 갱신
     */
    private void updateTargetLine() {
        boolean targetLineVisible = routeVisible && routeFlags.testFlag(ShowFlags.TARGETLINE);
        // A target line exists only for an applied navigation route; otherwise lastPoint stays
        // null, so the old line is cleared and none replaces it.
        VSMMapPoint lastPoint = targetLineVisible && navigationRouteLine != null
                ? navigationRouteLine.getData().getLastPoint()
                : null;

        synchronized (routeLock) {
            // The line is always rebuilt under the lock, so onLocationChanged never updates a
            // renderer that is being destroyed.
            clearTargetLine();
            if (lastPoint != null) {
                targetLineRenderer = new TargetLineRenderer(getNaviContext(), lastPoint);

                // The first update supplies the start point and puts the polyline on the map;
                // without a location the line stays hidden until onLocationChanged arrives.
                if (meterMatchedLocation != null) {
                    targetLineRenderer.update(meterMatchedLocation);
                }

                addComponent(targetLineRenderer);
            }
        }
    }

    /**
     * 경로에서의 필터링 링크 ID 교체
     */
    private void updateTrafficFilter() {
        RouteLineComponent activeRouteLine = getActiveRouteLine();
        if (activeRouteLine != null) {
            // Link IDs of the active route go to the engine as a traffic info filter; null removes
            // the filter when no route is active.
            mapEngine.setTrafficInfoFilterOut(activeRouteLine.getData().getLinkIds());
        } else {
            mapEngine.setTrafficInfoFilterOut(null);
        }
    }

    private void updateTurnArrowVisibility() {
        // Turn arrows depend only on the TURNARROW bit, not on routeVisible.
        boolean visible = routeFlags.testFlag(ShowFlags.TURNARROW);

        RouteLineComponent selectedRouteLine = routeLineGroup.getSelectedRouteLine();
        if (selectedRouteLine != null) {
            selectedRouteLine.setTurnArrowVisible(visible);
        }

        if (navigationRouteLine != null) {
            navigationRouteLine.setTurnArrowVisible(visible);
        }

    }

    /**
     * Maps the route's points onto the renderer's five fixed slots: all but the last point fill
     * slots from 0, the middle slots left over are unset, and the last point always takes the goal
     * slot. With three points S, V, G, S and V go to slots 0 and 1, slots 2 and 3 are unset and G
     * goes to slot 4. With seven points, slot 4 first gets the fifth point and is then overwritten
     * by the goal, while indexes 5 and up are dropped by the range check in set.
     */
    private void updateWaypoints() {
        boolean visible = routeVisible && routeFlags.testFlag(ShowFlags.WAYPOINT);
        RouteLineComponent activeRouteLine = visible ? getActiveRouteLine() : null;
        List<VSMMapPoint> waypoints = activeRouteLine != null ? activeRouteLine.getData().getWaypoints() : null;

        if (waypoints == null || waypoints.isEmpty()) {
            waypointRenderer.clear();
            return;
        }

        // Scale is set before any marker is created so new markers are sized with it. Outside
        // summary mode the POI scale is divided by 1.25, e.g. 1.0 gives 0.8 and 1.25 gives 1.0.
        if (routeSummaryMode) {
            waypointRenderer.setScale(1.0f);
        } else {
            waypointRenderer.setScale(poiScale / 1.25f);
        }

        int i;
        for (i = 0; i < waypoints.size() - 1; i++) {
            VSMMapPoint point = waypoints.get(i);
            waypointRenderer.set(i, point);
        }
        for (i = waypoints.size() - 1; i < WaypointRenderer.WAYPOINT_MAX - 1; i++) {
            waypointRenderer.unset(i);
        }
        // 마지막 웨이포인트는 항상 세팅.
        waypointRenderer.set(WaypointRenderer.WAYPOINT_MAX - 1, waypoints.get(waypoints.size() - 1));
    }

    /**
     * 경로선 메인 도로 범위 설정
     */
    public void SetDrawRouteAllArea(Rect rect) {
        this.mainRoadRenderer.SetDrawRouteAllArea(rect);
    }

    /**
     * 경로선 지정
     */
    public boolean applySelectRouteLine(int idx) {
        // release detaches the chosen candidate so the following clear doesn't tear it down; the
        // other candidates are cleared whether or not idx was valid.
        RouteLineComponent selected = routeLineGroup.release(idx);
        routeLineGroup.clear();

        boolean success = false;
        if (selected != null) {
            RouteLineData data = selected.getData();
            // Reusing the candidate's marker lets the navigation line take over what is already
            // drawn. With no candidate or no marker, success stays false, yet the route-applied
            // refresh still runs with the candidates already gone.
            VSMMarkerRouteLine marker = selected.releaseMarker(); // 1. marker 분리.
            if (marker != null) {
                // 2. NavigationRouteLine 생성. marker 연결.
                NavigationRouteLine navigationRouteLine = new NavigationRouteLine(getNaviContext(), data, marker);
                navigationRouteLine.setVisible(routeVisible && routeFlags.testFlag(ShowFlags.ROUTE));
                navigationRouteLine.setTrafficVisible(trafficVisible);
                navigationRouteLine.setTurnArrowVisible(routeFlags.testFlag(ShowFlags.TURNARROW));
                // The guided route does not take taps, unlike candidates.
                navigationRouteLine.setTouchable(false);
                navigationRouteLine.setCurrentViewLevel(viewLevel);
                addComponent(navigationRouteLine);

                // 3. select 설정. 현재 위치로 progress 설정
                synchronized (routeLock) {
                    this.navigationRouteLine = navigationRouteLine;
                    if (meterMatchedLocation != null) {
                        // Progress is seeded under the lock, so onLocationChanged can't run
                        // between assigning the line and its first progress update.
                        navigationRouteLine.updateProgress(meterMatchedLocation);
                    }
                    success = true;
                }
            }
        }

        refreshRouteState(REFRESH_ROUTE_APPLIED);
        return success;
    }

    /**
     * 경로선 상세 주유소 데이터 지우기
     */
    public void clearDrawGasStationInfo() {
        gasStationRenderer.clear();
    }

    /**
     * 경로 지우기
     *
     * @param keepGoal 도착지 깃발 유지 여부
     */
    public void drawRouteCancel(boolean keepGoal) {
        // WAYPOINT_MAX means keep no flag; WAYPOINT_GOAL keeps only the destination flag in slot
        // 4.
        resetRoute(keepGoal ? WaypointRenderer.WAYPOINT_GOAL : WaypointRenderer.WAYPOINT_MAX);
        refreshRouteState(REFRESH_ROUTE_CLEARED);
    }

    /**
     * Coordinates are ignored; a tap on bare map only deselects any gas station marker.
     */
    public void hitOnTerrain(double longitude, double latitude) {
        // gas station
        gasStationRenderer.selectMarker(null);
    }

    public void initRouteLine() {
        resetRoute(WaypointRenderer.WAYPOINT_MAX);
        refreshRouteState(REFRESH_ROUTE_CLEARED);
    }

    public boolean isSelectedOilInfo(int gstlId) {
        return gasStationRenderer.isSelectedOilInfo(gstlId);
    }

    /**
     * 렌더러 해제
     */
    public void onDestroy() {
        // Stops tile download and unregisters the POI scale listener first, tears down each child,
        // then detaches all remaining components.
        mapEngine.stopRouteTileDownload();
        mapEngine.getViewSetting().removeOnPoiScaleChangedListener(this);
        clearNavigationRouteLine();
        routeLineGroup.clear();
        clearAlternateRouteLine();
        waypointRenderer.onDestroy();
        accidentRenderer.onDestroy();
        clearTargetLineSynchronized();
        gasStationRenderer.onDestroy();
        mainRoadRenderer.onDestroy();
        removeAllComponents();
    }

    public void onLocationChanged(@NonNull MeterMatchedLocation meterMatchedLocation) {
        synchronized (routeLock) {
            // An equal location is ignored, so progress and the target line are recomputed only on
            // real movement.
            if (meterMatchedLocation.equals(this.meterMatchedLocation)) {
                return;
            }
            this.meterMatchedLocation = meterMatchedLocation;

            if (this.navigationRouteLine != null) {
                this.navigationRouteLine.updateProgress(meterMatchedLocation);
            }
            if (this.targetLineRenderer != null) {
                this.targetLineRenderer.update(meterMatchedLocation);
            }
        }

        // Gas stations are updated outside the lock because they don't touch the lock-guarded
        // fields.
        gasStationRenderer.onLocationChanged(meterMatchedLocation);
    }


    @Override
    public void onPoiScaleChanged(float poiCaptionScale) {
        setPoiScale(poiCaptionScale);
    }

    public void onViewLevelChanged(int viewLevel) {
        // Only the navigation line follows level changes; the stored value serves lines created
        // later.
        if (this.viewLevel != viewLevel) {
            this.viewLevel = viewLevel;

            if (navigationRouteLine != null) {
                navigationRouteLine.setCurrentViewLevel(viewLevel);
            }
        }
    }

    public void selectOilInfo(int gasStationId, boolean isUseAnimationZoom) {
        gasStationRenderer.selectOilInfo(gasStationId, isUseAnimationZoom);
    }

    /**
     * 경로선 선택
     */
    public boolean selectRouteLine(int idx) {
        // True only when the group returns a line for idx; this method runs no refresh of its own.
        return routeLineGroup.select(idx) != null;
    }

    /**
     * Acts only while an alternate route exists: non-null info updates it and null removes it.
     * Returns false when there is none to act on.
     */
    public boolean setAlternativeRouteLineInfo(@Nullable VSMAlternativeRouteInfo alternativeRouteLineInfo) {
        if (alternateRouteLine != null) {
            if (alternativeRouteLineInfo != null) {
                alternateRouteLine.setAlternativeRouteLineInfo(alternativeRouteLineInfo);
            } else {
                clearAlternateRouteLine();
            }
            return true;
        }
        return false;
    }

    /**
     * 경로선 상세 주유소 데이터 로딩
     *
     * @param codeList       브랜드 코드
     * @param realTime       실시간 유가 정보 사용 여부
     * @param gasProductCode 주유소 상품 코드
     */
    public boolean setDrawGasStationInfo(@Nullable int[] codeList, int realTime, int gasProductCode) {
        // Returns false without loading anything when no route is active.
        RouteLineComponent activeRouteLine = getActiveRouteLine();
        if (activeRouteLine == null) {
            return false;
        }
        gasStationRenderer.setDrawGasStationInfo(activeRouteLine.getData(), codeList, realTime, gasProductCode);
        return true;
    }

    /**
     * Replaces all route data. With isUpdate, the first waypoint of the current active route is
     * captured before resetRoute wipes it and is written over the first waypoint of each new
     * route, keeping the old start point. Returns false as soon as one entry fails to decode,
     * leaving entries already built in place; refreshRouteState is not called here.
     */
    public boolean setDrawRouteData(@NonNull VSMRouteData[] routeArray, boolean isUpdate) {
        VSMMapPoint start = null;
        if (isUpdate) {
            RouteLineComponent activeRouteLine = getActiveRouteLine();
            if (activeRouteLine != null) {
                List<VSMMapPoint> waypoints = activeRouteLine.getData().getWaypoints();
                start = !waypoints.isEmpty() ? waypoints.get(0) : null;
            }
        }

        resetRoute(WaypointRenderer.WAYPOINT_MAX);
        boolean routeLineVisible = routeVisible && routeFlags.testFlag(ShowFlags.ROUTE);
        int index = 0;
        for (VSMRouteData routeData : routeArray) {
            RouteLineData routeLineData = RouteLineData.decodeByteBuffer(routeData.mData);
            if (routeLineData == null) {
                return false;
            }

            // null waypoint 제거
            if (routeData.mPoints != null) {
                // Null points in the engine data are dropped before the list is stored.
                List<VSMMapPoint> checkedList = new ArrayList<>();
                for (VSMMapPoint waypoint : routeData.mPoints) {
                    if (waypoint != null) {
                        checkedList.add(waypoint);
                    }
                }
                routeLineData.setWaypoints(checkedList);
            }

            // 첫번째 waypoint를 기존 경로의 출발지로 덮어씌우는 코드
            if (start != null) {
                // Works on a copy so the decoded list is not changed in place; a route with no
                // waypoints keeps none.
                List<VSMMapPoint> waypoints = new ArrayList<>(routeLineData.getWaypoints());
                if (!waypoints.isEmpty()) {
                    waypoints.set(0, start);
                    routeLineData.setWaypoints(waypoints);
                }
            }

            // Route type 2 goes to the single alternate line; a later type-2 entry replaces an
            // earlier one, and only the last gets a marker and is added as a component after the
            // loop.
            if (routeLineData.getRouteType() == 2) {
                // 대안경로
                alternateRouteLine = new AlternateRouteLine(getNaviContext(), routeLineData);
                alternateRouteLine.setTrafficVisible(false);
                alternateRouteLine.setTurnArrowVisible(false);
                alternateRouteLine.setTouchable(true);
            } else {
                // 본선
                RouteLine newRouteLine = new RouteLine(getNaviContext(), index, routeLineData, routeData.mStyleName);
                newRouteLine.setTrafficVisible(trafficVisible);
                newRouteLine.setVisible(routeLineVisible);
                newRouteLine.setTurnArrowVisible(false);
                newRouteLine.setTouchable(true);

                routeLineGroup.add(newRouteLine);
                index++;
            }
        }

        // Visibility is settled before the marker is added.
        if (alternateRouteLine != null) {
            updateAlternateRouteLineVisibility();
            alternateRouteLine.addMarker();
            addComponent(alternateRouteLine);
        }
        return true;
    }

    public void setGasStationInfoScale(float scale) {
        gasStationRenderer.setScale(scale);
    }

    /**
     * POI Scale
     *
     * @param poiScale 1.0 기본
     */
    public void setPoiScale(float poiScale) {
        // Equal values are ignored, so repeated engine notifications cause no waypoint rebuild.
        if (this.poiScale != poiScale) {
            this.poiScale = poiScale;
            refreshRouteState(REFRESH_POI_SCALE);
        }
    }

    public void setRouteSummaryMode(boolean summary) {
        if (this.routeSummaryMode != summary) {
            this.routeSummaryMode = summary;
            refreshRouteState(REFRESH_SUMMARY_MODE);
        }
    }

    public void setShowRoute(boolean visible, int flag) {
        // Any change to visibility or to the flag bits reruns every visibility-dependent update
        // through REFRESH_SHOW.
        if (routeVisible != visible || flag != routeFlags.getInt()) {
            routeVisible = visible;
            routeFlags.setInt(flag);
            refreshRouteState(REFRESH_SHOW);
        }
    }

    /**
     * 자동 추적 옵션 설정
     *
     * @param trackMode 0이면 추적하지 않음
     */
    public void setTrackMode(int trackMode) {
        if (this.trackMode != trackMode) {
            this.trackMode = trackMode;
            refreshRouteState(REFRESH_TRACK_MODE);
        }
    }

    public void setTrafficVisible(boolean visible) {
        if (this.trafficVisible != visible) {
            this.trafficVisible = visible;
            refreshRouteState(REFRESH_TRAFFIC);
        }
    }

    /** 경로 표시 옵션 비트 */
    private static class ShowFlags {
        public static final int ACCIDENT = 1;         // 사고 정보
        public static final int ROUTE = 1 << 1;       // 경로선
        public static final int TURNARROW = 1 << 2;   // 선택된 경로의 회전 화살표
        public static final int WAYPOINT = 1 << 4;    // 경유지 깃발
        public static final int OIL = 1 << 5;         // 주유소 정보
        public static final int MAINROAD = 1 << 6;    // 경로 따라 상세 도로
        public static final int TARGETLINE = 1 << 7;  // 경로 끝에서 부터 현재위치까지 직선
    }

    /**
     * Dispatches on the reason code so each state change reruns only the updates that read that
     * state; unknown codes do nothing.
     */
    private void refreshRouteState(int reason) {
        switch (reason) {
            case REFRESH_SHOW:
                updateRouteLinesVisibility();
                updateAlternateRouteLineVisibility();
                updateWaypoints();
                updateTurnArrowVisibility();
                updateAccidentRenderer();
                updateGasStationVisibility();
                updateMainRoadVisibility();
                updateTargetLine();
                break;
            case REFRESH_SUMMARY_MODE:
                updateGasStationViewLevel();
                updateAlternateRouteLineVisibility();
                updateWaypoints();
                break;
            case REFRESH_TRACK_MODE:
                updateGasStationViewLevel();
                break;
            case REFRESH_POI_SCALE:
                updateWaypoints();
                break;
            case REFRESH_ROUTE_APPLIED:
                updateAccidentRenderer();
                updateWaypoints();
                updateTargetLine();
                gasStationRenderer.clear();
                updateMainRoadRoute();
                updateAlternateRouteLineVisibility();
                updateTrafficFilter();
                // Route tiles are downloaded along an applied route only when the view setting
                // asks for it and the tile disk cache is in hybrid mode.
                if (navigationRouteLine != null && mapEngine.getViewSetting().getDownloadRouteTile()
                        && VSMMap.getInstance().getTileDiskCachingMode() == VSMMap.TileCachingMode.HYBRID) {
                    mapEngine.startRouteTileDownload(navigationRouteLine.getData().getVertices());
                }
                break;
            case REFRESH_ROUTE_CLEARED:
                // With routes cleared no route is active, so this removes the traffic filter.
                updateTrafficFilter();
                mapEngine.stopRouteTileDownload();
                break;
            case REFRESH_SELECTION:
                updateAccidentRenderer();
                gasStationRenderer.clear();
                updateMainRoadRoute();
                updateWaypoints();
                updateTrafficFilter();
                break;
            case REFRESH_TRAFFIC: {
                for (RouteLineComponent routeLine : routeLineGroup.getRouteLines()) {
                    routeLine.setTrafficVisible(trafficVisible);
                }
                // The local copy reads the field once for both the null check and the call.
                NavigationRouteLine line = navigationRouteLine;
                if (line != null) {
                    line.setTrafficVisible(trafficVisible);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Route lines are removed before updateAccidentRenderer runs, so it runs with them already
     * gone. waypointToKeep is the slot to spare, or WAYPOINT_MAX to clear every slot.
     */
    private void resetRoute(int waypointToKeep) {
        clearNavigationRouteLine();
        routeLineGroup.clear();
        clearAlternateRouteLine();
        updateAccidentRenderer();
        clearTargetLineSynchronized();
        gasStationRenderer.clear();
        mainRoadRenderer.clear();
        if (waypointToKeep == WaypointRenderer.WAYPOINT_MAX) {
            waypointRenderer.clear();
        } else {
            waypointRenderer.clearExcept(waypointToKeep);
        }
    }

    public boolean getTrafficVisible() {
        return trafficVisible;
    }

    public boolean getVisible() {
        return routeVisible;
    }

    private void clearNavigationRouteLine() {
        synchronized (routeLock) {
            // Removal happens under the lock so onLocationChanged can't update a line that is
            // being detached.
            NavigationRouteLine temp = navigationRouteLine;
            if (navigationRouteLine != null) {
                navigationRouteLine.removeMarker();
                navigationRouteLine = null;
            }

            // component
            if (temp != null) {
                removeComponent(temp);
            }

        }
    }

    @Nullable
    public BBox getBound() {
        // Unions the bounds of the navigation line, the alternate line and the candidate group;
        // null only when none of them has a bound. union grows the first non-null box in place.
        BBox bbox = null;
        if (navigationRouteLine != null) {
            bbox = navigationRouteLine.getBound();
        }

        if (alternateRouteLine != null) {
            if (bbox == null) {
                bbox = alternateRouteLine.getBound();
            } else {
                bbox.union(alternateRouteLine.getBound());
            }
        }

        if (bbox == null) {
            return routeLineGroup.getBound();
        } else {
            BBox routeLineGroupBbox = routeLineGroup.getBound();
            if (routeLineGroupBbox != null) {
                bbox.union(routeLineGroupBbox);
            }
            return bbox;
        }
    }
}
