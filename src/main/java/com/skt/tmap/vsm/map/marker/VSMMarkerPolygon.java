/*
 * A polygon marker built from a list of map points, with fill colour, stroke colour and stroke
 * width kept in a private MarkerData that VSMMarkerBase returns through getData(). The Builder
 * fills that record without native calls, and create() hands it to the private constructor. After
 * that, setters update the record and forward to native methods. The record owns the point list:
 * getPoints returns a copy, and the list-taking methods copy incoming points into it.
 * checkValidity requires at least one point.
 */
package com.skt.tmap.vsm.map.marker;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapConstant;

import java.util.ArrayList;
import java.util.List;

public class VSMMarkerPolygon extends VSMMarkerBase {
    /**
     * Starts with an empty point list and opaque black colours, so a polygon created without
     * points fails checkValidity.
     */
    private static class MarkerData extends MarkerBaseData {
        List<VSMMapPoint> mPoints;
        int mFillColor;
        int mStrokeColor;
        float mStrokeWidth;

        MarkerData() {
            super();

            mRenderOrder = 4;
            mPoints = new ArrayList<>();
            mFillColor = 0xff000000;
            mStrokeColor = 0xff000000;
            mStrokeWidth = 1;
        }
    }

    private final MarkerData markerData;

    public static class Builder extends VSMMarkerBase.Builder<VSMMarkerPolygon.Builder> {
        private final VSMMarkerPolygon.MarkerData markerData;

        public Builder(String id) {
            super(id, new VSMMarkerPolygon.MarkerData());

            markerData = (VSMMarkerPolygon.MarkerData) getData();
        }

        /**
         * A point that fails its check is skipped silently, and the earlier points stay in place.
         */
        public VSMMarkerPolygon.Builder add(@NonNull VSMMapPoint point) {
            if (point.checkValidity(mId)) {
                markerData.mPoints.add(point);
            }

            return this;
        }

        /**
         * The list is validated as a whole; when the check fails, none of its points are appended.
         */
        public VSMMarkerPolygon.Builder addAll(@NonNull List<VSMMapPoint> points) {
            if (MapConstant.checkPointsValidity(points, mId)) {
                markerData.mPoints.addAll(points);
            }

            return this;
        }

        /**
         * Replaces the points rather than appending to them; a rejected list leaves the previous
         * points untouched.
         */
        public VSMMarkerPolygon.Builder points(@NonNull List<VSMMapPoint> points) {
            if (MapConstant.checkPointsValidity(points, mId)) {
                markerData.mPoints.clear();
                markerData.mPoints.addAll(points);
            }

            return this;
        }

        public VSMMarkerPolygon.Builder fillColor(int color) {
            markerData.mFillColor = color;
            return this;
        }

        public VSMMarkerPolygon.Builder strokeColor(int color) {
            markerData.mStrokeColor = color;
            return this;
        }

        /**
         * Negative widths are clamped to 0, both here and in setStrokeWidth.
         */
        public VSMMarkerPolygon.Builder strokeWidth(@FloatRange(from = 0.0) float width) {
            if (width < 0) {
                width = 0;
            }
            markerData.mStrokeWidth = width;
            return this;
        }

        public VSMMarkerPolygon create() {
            return new VSMMarkerPolygon(mId, markerData);
        }
    }

    public VSMMarkerPolygon(String id) {
        super(id, new VSMMarkerPolygon.MarkerData());

        markerData = (VSMMarkerPolygon.MarkerData) getData();
    }

    private VSMMarkerPolygon(String id, VSMMarkerPolygon.MarkerData data) {
        super(id, data);

        markerData = (VSMMarkerPolygon.MarkerData) getData();
    }

    @NonNull
    public List<VSMMapPoint> getPoints() {
        // Returns a new list on each call, so adding or removing entries in it does not affect the
        // marker; changes must go through setPoints.
        return new ArrayList<>(markerData.mPoints);
    }

    public int getFillColor() {
        return markerData.mFillColor;
    }

    public int getStrokeColor() {
        return markerData.mStrokeColor;
    }

    @FloatRange(from = 0.0)
    public float getStrokeWidth() {
        return markerData.mStrokeWidth;
    }

    /**
     * Sends the whole list to native on every accepted call, even when the points are unchanged.
     * It passes the record's own list, not the caller's.
     */
    public void setPoints(@NonNull List<VSMMapPoint> points) {
        if (MapConstant.checkPointsValidity(points, getId())) {
            markerData.mPoints.clear();
            markerData.mPoints.addAll(points);

            nativeSetPoints(markerData.mPoints);
        }
    }

    public void setFillColor(int color) {
        if (markerData.mFillColor != color) {
            markerData.mFillColor = color;
            nativeSetFillColor(color);
        }
    }

    public void setStrokeColor(int color) {
        if (markerData.mStrokeColor != color) {
            markerData.mStrokeColor = color;
            nativeSetStrokeColor(color);
        }
    }

    public void setStrokeWidth(@FloatRange(from = 0.0) float width) {
        if (width < 0) {
            width = 0;
        }
        if (markerData.mStrokeWidth != width) {
            markerData.mStrokeWidth = width;
            nativeSetStrokeWidth(width);
        }
    }

    @Override
    protected boolean checkValidity() {
        // True means the polygon can be drawn: any non-empty point list passes, with no minimum
        // count beyond one.
        boolean invalid = !(markerData.mPoints.isEmpty());

        if (!invalid) {
            new StringBuilder().append("id:(").append(super.getId()).append(") is invalid");
        }

        return invalid;
    }

    /**
     * These are the native counterparts of the setters, called only after the record has been
     * updated.
     */
    private native void nativeSetPoints(List<VSMMapPoint> points);

    private native void nativeSetFillColor(int color);

    private native void nativeSetStrokeColor(int color);

    private native void nativeSetStrokeWidth(float width);
}
