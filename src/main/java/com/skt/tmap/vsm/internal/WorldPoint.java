/*
 * Holds a WORLD-space double coordinate pair and converts it to and from VSMMapPoint through
 * VSMCoordinates. When VSMCoordinates returns null, either direction returns a shared invalid
 * constant instead of failing: this class's NaN INVALID or VSMMapPoint.INVALID. equals and
 * hashCode work on raw double bits, so NaN points equal each other and hash alike. The Parcel
 * constructor reads x then y, the order writeToParcel writes them.
 */
package com.skt.tmap.vsm.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.skt.tmap.vsm.coordinates.VSMCoordinates;
import com.skt.tmap.vsm.data.VSMMapPoint;

public class WorldPoint implements Parcelable {
    public static final WorldPoint INVALID = new WorldPoint(Double.NaN, Double.NaN);

    @NonNull
    public static WorldPoint fromVSMMapPoint(@NonNull VSMMapPoint mapPoint) {
        // Passes longitude and latitude straight through; a null mapPoint throws
        // NullPointerException.
        double[] worldPos =
                VSMCoordinates.wgs84ToWorld(mapPoint.getLongitude(), mapPoint.getLatitude());
        if (worldPos != null) {
            return new WorldPoint(worldPos[0], worldPos[1]);
        }
        // Returns the shared instance, for which isValid() is false.
        return INVALID;
    }

    private final double x;
    private final double y;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(WorldPoint.class == obj.getClass())) {
            return false;
        }

        WorldPoint w = (WorldPoint) obj;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Double.compare(x, w.x) == 0 && Double.compare(y, w.y) == 0;
    }

    @Override
    public int hashCode() {
        long bx = Double.doubleToLongBits(x);
        long by = Double.doubleToLongBits(y);
        int result = (int) (bx ^ (bx >>> 32));
        return 31 * result + (int) (by ^ (by >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isValid() {
        return !Double.isNaN(x) && !Double.isNaN(y);
    }

    @Override
    @NonNull
    public String toString() {
        return "WorldPoint [x=" + x + ", y=" + y + "]";
    }

    @NonNull
    public VSMMapPoint toVSMMapPoint() {
        // There is no NaN check here, so INVALID's coordinates are handed to VSMCoordinates as
        // they are.
        double[] geoPos = VSMCoordinates.worldToWGS84(x, y);
        return (geoPos != null) ? new VSMMapPoint(geoPos[0], geoPos[1]) : VSMMapPoint.INVALID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(x);
        dest.writeDouble(y);
    }

    public WorldPoint(double x, double y) {
        super();
        this.x = x;
        this.y = y;
    }

    public WorldPoint(@NonNull WorldPoint src) {
        super();
        this.x = src.x;
        this.y = src.y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public static final Creator<WorldPoint> CREATOR = new Creator<WorldPoint>() {
        public WorldPoint createFromParcel(Parcel in) {
            return new WorldPoint(in);
        }

        public WorldPoint[] newArray(int size) {
            return new WorldPoint[size];
        }
    };

    protected WorldPoint(Parcel in) {
        x = in.readDouble();
        y = in.readDouble();
    }
}
