/*
 * Holds an immutable point whose x is longitude and y is latitude, with validity checks, tolerant
 * equality and Parcel support. NaN in either coordinate marks a point as invalid, and INVALID is
 * the shared instance of that state. The range constants are also used by VSMMapBounds for its
 * range check.
 */
package com.skt.tmap.vsm.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class VSMMapPoint implements Parcelable {

    public static final double MAX_LATITUDE = 90;
    public static final double MAX_LONGITUDE = 180;
    public static final double MIN_LATITUDE = -90;
    public static final double MIN_LONGITUDE = -180;
    public static final VSMMapPoint INVALID = new VSMMapPoint(Double.NaN, Double.NaN);

    public static final Creator<VSMMapPoint> CREATOR = new Creator<VSMMapPoint>() {
        @Override
        public VSMMapPoint createFromParcel(Parcel in) {
            return new VSMMapPoint(in);
        }

        @Override
        public VSMMapPoint[] newArray(int size) {
            return new VSMMapPoint[size];
        }
    };
    private final double x;
    private final double y;

    /**
     * Reads x then y, the order writeToParcel writes them.
     */
    protected VSMMapPoint(Parcel in) {
        x = in.readDouble();
        y = in.readDouble();
    }

    public VSMMapPoint(double x, double y) {
        this.x = x;
        this.y = y;

    }

    public VSMMapPoint(VSMMapPoint p) {
        this.x = p.x;
        this.y = p.y;
    }

    public boolean checkValidity(String what) {
        if (!isValid()) {
            new StringBuilder().append("VSMPoint is NAN. id:(").append(what).append(")");
            return false;
        } else if (x < MIN_LONGITUDE || x > MAX_LONGITUDE || y < MIN_LATITUDE || y > MAX_LATITUDE) {
            new StringBuilder().append("VSMPoint is out of valid range. id:(").append(what).append(")");
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VSMMapPoint point = (VSMMapPoint) o;

        // Coordinates are compared with a small tolerance.
        if (Math.abs(x - point.x) > 1e-11) return false;
        if (Math.abs(y - point.y) > 1e-11) return false;

        return true;
    }

    public double getLatitude() {
        return  y;
    }

    public double getLongitude() {
        return  x;
    }

    public boolean isValid() {
        return !Double.isNaN(x) && !Double.isNaN(y);
    }

    @Override
    public String toString() {
        // Includes the identity hash, so two equal points print differently; Locale.US keeps "."
        // as the decimal separator.
        return String.format(Locale.US,"[@%s] x:%f, y:%f", Integer.toHexString(System.identityHashCode(this)), x ,y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(x);
        dest.writeDouble(y);
    }
}
