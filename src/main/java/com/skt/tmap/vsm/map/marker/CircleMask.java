/*
 * Circle-shaped mask described by a center point, a radius, a fill color and a list of gradient
 * stops. Its values live in a MaskData object, and setters pass changes to the native side through
 * private native methods. A mask is made either from an id, starting with the MaskData defaults,
 * or through Builder, which fills a MaskData and hands that same object to the mask on create. The
 * color, position and radius setters call native only on a change or an accepted value, while the
 * gradient setter always calls it.
 */
package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.ArrayList;
import java.util.List;

public class CircleMask extends MaskBase {
    private final MaskData mData;

    /**
     * Defaults are a center at (0.0, 0.0), a zero radius, a black fill and no gradient stops.
     */
    private static class MaskData {
        VSMMapPoint     mPosition = new VSMMapPoint(0.0,0.0);
        float           mRadius = 0.0f;
        int             mFillColor = Color.BLACK;
        List<VSMGradientStop>  mFillGradient = new ArrayList<>();
    }

    @Override
    protected boolean checkMaskValidity() {
        // Only a null position makes the mask invalid; a zero radius or an empty gradient list
        // still passes.
        boolean isValid = mData.mPosition != null;
        if (!isValid) {
            StringBuilder builder = new StringBuilder();
            builder.append("id:(").append(super.getId()).append(") is invalid");
        }
        return isValid;
    }

    public int getFillColor() {
        return mData.mFillColor;
    }

    @NonNull
    public List<VSMGradientStop> getFillGradient() {
        // Returns a shallow copy, so adding or removing stops in the result does not change the
        // mask.
        return new ArrayList<>(mData.mFillGradient);
    }

    @NonNull
    public VSMMapPoint getPosition() {
        return mData.mPosition;
    }

    @FloatRange(from = 0, to = 300000.0)
    public float getRadius() {
        return mData.mRadius;
    }

    public void setFillColor(int fillColor) {
        if (mData.mFillColor != fillColor) {
            mData.mFillColor = fillColor;
            nativeSetFillColor(fillColor);
        }
    }

    public void setFillGradient(@NonNull List<VSMGradientStop> gradients) {
        // The stored list is cleared first, so a null argument leaves no stops. Native receives
        // the stored list even when nothing changed.
        mData.mFillGradient.clear();

        if (gradients != null) {
            mData.mFillGradient.addAll(gradients);
        }

        nativeSetFillGradient(mData.mFillGradient);
    }

    public void setPosition(@NonNull VSMMapPoint position) {
        // When checkValidity rejects the point, the previous position stays and native is not
        // called.
        if (position.checkValidity(super.getId())) {
            mData.mPosition = position;
            nativeSetPosition(position);
        }
    }

    public void setRadius(@FloatRange(from = 0, to = 300000.0) float radius) {
        // The comparison uses the value returned by markerClamp, so two inputs that give the same
        // result lead to only one native call.
        radius = VSMMarkerConstants.markerClamp(radius, 0.0f, 300000.0f);
        if (mData.mRadius != radius) {
            mData.mRadius = radius;
            nativeSetRadius(radius);
        }
    }

    public CircleMask(@NonNull String id) {
        super(id);
        mData = new MaskData();
    }

    private CircleMask(@NonNull String id, @NonNull MaskData data) {
        super(id);
        mData = data;
    }

    private native void nativeSetFillColor(int color);
    private native void nativeSetFillGradient(List<VSMGradientStop> gradients);
    private native void nativeSetPosition(VSMMapPoint position);
    private native void nativeSetRadius(float meter);

    public static class Builder {
        private final String    maskId;
        private final MaskData maskData;

        public Builder(@NonNull String id){
            maskId = id;
            maskData = new MaskData();
        }

        public CircleMask create() {
            // The mask takes this builder's MaskData itself, not a copy, so builder calls made
            // after create change the mask's fields without any native call.
            return new CircleMask(maskId, maskData);
        }

        public CircleMask.Builder fillColor(int color) {
            maskData.mFillColor = color;
            return this;
        }

        public CircleMask.Builder fillGradient(@NonNull List<VSMGradientStop> gradients) {
            maskData.mFillGradient.clear();
            if (gradients != null) {
                maskData.mFillGradient.addAll(gradients);
            }
            return this;
        }

        public CircleMask.Builder position(@NonNull VSMMapPoint position) {
            if (position.checkValidity(maskId)) {
                maskData.mPosition = position;
            }
            return this;
        }

        public CircleMask.Builder radius(@FloatRange(from = 0, to = 300000.0) float radius) {
            maskData.mRadius = VSMMarkerConstants.markerClamp(radius, 0.0f, 300000.0f);
            return this;
        }
    }
}
