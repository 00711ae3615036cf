/*
 * Immutable camera state made of target point, zoom, tilt and bearing, which can be passed through
 * Android Parcels. Builder assembles one from scratch, from an earlier position, or from a
 * PositionCameraUpdate. Builder.bearing is the only place bearing is wrapped into the 0..360
 * range. equals compares all four fields, using Float.compare and Double.compare for the numbers
 * rather than ==, and hashCode mixes the same four fields.
 */
package com.skt.tmap.vsm.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.data.VSMMapPoint;

public final class CameraPosition implements Parcelable {

    @Nullable
    public final VSMMapPoint target;
    public final double zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(@Nullable VSMMapPoint target, double zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CameraPosition that = (CameraPosition) o;

        // A null target matches only a null target; a non-null target defers to
        // VSMMapPoint.equals.
        if (target == null && that.target != null) {
            return false;
        }
        if (target != null && !target.equals(that.target)) {
            return false;
        }
        // The compare methods treat NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(that.zoom, zoom) != 0) return false;
        if (Float.compare(that.tilt, tilt) != 0) return false;
        return Float.compare(that.bearing, bearing) == 0;
    }

    /**
     * Mixes bearing, target, tilt and zoom, in that order, with the usual 31 multiplier. Zoom's 64
     * bits are folded to 32 by xoring the high half with the low half.
     */
    public int hashCode() {
        int result = 0;
        long temp;
        result = 31 * result + (bearing != +0.0f ? Float.floatToIntBits(bearing) : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (tilt != +0.0f ? Float.floatToIntBits(tilt) : 0);
        temp = Double.doubleToLongBits(zoom);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public String toString() {
        return "CameraPosition{" +
                "target: " + target +
                ", zoom:" + zoom +
                ", tilt:" + tilt +
                ", bearing:" + bearing +
                "}";
    }

    /**
     * The field order here must match createFromParcel exactly, because Parcel data is read back
     * by position: target, zoom, tilt, bearing.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(target, flags);
        dest.writeDouble(zoom);
        dest.writeFloat(tilt);
        dest.writeFloat(bearing);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
        public CameraPosition createFromParcel(Parcel parcel) {
            // Passes VSMMapPoint's class loader so the nested Parcelable can be recreated; a
            // target written as null reads back as null.
            VSMMapPoint target = parcel.readParcelable(VSMMapPoint.class.getClassLoader());
            double zoom = parcel.readDouble();
            float tilt = parcel.readFloat();
            float bearing = parcel.readFloat();
            return new CameraPosition(target, zoom, tilt, bearing);
        }

        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public static class Builder {

        @Nullable
        private VSMMapPoint target = null;

        /**
         * A fresh builder holds -1 for zoom, tilt and bearing. build() passes on whatever is held,
         * so any field never set comes out as -1.
         */
        private double zoom = -1;
        private float tilt = -1;
        private float bearing = -1;

        public Builder() {

        }

        /**
         * A null previous leaves the defaults in place, so new Builder(null) behaves like new
         * Builder().
         */
        public Builder(@Nullable CameraPosition previous) {
            if (previous != null) {
                target = previous.target;
                zoom = previous.zoom;
                tilt = previous.tilt;
                bearing = previous.bearing;
            }
        }

        @NonNull
        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt, bearing);
        }

        /**
         * Copies the update's fields exactly as they are, so its bearing is not wrapped the way
         * bearing() wraps it.
         */
        Builder(@NonNull CameraUpdateFactory.PositionCameraUpdate positionCameraUpdate) {
            target = positionCameraUpdate.target;
            zoom = positionCameraUpdate.zoom;
            tilt = positionCameraUpdate.tilt;
            bearing = positionCameraUpdate.bearing;
        }

        /**
         * Wraps the value into [0, 360) by repeated steps of 360: 370 becomes 10, 720 becomes 0,
         * and -30 becomes 330.
         */
        @NonNull
        public Builder bearing(float bearing) {
            while (bearing >= 360) {
                bearing -= 360;
            }
            while (bearing < 0) {
                bearing += 360;
            }
            this.bearing = bearing;
            return this;
        }

        @NonNull
        public Builder target(@Nullable VSMMapPoint target) {
            this.target = target;
            return this;
        }

        /**
         * Tilt and zoom are stored unchanged, with no range check.
         */
        @NonNull
        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        @NonNull
        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }
    }
}
