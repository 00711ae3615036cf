/*
 * Static factories that describe a camera move as a CameraUpdate, which is later turned into a
 * CameraPosition against a MapEngine. Position updates carry fixed values and build the position
 * themselves. Bounds updates instead ask the engine to compute a position that fits two corner
 * points into a viewport.
 */
package com.skt.tmap.vsm.camera;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapEngine;

public final class CameraUpdateFactory {

    /**
     * Only the target is supplied; zoom, tilt and bearing get -1, the same value a fresh
     * CameraPosition.Builder holds.
     */
    public static CameraUpdate newLonLat(@NonNull VSMMapPoint point) {
        return new PositionCameraUpdate(point, -1, -1, -1);
    }

    public static CameraUpdate newCameraPosition(@NonNull CameraPosition cameraPosition) {
        return new PositionCameraUpdate(cameraPosition.target, cameraPosition.zoom,
                cameraPosition.tilt, cameraPosition.bearing);
    }

    /**
     * The float zoom widens to double, the target is null, and tilt and bearing are -1.
     */
    public static CameraUpdate zoomTo(float zoom) {
        return new PositionCameraUpdate(null, zoom, -1, -1);
    }

    public static CameraUpdate newLonLatBounds(@NonNull VSMMapPoint nePt,
                                               @NonNull VSMMapPoint swPt,
                                               @NonNull Rect viewport) {
        return new BoundsCameraUpdate(nePt, swPt, viewport, -1, -1);
    }

    /**
     * minZoom and maxZoom are handed on unchanged as the last two constructor arguments. The
     * three-argument overload passes -1 for both.
     */
    public static CameraUpdate newLonLatBounds(@NonNull VSMMapPoint nePt,
                                               @NonNull VSMMapPoint swPt,
                                               @NonNull Rect viewport,
                                               float minZoom, float maxZoom) {
        return new BoundsCameraUpdate(nePt, swPt, viewport, minZoom, maxZoom);
    }

    static final class BoundsCameraUpdate implements CameraUpdate {

        final VSMMapPoint firstPoint;
        final VSMMapPoint secondPoint;
        final Rect viewport;
        final float paddingX;
        final float paddingY;

        BoundsCameraUpdate(@NonNull VSMMapPoint firstPointCoordinate, @NonNull VSMMapPoint secondPointCoordinate,
                           @NonNull Rect viewport, float paddingX, float paddingY) {
            this.firstPoint = firstPointCoordinate;
            this.secondPoint = secondPointCoordinate;
            this.viewport = viewport;
            this.paddingX = paddingX;
            this.paddingY = paddingY;
        }

        /**
         * The result depends on the engine at call time, so the same update can yield different
         * positions, and it may be null.
         */
        @Nullable
        @Override
        public CameraPosition getCameraPosition(@NonNull MapEngine engine) {
            return engine.getCameraPositionForBounds(
                    firstPoint,
                    secondPoint,
                    viewport,
                    paddingX,
                    paddingY
            );
        }
    }

    static final class PositionCameraUpdate implements CameraUpdate {

        final VSMMapPoint target;
        final double zoom;
        final float tilt;
        final float bearing;

        PositionCameraUpdate(@Nullable VSMMapPoint target, double zoom, float tilt, float bearing) {
            this.target = target;
            this.zoom = zoom;
            this.tilt = tilt;
            this.bearing = bearing;
        }

        /**
         * The engine is not consulted here. Each call builds a new CameraPosition from the stored
         * fields through the package-private Builder constructor, so the bearing is not wrapped
         * into 0..360.
         */
        @Override
        public CameraPosition getCameraPosition(@NonNull MapEngine engine) {
            return new CameraPosition.Builder(this).build();
        }
    }
}
