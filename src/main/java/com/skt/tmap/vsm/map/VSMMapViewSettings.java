/*
 * Exposes the display settings of a MapEngine view as Java getters and setters that forward to
 * native code. Most methods fetch mMapView.getNativeViewHandle() on every call and pass it, with
 * the argument, to a matching private native method, returning whatever that method reports. A few
 * settings are also tracked on the Java side: road-category and link visibility maps seeded by the
 * constructor, and a route-tile download flag held only in a field. Each POI caption scale request
 * is broadcast to registered listeners after the native call. The engine passed to the public
 * constructor must be non-null, because every native-backed method reads its handle.
 */
package com.skt.tmap.vsm.map;

import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class VSMMapViewSettings {
    /**
     * Values accepted by setShowBuildingType and returned by getShowBuildingType; the Java side
     * passes the int through unchecked, so any range check happens natively.
     */
    public static final int BUILDING_SHOW_MODE_NONE = 0;
    public static final int BUILDING_SHOW_MODE_2D = 1;
    public static final int BUILDING_SHOW_MODE_3D = 2;
    public static final int BUILDING_SHOW_MODE_2D3D = 3;

    /**
     * Values meant for setBuildingFilterMode; like the show modes, they are passed to native code
     * without validation here.
     */
    public static final int BUILDING_FILTER_MODE_NONE = 0;
    public static final int BUILDING_FILTER_MODE_LEVEL_1 = 1;
    public static final int BUILDING_FILTER_MODE_LEVEL_2 = 2;



    /**
     * Supplies the native view handle for every native call; it is read fresh each time rather
     * than cached, so the handle the engine currently reports is the one used.
     */
    protected MapEngine mMapView;

    /**
     * Invoked from setPOICaptionScale and setPOIScale with the scale that was requested, not one
     * read back from native code.
     */
    public interface OnPoiScaleChangedListener {
        void onPoiScaleChanged(float poiScale);
    }

    /**
     * A copy-on-write list lets a listener add or remove listeners while being notified without a
     * ConcurrentModificationException; each loop walks the snapshot taken when it started.
     */
    private List<OnPoiScaleChangedListener> poiScaleListeners = new CopyOnWriteArrayList<>();

    /**
     * Calls listeners in registration order on the caller's thread; one registered twice is called
     * twice.
     */
    private void notifyPoiScaleChanged(float poiScale) {
        for(OnPoiScaleChangedListener l : poiScaleListeners) {
            l.onPoiScaleChanged(poiScale);
        }
    }

    /**
     * Duplicates are allowed, since the list does not check whether the listener is already
     * present.
     */
    public void addOnPoiScaleChangedListener(@NonNull OnPoiScaleChangedListener listener) {
        poiScaleListeners.add(listener);
    }

    /**
     * Removes only the first matching occurrence, so a listener added twice needs two removals.
     */
    public void removeOnPoiScaleChangedListener(@NonNull OnPoiScaleChangedListener listener) {
        poiScaleListeners.remove(listener);
    }

    private native boolean nativeSetEnableBuildingPattern(long nativeHandle, boolean enable);
    public boolean setEnableBuildingPattern(boolean enable) {
        return nativeSetEnableBuildingPattern(mMapView.getNativeViewHandle(), enable);
    }

    private native boolean nativeGetEnableBuildingPattern(long nativeHandle);
    public boolean getEnableBuildingPattern() {
        return nativeGetEnableBuildingPattern(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetShowBuildingType(long nativeHandle, int type);
    /**
     * Expects one of the BUILDING_SHOW_MODE_* constants; the boolean is the native result.
     */
    public boolean setShowBuildingType(int type) {
        return nativeSetShowBuildingType(mMapView.getNativeViewHandle(), type);
    }

    private native int nativeGetShowBuildingType(long nativeHandle);
    public int getShowBuildingType() {
        return nativeGetShowBuildingType(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetShowRoadName(long nativeHandle, boolean show);
    public boolean setShowRoadName(boolean show) {
        return nativeSetShowRoadName(mMapView.getNativeViewHandle(), show);
    }

    private native boolean nativeGetShowRoadName(long nativeHandle);
    public boolean getShowRoadName() {
        return nativeGetShowRoadName(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetShowRoadNameOnRoute(long nativeHandle, boolean show);
    public boolean setShowRoadNameOnRoute(boolean show) {
        return nativeSetShowRoadNameOnRoute(mMapView.getNativeViewHandle(), show);
    }

    private native boolean nativeGetShowRoadNameOnRoute(long nativeHandle);
    public boolean getShowRoadNameOnRoute() {
        return nativeGetShowRoadNameOnRoute(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetShowRoadNetworkLine(long nativeHandle, boolean show);
    public boolean setShowRoadNetworkLine(boolean show) {
        return nativeSetShowRoadNetworkLine(mMapView.getNativeViewHandle(), show);
    }

    private native boolean nativeGetShowRoadNetworkLine(long nativeHandle);
    public boolean getShowRoadNetworkLine() {
        return nativeGetShowRoadNetworkLine(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetShowRoadOnly(long nativeHandle, boolean showRoadOnly);
    public boolean setShowRoadOnly(boolean showRoadOnly) {
        return nativeSetShowRoadOnly(mMapView.getNativeViewHandle(), showRoadOnly);
    }

    private native boolean nativeGetShowRoadOnly(long nativeHandle);
    public boolean getShowRoadOnly() {
        return nativeGetShowRoadOnly(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetShowRoadOutline(long nativeHandle, boolean outline);
    public boolean setShowRoadOutline(boolean outline) {
        return nativeSetShowRoadOutline(mMapView.getNativeViewHandle(), outline);
    }

    private native boolean nativeGetShowRoadOutline(long nativeHandle);
    public boolean getShowRoadOutline() {
        return nativeGetShowRoadOutline(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetPOICaptionScale(long nativeHandle, float scale);
    public boolean setPOICaptionScale(float scale) {
        // The native result is kept before notifying so listeners run even when native code
        // reports no change.
        boolean isScaleChanged = nativeSetPOICaptionScale(mMapView.getNativeViewHandle(), scale);
        // Listeners hear the requested scale regardless of isScaleChanged, e.g. a rejected 1.5f
        // still reaches them as 1.5f.
        notifyPoiScaleChanged(scale);
        return isScaleChanged;
    }

    private native float nativeGetPOICaptionScale(long nativeHandle);
    public float getPOICaptionScale() {
        return nativeGetPOICaptionScale(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetPOIIconScale(long nativeHandle, float scale);
    public boolean setPOIIconScale(float scale) {
        return nativeSetPOIIconScale(mMapView.getNativeViewHandle(), scale);
    }

    private native float nativeGetPOIIconScale(long nativeHandle);
    public float getPOIIconScale() {
        return nativeGetPOIIconScale(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetPOICollisionMargin(long nativeHandle, float margin);
    public boolean setPOICollisionMargin(float margin) {
        return nativeSetPOICollisionMargin(mMapView.getNativeViewHandle(), margin);
    }

    /**
     * Applies one scale to both POI captions and icons, notifying listeners between the two native
     * calls.
     */
    public boolean setPOIScale(float scale) {
        boolean isCaptionChanged = nativeSetPOICaptionScale(mMapView.getNativeViewHandle(), scale);
        notifyPoiScaleChanged(scale);
        boolean isIconChanged = nativeSetPOIIconScale(mMapView.getNativeViewHandle(), scale);
        // The non-short-circuit & means the icon call above has already run even if the caption
        // call failed; the result is true only when both native calls return true.
        return isCaptionChanged & isIconChanged;
    }

    private native boolean nativeSetShowPOIBBox(long nativeHandle, boolean show);
    public boolean setShowPOIBBox(boolean show) {
        return nativeSetShowPOIBBox(mMapView.getNativeViewHandle(), show);
    }

    private native boolean nativeGetShowPOIBBox(long nativeHandle);
    public boolean getShowPOIBBox() {
        return nativeGetShowPOIBBox(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetShowPOI(long nativeHandle, boolean show);
    public boolean setShowPOI(boolean show) {
        return nativeSetShowPOI(mMapView.getNativeViewHandle(), show);
    }

    private native boolean nativeGetShowPOI(long nativeHandle);
    public boolean getShowPOI() {
        return nativeGetShowPOI(mMapView.getNativeViewHandle());
    }

    /**
     * Static natives take no instance, so the handle is still passed explicitly like the instance
     * natives.
     */
    private native static boolean nativeGetShowDebugGui(long nativeHandle);
    public boolean getShowDebugGui() {
        return nativeGetShowDebugGui(mMapView.getNativeViewHandle());
    }

    private native static void nativeSetShowDebugGui(long nativeHandle, boolean show);
    public void setShowDebugGui(boolean show) {
        nativeSetShowDebugGui(mMapView.getNativeViewHandle(), show);
    }

    private native static SkyBoxConfig nativeGetSkyBoxConfig(long nativeHandle);
    /**
     * The configuration object is built and returned by native code.
     */
    public SkyBoxConfig getSkyBoxConfig() {
        return  nativeGetSkyBoxConfig(mMapView.getNativeViewHandle());
    }

    private native static void nativeSetSkyBoxConfig(long nativeHandle, SkyBoxConfig skyBoxConfig);
    public void setSkyBoxConfig(SkyBoxConfig skyBoxConfig) {
        nativeSetSkyBoxConfig(mMapView.getNativeViewHandle(), skyBoxConfig);
    }

    private native static void nativeSetShowMapValidArea(long nativeHandle, boolean show);
    public void setShowMapValidArea(boolean show) {
        nativeSetShowMapValidArea(mMapView.getNativeViewHandle(), show);
    }

    private native static void nativeSetMapValidArea(long nativeHandle, VSMMapPoint min, VSMMapPoint max);
    /**
     * The two points are handed to native code as given; whether min must be below max is not
     * checked here.
     */
    public void setMapValidArea(VSMMapPoint min, VSMMapPoint max) {
        nativeSetMapValidArea(mMapView.getNativeViewHandle(), min, max);
    }

    private native static void nativeSetShowLandmark(long nativeHandle, boolean show);
    public void setShowLandmark(boolean show) {
        nativeSetShowLandmark(mMapView.getNativeViewHandle(), show);
    }

    private native static boolean nativeGetShowLandmark(long nativeHandle);
    public boolean getShowLandmark() {
        return nativeGetShowLandmark(mMapView.getNativeViewHandle());
    }

    private native static void nativeSetFov(long nativeHandle, float fov);
    public void setFov(float fov) {
        nativeSetFov(mMapView.getNativeViewHandle(), fov);
    }
    private native static float nativeGetFov(long nativeHandle);
	public float getFov() {
        return nativeGetFov(mMapView.getNativeViewHandle());
    }

    private native static void nativeSetCameraConfig(long nativeHandle, CameraConfig cameraConfig);
    public void setCameraConfig(CameraConfig cameraConfig) {
        nativeSetCameraConfig(mMapView.getNativeViewHandle(), cameraConfig);
    }

    private native static CameraConfig nativeGetCameraConfig(long nativeHandle);
    public CameraConfig getCameraConfig() {
        return nativeGetCameraConfig(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetBuildingFilterMode(long nativeHandle, int mode);
    /**
     * Expects one of the BUILDING_FILTER_MODE_* constants.
     */
    public boolean setBuildingFilterMode(int mode) {
        return nativeSetBuildingFilterMode(mMapView.getNativeViewHandle(), mode);
    }

    private native int nativeGetBuildingFilterMode(long nativeHandle);
    public int getBuildingFilterMode() {
        return nativeGetBuildingFilterMode(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetBuildingHeight(long nativeHandle, float height);
    public boolean setBuildingHeight(float height) {
        return nativeSetBuildingHeight(mMapView.getNativeViewHandle(), height);
    }

    private native float nativeGetBuildingHeight(long nativeHandle);
    public float getBuildingHeight() {
        return nativeGetBuildingHeight(mMapView.getNativeViewHandle());
    }

    private native void nativeSetProperty(long nativeHandle, String property, String value);
    /**
     * Free-form key/value pair passed straight through; which keys are understood is decided
     * natively.
     */
    public void setProperty(String property, String value) {
        nativeSetProperty(mMapView.getNativeViewHandle(), property, value);
    }

    private native boolean nativeSetShowRoadCategory(long nativeHandle, int category, boolean use);

    /**
     * Java-side record of the last visibility requested per road level; native state is never read
     * back into it.
     */
    private Map<RoadCategoryLevel, Boolean> roadCategoryVisibility = new HashMap<>();

    /**
     * Stores the request, then treats the level's value as a bit mask and enables or disables each
     * native category whose bit is set.
     */
    public void setShowRoadCategory(RoadCategoryLevel level, boolean use) {
        roadCategoryVisibility.put(level, use);

        // apply to every category whose bit is set in the level's mask
        int cat = level.getLevel();
        // Example: a mask of 5 (binary 101) gives native calls for categories 0 and 2 only. A mask
        // of 0 records the value but makes no native call.
        for(int i=0; i<32; i++) {
            int c = (1 << i);
            // Testing equality with the masked bit also works for bit 31, where 1 << 31 is
            // negative.
            if(c == (c & cat)) {
                nativeSetShowRoadCategory(mMapView.getNativeViewHandle(), i, use);
            }
        }
    }

    /**
     * Returns the recorded value rather than querying native code. A level never put in the map
     * yields null, and unboxing it throws NullPointerException.
     */
    public boolean getShowRoadCategory(RoadCategoryLevel level) {
        return roadCategoryVisibility.get(level);
    }

    private native boolean nativeSetShowLinkCategory(long nativeHandle, int category, boolean use);

    /**
     * Both setShowLinkCategory and setShowLinkFacility store into this map keyed by their number,
     * so the same number from either setter lands on one entry.
     */
    private Map<Integer, Boolean> linkVisibility = new HashMap<>();

    /**
     * The Integer is unboxed for the native call, so a null category throws NullPointerException
     * after it has been stored.
     */
    public void setShowLinkCategory(Integer category, boolean use) {
        linkVisibility.put(category, use);
        nativeSetShowLinkCategory(mMapView.getNativeViewHandle(), category, use);
    }

    private native boolean nativeSetShowLinkFacility(long nativeHandle, int facility, boolean use);
    /**
     * Records the request in the same map as link categories before forwarding it to the
     * facility-specific native call.
     */
    public void setShowLinkFacility(Integer facility, boolean use) {
        linkVisibility.put(facility, use);
        nativeSetShowLinkFacility(mMapView.getNativeViewHandle(), facility, use);
    }

    private native boolean nativeSetShouldRenderRailroads(long nativeHandle, boolean use);
    public boolean setShouldRenderRailroads(boolean use) {
        return nativeSetShouldRenderRailroads(mMapView.getNativeViewHandle(), use);
    }

    private native boolean nativeGetShouldRenderRailroads(long nativeHandle);
    public boolean getShouldRenderRailroads() {
        return nativeGetShouldRenderRailroads(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetShouldRenderSubwayLines(long nativeHandle, boolean use);
    public boolean setShouldRenderSubwayLines(boolean use) {
        return nativeSetShouldRenderSubwayLines(mMapView.getNativeViewHandle(), use);
    }

    private native boolean nativeGetShouldRenderSubwayLines(long nativeHandle);
    public boolean getShouldRenderSubwayLines() {
        return nativeGetShouldRenderSubwayLines(mMapView.getNativeViewHandle());
    }

    private native boolean nativeSetDensityDpi(long nativeHandle, int value);
    public boolean setDensityDpi(int value) {
        return nativeSetDensityDpi(mMapView.getNativeViewHandle(), value);
    }

    private native int nativeGetDensityDpi(long nativeHandle);
    public int getDensityDpi() {
        return nativeGetDensityDpi(mMapView.getNativeViewHandle());
    }

    /**
     * Purely Java-side flag; it starts false and nothing here passes it to native code.
     */
    private boolean downloadRouteTile = false;

    public boolean getDownloadRouteTile() {
        return downloadRouteTile;
    }

    /**
     * Always reports success, since only the field is assigned.
     */
    public boolean setDownloadRouteTile(boolean use) {
        downloadRouteTile = use;
        return true;
    }

    private native boolean nativeSetUserOilType(long nativeHandle, int oilType);
    /**
     * Expects one of the UserOilType constants.
     */
    public boolean setUserOilType(int oilType) {
        return nativeSetUserOilType(mMapView.getNativeViewHandle(), oilType);
    }


    private native int nativeGetUserOilType(long nativeHandle);
    public int getUserOilType() {
        return nativeGetUserOilType(mMapView.getNativeViewHandle());
    }

    /**
     * Inner non-static class used only as a holder of oil type codes for setUserOilType and
     * getUserOilType.
     */
    public final class UserOilType {
        public static final int GASOLINE = 0;
        public static final int DIESEL = 1;
        public static final int LPG = 2;
        public static final int ELECTROCITY = 3;
        public static final int PREMIUM_GASOLINE = 4;

    }

    /**
     * Not callable from outside, so instances come from the constructor that supplies an engine.
     */
    private VSMMapViewSettings() {

    }

    /**
     * Seeds the Java-side visibility maps to visible; these entries make no native calls, so they
     * reflect the defaults assumed here, not state read from the engine.
     */
    public VSMMapViewSettings(MapEngine mapView) {
        this.mMapView = mapView;

        // Only these four levels get a starting entry, so getShowRoadCategory works for them
        // before any setter call.
        roadCategoryVisibility.put(RoadCategoryLevel.RoadCategory_L0, true);
        roadCategoryVisibility.put(RoadCategoryLevel.RoadCategory_L1, true);
        roadCategoryVisibility.put(RoadCategoryLevel.RoadCategory_L2, true);
        roadCategoryVisibility.put(RoadCategoryLevel.RoadCategory_SeaRoute, true);

        // Seeds link keys 1 through 12 inclusive as visible.
        for(int i=1; i<13; i++) {
            linkVisibility.put(i, true);
        }
    }
}
