/*
 * Adds navigation behaviour on top of MapEngine: it turns a move mode and a view mode into track
 * mode, tilt, rotation and screen centre, and owns a NaviRenderer that draws routes, gas-station
 * info and object themes. Hit tests from the base engine go to the renderer first and reach the
 * base handlers only when the renderer does not consume them. Renderer hit events come back to the
 * base handlers through CallbackDispatcher. Map-load events pass through a relay that recentres
 * the screen before the client listener runs. View-level changes reach the renderer through a
 * Handler bound to the thread that built the engine.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;

import com.skt.tmap.navirenderer.HitTestDispatcher;
import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.NaviRenderer;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMRouteData;
import com.skt.tmap.vsm.data.VSMSDI;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.screen.ScreenEngine;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

/**
 * Map engine with navigation move and view modes on top of MapEngine. Renderer calls are
 * serialized on rendererLock, while view-mode state is read and written under the engine's own monitor.
 */
public class NaviMapEngine extends MapEngine {

    /**
     * MODE_MAP forces track mode 0 whatever the view mode is; the other values let the view mode
     * choose the track mode.
     */
    public static final class MoveMode {
        public static final int MODE_MAP    = 0;
        public static final int MODE_NAVI   = 1;
        public static final int MODE_SIMUL  = 2;
    }

    /**
     * Each value sets track mode, tilt and rotation through applyTrackMode, applyTiltForViewMode
     * and the angle setter overrides.
     */
    public static final class ViewMode {
        public static final int VIEW_NORMAL      = 0;
        public static final int VIEW_NORTHBOUND  = 1;
        public static final int VIEW_HEADUP      = 2;
        public static final int VIEW_BIRDVIEW    = 3;
    }

    /**
     * Bit flags combined with OR into the option passed to setShowRoute.
     */
    public static final class ShowRouteFlag {
        public static final int NONE      = 0x0;
        public static final int ACCIDENT  = 0x1;
        public static final int ROUTELINE = 0x2;
        public static final int TBT       = 0x4;
        public static final int FLAG      = 0x10;
        public static final int OILINFO   = 0x20;
        public static final int MAINROAD  = 0x40;
        public static final int DESTLINE  = 0x80;
    }

    /**
     * Works out to 0x2|0x4|0x10|0x20|0x80 = 0xB6, which leaves out ACCIDENT and MAINROAD;
     * initialize applies it so routes are shown from the start.
     */
    public static final int DEFAULT_ROUTE_FLAGS = ShowRouteFlag.ROUTELINE | ShowRouteFlag.TBT |
            ShowRouteFlag.FLAG | ShowRouteFlag.OILINFO | ShowRouteFlag.DESTLINE;

    public static final int THEME_DAY           = 1;
    public static final int THEME_NIGHT         = 2;
    public static final int THEME_USER_DEFINE   = 3;

    /**
     * Created in initialize with the no-argument constructor, so it posts to the Looper of the
     * constructing thread; cleanUpResources clears its queue.
     */
    private Handler handler;
    private NaviRenderer renderer;
    private int naviMoveMode, naviViewMode;
    /**
     * Last level forwarded to the renderer, seeded from getViewLevel so a callback that repeats
     * the current level posts nothing.
     */
    private int viewLevel;

    private ScreenEngine screenEngine;

    private MapLoadListenerRelay mapLoadListener;

    /**
     * Guards every renderer call; view-mode state uses the engine's own monitor instead, so the
     * two locks are kept separate.
     */
    private final Object rendererLock = new Object();

    public NaviMapEngine(Context ctx){
        super(ctx, null);

        initialize();
    }

    public NaviMapEngine(Context ctx, Surface s){
        super(ctx, s);

        initialize();
    }

    /**
     * Track mode is 0 in MODE_MAP, 1 for NORMAL and NORTHBOUND, and 2 for HEADUP and BIRDVIEW; a
     * view mode outside these four leaves the track mode as it is.
     */
    private void applyTrackMode(){
        if (naviMoveMode == MoveMode.MODE_MAP){
            setTrackMode(0);
            return;
        }

        switch (naviViewMode){
            case ViewMode.VIEW_NORMAL:
            case ViewMode.VIEW_NORTHBOUND:
                setTrackMode(1);
                break;
            case ViewMode.VIEW_HEADUP:
            case ViewMode.VIEW_BIRDVIEW:
                setTrackMode(2);
                break;
        }
    }

    /**
     * Only BIRDVIEW asks for a tilt (100). The setTiltAngle override forces 0 in every other mode
     * anyway, so the animate flag matters only in BIRDVIEW.
     */
    private void applyTiltForViewMode(boolean animate){
        switch (naviViewMode){
            case ViewMode.VIEW_NORMAL:
                setTiltAngle(0.0f, animate);
                break;
            case ViewMode.VIEW_NORTHBOUND:
                // NORTHBOUND also resets rotation, which the setRotationAngle override pins to 0
                // without animation.
                setRotationAngle(0.0f, false);
                setTiltAngle(0.0f, animate);
                break;
            case ViewMode.VIEW_HEADUP:
                setTiltAngle(0.0f, animate);
                break;
            case ViewMode.VIEW_BIRDVIEW:
                setTiltAngle(100.0f, animate);
                break;
        }
    }

    /**
     * Order matters: the renderer must exist before applyTrackMode and setShowRoute, because both
     * call into it. Starts in MODE_MAP with NORTHBOUND, which gives track mode 0 and no tilt.
     */
    private void initialize(){
        // Goes through super because this class's own setMapLoadedListener only stores the client
        // listener inside the relay.
        super.setMapLoadedListener(mapLoadListener = new MapLoadListenerRelay());

        viewLevel       = getViewLevel();
        renderer        = new NaviRenderer(this);

        renderer.setHitTestDispatcher(new CallbackDispatcher());

        naviMoveMode    = MoveMode.MODE_MAP;
        naviViewMode    = ViewMode.VIEW_NORTHBOUND;
        applyTrackMode();
        applyTiltForViewMode(false);
        setShowRoute(true, DEFAULT_ROUTE_FLAGS);

        screenEngine    = new ScreenEngine(this);

        handler = new Handler();
    }

    /**
     * Hook for subclasses to pick a centre from surface width, height and view mode; here it
     * returns the base engine's mScreenCenter.
     */
    protected Point computeScreenCenter(int w, int h, int mode) {
        return mScreenCenter;
    }


    private void applyScreenCenter(){
        Point point     = getSurfaceSize();

        // When the hook returns null, the surface centre is used, e.g. a 1080x1920 surface gives
        // (540, 960).
        Point center    = computeScreenCenter(point.x, point.y, naviViewMode);
        if (center == null)
            center = new Point(point.x / 2, point.y / 2);


        setScreenCenterLock(center);
    }

    /**
     * Takes the engine monitor so the view mode read by computeScreenCenter cannot change halfway
     * through.
     */
    public synchronized void updateScreenCenter() {
        applyScreenCenter();
    }

    @Override
    protected void hitCalloutPopupMarkerCallback(int id, double x, double y) {
        boolean bConsumed = false;

        synchronized (rendererLock) {
            bConsumed = renderer.onCalloutClick(id, new MeterPoint(x, y));
        }

        if (!bConsumed)
            super.hitCalloutPopupMarkerCallback(id, x, y);
    }

    @Override
    protected boolean hitObjectMarkerCallback(int id, double x, double y, Bundle poiInfo){
        boolean bConsumed = false, bShowPopup = false;
        MarkerClick.ClickResult result = null;

        synchronized (rendererLock) {
            result = renderer.onMarkerClick(id, new MeterPoint(x, y));
        }

        if (result.handled) {
            bConsumed = true;
            bShowPopup = result.showCallout;
        }

        if (!bConsumed)
            bShowPopup = super.hitObjectMarkerCallback(id, x, y, poiInfo);

        return bShowPopup;
    }

    @Override
    protected boolean hitObjectNoneCallback(double x, double y){
        synchronized (rendererLock) {
            renderer.onTerrainClick(x, y);
        }

        return super.hitObjectNoneCallback(x, y);
    }

    @Override
    protected void changeViewLevelCallback(int stepIn, int autoLevel) {
        final int level = stepIn;
        super.changeViewLevelCallback(stepIn, autoLevel);

        if (viewLevel != level) {
            viewLevel = level;

            // A weak reference keeps a queued task from holding the renderer alive, and the task
            // skips the call if the renderer has been collected.
            final WeakReference<NaviRenderer> rd = new WeakReference<NaviRenderer>(renderer);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    NaviRenderer renderer = rd.get();
                    if (renderer != null) {
                        synchronized (rendererLock) {
                            renderer.onViewLevelChanged(level);
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean setRotationAngle(float degree, boolean animate){
        synchronized (this) {
            if (naviViewMode == ViewMode.VIEW_NORTHBOUND){
                degree = 0.0f; animate = false;
            }

            return super.setRotationAngle(degree, animate);
        }
    }

    @Override
    public boolean setTiltAngle(float degree, boolean animate){
        synchronized (this) {
            if (naviViewMode != ViewMode.VIEW_BIRDVIEW){
                degree = 0.0f; animate = false;
            }

            return super.setTiltAngle(degree, animate);
        }
    }

    @Override
    public void setTrackMode(int mode){
        super.setTrackMode(mode);

        synchronized (rendererLock) {
            renderer.setTrackMode(mode);
        }
    }

    @Override
    public void cleanUpResources() {
        handler.removeCallbacksAndMessages(null);
        renderer.onDestroy();

        super.cleanUpResources();
    }

    /**
     * Default dispatcher: sends each renderer hit event to this engine's matching base hitObject
     * or hitCallout callback, so the base engine's handling applies.
     */
    class CallbackDispatcher implements HitTestDispatcher {

        @Override
        public boolean dispatchRouteLineCallback(String route_id, int area_id, double x, double y) {
            return hitObjectRouteLineCallback(route_id, area_id, x, y);
        }

        @Override
        public boolean dispatchRouteFlagCallback(String route_id, int flag_id, double x, double y) {
            return hitObjectRouteFlagCallback(route_id, flag_id, x, y);
        }

        @Override
        public boolean dispatchAlternativeRouteCallback(String route_id, double x, double y) {
            return hitObjectAlternativeRouteCallback(route_id, x, y);
        }

        @Override
        public boolean dispatchTrafficCallback(String link_id, int speed, String name, String addr, String type, double x, double y) {
            return hitObjectTrafficCallback(link_id, speed, name, addr, type, x, y);
        }

        @Override
        public void dispatchCalloutPopupTrafficCallback(String link_id, int speed, String name, String addr, String type, double x, double y) {
            hitCalloutPopupTrafficCallback(link_id, speed, name, addr, type, x, y);
        }

        @Override
        public boolean dispatchOilInfoCallback(String id, int type, double x, double y) {
            return hitObjectOilInfoCallback(id, type, x, y);
        }
    }

    @MainThread
    public void setObjectTheme(int type) {
        synchronized (rendererLock) {
            renderer.setObjectTheme(type);
        }
    }

    @MainThread
    public void updateObjectTheme(int type, String theme) {
        synchronized (rendererLock) {
            renderer.updateObjectTheme(type, theme);
        }
    }

    @MainThread
    public int getObjectTheme() {
        synchronized (rendererLock) {
            return renderer.getObjectTheme();
        }
    }

    public int getNaviMoveMode() {
        return naviMoveMode;
    }

    /**
     * The listener is kept by the relay, which stays the base load listener.
     */
    @Override
    public void setMapLoadedListener(OnMapLoadedListener callback) {
        synchronized (mapLoadListener) {
            mapLoadListener.listener = callback;
        }
    }

    private class MapLoadListenerRelay implements OnMapLoadedListener {
        private MapEngine.OnMapLoadedListener listener;

        @Override
        public void onMapLoadComplete() {
            synchronized (NaviMapEngine.this) {
                applyScreenCenter();
            }

            synchronized (this) {
                if (listener != null)
                    listener.onMapLoadComplete();
            }
        }

        @Override
        public void onMapLoadFail() {
            synchronized (this) {
                if (listener != null)
                    listener.onMapLoadFail();
            }
        }
    }

    public ScreenEngine screenEngine() {
        return screenEngine;
    }

    @Deprecated
    public boolean drawRouteAll(int routeLineInfo, int routeFlagCode, int sectionDetail) {
        return drawRouteAll(routeLineInfo, 0, 0, routeFlagCode, sectionDetail);
    }

    @Deprecated
    public boolean drawRouteAll(int targetInfo, int option, int tag, int routeFlagCode, int sectionDetail) {
        synchronized (rendererLock) {
            return renderer.drawRouteAll(targetInfo, option, tag, routeFlagCode, sectionDetail, false);
        }
    }

    /**
     * Returns true regardless of what the renderer does; the same holds for initRouteLine and
     * setShowRoute.
     */
    public boolean drawRouteCancel(boolean clear) {
        synchronized (rendererLock) {
            renderer.drawRouteCancel(clear);

        }
        return true;
    }

    public boolean initRouteLine() {
        synchronized (rendererLock) {
            renderer.initRouteLine();
        }
        return true;
    }

    public boolean selectRouteLine(int lineId) {
        synchronized (rendererLock) {
            return renderer.selectRouteLine(lineId);
        }
    }

    public boolean applySelectRouteLine(int lineId) {
        synchronized (rendererLock) {
            return renderer.applySelectRouteLine(lineId);
        }
    }

    public boolean getDrawRoute() {
        synchronized (rendererLock) {
            return renderer.getDrawRoute();
        }
    }

    public boolean setShowRoute(boolean bShow, int option) {
        synchronized (rendererLock) {
            renderer.setShowRoute(bShow, option);

        }
        return true;
    }

    public boolean getShowTrafficInfoOnRouteLine() {
        synchronized (rendererLock) {
            return renderer.getShowTrafficInfoOnRouteLine();
        }
    }

    public void setShowTrafficInfoOnRouteLine(boolean show) {
        synchronized (rendererLock) {
            renderer.setShowTrafficInfoOnRouteLine(show);
        }
    }

    /**
     * Same as the two-argument form with S = 1.0.
     */
    public boolean setCurrentRGSDI(VSMSDI sdi) {
        synchronized (rendererLock) {
            renderer.setCurrentRGSDI(sdi, 1.f);
        }

        return true;
    }

    public boolean setCurrentRGSDI(VSMSDI sdi, float S) {
        synchronized (rendererLock) {
            renderer.setCurrentRGSDI(sdi, S);
        }

        return true;
    }

    public void setRouteSummaryMode(boolean enable) {
        synchronized (rendererLock) {
            renderer.setRouteSummaryMode(enable);
        }
    }

    @Deprecated
    public boolean drawRouteAll(int targetInfo, int option, int tag, int routeFlagCode, int sectionDetail, boolean showAlternative) {
        synchronized (rendererLock) {
            return renderer.drawRouteAll(targetInfo, option, tag, routeFlagCode, sectionDetail, showAlternative);
        }
    }

    public boolean setAlternativeRouteLineInfo(VSMAlternativeRouteInfo info) {
        synchronized (rendererLock) {
            return renderer.setAlternativeRouteLineInfo(info);

        }
    }

    public int getNaviViewMode() {
        synchronized (this) {
            return naviViewMode;
        }
    }

    @MainThread
    public void setGasStationInfoScale(@FloatRange(from=0.0) float scale){
        synchronized (rendererLock) {
            renderer.setGasStationInfoScale(scale);
        }
    }

    public boolean setDrawGasStationInfo(int[] AGasStationId, int ANumGasStation, int option) {
        synchronized (rendererLock) {
            return renderer.setDrawGasStationInfo(AGasStationId, ANumGasStation, option);
        }
    }

    public boolean isSelectedOilInfo(int idx) {
        synchronized (rendererLock) {
            return renderer.isSelectedOilInfo(idx);
        }
    }

    public void selectOilInfo(int idx, boolean bDeSelectOtherItems) {
        synchronized (rendererLock) {
            renderer.selectOilInfo(idx, bDeSelectOtherItems);
        }

    }

    public void clearDrawGasStationInfo() {
        synchronized (rendererLock) {
            renderer.clearDrawGasStationInfo();
        }
    }

    /**
     * Returns false for null or empty input without calling the renderer. Otherwise it builds new
     * VSMRouteData objects and new point arrays, so later slot changes in the caller's arrays do
     * not reach the renderer; the buffers, point objects and style names themselves are shared.
     */
    public boolean setDrawRouteData(VSMRouteData[] ADrawRouteData, boolean bDrawAll) {
        if (ADrawRouteData == null || ADrawRouteData.length == 0)
            return false;

        VSMRouteData[] EDrawRouteData = new VSMRouteData[ADrawRouteData.length];

        for (int i = 0 ; i < EDrawRouteData.length ; ++i) {
            EDrawRouteData[i]   = new VSMRouteData();
            EDrawRouteData[i].mData = ADrawRouteData[i].mData;

            if (ADrawRouteData[i].mPoints != null) {
                EDrawRouteData[i].mPoints = new VSMMapPoint[ADrawRouteData[i].mPoints.length];

                for (int j = 0 ; j < ADrawRouteData[i].mPoints.length ; ++j) {
                    EDrawRouteData[i].mPoints[j] = ADrawRouteData[i].mPoints[j];
                }
            }

            EDrawRouteData[i].mStyleName = ADrawRouteData[i].mStyleName;
        }

        synchronized (rendererLock) {
            return renderer.setDrawRouteData(EDrawRouteData, bDrawAll);
        }

    }

    /**
     * Wraps each buffer as it is, with no points and no style name; null or empty input returns
     * false.
     */
    public boolean setDrawRouteData(ByteBuffer[] aDrawRouteData, boolean bDrawAll) {
        if (aDrawRouteData == null || aDrawRouteData.length == 0)
            return false;

        VSMRouteData[] EDrawRouteData = new VSMRouteData[aDrawRouteData.length];

        for (int i = 0 ; i < EDrawRouteData.length ; ++i) {
            EDrawRouteData[i]   = new VSMRouteData();
            EDrawRouteData[i].mData = aDrawRouteData[i];

            EDrawRouteData[i].mPoints = null;
            EDrawRouteData[i].mStyleName = null;
        }

        synchronized (rendererLock) {
            return renderer.setDrawRouteData(EDrawRouteData, bDrawAll);
        }

    }

    public void setHitTestDispatcher(HitTestDispatcher dispatcher) {
        // Passing null puts back the default CallbackDispatcher, which forwards events to the base
        // engine.
        if (dispatcher == null) {
            renderer.setHitTestDispatcher(new CallbackDispatcher());

        } else {
            renderer.setHitTestDispatcher(dispatcher);
        }
    }

    @MainThread
    public void createObjectTheme(int type, int background) {
        synchronized (rendererLock) {
            renderer.createObjectTheme(type, background);
        }
    }

    @MainThread
    public BBox getRouteBounds() {
        synchronized (rendererLock) {
            return renderer.getRouteBounds();
        }
    }

    public void setNaviMoveMode(int mode) {
        setNaviMoveMode(mode, false);
    }

    public void setNaviMoveMode(int mode, boolean forceApply){
        // Does nothing when the mode is unchanged, unless forceApply is set; only the track mode
        // is reapplied, and tilt and centre stay as they are.
        if (naviMoveMode != mode || forceApply) {
            naviMoveMode = mode;

            synchronized (this) {
                applyTrackMode();
            }
        }
    }

    public void setNaviViewMode(int mode) {
        setNaviViewMode(mode, false);
    }

    /**
     * Runs entirely under the engine monitor, which is reentrant, so the nested synchronized angle
     * setters do not block. The field is updated first because the angle overrides and
     * computeScreenCenter read it. For example, NORTHBOUND to BIRDVIEW in MODE_NAVI gives track
     * mode 2, an animated tilt of 100 and a recentre.
     */
    public void setNaviViewMode(int mode, boolean forceApply){
        synchronized (this) {
            if (naviViewMode != mode || forceApply) {
                naviViewMode = mode;

                applyTrackMode();
                applyTiltForViewMode(true);
                applyScreenCenter();
            }
        }
    }

}
