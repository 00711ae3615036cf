package com.skt.tmap.vsm.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Surface;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.camera.CameraAnimator;
import com.skt.tmap.vsm.camera.CameraPosition;
import com.skt.tmap.vsm.camera.CameraUpdate;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MapTransformData;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.internal.RenderDataInfo;
import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.location.VSMLocationManager;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;
import com.skt.tmap.vsm.util.VSMLog;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class manages the Tmap view. This defines JNI method to manipulate the map and receives data from C++ layer. This also manages other objects for rendering the map.
 * @see VSMMMRenderer
 * @see VSMMarkerManager
 */
public class MapEngine {
    public static final int TRACK_MODE_NONE = 0;
    public static final int TRACK_MODE_TRACK = 1;
    public static final int TRACK_MODE_HEADUP = 2;

    public static final String OBJECT_EXTRA_PKEY = "pkey";
    public static final String OBJECT_EXTRA_HIT_POS_X = "hitPosX";
    public static final String OBJECT_EXTRA_HIT_POS_Y = "hitPosY";
    public static final String OBJECT_EXTRA_CCTV_LIVE_URL = "liveUrl";
    public static final String OBJECT_EXTRA_CCTV_TIME_URL = "lastCctvTime";
    public static final String OBJECT_EXTRA_CCTV_VOD_URL = "vodUrl";
    public static final String OBJECT_EXTRA_CCTV_OFFER = "offer";
    public static final String OBJECT_EXTRA_CCTV_ROAD_NAME = "roadName";
    public static final String OBJECT_EXTRA_CCTV_DIRECTION = "direction";
    public static final String OBJECT_EXTRA_STACK_CODE = "stackCode";
    public static final String OBJECT_EXTRA_STACK_GROUPS = "stackGroups";

    public static final int OBJECT_POI = 0;
    public static final int OBJECT_TRAFFIC = 1;

    public interface OnMapLoadedListener {
        void onMapLoadComplete();
        void onMapLoadFail();
    }

    public interface OnMapViewInfoChangeListener {
        void OnMapLoadComplete();
        void OnUserGestureBegan();
        void OnUserGestureEnded(boolean Animated);
        void OnCameraAnimationBegan();
        void OnCameraAnimationEnded();
        void OnUpdateMyPosition(VSMMapPoint point);
        void OnUpdateViewLevel(int level);
        void OnUpdateRotationAngle(float angle);
        void OnUpdateTiltAngle(float angle);
    }

    public interface OnHitObjectListener {
        boolean OnHitObjectAlternativeRoute(String strId, VSMMapPoint pos);
        boolean OnHitObjectCctv(String strId, int nHitType, VSMMapPoint pos, Bundle extras);
        boolean OnHitObjectMarker(VSMMarkerBase marker, Bundle extras);
        boolean OnHitObjectNone(VSMMapPoint pos);
        boolean OnHitObjectOilInfo(String strId, int nHitType, VSMMapPoint pos);
        boolean OnHitObjectPOI(String strId, int nHitType, VSMMapPoint pos, Bundle extras);
        boolean OnHitObjectRouteFlag(String strId, int nHitType, VSMMapPoint pos);
        boolean OnHitObjectRouteLine(String strId, int nHitType, VSMMapPoint pos);
        boolean OnHitObjectTraffic(String href, int id, String name, String type, String vms, VSMMapPoint pos);
    }

    public interface OnHitCalloutPopupListener {
        void OnHitCalloutPopupCctv(String strId, int nHitType, VSMMapPoint pos, Bundle extras);
        void OnHitCalloutPopupMarker(VSMMarkerBase marker);
        void OnHitCalloutPopupPOI(String strId, int nHitType, VSMMapPoint pos, Bundle extras);
        void OnHitCalloutPopupTraffic(String href, int id, String name, String type, String vms, VSMMapPoint pos);
        void OnHitCalloutPopupUserDefine(String strId, int nHitType, VSMMapPoint pos);
    }

    /**
     * getValue() is what hitObject passes to nativeHitObject, so changing a number changes what
     * native receives.
     */
    public enum HitTestType {
        TestOnly(0),
        TestAndCallout(1);

        private int value;
        HitTestType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Only 0 maps to TestOnly. Every other value, negatives included, maps to TestAndCallout.
         */
        public static HitTestType getHitTestType(int value) {
            if (value == HitTestType.TestOnly.getValue()) {
                return HitTestType.TestOnly;
            }

            return HitTestType.TestAndCallout;
        }
    }

    /**
     * getValue() is what showCalloutPopup passes to native, so these numbers travel across the
     * native boundary.
     */
    public enum HitCallType {
        None(-1),
        POI(0),
        Marker(1),
        Callout(2),
        Traffic(3),
        EvPOI(4),
        AlternativeRoute(5),
        FLAG(6),
        CustomPopup(7),
        UserDefined(99);

        private int value;
        HitCallType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Values not listed, such as 8 to 98, map to None (-1).
         */
        public static HitCallType getHitType(int value) {
            if (value == HitCallType.POI.getValue()) {
                return HitCallType.POI;
            } else if (value == HitCallType.Marker.getValue()) {
                return HitCallType.Marker;
            } else if (value == HitCallType.Callout.getValue()) {
                return HitCallType.Callout;
            } else if (value == HitCallType.Traffic.getValue()) {
                return HitCallType.Traffic;
            } else if (value == HitCallType.EvPOI.getValue()) {
                return HitCallType.EvPOI;
            } else if (value == HitCallType.AlternativeRoute.getValue()) {
                return HitCallType.AlternativeRoute;
            } else if (value == HitCallType.FLAG.getValue()) {
                return HitCallType.FLAG;
            } else if (value == HitCallType.CustomPopup.getValue()) {
                return HitCallType.CustomPopup;
            } else if (value == HitCallType.UserDefined.getValue()) {
                return HitCallType.UserDefined;
            }

            return HitCallType.None;
        }
    }

    /**
     * Native receives ordinal(), not a stored value. Reordering or inserting entries changes the
     * numbers dispatchExternalEvent sends.
     */
    public enum ExternalEventType {
        UserGestureBegan,
        UserGestureEnded,
        ApiAnimationBegan,
        ApiAnimationEnd
    }

    /**
     *  Default class for {@link MapEngine.OnHitObjectListener}
     */
    public static class DefaultHitObjectListener implements OnHitObjectListener {

        /**
         * Every case returns false; subclasses override only the hits they handle.
         */
        @Override
        public boolean OnHitObjectMarker(VSMMarkerBase marker, Bundle extras) {
            return false;
        }

        @Override
        public boolean OnHitObjectPOI(String strId, int nHitType, VSMMapPoint pos, Bundle extras) {
            return false;
        }

        @Override
        public boolean OnHitObjectCctv(String strId, int nHitType, VSMMapPoint pos, Bundle extras) {
            return false;
        }

        @Override
        public boolean OnHitObjectOilInfo(String strId, int nHitType, VSMMapPoint pos) {
            return false;
        }

        @Override
        public boolean OnHitObjectTraffic(String href, int id, String name, String type, String vms, VSMMapPoint pos) {
            return false;
        }

        @Override
        public boolean OnHitObjectRouteFlag(String strId, int nHitType, VSMMapPoint pos) {
            return false;
        }

        @Override
        public boolean OnHitObjectRouteLine(String strId, int nHitType, VSMMapPoint pos) {
            return false;
        }

        @Override
        public boolean OnHitObjectAlternativeRoute(String strId, VSMMapPoint pos) {
            return false;
        }

        @Override
        public boolean OnHitObjectNone(VSMMapPoint pos) {
            return false;
        }
    }

    /**
     * Default HitCallout listener for {@link MapEngine.OnHitCalloutPopupListener}
     */
    public static class DefaultHitCalloutPopupListener implements OnHitCalloutPopupListener {

        @Override
        public void OnHitCalloutPopupMarker(VSMMarkerBase marker) {

        }

        @Override
        public void OnHitCalloutPopupPOI(String strId, int nHitType, VSMMapPoint pos, Bundle extras) {

        }

        @Override
        public void OnHitCalloutPopupCctv(String strId, int nHitType, VSMMapPoint pos, Bundle extras) {

        }

        @Override
        public void OnHitCalloutPopupTraffic(String href, int id, String name, String type, String vms, VSMMapPoint pos) {

        }

        @Override
        public void OnHitCalloutPopupUserDefine(String strId, int nHitType, VSMMapPoint pos) {

        }
    }

    /**
     * Listener for receiving {@link MapRenderer}'s onWillRenderFrame event.
     */
    public interface OnWillRenderFrameListener {
        /**
         * Called before each frame of the map is rendered.
         */
        public void onWillRenderFrame();
    }

    /**
     * Java code here only ever sets this to 0, after nativeDestroyViewHandle. Any other value
     * comes from native code.
     */
    protected long mNativeView;
    protected long mNativeMapClient;
    protected Context mContext;
    protected MapSurface mMapSurface;
    protected MapRenderer mRenderer;
    protected int mFps;

    protected VSMMapViewSettings mViewSetting;
    protected VSMMMRenderer mMMRenderer;
    protected VSMMarkerManager mMarkerManager;
    protected VSMLocationManager mLocationManager;

    protected OnMapLoadedListener mMapLoadedCallback = null;
    protected OnMapViewInfoChangeListener mMapViewInfoChangeCallback = null;
    protected MapEngine.OnHitObjectListener mMapViewHitObjectCallback = null;
    protected MapEngine.OnHitCalloutPopupListener mMapViewHitCalloutPopupCallback = null;

    /**
     * Guards the load and view-info listener fields. Setters and dispatchers both hold it, so a
     * listener is never swapped mid-dispatch. Listeners run while it is held, so a slow listener
     * delays setMapInfoChangeListener and setMapLoadedListener on other threads. The hit listeners
     * are not guarded by it.
     */
    private final Object lock = new Object();

    protected Point mScreenCenter = new Point();

    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;

    /**
     * -1 until onSizeChanged. Tracked separately from the surface size set in onReady.
     */
    protected int mViewWidth = -1;
    protected int mViewHeight = -1;

    /**
     * Copy-on-write, so listeners can be added or removed while onWillRenderFrame iterates,
     * without ConcurrentModificationException. Iteration sees a snapshot, so a listener removed
     * mid-frame may still get that frame's call. Duplicates are allowed: a listener added twice is
     * called twice per frame.
     */
    protected CopyOnWriteArrayList<MapEngine.OnWillRenderFrameListener> mOnWillRenderFrameListenerList = new CopyOnWriteArrayList<>();

    public MapEngine(Context context) {
        initialize(context, null);
    }

    public MapEngine(Context context, Surface surface) {
        initialize(context, surface);
    }

    // 지도 로딩 완료 처리
    public void OnMapLoaded() {
        // The load listener runs before the view-info listener's OnMapLoadComplete.
        synchronized (lock) {
            if (mMapLoadedCallback != null) {
                mMapLoadedCallback.onMapLoadComplete();
            }

            if (mMapViewInfoChangeCallback != null) {
                mMapViewInfoChangeCallback.OnMapLoadComplete();
            }
        }
    }

    /**
     * Zoom in the map. It is equivalent to calling setViewLevel with current view level + 1.
     */
    public void ZoomIn() {
        // Does nothing at the maximum level. The step goes through setViewLevel with subLevel 0,
        // so level 12 with sub level 5 becomes 13 with sub level 0.
        int viewLevel = getViewLevel();

        if (viewLevel < this.getMaxZoomLevel()) {
            setViewLevel(viewLevel + 1, true);
        }
    }

    /**
     * Zoom out the map. It is equivalent to calling setViewLevel with current view level - 1.
     */
    public void ZoomOut() {
        // Does nothing at the minimum level. The sub level also resets to 0 here.
        int viewLevel = getViewLevel();

        if (viewLevel > this.getMinZoomLevel()) {
            setViewLevel(viewLevel - 1, true);
        }
    }

    /**
     * Register {@link OnWillRenderFrameListener} to receive {@link MapRenderer}'s onWillRenderFrame event.
     * @param listener The callback that will be run
     * @see MapRenderer
     * @see OnWillRenderFrameListener
     */
    public void addOnWillRenderFrameListener(@NonNull OnWillRenderFrameListener listener) {
        mOnWillRenderFrameListenerList.add(listener);
    }

    /**
     * Updates camera position with the given {@link CameraUpdate}
     *
     * @param update the change that should be applied to the camera
     */
    public void animateCamera(@NonNull CameraUpdate update) {
        // Uses a 1000 ms duration and a default CameraAnimator built from its Builder.
        animateCamera(update, 1000);
    }

    protected void cameraAnimationBeganCallback() {
        synchronized ( lock ) {
            if ( mMapViewInfoChangeCallback != null ) {
                mMapViewInfoChangeCallback.OnCameraAnimationBegan();
            }
        }
    }

    protected void cameraAnimationEndedCallback() {
        synchronized ( lock ) {
            if ( mMapViewInfoChangeCallback != null ) {
                mMapViewInfoChangeCallback.OnCameraAnimationEnded();
            }
        }
    }

    protected void changeMyPositionCallback(double meterX, double meterY) {
        synchronized ( lock ) {
            if ( mMapViewInfoChangeCallback != null ) {
                mMapViewInfoChangeCallback.OnUpdateMyPosition( new MeterPoint(meterX, meterY).toVSMMapPoint() );
            }
        }
    }

    /**
     * The radian value is passed unchanged as the listener's angle.
     */
    protected void changeRotationAngleCallback(float radian) {
        synchronized ( lock ) {
            if ( mMapViewInfoChangeCallback != null ) {
                mMapViewInfoChangeCallback.OnUpdateRotationAngle(radian);
            }
        }
    }

    protected void changeTiltAngleCallback(float radian) {
        synchronized ( lock ) {
            if ( mMapViewInfoChangeCallback != null ) {
                mMapViewInfoChangeCallback.OnUpdateTiltAngle(radian);
            }
        }
    }

    /**
     * subLevel is not passed on; listeners get only level.
     */
    protected void changeViewLevelCallback(int level, int subLevel) {
        synchronized ( lock ) {
            if ( mMapViewInfoChangeCallback != null ) {
                mMapViewInfoChangeCallback.OnUpdateViewLevel(level);
            }
        }
    }

    /**
     * Cleans up all resources including native resources.
     * <pre> Do not use MapEngine instance after cleanUpResources() is called.</pre>
     */
    public void cleanUpResources() {
        // Order: frame listeners, markers, location manager, then the native view.
        // mLocationManager is always set in initialize, so it gets no null check.
        VSMLog.i("MapEngine","cleanUpResources()");

        mOnWillRenderFrameListenerList.clear();

        if ( mMarkerManager != null ) {
            mMarkerManager.removeMarkerAll();
        }

        mLocationManager.onDestroy();

        // Reset to 0 after destroy, so a second call skips nativeDestroyViewHandle.
        if (mNativeView != 0) {
            VSMLog.i("MapEngine","nativeDestroyViewHandle()");

            nativeDestroyViewHandle();
            mNativeView = 0;
        }
    }

    public void dispatchExternalEvent( ExternalEventType eventType, int value ) {
        nativeDispatchEvent(mNativeMapClient, eventType.ordinal(), value);
    }

    /**
     * Draws the map for the bounding rectangle of two positions within the given screen rect.
     * @param rect Map engine screen rect
     * @param startPOI start position
     * @param endPOI end position
     * @return Returns true if successful.
     */
    public boolean drawMBRAll(Rect rect, VSMMapPoint startPOI, VSMMapPoint endPOI){
        // Same as the four-argument form with isDrawLine false.
        MeterPoint startPOIxy = MeterPoint.fromVSMMapPoint(startPOI);
        MeterPoint endPOIxy = MeterPoint.fromVSMMapPoint(endPOI);

        // Returns false without drawing when either point fails meter conversion.
        if( !startPOIxy.isValid() || !endPOIxy.isValid() ) {
            return false;
        }

        // min and max turn the two points into the smaller and larger corners, so either order
        // works: (200, 50) and (100, 80) become (100, 50)-(200, 80).
        return nativeDrawMBRAll(rect.left, rect.top, rect.width(), rect.height(),
                Math.min(startPOIxy.getX(), endPOIxy.getX()), Math.min(startPOIxy.getY(), endPOIxy.getY()),
                Math.max(startPOIxy.getX(), endPOIxy.getX()), Math.max(startPOIxy.getY(), endPOIxy.getY()), false);
    }

    public boolean drawMBRAll(Rect rect, VSMMapPoint startPOI, VSMMapPoint endPOI, boolean isDrawLine){
        MeterPoint startPOIxy = MeterPoint.fromVSMMapPoint(startPOI);
        MeterPoint endPOIxy = MeterPoint.fromVSMMapPoint(endPOI);

        if( !startPOIxy.isValid() || !endPOIxy.isValid() ) {
            return false;
        }

        return nativeDrawMBRAll(rect.left, rect.top, rect.width(), rect.height(),
                Math.min(startPOIxy.getX(), endPOIxy.getX()), Math.min(startPOIxy.getY(), endPOIxy.getY()),
                Math.max(startPOIxy.getX(), endPOIxy.getX()), Math.max(startPOIxy.getY(), endPOIxy.getY()), isDrawLine);
    }

    public void fillColorOnMap( int color ) {
        nativeSetFillColorOnMap( color );
    }

    public float getAccidentInfoScale() {
        return nativeGetAccidentInfoScale();
    }

    public @NonNull CameraPosition getCameraPosition() {
        return nativeGetCameraPosition();
    }

    /**
     * Gets {@link CameraPosition} that positions the specified bounds.
     *
     * @param startPOI the southwest geo point of the bounds
     * @param endPOI the northeast geo point of the bounds
     * @param rect dest rect of the map engine
     * @return position camera position
     */
    public CameraPosition getCameraPositionForBounds(@NonNull VSMMapPoint startPOI, @NonNull VSMMapPoint endPOI, @NonNull Rect rect ) {
        // Passes -1.0f for both left and right screen ratios.
        return getCameraPositionForBounds( startPOI, endPOI, rect, -1.0f, -1.0f );
    }

    /**
     * Gets {@link CameraPosition} that positions the specified bounds.
     *
     * @param startPOI the southwest geo point of the bounds
     * @param endPOI the northeast geo point of the bounds
     * @param rect dest rect of the map engine
     * @param left left screen ratio
     * @param right right screen ratio
     * @return position camera position
     */
    public CameraPosition getCameraPositionForBounds(@NonNull VSMMapPoint startPOI, @NonNull VSMMapPoint endPOI, @NonNull Rect rect, float left, float right ) {
        MeterPoint startPOIxy = MeterPoint.fromVSMMapPoint(startPOI);
        MeterPoint endPOIxy = MeterPoint.fromVSMMapPoint(endPOI);

        // The end point goes first as (x1, y1) and the start point second. Unlike drawMBRAll, the
        // points are neither reordered nor checked with isValid.
        return nativeGetCameraForBounds(endPOIxy.getX(), endPOIxy.getY(), startPOIxy.getX(), startPOIxy.getY(),
                rect.left, rect.top, rect.width(), rect.height(), left, right );
    }

    public float getCctvScale() {
        return nativeGetCctvScale();
    }

    public long getFrameTime() {
        return mMapSurface.getFrameTime();
    }

    /**
     * Returns null when native gives no center. Otherwise the meter pair is converted to a
     * VSMMapPoint.
     */
    public VSMMapPoint getMapCenterGEO() {
        VSMMapPoint point = null;
        double[] data = nativeGetMapCenter();

        if ( data != null ) {
            point = new MeterPoint(data[0], data[1]).toVSMMapPoint();
        }

        return point;
    }

    public int getMaxZoomLevel() {
        return nativeGetMaxZoomLevel();
    }

    public int getMinZoomLevel() {
        return nativeGetMinZoomLevel();
    }

    public float getRotationAngle() {
        return nativeGetRotationAngle();
    }

    public float getRunningFPS() {
        return mMapSurface.getEstimatedFps();
    }

    /**
     * Returns the stored Point itself, so a caller that changes it changes mScreenCenter without
     * any native update.
     */
    public synchronized Point getScreenCenter() {
        return mScreenCenter;
    }

    public boolean getShowAccidentInfo() {
        return nativeGetShowAccidentInfo();
    }

    public boolean getShowCctv() {
        return nativeGetShowCctv();
    }

    public boolean getShowTrafficInfo() {
        return nativeGetShowTrafficInfoOnMap();
    }

    /**
     * (0, 0) until the renderer first reports ready. A new Point is returned on each call.
     */
    public Point getSurfaceSize() {
        return new Point(mSurfaceWidth, mSurfaceHeight);
    }

    public float getTiltAngle() {
        return nativeGetTiltAngle();
    }

    public int getTrackMode() {
        return nativeGetTrackMode();
    }

    public int getViewLevel() {
        return nativeGetViewLevel();
    }

    public int getViewSubLevel() {
        return nativeGetViewSubLevel();
    }

    protected void hitCalloutPopupCctvCallback(String strId, int nHitType, double meterX, double meterY, Bundle extras) {
        if ( mMapViewHitCalloutPopupCallback != null ) {
            mMapViewHitCalloutPopupCallback.OnHitCalloutPopupCctv(strId, nHitType, new MeterPoint(meterX, meterY).toVSMMapPoint(), extras);
        }
    }

    /**
     * The coordinates are unused. The marker is looked up by id, and the listener is skipped when
     * no marker has that id.
     */
    protected void hitCalloutPopupMarkerCallback(int id, double meterX, double meterY) {
        if ( mMapViewHitCalloutPopupCallback != null ) {
            VSMMarkerBase data = getMarkerManager().getMarker( id );
            if ( data != null ) {
                mMapViewHitCalloutPopupCallback.OnHitCalloutPopupMarker( data );
            }
        }
    }

    protected void hitCalloutPopupPOICallback(String strId, int nType, double meterX, double meterY, Bundle extras) {
        if ( mMapViewHitCalloutPopupCallback != null ) {
            mMapViewHitCalloutPopupCallback.OnHitCalloutPopupPOI(strId, nType, new MeterPoint(meterX, meterY).toVSMMapPoint(), extras);
        }
    }

    protected void hitCalloutPopupTrafficCallback(String href, int id, String name, String type, String vms, double meterX, double meterY) {
        if ( mMapViewHitCalloutPopupCallback != null ) {
            mMapViewHitCalloutPopupCallback.OnHitCalloutPopupTraffic(href, id, name, type, vms, new MeterPoint(meterX, meterY).toVSMMapPoint());
        }
    }

    protected void hitCalloutPopupUserDefineCallback(String strId, int nType, double meterX, double meterY) {
        if ( mMapViewHitCalloutPopupCallback != null ) {
            mMapViewHitCalloutPopupCallback.OnHitCalloutPopupUserDefine(strId, nType, new MeterPoint(meterX, meterY).toVSMMapPoint());
        }
    }

    /**
     * Listeners given here are stored only while nativeHitObject runs. The hit...Callback methods
     * below read these fields, so callbacks fired during this call reach these listeners. Once it
     * returns, both fields are null again and any later hit callback returns false or does
     * nothing.
     */
    public boolean hitObject( float screenX, float screenY, HitTestType testType, OnHitObjectListener hitObjectListener, OnHitCalloutPopupListener hitCalloutPopupListener  ) {
        boolean ret;

        mMapViewHitObjectCallback = hitObjectListener;
        mMapViewHitCalloutPopupCallback = hitCalloutPopupListener;

        ret = nativeHitObject( screenX, screenY, testType.getValue() );

        // Cleared whatever native returned. Passing null for either listener leaves the matching
        // callbacks inactive for this call.
        mMapViewHitObjectCallback = null;
        mMapViewHitCalloutPopupCallback = null;

        return ret;
    }

    /**
     * Every hit callback returns false when no hitObject call is in progress, because the listener
     * field is then null.
     */
    protected boolean hitObjectAlternativeRouteCallback(String id, double x, double y) {
        boolean result = false;

        if ( mMapViewHitObjectCallback != null ) {
            result = mMapViewHitObjectCallback.OnHitObjectAlternativeRoute(id, new MeterPoint(x, y).toVSMMapPoint() );
        }

        return result;
    }

    protected boolean hitObjectCctvCallback(String id, int pcode, double meterX, double meterY, Bundle extras) {
        boolean result = false;
        if ( mMapViewHitObjectCallback != null ) {
            result = mMapViewHitObjectCallback.OnHitObjectCctv(id, pcode, new MeterPoint(meterX, meterY).toVSMMapPoint(), extras);
        }
        return result;
    }

    /**
     * Returns false without calling the listener when no marker has this id.
     */
    protected boolean hitObjectMarkerCallback(int id, double meterX, double meterY, Bundle extras) {
        boolean result = false;
        if ( mMapViewHitObjectCallback != null ) {
            VSMMarkerBase data = getMarkerManager().getMarker( id );
            if ( data != null ) {
                result = mMapViewHitObjectCallback.OnHitObjectMarker( data, extras );
            }
        }
        return result;
    }

    protected boolean hitObjectNoneCallback(double meterX, double meterY) {
        boolean result = false;

        if ( mMapViewHitObjectCallback != null ) {
            result = mMapViewHitObjectCallback.OnHitObjectNone( new MeterPoint(meterX, meterY).toVSMMapPoint() );
        }

        return result;
    }

    protected boolean hitObjectOilInfoCallback(String strId, int nType, double meterX, double meterY) {
        boolean result = false;
        if ( mMapViewHitObjectCallback != null ) {
            result = mMapViewHitObjectCallback.OnHitObjectOilInfo(strId, nType, new MeterPoint(meterX, meterY).toVSMMapPoint());
        }
        return result;
    }

    protected boolean hitObjectPOICallback(String strId, int nType, double meterX, double meterY, Bundle extras) {
        boolean result = false;

        if ( mMapViewHitObjectCallback != null ) {
            result = mMapViewHitObjectCallback.OnHitObjectPOI(strId, nType, new MeterPoint(meterX, meterY).toVSMMapPoint(), extras);
        }

        return result;
    }

    protected boolean hitObjectRouteFlagCallback(String strId, int nType, double meterX, double meterY) {
        boolean result = false;

        if ( mMapViewHitObjectCallback != null ) {
            result = mMapViewHitObjectCallback.OnHitObjectRouteFlag(strId, nType, new MeterPoint(meterX, meterY).toVSMMapPoint());
        }

        return result;
    }

    protected boolean hitObjectRouteLineCallback(String strId, int nType, double meterX, double meterY) {
        boolean result = false;

        if ( mMapViewHitObjectCallback != null ) {
            result = mMapViewHitObjectCallback.OnHitObjectRouteLine(strId, nType, new MeterPoint(meterX, meterY).toVSMMapPoint() );
        }

        return result;
    }

    protected boolean hitObjectTrafficCallback(String href, int id, String name, String type, String vms, double meterX, double meterY) {
        boolean result = false;

        if ( mMapViewHitObjectCallback != null ) {
            result = mMapViewHitObjectCallback.OnHitObjectTraffic(href, id, name, type, vms, new MeterPoint(meterX, meterY).toVSMMapPoint());
        }
        return result;
    }

    /**
     * Repositions the camera according to the instructions defined in the {@link CameraUpdate}.
     * The move is instantaneous, and a subsequent {@link #getCameraPosition()} will reflect the new position.
     *
     * @param update the change that should be applied to the camera.
     */
    public void moveCamera(@NonNull CameraUpdate update) {
        CameraPosition cam;
        MeterPoint target;
        // A null CameraPosition makes this a no-op. A null target still reaches native as a null
        // MeterPoint, together with zoom, tilt and bearing.
        cam = update.getCameraPosition(this);
        if (cam != null){
            target = cam.target != null ? MeterPoint.fromVSMMapPoint(cam.target) : null;
            nativeMoveCamera(target, cam.zoom, cam.tilt, cam.bearing);
        }
    }

    /**
     * Moves map into any point of centralized map screen.
     *
     * @param mapx x pixel to center the POI in
     * @param mapy y pixel to center the POI in
     * @param bAnimation If set to true, the move is animated.
     *
     * @return Returns true if successful.
     */
    public boolean moveIntoEffectiveRegion(int mapx, int mapy, boolean bAnimation ){
        return nativeMoveIntoEffectiveRegion( mapx, mapy, bAnimation );
    }

    /**
     * Moves map into any point of centralized map screen.
     *
     * @param marker The mark to center
     *
     * @return Returns true if successful.
     */
    public boolean moveMarkerIntoEffectiveRegion( VSMMarkerBase marker, boolean bAnimation ) {
        return nativeMoveMarkerIntoEffectiveRegion( marker, bAnimation );
    }
    public boolean moveMarkerIntoEffectiveRegion( String markerID, boolean bAnimation ) {
        return nativeMoveMarkerIntoEffectiveRegion(getMarkerManager().getMarker( markerID ), bAnimation );
    }

    /**
     * Moves map into any point of centralized map screen.
     *
     * @param poiid The poiid to center
     *
     * @return Returns true if successful.
     */
    public boolean movePoiIntoEffectiveRegion( int poiid, boolean bAnimation ){
        // The POI id travels in the mapx slot of nativeMoveIntoEffectiveRegion, with 0 as mapy.
        // Both methods share one native entry.
        return nativeMoveIntoEffectiveRegion( poiid, 0, bAnimation );
    }

    protected void onAttachedToWindow() {
        VSMLog.i("MapEngine","onAttachedToWindow()");
        mMapSurface.onAttachedToWindow();
    }

    protected void onDetachedFromWindow() {
        VSMLog.i("MapEngine","onDetachedFromWindow()");
        mMapSurface.onDetachedFromWindow();
    }

    /**
     * Reclaims unnecessary native resources.
     */
    public void onLowMemory() {
        nativeOnLowMemory();
    }

    /**
     * Pauses MapEngine.
     */
    public void onPause() {
        // Steps run in the reverse order of onResume: location, surface, map client, traffic. The
        // map client handle is 0 until onResume, so dispatchExternalEvent while paused passes 0.
        VSMLog.i("MapEngine","onPause()");

        mLocationManager.onPause();

        mMapSurface.onPause();

        // The 0 check makes a second onPause skip the destroy.
        if(mNativeMapClient != 0) {
            nativeDestroyMapClient(mNativeMapClient);
            mNativeMapClient = 0;
        }

        nativePauseTrafficUpdates();
    }

    /**
     * Resumes MapEngine.
     */
    public void onResume() {
        // The map client is created after traffic updates resume and before the surface resumes.
        // The 0 check keeps repeated onResume calls from creating a second client.
        VSMLog.i("MapEngine","onResume()");

        mLocationManager.onResume();

        nativeResumeTrafficUpdates();

        if(mNativeMapClient == 0) {
            mNativeMapClient = nativeCreateMapClient();
        }

        mMapSurface.onResume();
    }

    /**
     * remove map callout popup
     */
    public void removeCalloutPopup( boolean bForce) {
        nativeRemoveCalloutPopup( bForce );
    }

    /**
     * Unregister {@link OnWillRenderFrameListener} to receive {@link MapRenderer}'s onWillRenderFrame event.
     * @param listener The callback that arrives rendering step.
     */
    public void removeOnWillRenderFrameListener(@NonNull OnWillRenderFrameListener listener) {
        // Removes one occurrence. A listener added twice stays registered once.
        mOnWillRenderFrameListenerList.remove(listener);
    }

    public RenderDataInfo renderDataInfo() {
        return nativeRenderDataInfo();
    }

    /**
     * convert screen point to map geo locations
     *
     * @param screenX x pixel to center the POI in
     * @param screenY y pixel to center the POI in
     * @return geo point
     */
    @Nullable
    public VSMMapPoint screenToWgs84( int screenX, int screenY ) {
        // Returns null when native gives no world point for this screen position.
        double[] data = nativeScreenToWorld( screenX, screenY );
        VSMMapPoint mapPoint = null;

        if (data != null) {
            mapPoint = new MeterPoint(data[0], data[1]).toVSMMapPoint();
        }

        return mapPoint;
    }

    public void setAccidentInfoScale( float nValue ) {
        nativeSetAccidentInfoScale( nValue );
    }

    public void setCctvScale( float nValue ) {
        nativeSetCctvScale( nValue );
    }

    /**
     * Sets the render mode of the map surface
     * @param dirty If true, render a frame when necessary.
     *              If false, render continuously.
     */
    public void setDirtyRender(boolean dirty) {
        mMapSurface.setRenderMode(dirty? GLSurfaceView.RENDERMODE_WHEN_DIRTY : GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    /**
     * mFps keeps the last requested value for getFPS. getRunningFPS reports the surface's estimate
     * instead.
     */
    public void setFPS ( int fps ) {
        mFps = fps;
        mMapSurface.setFps(fps);
    }

    /**
     * The second argument is ignored.
     */
    public void setFPS ( int fps, int unused ) {
        setFPS(fps);
    }

    /**
     * Sets the map center.
     * @param gpos new map center
     * @param animated animation
     * @return Returns true if successful in case the map has centered.
     */
    public boolean setMapCenter( VSMMapPoint gpos, boolean animated) {
        return setMapCenter( gpos.getLongitude(), gpos.getLatitude(), animated );
    }

    /**
     * Sets the map center.
     *
     * @param longitude map center longitude
     * @param latitude map center latitude
     * @param animated animation
     * @return Returns true if successful.
     */
    public boolean setMapCenter( double longitude, double latitude, boolean animated ) {
        // Returns false without moving when the point fails meter conversion.
        MeterPoint pos = MeterPoint.fromVSMMapPoint(new VSMMapPoint(longitude, latitude));

        if ( !pos.isValid() ) {
            return false;
        }

        return nativeMapMoveTo( pos.getX(), pos.getY(), animated );
    }

    /**
     * Specifies the valid map display area. The map center changes because of the call of this API.
     *
     * @param rect valid display area on screen
     */
    public void setMapEffectiveRegion( Rect rect ) {
        nativeSetMapEffectiveRegion( rect.left, rect.top, rect.width(), rect.height() );
    }

    public void setMapInfoChangeListener( OnMapViewInfoChangeListener callback ) {
        synchronized ( lock ) {
            this.mMapViewInfoChangeCallback = callback;
        }
    }

    public void setMapLoadedListener( OnMapLoadedListener callback ) {
        synchronized ( lock ) {
            this.mMapLoadedCallback = callback;
        }
    }

    /**
     * Scales the map about a screen anchor. The pivot screen point is center + (scale - 1) *
     * (anchor - center). On a 1080x1920 surface the center is (540, 960), and scale 2 with anchor
     * (740, 960) gives (740, 960). Scale 1 always gives the center itself, so the offset below is
     * 0. Returns false without a native call when either screen point cannot be converted.
     */
    public boolean setMapScale( float scale, Point anchor, boolean animated ) {
        VSMMapPoint pivotBefore;
        VSMMapPoint pivotAfter;

        // Surface size halved with integer division. Before onReady the size is (0, 0), so the
        // center is the top-left corner.
        Point screenCenter = getSurfaceSize();
        screenCenter.x /= 2; screenCenter.y /= 2;

        pivotBefore = screenToWgs84( screenCenter.x, screenCenter.y );
        pivotAfter = screenToWgs84( (int)( (scale - 1.0f) * (float)(anchor.x - screenCenter.x) + (float)screenCenter.x ), (int)( (scale - 1.0f) * (float)(anchor.y - screenCenter.y) + (float)screenCenter.y ) );

        if ( (pivotBefore != null) && (pivotAfter != null) ) {
            MeterPoint pivotBeforePos = MeterPoint.fromVSMMapPoint(pivotBefore);
            MeterPoint pivotAfterPos = MeterPoint.fromVSMMapPoint(pivotAfter);

            // The meter difference between the two pivots is divided by -scale. A before X of 1000
            // and an after X of 1100 at scale 2 give (1000 - 1100) / -2 = 50.
            double x = (pivotBeforePos.getX() - pivotAfterPos.getX()) / (float)(-1.0*scale);
            double y = (pivotBeforePos.getY() - pivotAfterPos.getY()) / (float)(-1.0*scale);
            return nativeSetMapCenterAndScale( scale, x, y, animated );
        }

        return false;
    }

    public void setMapStyle( String style ) {
        nativeSetMapStyle( style );
    }

    /**
     * Queued with queueEvent, so the native call runs on the surface's event thread rather than
     * the caller's, after this method returns. requestRender makes the change show in
     * RENDERMODE_WHEN_DIRTY.
     */
    public void setPOICategoryGroupVisibility(final String groupName, final boolean show) {
        Runnable taskRun = new Runnable() {
            @Override
            public void run() {
                nativeSetPOICategoryGroupVisibility(groupName, show);
            }
        };
        mMapSurface.queueEvent(taskRun);
        mMapSurface.requestRender();
    }

    /**
     *	Sets the angle of rotation of the map
     *
     * @param angle rotation angle
     * @param animated animation rotation
     * @return Returns true if successful
     */
    public boolean setRotationAngle( float angle, boolean animated ) {
        return nativeSetRotationAngle( angle, animated );
    }

    /**
     *	Sets the angle of rotation of the map with rotate type
     *
     * @param angle rotation angle
     * @param type rotate type
     * @return Returns true if successful
     */
    public boolean setRotationAngleWithRotationMode( float angle, int type ) {
        return nativeSetRotationAngleWithRotationMode( angle, type );
    }

    public synchronized boolean setScreenCenter( Point pt ) {
        return setScreenCenterLock(pt);
    }

    /**
     * Expects the caller to hold the monitor on this, as setScreenCenter and onReady do; that
     * monitor is separate from lock. A null point returns false and leaves the stored center and
     * native state unchanged. The Point is stored by reference, not copied.
     */
    protected boolean setScreenCenterLock(Point pt) {
        if(pt == null) {
            return false;
        }

        mScreenCenter = pt;

        // Eye offset x is the center's fraction of the surface width, and y stays 0.5: pt.x 270 on
        // a 1080-wide surface gives 0.25. Skipped while the width is still 0 before onReady, which
        // would otherwise divide by zero.
        if(mSurfaceWidth > 0) {
            nativeSetEyeOffset( ((float)pt.x/(float) mSurfaceWidth), 0.5f);
        }

        return nativeSetScreenCenter(pt.x, pt.y);
    }

    /**
     * Controls the visibility of accident infos
     *
     * @param bShow true to show
     */
    public void setShowAccidentInfo( boolean bShow ) {
        nativeSetShowAccidentInfo( bShow );
    }

    public void setShowCctv( boolean bShow ) {
        nativeSetShowCctv( bShow );
    }

    public void setShowTrafficInfo( boolean bShow ) {
        nativeSetShowTrafficInfoOnMap( bShow );
    }

    /**
     * Same queue-then-render pattern as setPOICategoryGroupVisibility.
     */
    public void setStackGroupVisibility(final String groupName, final boolean show) {
        Runnable taskRun = new Runnable() {
            @Override
            public void run() {
                nativeSetStackGroupVisibility(groupName, show);
            }
        };
        mMapSurface.queueEvent(taskRun);
        mMapSurface.requestRender();
    }

    /**
     *	Sets the tilt-angle of the map.
     *
     * @param angle Camera tilt angle
     * @param animated animation tilt
     * @return Returns true if successful
     */
    public boolean setTiltAngle( float angle, boolean animated ) {
        return nativeSetTiltAngle( angle, animated );
    }

    /**
     * Sets the track mode.
     *
     * @param type tracking type
     */
    public void setTrackMode( int type ) {
        // Native is called only when the mode differs, so repeating the current mode causes no
        // native call.
        if( type != getTrackMode() ) {
            nativeSetTrackMode( type );
        }
    }

    public void setTrafficInfoFilterOut(@Nullable long[] ids) {
        nativeSetTrafficInfoFilterOut( ids );
    }

    /**
     * Apply modified camera position to map.
     */
    public void setTransformData(MapTransformData data) {
        mRenderer.enqueueTransform(data);
    }

    /**
     * Sets the zoom level.
     *
     * @param viewLevel zoom level
     * @param bAnimation zoom with animation
     *
     * @return Returns true if the zoom level is set successfully. Otherwise false.
     */
    public boolean setViewLevel(int viewLevel, boolean bAnimation)
    {
        return setViewLevel( viewLevel, 0, bAnimation );
    }

    /**
     * Displays a callout popup for the POI, linespots, and so on.
     *
     * @param type callout type
     * @param id callout id
     * @param meterX geo pos X
     * @param meterY geo pos Y
     * @param extra extra message
     */
    public void showCalloutPopup( HitCallType type, int id, double meterX, double meterY, String extra ){
        // Despite their names, meterX and meterY are taken as longitude and latitude, the argument
        // order setMapCenter uses for VSMMapPoint, and then converted to meters. The result is not
        // checked with isValid.
        MeterPoint pos = MeterPoint.fromVSMMapPoint(new VSMMapPoint(meterX, meterY));
        nativeShowCalloutPopup( type.getValue(), id, pos.getX(), pos.getY(), extra );
    }

    public void startProfile( int sample ) {
        mMapSurface.startProfile(sample);
    }

    public void startProfile() {
        mMapSurface.startProfile();
    }

    public ArrayList<Float> stopProfile() {
        return mMapSurface.stopProfile();
    }

    public void triggerRepaint() {
        mRenderer.requestRender();
    }

    /**
     * Moves the camera target to the specified location with an animation.
     *
     * @param cameraUpdate the change that should be applied to the camera
     * @param durationMs   the duration of the animation in milliseconds.  This must not be negative.
     */
    public void animateCamera( @NonNull CameraUpdate cameraUpdate, int durationMs ) {
        animateCamera( cameraUpdate, durationMs, new CameraAnimator.Builder().build() );
    }


    protected void userGestureBeganCallback() {
        synchronized ( lock ) {
            if ( mMapViewInfoChangeCallback != null ) {
                mMapViewInfoChangeCallback.OnUserGestureBegan();
            }
        }
    }

    protected void userGestureEndedCallback(boolean accelerated) {
        synchronized ( lock ) {
            if ( mMapViewInfoChangeCallback != null ) {
                mMapViewInfoChangeCallback.OnUserGestureEnded(accelerated);
            }
        }
    }

    /**
     * Convert geo points into screen coordinates.
     * @param nLonGijun longitude
     * @param nLatgijun latitude
     *
     * @return Returns screen point.
     */
    public Point wgs84ToScreen( double nLonGijun, double nLatgijun){
        // Returns null when the point fails meter conversion or native gives no screen point.
        VSMMapPoint latLonPoint = new VSMMapPoint(nLonGijun, nLatgijun);
        MeterPoint meterPoint = MeterPoint.fromVSMMapPoint(latLonPoint);

        if(meterPoint.isValid()){
            int x,y;
            int[] data = nativeWorldToScreen( meterPoint.getX(), meterPoint.getY() );

            if ( data != null ) {
                x = data[0];
                y = data[1];
                return new Point( x, y );
            }
        }

        return null;
    }


    /**
     * The native view handle is created first, before the settings, renderer and managers that
     * receive this engine. Defaults: road categories L0, L1, L2 and SeaRoute shown, road names
     * shown, an OpenGL ES 2 context, dirty rendering and 30 FPS.
     */
    private void initialize(Context context, Surface surface) {
        mContext = context;

        // Create MapViewHandle (TmMapViewHandle)
        nativeCreateViewHandle();
        mViewSetting = new VSMMapViewSettings(this);
        mViewSetting.setShowRoadCategory(RoadCategoryLevel.RoadCategory_L0, true);
        mViewSetting.setShowRoadCategory(RoadCategoryLevel.RoadCategory_L1, true);
        mViewSetting.setShowRoadCategory(RoadCategoryLevel.RoadCategory_SeaRoute, true);
        mViewSetting.setShowRoadCategory(RoadCategoryLevel.RoadCategory_L2, true);
        mViewSetting.setShowRoadName(true);

        // Create MMRenderer
        mMMRenderer = new VSMMMRenderer(this);


        // Create Marker Manager
        mMarkerManager = new VSMMarkerManager(this);


        // Create LocationManager
        mLocationManager = new VSMLocationManager(this);


        //Create MapSurfaceView
        mMapSurface = new MapSurface(mContext, surface);
        mMapSurface.setEGLConfigChooser(MapSurface.EGL_CONFIG_CHOOSER);
        mMapSurface.setEGLContextClientVersion(2);

        mRenderer = new MapRenderer(this, mMapSurface);
        mRenderer.setStateListener(new MapRenderer.OnRendererStateListener() {
            @Override
            public void onReady(int width, int height) {
                // Integer halves: a 1081x1921 surface gives center (540, 960).
                Point point = new Point(width / 2, height / 2);

                // Size and center change together under the monitor on this, the same one
                // getScreenCenter and setScreenCenter use.
                synchronized (MapEngine.this) {
                    mSurfaceWidth = width;
                    mSurfaceHeight = height;

                    setScreenCenterLock(point);
                }

                // Called outside that monitor, on every onReady and not only the first. It takes
                // lock itself.
                OnMapLoaded();
            }

            @Override
            public void onWillRenderFrame() {
                // The location update runs before any listener, on every frame.
                mLocationManager.updateLocation();
                if(!mOnWillRenderFrameListenerList.isEmpty()) {
                    for(OnWillRenderFrameListener listener : mOnWillRenderFrameListenerList) {
                        listener.onWillRenderFrame();
                    }
                }
            }

            @Override
            public void onFirstDrawingCallFinished() {

            }

            @Override
            public void onBadSurface() {

            }
        });
        mMapSurface.setRenderer(mRenderer);
        // Frames are drawn only on request until setDirtyRender(false).
        mMapSurface.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        setFPS(30);
    }

    /**
     * Moves the camera target to the specified location with an animation.
     *
     * @param cameraUpdate the change that should be applied to the camera
     * @param durationMs   the duration of the animation in milliseconds.  This must not be negative.
     * @param animator     An Animator instance to provide how center, zoom, tilt, rotate values are changed.
     */
    public void animateCamera( @NonNull CameraUpdate cameraUpdate, int durationMs, @NonNull CameraAnimator animator) {
        CameraPosition cam;
        MeterPoint targetPos;
        cam = cameraUpdate.getCameraPosition(this);

        // Same null handling as moveCamera: no camera means no call, and a null target is passed
        // as null.
        if (cam != null) {
            targetPos = cam.target != null ? MeterPoint.fromVSMMapPoint(cam.target) : null;

            // Order must match the nativeAnimateCamera parameters: target, zoom, tilt, bearing.
            CameraAnimator.Evaluator[] evaluators = new CameraAnimator.Evaluator[] {
                    animator.getTargetEvaluator(),
                    animator.getZoomEvaluator(),
                    animator.getTiltEvaluator(),
                    animator.getBearingEvaluator()
            };
            nativeAnimateCamera(targetPos, cam.zoom, cam.tilt, cam.bearing, durationMs, evaluators);
        }
    }

    /**
     * Sets the zoom level.
     *
     * @param viewLevel map geo view Level
     * @param subLevel map geo sub view Level
     * @param bAnimation animation
     *
     * @return Returns true if successful.
     */
    public boolean setViewLevel(int viewLevel, int subLevel, boolean bAnimation)
    {
        return nativeSetViewLevel( viewLevel, subLevel, bAnimation );
    }

    public Context getContext() {
        return mContext;
    }

    public int getFPS ( ) {
        return this.mFps;
    }

    @NonNull
    public VSMLocationManager getLocationManager() {
        return mLocationManager;
    }

    public VSMMMRenderer getMMRenderer() {
        return mMMRenderer;
    }

    public VSMMarkerManager getMarkerManager() {
        return mMarkerManager;
    }

    public long getNativeViewHandle() {
        return mNativeView;
    }

    public native int getSkyType();

    public MapSurface getSurface() {
        return mMapSurface;
    }

    public VSMMapViewSettings getViewSetting() {
        return mViewSetting;
    }

    protected native void nativeCreateViewHandle();

    protected native void nativeDestroyViewHandle();

    public native void nativeUpdateLocation(@NonNull VSMLocationData data);

    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        mViewWidth = width;
        mViewHeight = height;
    }
    /**
     * 하늘 타입 변경
     *
     * @param type sky type
     */
    public native void setSkyType(int type);

    /**
     * 루트 패치 .
     *
     * @param pnt route points
     */
    @MainThread
    public native void startRouteTileDownload(MeterPoint pnt[]);

    /**
     * 패치 중지.
     */
    @MainThread
    public native void stopRouteTileDownload();

    private native void nativeAnimateCamera(MeterPoint center, double zoom, float tilt, float rotate, int durationMs, CameraAnimator.Evaluator[] evaluators);

    private native long nativeCreateMapClient();

    private native void nativeDestroyMapClient(long client);

    private native void nativeDispatchEvent(long client, int type, int data );

    private native boolean nativeDrawMBRAll(int left, int top, int width, int height,double x1, double y1,double x2, double y2, boolean isDrawLine);

    private native float nativeGetAccidentInfoScale( );

    private native CameraPosition nativeGetCameraForBounds( double x1, double y1, double x2, double y2, int l, int t, int w, int h, float left, float right );

    private native CameraPosition nativeGetCameraPosition( );

    private native float nativeGetCctvScale( );

    private native double[] nativeGetMapCenter();

    private native int nativeGetMaxZoomLevel( );

    private native int nativeGetMinZoomLevel( );

    private native float nativeGetRotationAngle( );

    private native boolean nativeGetShowAccidentInfo();

    private native boolean nativeGetShowCctv( );

    private native boolean nativeGetShowTrafficInfoOnMap( );

    /**
     *	Gets the angle of tilt of the map.
     *
     * @return Returns the current tilt_angle.
     */
    private native float nativeGetTiltAngle();

    private native int nativeGetTrackMode();

    private native int nativeGetViewLevel( );

    private native int nativeGetViewSubLevel( );

    private native boolean nativeHitObject( float screen_x, float screen_y, int nRect );

    private native boolean nativeMapMoveTo( double x, double y, boolean isAlways );

    private native void nativeMoveCamera(MeterPoint center, double zoom, float tilt, float rotate);

    private native boolean nativeMoveIntoEffectiveRegion(int mapx, int mapy, boolean bAnimation);

    private native boolean nativeMoveMarkerIntoEffectiveRegion( VSMMarkerBase markerInfo, boolean bAnimation );

    private native void nativeOnLowMemory( );

    private native void nativePauseTrafficUpdates();

    private native boolean nativeRemoveCalloutPopup(boolean bForce);

    private native RenderDataInfo nativeRenderDataInfo();

    private native void nativeResumeTrafficUpdates();

    private native double[] nativeScreenToWorld(int screen_x, int screen_y);

    private native void nativeSetAccidentInfoScale( float nValue );

    private native void nativeSetCctvScale( float nValue );

    private native void  nativeSetFillColorOnMap( int color );

    private native boolean nativeSetMapCenterAndScale( float nPercent, double centerx, double centery, boolean bAnimate );

    private native void nativeSetMapEffectiveRegion(int left, int top, int w, int h);

    private native void nativeSetMapStyle( String strStyle );

    private native void nativeSetPOICategoryGroupVisibility( String categoryGroup, boolean visible );

    private native boolean nativeSetRotationAngle( float data, boolean bAnimation );

    private native boolean nativeSetRotationAngleWithRotationMode(float data, int type);

    private native boolean nativeSetScreenCenter(int screen_x, int screen_y);

    private native boolean nativeSetEyeOffset(float gl_x, float gl_y);

    private native void nativeSetShowAccidentInfo( boolean bShow );

    private native void nativeSetShowCctv( boolean bShow );

    private native void nativeSetShowTrafficInfoOnMap( boolean bShow );

    private native void nativeSetStackGroupVisibility( String stackGroup, boolean visible );

    private native boolean nativeSetTiltAngle(float data, boolean bAnimation);

    private native boolean nativeSetTrackMode(int type);

    private native void nativeSetTrafficInfoFilterOut(long[] iFilterOutId);

    private native boolean nativeSetViewLevel(int view, int viewsub, boolean bAnimation);

    private native boolean nativeShowCalloutPopup(int nType, int iPoi, double x, double y, String obj);

    private native int[] nativeWorldToScreen(double meterX, double meterY);
}
