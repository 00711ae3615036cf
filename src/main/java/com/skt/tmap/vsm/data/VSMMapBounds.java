/*
 * Holds an immutable longitude/latitude rectangle given by its west, south, east and north edges,
 * with checks, containment, intersection, union, center and Parcel support. Every operation
 * returns a new instance and never changes the receiver. NaN in any edge marks a bounds as
 * invalid, and INVALID is the shared instance of that state. Parcel writing and reading use the
 * same edge order, west, south, east, north, so the two must change together.
 */
package com.skt.tmap.vsm.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class VSMMapBounds implements Parcelable {
    /**
     * Any comparison with NaN is false, so INVALID equals only itself, through the identity check
     * in equals.
     */
    public static final VSMMapBounds INVALID = new VSMMapBounds(Double.NaN, Double.NaN, Double.NaN, Double.NaN);
    public static final VSMMapBounds WORLD = new VSMMapBounds(-180, -90, 180, 90);
    public static final Creator<VSMMapBounds> CREATOR = new Creator<VSMMapBounds>() {
        @Override
        public VSMMapBounds createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public VSMMapBounds[] newArray(int size) {
            return new VSMMapBounds[size];
        }
    };
    private final double mLngEast;
    private final double mLatNorth;
    private final double mLngWest;
    private final double mLatSouth;

    /**
     * Arguments come in west, south, east, north order, which differs from the order of the fields
     * above.
     */
    public VSMMapBounds(double lngWest, double latSouth, double lngEast, double latNorth) {
        mLngEast = lngEast;
        mLatNorth = latNorth;
        mLngWest = lngWest;
        mLatSouth = latSouth;
    }

    /**
     * Reads the edges in the order writeToParcel writes them; changing one order without the other
     * swaps the edges.
     */
    public static VSMMapBounds readFromParcel(Parcel in) {
        double lngWest = in.readDouble();
        double latSouth = in.readDouble();
        double lngEast = in.readDouble();
        double latNorth = in.readDouble();
        VSMMapBounds bounds = new VSMMapBounds(lngWest, latSouth, lngEast, latNorth);
        return bounds;
    }

    public boolean checkValidity(String what) {
        // NaN is checked first because the ordering and range comparisons below are always false
        // for NaN and would let it pass.
        if (!isValid()) {
            new StringBuilder().append("VSMMapBounds is NAN. id:(").append(what).append(")");
            return false;
        } else if (mLatSouth > mLatNorth || mLngWest > mLngEast) {
            new StringBuilder().append("VSMMapBounds is invalid. id:(").append(what).append(")");
            return false;
        } else if (mLngWest < VSMMapPoint.MIN_LONGITUDE || mLngWest > VSMMapPoint.MAX_LONGITUDE || mLngEast < VSMMapPoint.MIN_LONGITUDE || mLngEast > VSMMapPoint.MAX_LONGITUDE ||
                mLatSouth < VSMMapPoint.MIN_LATITUDE || mLatSouth > VSMMapPoint.MAX_LATITUDE || mLatNorth < VSMMapPoint.MIN_LATITUDE || mLatNorth > VSMMapPoint.MAX_LATITUDE) {
            new StringBuilder().append("VSMMapBounds is out of valid range. id:(").append(what).append(")");
            return false;

        }
        return true;
    }

    /**
     * Uses strict comparisons, so points on an edge are outside: WORLD contains (0, 0) but not
     * (180, 0).
     */
    public boolean contains(VSMMapPoint point) {
        double x = point.getLongitude();
        double y = point.getLatitude();
        return x < mLngEast && x > mLngWest && y < mLatNorth && y > mLatSouth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VSMMapBounds)) {
            return false;
        }

        VSMMapBounds another = (VSMMapBounds) obj;

        // Exact == per edge, so 0.0 equals -0.0 and NaN never equals NaN.
        return mLngWest == another.getLngWest() && mLatSouth == another.getLatSouth() && mLngEast == another.getLngEast() && mLatNorth == another.getLatNorth();
    }

    @Override
    public int hashCode() {
        int result = hashOf(mLngWest);
        result = 31 * result + hashOf(mLatSouth);
        result = 31 * result + hashOf(mLngEast);
        result = 31 * result + hashOf(mLatNorth);
        return result;
    }

    private static int hashOf(double value) {
        // Adding 0.0 folds -0.0 into 0.0, matching the == comparison in equals.
        long bits = Double.doubleToLongBits(value + 0.0);
        // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves.
        return (int) (bits ^ (bits >>> 32));
    }

    public double getLatNorth() {
        return mLatNorth;
    }

    public double getLatSouth() {
        return mLatSouth;
    }

    public double getLngEast() {
        return mLngEast;
    }

    public double getLngWest() {
        return mLngWest;
    }

    public VSMMapPoint getCenter() {
        // Plain average of opposite edges: (0, 0, 10, 20) gives (5, 10).
        return new VSMMapPoint((mLngEast + mLngWest) / 2, (mLatNorth + mLatSouth) / 2);
    }

    public VSMMapBounds intersection(VSMMapBounds other) {
        double intersectionMinX = Math.max(this.getLngWest(), other.getLngWest());
        double intersectionMaxX = Math.min(this.getLngEast(), other.getLngEast());

        // Requires strictly positive width and height, so boxes that only touch give null: (0, 0,
        // 10, 10) and (10, 0, 20, 10) share x = 10, leaving zero width.
        if (intersectionMaxX > intersectionMinX)
        {
            double intersectionMinY = Math.max(this.getLatSouth(), other.getLatSouth());
            double intersectionMaxY = Math.min(this.getLatNorth(), other.getLatNorth());

            if (intersectionMaxY > intersectionMinY)
            {
                // For (0, 0, 10, 10) and (5, 5, 20, 20) this builds (5, 5, 10, 10).
                return new VSMMapBounds(intersectionMinX, intersectionMinY, intersectionMaxX, intersectionMaxY);
            }
        }

        return null;
    }

    public VSMMapBounds intersection(double lngWest, double latSouth, double lngEast, double latNorth) {
        return intersection(new VSMMapBounds(lngWest, latSouth, lngEast, latNorth));
    }

    public boolean isValid() {
        return !Double.isNaN(mLngEast) && !Double.isNaN(mLatNorth) &&
                !Double.isNaN(mLngWest) && !Double.isNaN(mLatSouth);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[@%s] W:%f, S:%f, E:%f, N:%f", Integer.toHexString(System.identityHashCode(this)), mLngWest, mLatSouth, mLngEast, mLatNorth);
    }

    public VSMMapBounds union(VSMMapBounds other) {
        return union(other.getLngWest(), other.getLatSouth(), other.getLngEast(), other.getLatNorth());
    }

    public VSMMapBounds union(double lngWest, double latSouth, double lngEast, double latNorth) {
        // Keeps the outer edge on each side: (0, 0, 10, 10) with (5, -5, 20, 5) gives (0, -5, 20,
        // 10); a NaN in either value makes the comparison false and keeps this bounds' edge.
        double newWest = this.getLngWest() > lngWest ? lngWest : this.mLngWest;
        double newSouth = this.getLatSouth() > latSouth ? latSouth : this.mLatSouth;
        double newEast = this.getLngEast() < lngEast ? lngEast : this.mLngEast;
        double newNorth = this.getLatNorth() < latNorth ? latNorth : this.mLatNorth;

        VSMMapBounds mapBounds = new VSMMapBounds(newWest, newSouth, newEast, newNorth);
        return mapBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mLngWest);
        dest.writeDouble(mLatSouth);
        dest.writeDouble(mLngEast);
        dest.writeDouble(mLatNorth);
    }
}
