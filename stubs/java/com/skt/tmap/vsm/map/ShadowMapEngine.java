package com.skt.tmap.vsm.map;

import com.skt.tmap.vsm.camera.CameraPosition;
import com.skt.tmap.vsm.internal.MeterPoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the camera natives of the map engine (the native library vsmsdk_jni, which is not
 * rebuilt). Under Robolectric (see src/test/resources/robolectric.properties) it keeps the camera
 * that the native engine would keep: the centre in Web Mercator metres, the zoom level, rotation and
 * tilt, and maps world metres to the surface's pixels and back at 156543.03 m/px / 2^level with the
 * screen centre on the map centre. It draws nothing. The other natives do nothing.
 */
@Implements(MapEngine.class)
public class ShadowMapEngine {
    static final int MIN_LEVEL = 6;
    static final int MAX_LEVEL = 19;
    private static final double LEVEL0_METERS_PER_PIXEL = 156543.033928041;

    @RealObject
    private MapEngine engine;

    private double centerX = MeterPoint.fromLonLat(126.985022, 37.566474).getX();
    private double centerY = MeterPoint.fromLonLat(126.985022, 37.566474).getY();
    private int level = 16;
    private float rotation;
    private float tilt;
    private int screenCenterX = -1;
    private int screenCenterY = -1;

    private double metersPerPixel() {
        return LEVEL0_METERS_PER_PIXEL / Math.pow(2, level);
    }

    private int screenCenterX() {
        return screenCenterX >= 0 ? screenCenterX : engine.mSurfaceWidth / 2;
    }

    private int screenCenterY() {
        return screenCenterY >= 0 ? screenCenterY : engine.mSurfaceHeight / 2;
    }

    @Implementation
    protected boolean nativeMapMoveTo(double x, double y, boolean isAlways) {
        centerX = x;
        centerY = y;
        return true;
    }

    @Implementation
    protected double[] nativeGetMapCenter() {
        return new double[] {centerX, centerY};
    }

    @Implementation
    protected boolean nativeSetViewLevel(int view, int viewsub, boolean bAnimation) {
        level = Math.max(MIN_LEVEL, Math.min(MAX_LEVEL, view));
        return true;
    }

    @Implementation
    protected int nativeGetViewLevel() {
        return level;
    }

    @Implementation
    protected int nativeGetMaxZoomLevel() {
        return MAX_LEVEL;
    }

    @Implementation
    protected int nativeGetMinZoomLevel() {
        return MIN_LEVEL;
    }

    @Implementation
    protected boolean nativeSetRotationAngle(float data, boolean bAnimation) {
        rotation = data;
        return true;
    }

    @Implementation
    protected float nativeGetRotationAngle() {
        return rotation;
    }

    @Implementation
    protected float nativeGetTiltAngle() {
        return tilt;
    }

    @Implementation
    protected boolean nativeSetScreenCenter(int x, int y) {
        screenCenterX = x;
        screenCenterY = y;
        return true;
    }

    @Implementation
    protected void nativeMoveCamera(MeterPoint center, double zoom, float tilt, float rotate) {
        if (center != null && center.isValid()) {
            centerX = center.getX();
            centerY = center.getY();
        }
        if (zoom >= 0) level = Math.max(MIN_LEVEL, Math.min(MAX_LEVEL, (int) Math.round(zoom)));
        if (tilt >= 0) this.tilt = tilt;
        if (rotate >= 0) rotation = rotate;
    }

    @Implementation
    protected CameraPosition nativeGetCameraPosition() {
        return new CameraPosition(new MeterPoint(centerX, centerY).toVSMMapPoint(), level, tilt, rotation);
    }

    /** World metres to surface pixels (y grows downwards), turned by the map's rotation. */
    @Implementation
    protected int[] nativeWorldToScreen(double meterX, double meterY) {
        double dx = (meterX - centerX) / metersPerPixel();
        double dy = -(meterY - centerY) / metersPerPixel();
        double r = Math.toRadians(rotation);
        double rx = dx * Math.cos(r) - dy * Math.sin(r);
        double ry = dx * Math.sin(r) + dy * Math.cos(r);
        return new int[] {(int) Math.round(screenCenterX() + rx), (int) Math.round(screenCenterY() + ry)};
    }

    @Implementation
    protected double[] nativeScreenToWorld(int screenX, int screenY) {
        double rx = screenX - screenCenterX();
        double ry = screenY - screenCenterY();
        double r = Math.toRadians(-rotation);
        double dx = rx * Math.cos(r) - ry * Math.sin(r);
        double dy = rx * Math.sin(r) + ry * Math.cos(r);
        return new double[] {centerX + dx * metersPerPixel(), centerY - dy * metersPerPixel()};
    }
}
