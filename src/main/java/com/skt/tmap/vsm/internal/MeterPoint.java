/*
 * A point in spherical Mercator meters, converted to and from longitude and latitude using the
 * earth radius 6378137 and a bound, originShift, equal to π times that radius. fromLonLat maps
 * degrees to meters and clamps y into ±originShift, and toVSMMapPoint applies the inverse
 * formulas. INVALID uses NaN on both axes, and isValid tests for it. equals and hashCode both work
 * on the raw double bits, so they stay consistent.
 */
package com.skt.tmap.vsm.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapPoint;

public class MeterPoint implements Parcelable {
    public static final MeterPoint INVALID = new MeterPoint(Double.NaN, Double.NaN);

    /**
     * 경도, 위도를 구면 메르카토르 미터 좌표로 변환한다.
     *
     * @param lng 경도
     * @param lat 위도
     * @return 미터 좌표
     */
    @NonNull
    public static MeterPoint fromLonLat(double lng, double lat) {
        final double EARTH_RADIUS = 6378137.0;
        final double originShift = 2.0037508342789244E07;
        // Linear in longitude: 180 maps to originShift and 0 maps to 0.
        double x = lng * originShift / 180.0;
        // At latitude 0 the tangent is tan(π/4) = 1, so y is 0. At latitude -90 the tangent is 0
        // and the log is negative infinity.
        double y = Math.log(Math.tan((lat + 90.0) * Math.PI / 360.0)) * EARTH_RADIUS;
        // y는 투영 경계 안으로 자른다.
        if (y > originShift) {
            y = originShift;
        } else if (y < -originShift) {
            y = -originShift;
        }
        return new MeterPoint(x, y);
    }

    @NonNull
    public static MeterPoint fromVSMMapPoint(@NonNull VSMMapPoint mapPoint) {
        return fromLonLat(mapPoint.getLongitude(), mapPoint.getLatitude());
    }

    private final double x;
    private final double y;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(MeterPoint.class == obj.getClass())) {
            return false;
        }

        MeterPoint m = (MeterPoint) obj;

        // Double.compare treats NaN as equal to NaN, so any two invalid points are equal, while
        // 0.0 and -0.0 count as different.
        return Double.compare(x, m.x) == 0 && Double.compare(y, m.y) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the same bit folding as Double.hashCode, matching the bit-level comparison in
        // equals.
        long xBits = Double.doubleToLongBits(x);
        long yBits = Double.doubleToLongBits(y);
        int result = (int) (xBits ^ (xBits >>> 32));
        result = 31 * result + (int) (yBits ^ (yBits >>> 32));
        return result;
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
        return "MeterPoint [x=" + x + ", y=" + y + "]";
    }

    @NonNull
    public VSMMapPoint toVSMMapPoint() {
        final double EARTH_RADIUS = 6378137.0;
        final double originShift = 2.0037508342789244E07;
        double lng = x * 180.0 / originShift;
        // Inverse of the y formula: y of 0 gives atan(1) = π/4, times 360/π is 90, minus 90 is
        // latitude 0. There is no NaN check, so INVALID converts to a NaN map point.
        double lat = Math.atan(Math.exp(y / EARTH_RADIUS)) * 360.0 / Math.PI - 90.0;
        return new VSMMapPoint(lng, lat);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(x);
        dest.writeDouble(y);
    }

    public MeterPoint(double x, double y) {
        super();
        this.x = x;
        this.y = y;
    }

    public MeterPoint(@NonNull MeterPoint src) {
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

    public static final Creator<MeterPoint> CREATOR = new Creator<MeterPoint>() {
        public MeterPoint createFromParcel(Parcel in) {
            return new MeterPoint(in);
        }

        public MeterPoint[] newArray(int size) {
            return new MeterPoint[size];
        }
    };

    /**
     * Reads x then y, the order writeToParcel writes them.
     */
    protected MeterPoint(Parcel in) {
        x = in.readDouble();
        y = in.readDouble();
    }
}
