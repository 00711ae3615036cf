/*
 * Map view for turn-by-turn navigation that installs a NaviMapEngine as its map engine and
 * forwards almost every public call straight to it. Rendering, camera, route lines, traffic,
 * themes and markers are all handled in the engine. The view's own logic only keeps touch gestures
 * in step with the engine's navigation move and view modes: each constructor and each mode setter
 * runs updateGestureModes after the engine holds the current mode. The mode setters take the
 * view's monitor for that refresh, which is the same lock used by the synchronized screen-center
 * and listener methods.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.HitTestDispatcher;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMRouteData;
import com.skt.tmap.vsm.data.VSMSDI;
import com.skt.tmap.vsm.internal.MapTransformData;
import com.skt.tmap.vsm.location.VSMLocationManager;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VSMNavigationView extends VSMMapView {
    /**
     * The same engine instance that createMapEngine hands to the base class. Every delegate below
     * dereferences it, so it must be set before any of them runs. It has no initializer, so a
     * value stored while the superclass constructor runs is kept; adding "= null" would overwrite
     * it when this class's field initializers run after super returns.
     */
    protected NaviMapEngine mNaviMapEngine;

    public VSMNavigationView(Context context) {
        super(context);
        // Sets up gestures from whatever modes the engine starts in. This reads mNaviMapEngine, so
        // the engine must already exist when super returns.
        updateGestureModes();
    }

    public VSMNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateGestureModes();
    }

    // Enables or locks touch gestures according to the current move and view modes.
    private void updateGestureModes() {
        // Move mode 0 lets the user pan and zoom freely, while modes 1 and 2 lock every gesture;
        // any other value leaves the handler's earlier settings unchanged. For example, move 0
        // with view mode 3 enables all four gestures. Move 0 with view mode 1 enables scroll and
        // scale but disables rotate and tilt. Move 2 disables all four whatever the view mode.
        int naviMoveMode = mNaviMapEngine.getNaviMoveMode();
        if (naviMoveMode == 0) {
            // Rotation is refused only in view mode 1; every other view mode allows it.
            mMapTouchEventHandler.setRotateGesturesEnabled(mNaviMapEngine.getNaviViewMode() != 1);
            mMapTouchEventHandler.setScrollGesturesEnabled(true);
            mMapTouchEventHandler.setScaleGesturesEnabled(true);
            // Tilt is the narrowest rule: only view mode 3 allows it.
            mMapTouchEventHandler.setTiltGesturesEnabled(mNaviMapEngine.getNaviViewMode() == 3);
        } else if (naviMoveMode == 1 || naviMoveMode == 2) {
            // In locked modes all four gestures are turned off, so rotate and tilt ignore the view
            // mode here.
            mMapTouchEventHandler.setScrollGesturesEnabled(false);
            mMapTouchEventHandler.setScaleGesturesEnabled(false);
            mMapTouchEventHandler.setTiltGesturesEnabled(false);
            mMapTouchEventHandler.setRotateGesturesEnabled(false);
        }
    }

    @Override
    protected MapEngine createMapEngine(Context context) {
        // Overrides the base-class factory so that the engine the base view drives is a
        // NaviMapEngine. It also keeps a typed reference for the navigation-specific delegates in
        // this class.
        mNaviMapEngine = new NaviMapEngine(context);
        return mNaviMapEngine;
    }

    public void dispatchExternalEvent(MapEngine.ExternalEventType eventType, int eventId) {
        mNaviMapEngine.dispatchExternalEvent(eventType, eventId);
    }

    public void ZoomIn() {
        mNaviMapEngine.ZoomIn();
    }

    public void ZoomOut() {
        mNaviMapEngine.ZoomOut();
    }

    public void removeCalloutPopup(final boolean animate) {
        mNaviMapEngine.removeCalloutPopup(animate);
    }

    public void showCalloutPopup(final MapEngine.HitCallType hitCallType, final int objType, final double lon, final double lat, final String title) {
        mNaviMapEngine.showCalloutPopup(hitCallType, objType, lon, lat, title);
    }
    public MapSurface getSurface() {
        return mNaviMapEngine.getSurface();
    }

    public int getFPS(){
        return mNaviMapEngine.getFPS();
    }

    public Point getSurfaceSize() {
        return mNaviMapEngine.getSurfaceSize();
    }

    public void setDirtyRender(final boolean rendering) {
        mNaviMapEngine.setDirtyRender(rendering);
    }

    public void setFPS(int fps) {
        mNaviMapEngine.setFPS(fps);
    }

    public void setFPS(int fps, int backgroundFps) {
        setFPS(fps);
    }

    /**
     * Synchronized on the view, so it shares a lock with setScreenCenter, the listener setters and
     * the gesture refresh in the mode setters. The engine call runs while that lock is held.
     */
    public synchronized Point getScreenCenter() {
        return mNaviMapEngine.getScreenCenter();
    }

    public synchronized boolean setScreenCenter(final Point center) {
        return mNaviMapEngine.setScreenCenter(center);
    }

    /**
     * Passes the layout size and top offset to the engine unchanged; the engine decides the
     * resulting center point.
     */
    protected Point computeScreenCenter(final int width, final int height, final int top) {
        return mNaviMapEngine.computeScreenCenter(width, height, top);
    }

    public void updateScreenCenter(){
        mNaviMapEngine.updateScreenCenter();
    }

    public VSMMapViewSettings getViewSetting() { return mNaviMapEngine.getViewSetting(); }

    @NonNull
    public VSMLocationManager getLocationManager() {
        return mNaviMapEngine.getLocationManager();
    }

    public VSMMarkerManager getMarkerManager() {
        return mNaviMapEngine.getMarkerManager();
    }

    public VSMMMRenderer getMMRenderer() { return mNaviMapEngine.getMMRenderer(); }

    @MainThread
    public void createObjectTheme(int apkRes, int zipRes) {
        mNaviMapEngine.createObjectTheme(apkRes, zipRes);
    }

    @MainThread
    public void updateObjectTheme(int apkRes, final String themePath) {
        mNaviMapEngine.updateObjectTheme(apkRes, themePath);
    }

    @MainThread
    public void setObjectTheme(int id) {
        mNaviMapEngine.setObjectTheme(id);
    }

    @MainThread
    public int getObjectTheme() {
        return mNaviMapEngine.getObjectTheme();
    }

    public synchronized void setMapInfoChangeListener(MapEngine.OnMapViewInfoChangeListener listener) {
        mNaviMapEngine.setMapInfoChangeListener(listener);
    }

    public synchronized void setMapLoadedListener(MapEngine.OnMapLoadedListener listener) {
        mNaviMapEngine.setMapLoadedListener(listener);
    }

    public int getTrackMode() {
        return mNaviMapEngine.getTrackMode();
    }

    public void setTrackMode(int mode) {
        mNaviMapEngine.setTrackMode(mode);
    }

    public Point wgs84ToScreen (double lon, double lat) {
        return mNaviMapEngine.wgs84ToScreen(lon, lat);
    }

    public VSMMapPoint screenToWgs84(int x, int y) {
        return mNaviMapEngine.screenToWgs84(x, y);
    }

    public boolean setMapCenter(final double longitude,
                                final double latitude,
                                final boolean animate) {
        return mNaviMapEngine.setMapCenter(longitude, latitude, animate);
    }

    public boolean setMapCenter(@NonNull final VSMMapPoint center,
                                final boolean animate) {
        // Unpacks the point into longitude and latitude. The center must not be null, or the
        // getLongitude call throws before the engine is reached.
        return mNaviMapEngine.setMapCenter(center.getLongitude(), center.getLatitude(), animate);
    }

    public VSMMapPoint getMapCenterGEO() {
        return mNaviMapEngine.getMapCenterGEO();
    }

    public boolean setViewLevel(final int viewLevel, final int viewSubLevel, final boolean animate) {
        return mNaviMapEngine.setViewLevel(viewLevel, viewSubLevel, animate);
    }

    public boolean setViewLevel(final int viewLevel, final boolean animate) {
        // Shorthand for sub-level 0 of the given level.
        return mNaviMapEngine.setViewLevel(viewLevel, 0, animate);
    }

    public int getViewLevel() {
        return mNaviMapEngine.getViewLevel();
    }

    public int getViewSubLevel() {
        return mNaviMapEngine.getViewSubLevel();
    }

    public void startProfile() {
        mNaviMapEngine.startProfile();
    }
    public ArrayList<Float> stopProfile() {
        return mNaviMapEngine.stopProfile();
    }

    public int getMaxZoomLevel() {
        return mNaviMapEngine.getMaxZoomLevel();
    }

    public int getMinZoomLevel() {
        return mNaviMapEngine.getMinZoomLevel();
    }

    public void setShowAccidentInfo(boolean enabled) {
        mNaviMapEngine.setShowAccidentInfo(enabled);
    }

    public boolean getShowAccidentInfo() {
        return mNaviMapEngine.getShowAccidentInfo();
    }

    public void setShowTrafficInfo(boolean enabled) {
        mNaviMapEngine.setShowTrafficInfo(enabled);
    }


    public void setShowTrafficInfoOnRouteLine(boolean enabled) {
        mNaviMapEngine.setShowTrafficInfoOnRouteLine(enabled);
    }

    public boolean getShowTrafficInfo() {
        return mNaviMapEngine.getShowTrafficInfo();
    }

    public boolean getShowTrafficInfoOnRouteLine() {
        return mNaviMapEngine.getShowTrafficInfoOnRouteLine();
    }

    public void setTrafficInfoFilterOut(@Nullable final long[] descriptions) {
        mNaviMapEngine.setTrafficInfoFilterOut(descriptions);
    }

    public void setPOICategoryGroupVisibility(final String category, boolean visible) {
        mNaviMapEngine.setPOICategoryGroupVisibility(category, visible);
    }

    public void setStackGroupVisibility(final String group, boolean visible) {
        mNaviMapEngine.setStackGroupVisibility(group, visible);
    }

    public boolean moveMarkerIntoEffectiveRegion(final VSMMarkerBase m, final boolean animate) {
        return mNaviMapEngine.moveMarkerIntoEffectiveRegion(m, animate);
    }

    public boolean moveMarkerIntoEffectiveRegion(final String markerId, final boolean animate) {
        return mNaviMapEngine.moveMarkerIntoEffectiveRegion(markerId, animate);
    }

    public boolean moveIntoEffectiveRegion(int left, int right, final boolean animate) {
        return mNaviMapEngine.moveIntoEffectiveRegion(left, right, animate);
    }

    public boolean movePoiIntoEffectiveRegion(final int poiId, final boolean animate) {
        return mNaviMapEngine.moveIntoEffectiveRegion(poiId, 0, animate);
    }

    public void setMapEffectiveRegion(Rect region){
        mNaviMapEngine.setMapEffectiveRegion(region);
    }

    public void setSkyType(int nVal)
    {
        mNaviMapEngine.setSkyType(nVal);
    }

    public int getSkyType()
    {
        return mNaviMapEngine.getSkyType();
    }

    public void setMapStyle(final String styleString) {
        mNaviMapEngine.setMapStyle(styleString);
    }

    public void cleanUpResources() {
        mNaviMapEngine.cleanUpResources();
    }

    public boolean initRouteLine() {
        // Returns true whatever the engine does, so the result says nothing about whether
        // initialization succeeded.
        mNaviMapEngine.initRouteLine();
        return true;
    }

    public boolean getDrawRoute() {
        return mNaviMapEngine.getDrawRoute();
    }

    public boolean setShowRoute(boolean bShow, int index) {
        // Like initRouteLine, this reports true without checking the engine.
        mNaviMapEngine.setShowRoute(bShow, index);
        return true;
    }

    /**
     * Takes route data as raw byte buffers; the overload below takes VSMRouteData objects. Both
     * pass the main-route flag through unchanged.
     */
    public boolean setDrawRouteData(ByteBuffer[] pFxDataArray, boolean bMainRouteView) {
        return mNaviMapEngine.setDrawRouteData(pFxDataArray, bMainRouteView);
    }

    public boolean setDrawRouteData(VSMRouteData[] pRouteData, boolean bMainRouteView) {
        return mNaviMapEngine.setDrawRouteData(pRouteData, bMainRouteView);
    }

    public boolean setAlternativeRouteLineInfo(VSMAlternativeRouteInfo info) {
        return mNaviMapEngine.setAlternativeRouteLineInfo(info);
    }

    public boolean selectRouteLine(int nRouteID) {
        return mNaviMapEngine.selectRouteLine(nRouteID);
    }

    public boolean applySelectRouteLine(int nRouteID) {
        return mNaviMapEngine.applySelectRouteLine(nRouteID);
    }

    public boolean drawRouteCancel(boolean bShow) {
        // The engine's outcome is not checked here; true is always returned.
        mNaviMapEngine.drawRouteCancel(bShow);
        return true;
    }

    @Deprecated
    public boolean drawRouteAll(int routeId) {
        // Uses the view's current width and height, which are 0 before layout. The call then goes
        // through the chain (routeId, 0, 0, width, height) and on to the engine with the last flag
        // set to false.
        return drawRouteAll(routeId, getWidth(), getHeight());
    }

    @Deprecated
    public boolean drawRouteAll(int routeId, int width, int height) {
        // Anchors the area at the screen origin (0, 0).
        return drawRouteAll(routeId, 0, 0, width, height);
    }

    @Deprecated
    public boolean drawRouteAll(int routeId, int screenX, int screenY, int width, int height) {
        // Fixes the final flag to false; only the six-argument overload lets a caller choose it.
        return mNaviMapEngine.drawRouteAll(routeId, screenX, screenY, width, height, false);
    }

    public boolean drawMBRAll(final Rect viewPortRect,
                              final VSMMapPoint topLeft,
                              final VSMMapPoint bottomRight,
                              final boolean animate) {
        // Fits the map to the box between topLeft and bottomRight inside viewPortRect. The
        // three-argument overload below leaves out the animate flag, and the engine picks its own
        // behaviour for that case.
        return mNaviMapEngine.drawMBRAll(viewPortRect, topLeft, bottomRight, animate);
    }

    @Deprecated
    public boolean drawRouteAll(int routeId, int screenX, int screenY, int width, int height, boolean res) {
        return mNaviMapEngine.drawRouteAll(routeId, screenX, screenY, width, height, res);
    }

    public boolean drawMBRAll(final Rect viewPortRect,
                              final VSMMapPoint topLeft,
                              final VSMMapPoint bottomRight) {
        return mNaviMapEngine.drawMBRAll(viewPortRect, topLeft, bottomRight);
    }

    public boolean setDrawGasStationInfo(final int[] arrayGasStationInfoIDs, final int iOilID, final int nSelectIndex) {
        return mNaviMapEngine.setDrawGasStationInfo(arrayGasStationInfoIDs, iOilID, nSelectIndex);
    }

    public void clearDrawGasStationInfo() {
        mNaviMapEngine.clearDrawGasStationInfo();
    }

    @MainThread
    public BBox getRouteBounds() {
        // Marked main-thread only, so call it from the UI thread.
        return mNaviMapEngine.getRouteBounds();
    }

    public boolean setRotationAngle (float angle, boolean animate) {
        return mNaviMapEngine.setRotationAngle(angle, animate);
    }

    public boolean setRotationAngleWithRotationMode (float angle, int rotationMode){
        return mNaviMapEngine.setRotationAngleWithRotationMode(angle, rotationMode);
    }

    public float getRotationAngle() {
        return mNaviMapEngine.getRotationAngle();
    }

    public boolean setTiltAngle (float angle, boolean animate) {
        return mNaviMapEngine.setTiltAngle(angle, animate);
    }

    public float getTiltAngle() {
        return mNaviMapEngine.getTiltAngle();
    }

    public void setHitTestDispatcher(HitTestDispatcher dispatcher) {
        mNaviMapEngine.setHitTestDispatcher(dispatcher);
    }

    public boolean hitObject(final float screenXDp, final float screenYDp, final MapEngine.HitTestType type,
        @Nullable final MapEngine.OnHitObjectListener hitObjectListener, @Nullable final MapEngine.OnHitCalloutPopupListener hitCalloutPopupListener) {
        return mNaviMapEngine.hitObject(screenXDp, screenYDp, type, hitObjectListener, hitCalloutPopupListener);
    }

    public void onLowMemory() {
        mNaviMapEngine.onLowMemory();
    }

    public float getRunningFPS() {
        return mNaviMapEngine.getRunningFPS();
    }

    /**
     * Only calls VSMMapView; nothing navigation-specific is paused or resumed at this level.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void selectOilInfo(final int index, boolean value) {
        mNaviMapEngine.selectOilInfo(index, value);
    }

    public boolean isSelectedOilInfo(final int index) {
        return mNaviMapEngine.isSelectedOilInfo(index);
    }

    public void setGasStationInfoScale(final float scale) {
        mNaviMapEngine.setGasStationInfoScale(scale);
    }

    public boolean setCurrentRGSDI(VSMSDI pSDI, float fInterpolate) {
        // The interpolation value is passed on as given, and true is returned regardless of the
        // engine.
        mNaviMapEngine.setCurrentRGSDI(pSDI, fInterpolate);
        return true;
    }

    public boolean setCurrentRGSDI(VSMSDI pSDI) {
        // Uses an interpolation factor of 1.0f; call the two-argument form to pass another value.
        mNaviMapEngine.setCurrentRGSDI(pSDI, 1.0f);
        return true;
    }

    public void setTransformData(final MapTransformData mapTransformData) {
        mNaviMapEngine.setTransformData(mapTransformData);
    }

    public void  setRouteSummaryMode(final boolean isActive) {
        mNaviMapEngine.setRouteSummaryMode(isActive);
    }

    public void setNaviViewMode(int newNaviViewMode, boolean animate) {
        // The engine is updated first, outside the lock, so that the gesture refresh reads the new
        // view mode. Only the refresh is serialized with the view's other synchronized methods.
        mNaviMapEngine.setNaviViewMode(newNaviViewMode, animate);
        synchronized (this) {
            updateGestureModes();
        }
    }

    public void setNaviViewMode(int newNaviViewMode) {
        // Same as the two-argument form with animate set to false.
        mNaviMapEngine.setNaviViewMode(newNaviViewMode, false);
        synchronized (this) {
            updateGestureModes();
        }
    }

    public int getNaviViewMode() {
        return mNaviMapEngine.getNaviViewMode();
    }

    public void setNaviMoveMode(int newNaviMoveMode, boolean animate) {
        // Switching to move mode 1 or 2 locks all gestures once the refresh runs. Switching back
        // to 0 restores scroll and scale and applies the view-mode rules for rotate and tilt
        // again.
        mNaviMapEngine.setNaviMoveMode(newNaviMoveMode, animate);
        synchronized (this) {
            updateGestureModes();
        }
    }

    public void setNaviMoveMode(int newNaviMoveMode) {
        // Same as the two-argument form with animate set to false, followed by the same locked
        // gesture refresh.
        mNaviMapEngine.setNaviMoveMode(newNaviMoveMode, false);
        synchronized (this) {
            updateGestureModes();
        }
    }

    public int getNaviMoveMode() {
        return mNaviMapEngine.getNaviMoveMode();
    }

    public void addOnWillRenderFrameListener(@NonNull MapEngine.OnWillRenderFrameListener listener) {
        // Listeners are stored by the engine; the view keeps no list of its own, so remove a
        // listener through removeOnWillRenderFrameListener on the same engine.
        mNaviMapEngine.addOnWillRenderFrameListener(listener);
    }

    public void removeOnWillRenderFrameListener(@NonNull MapEngine.OnWillRenderFrameListener listener) {
        mNaviMapEngine.removeOnWillRenderFrameListener(listener);
    }
}
