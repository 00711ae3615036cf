/*
 * Polygon mask holding a list of map points plus stroke, spline and inner-glow settings, stored in
 * a private MaskData and passed to the native side through private native methods. Each setter
 * compares the new value with the stored one and calls native only on a change, except setPoints,
 * which always forwards the stored list. Negative widths and glow sizes are raised to zero, and
 * glow alphas go through markerClamp with bounds 0 and 1. Builder fills a MaskData under the same
 * rules and hands that object, not a copy, to the mask it creates.
 */
package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapConstant;

import java.util.ArrayList;
import java.util.List;

public class PolygonMask extends MaskBase {
    private final MaskData mData;

    /**
     * Defaults are no points, a black stroke of width 1.0, no spline, a transparent glow of size
     * zero in both units, and glow alpha going from 1.0 at the start to 0.0 at the end.
     */
    private static class MaskData {
        final List<VSMMapPoint> mPoints = new ArrayList<>();
        int       mStrokeColor = Color.BLACK;
        float     mStrokeWidth = 1.0f;
        boolean   mWithSpline = false;
        int       mInnerGlowColor = Color.TRANSPARENT;
        float     mInnerGlowSizeDp = 0.0f;
        float     mInnerGlowSizeMeter = 0.0f;
        float     mInnerGlowStartAlpha = 1.0f;
        float     mInnerGlowEndAlpha = 0.0f;
    }

    @Override
    protected boolean checkMaskValidity() {
        // A mask with an empty point list is invalid; any non-empty list passes, even one with a
        // single point.
        boolean isValid = !mData.mPoints.isEmpty();
        if (!isValid) {
            StringBuilder builder = new StringBuilder();
            builder.append("id:(").append(super.getId()).append(") is invalid");
        }
        return !mData.mPoints.isEmpty();
    }

    public float[] getInnerGlowAlpha() {
        // Returns a new two-element array with the start alpha at index 0 and the end alpha at
        // index 1.
        return new float[] {mData.mInnerGlowStartAlpha, mData.mInnerGlowEndAlpha};
    }

    public int getInnerGlowColor() {
        return mData.mInnerGlowColor;
    }

    public float getInnerGlowSizeDp() {
        return mData.mInnerGlowSizeDp;
    }

    public float getInnerGlowSizeMeter() {
        return mData.mInnerGlowSizeMeter;
    }

    @NonNull
    public List<VSMMapPoint> getPoints() {
        // Returns a copy, so callers cannot add or remove stored points through it.
        List<VSMMapPoint> retrunData = new ArrayList<>(mData.mPoints);
        return retrunData;
    }

    public int getStrokeColor() {
        return mData.mStrokeColor;
    }

    public float getStrokeWidth() {
        return mData.mStrokeWidth;
    }

    public boolean getWithSpline() {
        return mData.mWithSpline;
    }

    public void setInnerGlowAlpha(@FloatRange(from = 0, to = 1) float start,
                                  @FloatRange(from = 0, to = 1) float end) {
        // clamp to the range 0..1
        start = VSMMarkerConstants.markerClamp(start, 0.0f, 1.0f);
        end = VSMMarkerConstants.markerClamp(end, 0.0f, 1.0f);

        // Native is called once with both values if either one changed.
        if (mData.mInnerGlowStartAlpha != start || mData.mInnerGlowEndAlpha != end) {
            mData.mInnerGlowStartAlpha = start;
            mData.mInnerGlowEndAlpha = end;
            nativeSetInnerGlowAlpha(start, end);
        }
    }

    public void setInnerGlowColor(int color) {
        if (mData.mInnerGlowColor != color) {
            mData.mInnerGlowColor = color;
            nativeSetInnerGlowColor(color);
        }
    }

    public void setInnerGlowSizeDp(@FloatRange(from = 0.0) float size) {
        // Example: a size of -3 becomes 0, and if 0 is already stored, nothing is sent to native.
        if (size < 0) {
            size = 0;
        }

        if (mData.mInnerGlowSizeDp != size) {
            mData.mInnerGlowSizeDp = size;
            nativeSetInnerGlowSizeDp(size);
        }
    }

    public void setInnerGlowSizeMeter(@FloatRange(from = 0.0) float size) {
        if (size < 0) {
            size = 0;
        }

        if (mData.mInnerGlowSizeMeter != size) {
            mData.mInnerGlowSizeMeter = size;
            nativeSetInnerGlowSizeMeter(size);
        }
    }

    public void setPoints(@NonNull List<VSMMapPoint> points) {
        // Clearing before the check means a rejected list leaves the mask with no points, and
        // native then receives the empty list.
        mData.mPoints.clear();

        if (MapConstant.checkPointsValidity(points,super.getId())) {
            mData.mPoints.addAll(points);
        }

        nativeSetPoints(mData.mPoints);
    }

    public void setStrokeColor(int strokeColor) {
        if (mData.mStrokeColor != strokeColor) {
            mData.mStrokeColor = strokeColor;
            nativeSetStrokeColor(strokeColor);
        }
    }

    public void setStrokeWidth(@FloatRange(from = 0.0) float width) {
        // Same zero floor as the glow sizes, so any negative width is stored and sent as 0.
        if (width < 0) {
            width = 0;
        }

        if (mData.mStrokeWidth != width) {
            mData.mStrokeWidth = width;
            nativeSetStrokeWidth(width);
        }
    }

    public void setWithSpline(boolean spline) {
        // A repeated value with no change skips the native call.
        if (mData.mWithSpline != spline) {
            mData.mWithSpline = spline;
            nativeSetWithSpline(spline);
        }
    }

    public PolygonMask(@NonNull String id) {
        super(id);
        mData = new MaskData();
    }

    private PolygonMask(@NonNull String id, @NonNull MaskData data) {
        super(id);
        mData = data;
    }

    private native void nativeSetInnerGlowAlpha(float start, float end);
    private native void nativeSetInnerGlowColor(int color);
    private native void nativeSetInnerGlowSizeDp(float meter);
    private native void nativeSetInnerGlowSizeMeter(float meter);
    private native void nativeSetPoints(List<VSMMapPoint> strokePoints);
    private native void nativeSetStrokeColor(int color);
    private native void nativeSetStrokeWidth(float width);
    private native void nativeSetWithSpline(boolean spline);

    public static class Builder {
        private final String    maskId;
        private final MaskData maskData;

        public Builder(@NonNull String id){
            maskId = id;
            maskData = new MaskData();
        }

        public Builder add(@NonNull VSMMapPoint point) {
            // A point that fails checkValidity is dropped without notice, and the chain continues.
            if (point.checkValidity(maskId)) {
                maskData.mPoints.add(point);
            }
            return this;
        }

        public Builder addAll(@NonNull List<VSMMapPoint> points) {
            // The list is checked as a whole; if it is rejected, none of its points are added.
            if (MapConstant.checkPointsValidity(points, maskId)) {
                maskData.mPoints.addAll(points);
            }
            return this;
        }

        public PolygonMask create() {
            // The mask takes this builder's MaskData itself, so later builder calls change it
            // without native calls.
            return new PolygonMask(maskId, maskData);
        }

        public Builder innerGlowAlpha(@FloatRange(from = 0, to = 1) float start,
                                      @FloatRange(from = 0, to = 1) float end) {
            // clamp to the range 0..1
            start = VSMMarkerConstants.markerClamp(start, 0.0f, 1.0f);
            end = VSMMarkerConstants.markerClamp(end, 0.0f, 1.0f);

            maskData.mInnerGlowStartAlpha = start;
            maskData.mInnerGlowEndAlpha = end;
            return this;
        }

        public Builder innerGlowColor(int color) {
            maskData.mInnerGlowColor = color;
            return this;
        }

        public Builder innerGlowSizeDp(@FloatRange(from = 0.0) float size) {
            if (size < 0) {
                size = 0;
            }
            maskData.mInnerGlowSizeDp = size;
            return this;
        }

        public Builder innerGlowSizeMeter(@FloatRange(from = 0.0) float size) {
            if (size < 0) {
                size = 0;
            }
            maskData.mInnerGlowSizeMeter = size;
            return this;
        }

        public Builder points(@NonNull List<VSMMapPoint> points) {
            if (MapConstant.checkPointsValidity(points, maskId)) {
                // Unlike setPoints, a rejected list here keeps the points gathered so far, because
                // clearing happens only after the check passes.
                maskData.mPoints.clear();
                maskData.mPoints.addAll(points);
            }
            return this;
        }

        public Builder strokeColor(int strokeColor) {
            maskData.mStrokeColor = strokeColor;
            return this;
        }

        public Builder strokeWidth(@FloatRange(from = 0.0) float width) {
            if (width < 0) {
                width = 0;
            }
            maskData.mStrokeWidth = width;
            return this;
        }

        public Builder withSpline(boolean spline) {
            maskData.mWithSpline = spline;
            return this;
        }
    }
}
