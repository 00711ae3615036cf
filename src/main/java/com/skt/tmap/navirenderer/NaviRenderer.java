/*
 * Draws navigation objects on the map and connects them to the map engine. The constructor builds
 * a marker manager and a component group holding a route renderer and an SDI renderer, then
 * registers for frame, configuration and theme-update events. onDestroy removes those
 * registrations, destroys both renderers and clears all markers. Most public methods forward
 * straight to the route or SDI renderer, while theme methods go through the theme manager and
 * broadcast style changes down the group. Before each frame the last location is converted to
 * meter form and handed to the route renderer.
 */
package com.skt.tmap.navirenderer;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.location.MatchedLocation;
import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.resource.ResourceManager;
import com.skt.tmap.navirenderer.route.RouteRenderer;
import com.skt.tmap.navirenderer.sdi.SdiRenderer;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.theme.ThemeManager;
import com.skt.tmap.navirenderer.theme.TrackPointStyle;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.config.ConfigurationDataManager;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMRouteData;
import com.skt.tmap.vsm.data.VSMSDI;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.location.LocationComponent;
import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.map.VSMMapViewSettings;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;

/**
 * Navigation과 직간접적으로 관계있는 Object들을 렌더링 하는 클래스이다.(ex. route line, alternate route line, gas info, sdi 등..)
 */
public class NaviRenderer implements NaviContext, MapEngine.OnWillRenderFrameListener, ConfigurationDataManager.OnConfigurationDataChangeListener {

    /**
     * Fallback used until setHitTestDispatcher is called: every boolean callback returns false,
     * and the traffic callout callback does nothing.
     */
    private static HitTestDispatcher defaultHitTestDispatcher = new HitTestDispatcher() {
        @Override
        public boolean dispatchAlternativeRouteCallback(String id, double x, double y) {
            return false;
        }

        @Override
        public void dispatchCalloutPopupTrafficCallback(String id, int type, String invalidXml, String textColor, String time, double x, double y) {
        }

        @Override
        public boolean dispatchOilInfoCallback(String oilName, int id, double x, double y) {
            return false;
        }

        @Override
        public boolean dispatchRouteFlagCallback(String flagName, int index, double x, double y) {
            return false;
        }

        @Override
        public boolean dispatchRouteLineCallback(String routeId, int routeIndex, double x, double y) {
            return false;
        }

        @Override
        public boolean dispatchTrafficCallback(String id, int type, String invalidXml, String textColor, String time, double x, double y) {
            return false;
        }
    };

    private final ThemeManager themeManager = new ThemeManager();
    /**
     * Built from the map engine in the constructor and handed to components through
     * getMarkerManager; onCalloutClick and onMarkerClick look markers up here by ID.
     */
    private final VSMMarkerManager markerManager;
    private final MapEngine mapEngine;
    /**
     * Theme in force, starting at 1; getObjectStyle and the style-updated listener both key on it.
     */
    private int objectThemeId = 1;
    private ComponentGroup componentGroup;
    private HitTestDispatcher hitTestDispatcher = defaultHitTestDispatcher;
    /**
     * Taken from ResourceManager.getInstance() at construction and handed to components through
     * getResourceManager; configuration data is also read from it.
     */
    private ResourceManager resourceManager = ResourceManager.getInstance();
    /**
     * Target of most public calls; it also receives the location before every frame and each view
     * level change.
     */
    private RouteRenderer routeRenderer;
    private SdiRenderer sdiRenderer;

    public NaviRenderer(@NonNull MapEngine mapEngine) {
        this.markerManager = new VSMMarkerManager(mapEngine);
        this.mapEngine = mapEngine;
        // The group is created before the renderers so each one can be attached as soon as it is
        // built; passing this makes the renderer itself the context of every component.
        componentGroup = new ComponentGroup(this);
        // Seeds the route renderer with the last known location, wrapped first as matched and then
        // in meter form, before any frame has run.
        VSMLocationData data = mapEngine.getLocationManager().getLastLocation();
        routeRenderer = new RouteRenderer(this, mapEngine, new MeterMatchedLocation(new MatchedLocation(data)));
        componentGroup.addComponent(routeRenderer);
        sdiRenderer = new SdiRenderer(this);
        componentGroup.addComponent(sdiRenderer);
        // Applies the initial theme's track point colors to the location accuracy circle.
        updateLocationAccuracyStyle();
        themeManager.addStyleUpdatedListener(new ThemeManager.OnStyleUpdatedListener() {
            @Override
            public void onStyleUpdated(ObjectStyle style, int flags) {
                // 현재 테마의 위치 표시 스타일(0x8)이 갱신된 경우 정확도 표시 스타일도 갱신
                if (style.getThemeId() == objectThemeId) {
                    if ((flags & 8) != 0) {
                        updateLocationAccuracyStyle();
                    }
                }
                // Every update is broadcast, including updates to themes that are not current, so
                // components receive style updates for other theme IDs as well.
                componentGroup.dispatchThemeUpdated(style, flags);
            }
        });
        // Registration comes last, so frame and configuration callbacks can only arrive once both
        // renderers exist; onDestroy removes both listeners.
        mapEngine.addOnWillRenderFrameListener(this);
        ConfigurationDataManager.addOnConfigurationDataChangeListener(this);
    }

    /**
     * @see RouteRenderer#applySelectRouteLine(int)
     */
    @MainThread
    public boolean applySelectRouteLine(int routeLineIdx) {
        return routeRenderer.applySelectRouteLine(routeLineIdx);
    }

    /**
     * @see RouteRenderer#clearDrawGasStationInfo()
     */
    @MainThread
    public void clearDrawGasStationInfo() {
        routeRenderer.clearDrawGasStationInfo();
    }

    /**
     * @see ThemeManager#create(int, int)
     */
    @MainThread
    public void createObjectTheme(int newThemeId, int baseThemeId) {
        themeManager.create(newThemeId, baseThemeId);
    }

    @Deprecated
    public boolean drawRouteAll(int routeLineIdx, int iLeft, int iTop, int iWidth, int iHeight, boolean bAnimation) {
        // routeLineIdx chooses the mode. A non-negative index selects that route, turns on summary
        // mode and fits the map to the route's bounds. -1 turns summary mode off, and -2 turns it
        // on without moving the map. Any other negative value returns false.
        if (routeLineIdx >= 0) {
            routeRenderer.selectRouteLine(routeLineIdx);
            routeRenderer.setRouteSummaryMode(true);
            BBox box = getRouteBounds();
            // Without route bounds nothing is fitted, but the route stays selected and summary
            // mode stays on.
            if (box == null) return false;
            // 경로 범위에 12.5% 마진을 가한다.
            box.inset(-((box.right - box.left) * 0.125), -((box.bottom - box.top) * 0.125));
            // The viewport arrives as origin plus size and is converted to left, top, right,
            // bottom; for example 10, 20, 300, 400 becomes Rect(10, 20, 310, 420).
            Rect viewportRect = new Rect(iLeft, iTop, iLeft + iWidth, iTop + iHeight);
            VSMMapPoint bomPoint = new VSMMapPoint(box.right, box.bottom);
            VSMMapPoint tomPoint = new VSMMapPoint(box.left, box.top);
            return mapEngine.drawMBRAll(viewportRect, bomPoint, tomPoint, bAnimation);
        } else if (routeLineIdx == -1) {
            routeRenderer.setRouteSummaryMode(false);
            return true;
        }  else if (routeLineIdx == -2) {
            routeRenderer.setRouteSummaryMode(true);
            return true;
        }
        return false;
    }

    /**
     * 라우트와 관련한 객체들을 삭제함
     *
     * @param bAnimation clear 시 애니메이션 여부
     * @see RouteRenderer#drawRouteCancel(boolean)
     */
    @MainThread
    public void drawRouteCancel(boolean bAnimation) {
        routeRenderer.drawRouteCancel(bAnimation);
        // Cancelling also turns summary mode off, as initRouteLine does.
        routeRenderer.setRouteSummaryMode(false);
    }

    @Override
    @NonNull
    public ConfigurationData getConfigurationData() {
        // Read from the resource manager rather than from ConfigurationDataManager directly.
        return resourceManager.getConfigurationData();
    }

    @Override
    public Context getContext() {
        return mapEngine.getContext();
    }

    /**
     * @return 경로 표시 여부
     * @see RouteRenderer#getVisible()
     */
    @MainThread
    public boolean getDrawRoute() {
        return routeRenderer.getVisible();
    }

    @Override
    @NonNull
    public ObjectStyle getObjectStyle() {
        // Looks up the style for objectThemeId on every call instead of caching it.
        return themeManager.get(objectThemeId);
    }

    /**
     * @see RouteRenderer#getBound()
     */
    @Nullable
    @MainThread
    public BBox getRouteBounds() {
        return routeRenderer.getBound();
    }

    /**
     * @return 경로상 교통정보 표출 여부 ({@code true}이면 표출)
     * @see RouteRenderer#getTrafficVisible()
     */
    @MainThread
    public boolean getShowTrafficInfoOnRouteLine() {
        return routeRenderer.getTrafficVisible();
    }

    @Override
    @NonNull
    public VSMMapViewSettings getViewSetting() {
        return this.mapEngine.getViewSetting();
    }

    /**
     * @see RouteRenderer#initRouteLine()
     */
    @MainThread
    public void initRouteLine() {
        routeRenderer.initRouteLine();
        routeRenderer.setRouteSummaryMode(false);
    }

    /**
     * @see RouteRenderer#isSelectedOilInfo(int)
     */
    @MainThread
    public boolean isSelectedOilInfo(int oilInfoIdx) {
        return routeRenderer.isSelectedOilInfo(oilInfoIdx);
    }

    /**
     * CalloutClick event 처리
     */
    @MainThread
    public boolean onCalloutClick(int markerId, MeterPoint meterPoint) {
        // A callout click counts as handled only when the marker exists and its tag implements
        // MarkerClick; the marker's tag serves as its click callback.
        boolean result = false;
        VSMMarkerManager markerManager = getMarkerManager();
        VSMMarkerBase marker = markerManager.getMarker(markerId);
        if (null != marker) {
            Object markerCallback = marker.getTag();
            if (markerCallback instanceof MarkerClick) {
                ((MarkerClick) markerCallback).onCalloutClick(marker, meterPoint);
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onConfigurationDataDidChange(ConfigurationData configurationData) {
        // A null configuration is dropped here, so components never receive null through this
        // path.
        if (configurationData == null) {
            return;
        }

        componentGroup.dispatchConfigurationDataChanged(configurationData);
    }

    @Override
    public void onConfigurationDataWillChange() {
    }

    /**
     * NaviRenderer와 관련한 객체들을 삭제함
     */
    @MainThread
    public void onDestroy() {
        // Listeners are removed first, so no later frame or configuration callback reaches
        // renderers that have already been destroyed.
        mapEngine.removeOnWillRenderFrameListener(this);
        ConfigurationDataManager.removeOnConfigurationDataChangeListener(this);

        routeRenderer.onDestroy();
        sdiRenderer.onDestroy();
        // Children are destroyed before they are detached; removeAllComponents only clears the
        // parent links and the list.
        componentGroup.removeAllComponents();
        // Finally clears all markers held by this renderer's marker manager.
        this.getMarkerManager().removeMarkerAll();
    }

    /**
     * MarkerClick event 처리
     */
    @MainThread
    public MarkerClick.ClickResult onMarkerClick(int markerId, MeterPoint meterPoint) {
        VSMMarkerManager markerManager = getMarkerManager();
        VSMMarkerBase marker = markerManager.getMarker(markerId);

        if (null != marker) {
            Object markerCallback = marker.getTag();
            if (markerCallback instanceof MarkerClick) {
                return ((MarkerClick) markerCallback).onClick(marker, meterPoint);
            }
        }
        // An unknown marker, or a tag without a callback, gives a result with both flags false.
        return new MarkerClick.ClickResult(false, false);
    }

    @MainThread
    public void onTerrainClick(double lng, double lat) {
        routeRenderer.hitOnTerrain(lng, lat);
    }

    public void onViewLevelChanged(int viewLevel) {
        routeRenderer.onViewLevelChanged(viewLevel);
    }

    @Override
    public void onWillRenderFrame() {
        VSMLocationData locationData = this.mapEngine.getLocationManager().getLastLocation();
        // A location that is already a MatchedLocation is used as is; any other location is
        // wrapped first.
        MatchedLocation matchedLocation = (locationData instanceof MatchedLocation) ? (MatchedLocation) locationData : new MatchedLocation(locationData);
        routeRenderer.onLocationChanged(new MeterMatchedLocation(matchedLocation)); // input must be in meter format
    }

    /**
     * @see RouteRenderer#selectOilInfo(int, boolean)
     */
    @MainThread
    public void selectOilInfo(int oilInfoIdx, boolean bSelect) {
        routeRenderer.selectOilInfo(oilInfoIdx, bSelect);
    }

    /**
     * routeIndex 의 경로를 선택
     *
     * @see RouteRenderer#selectRouteLine(int)
     */
    @MainThread
    public boolean selectRouteLine(int routeIndex) {
        return routeRenderer.selectRouteLine(routeIndex);
    }

    /**
     * @see RouteRenderer#setAlternativeRouteLineInfo(VSMAlternativeRouteInfo)
     */
    @MainThread
    public boolean setAlternativeRouteLineInfo(@Nullable VSMAlternativeRouteInfo alternativeRouteInfo) {
        return routeRenderer.setAlternativeRouteLineInfo(alternativeRouteInfo);
    }

    /**
     * @see SdiRenderer#setCurrentRGSDI(VSMSDI, float)
     */
    @MainThread
    public void setCurrentRGSDI(@Nullable VSMSDI vsmSDI, float fDistance) {
        sdiRenderer.setCurrentRGSDI(vsmSDI, fDistance);
    }

    /**
     * @see RouteRenderer#setDrawGasStationInfo(int[], int, int)
     */
    @MainThread
    public boolean setDrawGasStationInfo(@Nullable int[] resids, int width, int height) {
        return routeRenderer.setDrawGasStationInfo(resids, width, height);
    }

    /**
     * @see RouteRenderer#setDrawRouteData(VSMRouteData[], boolean)
     */
    @MainThread
    public boolean setDrawRouteData(@NonNull VSMRouteData[] routeData, boolean bSelectOneRoute) {
        return routeRenderer.setDrawRouteData(routeData, bSelectOneRoute);
    }

    /**
     * @see RouteRenderer#setGasStationInfoScale(float)
     */
    @MainThread
    public void setGasStationInfoScale(float scale) {
        routeRenderer.setGasStationInfoScale(scale);
    }

    /**
     * Replaces the no-op default; components read the new dispatcher through getHitTestDispatcher.
     */
    public void setHitTestDispatcher(@NonNull HitTestDispatcher dispatcher) {
        this.hitTestDispatcher = dispatcher;
    }

    /**
     * @see ThemeManager#set(int)
     */
    @MainThread
    public void setObjectTheme(int objectThemeId) {
        // The style is fetched first because its dirty flag allows the same theme ID to be applied
        // again.
        ObjectStyle style = themeManager.get(objectThemeId);

        // Nothing happens when the ID is unchanged and the style is not dirty. Otherwise the ID is
        // stored before the accuracy style is refreshed, because updateLocationAccuracyStyle reads
        // the style through getObjectStyle. Components are notified next, and the theme manager is
        // told last.
        if (this.objectThemeId != objectThemeId || style.getDirty()) {
            this.objectThemeId = objectThemeId;
            updateLocationAccuracyStyle();
            componentGroup.dispatchThemeChanged(style);
            themeManager.set(objectThemeId);
        }
    }

    /**
     * @see RouteRenderer#setRouteSummaryMode(boolean)
     */
    public void setRouteSummaryMode(boolean summaryMode) {
        routeRenderer.setRouteSummaryMode(summaryMode);
    }

    /**
     * 경로를 화면에 표시하거나 안보이게 설정한다.
     *
     * @see RouteRenderer#setShowRoute(boolean, int)
     */
    @MainThread
    public void setShowRoute(boolean bShow, int nRouteIndex) {
        routeRenderer.setShowRoute(bShow, nRouteIndex);
    }

    /**
     * @see RouteRenderer#setTrafficVisible(boolean)
     */
    @MainThread
    public void setShowTrafficInfoOnRouteLine(boolean visible) {
        routeRenderer.setTrafficVisible(visible);
    }

    /**
     * @see RouteRenderer#setTrackMode(int)
     */
    @MainThread
    public void setTrackMode(int mode) {
        routeRenderer.setTrackMode(mode);
    }

    /**
     * @see ThemeManager#update(int, String)
     */
    @MainThread
    public void updateObjectTheme(int objectThemeId, @NonNull String assetDir) {
        themeManager.update(objectThemeId, assetDir);
    }

    /**
     * 현재 테마의 TrackPoint 스타일을 위치 정확도 표시에 적용한다.
     */
    private void updateLocationAccuracyStyle() {
        // Called at construction, on a theme switch, and when the current theme receives an update
        // with flag 8 set.
        ObjectStyle style = getObjectStyle();
        TrackPointStyle pointStyle = style.getTrackPoint();
        LocationComponent locationComponent = mapEngine.getLocationManager().getLocationComponent();
        locationComponent.setAccuracyFillColor(pointStyle.getFillColor());
        locationComponent.setAccuracyStrokeColor(pointStyle.getStrokeColor());
        locationComponent.setAccuracyStrokeWidth(pointStyle.getOutlineWidth());
    }

    @NonNull
    @Override
    public HitTestDispatcher getHitTestDispatcher() {
        return hitTestDispatcher;
    }

    @NonNull
    @Override
    public VSMMarkerManager getMarkerManager() {
        return markerManager;
    }

    @MainThread
    public int getObjectTheme() {
        return objectThemeId;
    }

    @NonNull
    @Override
    public ResourceManager getResourceManager() {
        return resourceManager;
    }
}
