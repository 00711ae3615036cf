/*
 * Holds one map coordinate tagged with a coordinate type. WGS84 and BESSEL values live in the
 * longitude and latitude doubles, while WORLD, SK and any unrecognized type live in the integer x
 * and y. convertTo rewrites the point in place in two stages: it maps the source into WORLD
 * integer values, then maps those into the target, so every pair of types goes through the same
 * intermediate. Only positive coordinates convert; anything else leaves the point untouched.
 * toVSMMapPoint and the converting copy constructor build on convertTo, and toVSMMapPoint converts
 * a clone so the caller's point keeps its type.
 */
package com.skt.tmap.vsm.data;

import android.graphics.Point;

import com.skt.tmap.vsm.coordinates.VSMCoordinates;

import java.util.Locale;

/**
 * 여러 좌표계의 좌표를 책임지는 클래스
 *
 */
public class VSMPoint implements Cloneable {

    /**
     * WGS84, BESSEL, WORLD, SK 같은 좌표체계
     */
    public static final class COORDTYPE {
        /**
         * Plain int codes, and nothing restricts coordType to these four. Other values fall into
         * the WORLD branches of convertTo and into the x/y branches of equals, toString and
         * isValid.
         */
        public static final int WGS84  = 0;
        public static final int BESSEL = 1;
        public static final int WORLD  = 2;
        public static final int SK     = 3;
    }

    /**
     * Only one pair of fields is meaningful for a given coordType; the other pair keeps whatever
     * was set or is zeroed by reset.
     */
    private int    coordType;
    private int    x;
    private int    y;
    private double longitude;
    private double latitude;

    private VSMPoint() {

    }

    /**
     * Divides a WORLD integer pair by 524288 to get the double pair stored for BESSEL, so 66584576
     * becomes 127.0. Returns null unless both inputs are positive.
     */
    private static double[] toDoubleCoords(int x, int y) {
        double[] coords = null;

        if (x > 0 && y > 0) {
            final double coef = 1.0 / 524288.0;

            coords = new double[]{ coef * x, coef * y };
        }
        return coords;
    }

    /**
     * Delegates the WGS84 to WORLD step to VSMCoordinates and only guards against non-positive
     * input; convertTo also checks the returned array for null.
     */
    private static double[] toWorldCoords(double longitude, double latitude) {
        double[] coords = null;
        if (longitude > 0 && latitude > 0) {
            coords = VSMCoordinates.wgs84ToWorld(longitude, latitude);
        }
        return coords;
    }

    /**
     * Inverse of toWorldCoords, with the same positive-only guard.
     */
    private static double[] toWgs84Coords(double x, double y) {
        double[] coords = null;
        if (x > 0 && y > 0) {
            coords = VSMCoordinates.worldToWGS84(x, y);
        }
        return coords;
    }

    /**
     * Multiplies by 524288 and adds 0.5 before truncating, which rounds positive values to the
     * nearest integer: 127.0 gives 66584576.5, stored as 66584576. Returns null for non-positive
     * input.
     */
    private static int[] toFixedPoint(double longitude, double latitude) {
        int[] coords = null;
        if (longitude > 0 && latitude > 0) {
            coords = new int[]{ (int) (longitude * 524288 + 0.5), (int) (latitude * 524288 + 0.5) };
        }

        return coords;
    }

    /**
     * Turns SK integers into WORLD integers by dividing by 36000 to get degrees, then scaling by
     * 524288 with rounding.
     */
    private static int[] fromArcUnits(int x, int y) {
        int[] coords = null;

        double dx = 0;
        double dy = 0;

        // This guard lets a pair through when only one value is positive. The non-positive one
        // then yields a value of 0 or less, which convertTo's positivity check rejects.
        if (x > 0 || y > 0) {
            // When both values are at or above 10,000,000, they are read as carrying one extra
            // factor of ten and the divisor becomes 360000. So 45720000 and 4572000 both give
            // 127.0 and then 66584576.
            if (((x / 10000000) > 0) && ((y / 10000000) > 0)) {
                dx = (double) x / 36000 / 10;
                dy = (double) y / 36000 / 10;
            } else {
                dx = (double) x / 36000;
                dy = (double) y / 36000;
            }
            coords = new int[]{ (int) (dx * 524288 + 0.5), (int) (dy * 524288 + 0.5) };
        }

        return coords;
    }

    /**
     * Reverses fromArcUnits: divides WORLD integers by 524288 and multiplies by 36000, truncating
     * without rounding, so 66584576 gives 4572000. The output is always at the smaller scale,
     * never the ×10 form that fromArcUnits also accepts.
     */
    private static int[] toArcUnitCoords(int x, int y) {
        int[] coords = null;

        if (x > 0 && y > 0) {
            coords = new int[]{ (int) (x / 524288.0 * 36000.0), (int) (y / 524288.0 * 36000.0) };
        }

        return coords;
    }

    /**
     * Used only by toString; unknown codes print as INVALID.
     */
    private String coordTypeName() {
        switch (coordType) {
            case COORDTYPE.WGS84:
                return "WGS84";
            case COORDTYPE.BESSEL:
                return "BESSEL";
            case COORDTYPE.WORLD:
                return "WORLD";
            case COORDTYPE.SK:
                return "SK";
            default:
                return "INVALID";
        }
    }

    /**
     * 주어진 지도 좌표로 WGS84 좌표계의 새 VSMPoint를 만든다.
     *
     * @param p 지도 좌표
     * @return WGS84 좌표계의 VSMPoint
     */
    public static VSMPoint fromVSMMapPoint(VSMMapPoint p) {
        // Copies the longitude and latitude as they are; a null p throws NullPointerException.
        return new VSMPoint(COORDTYPE.WGS84, p.getLongitude(), p.getLatitude());
    }

    /**
     * 기존에 할당된 좌표계에서 주어진 타겟 좌표계로 변환해서 자신에게 할당하고, 자신을 리턴한다.
     *
     * @param targetType 타겟 좌표계 타입
     * @return 변환된 자신
     */
    public VSMPoint convertTo(int targetType) {
        // 같은 타입의 복사는 필요없다.
        if (coordType == targetType) {
            return this;
        }

        // 원래 좌표를 먼저 WORLD 좌표로 바꾼다.
        double[] srcCoord = new double[]{ 0, 0 };
        // First stage: expresses the source as a WORLD pair in srcCoord, which stays {0, 0} when a
        // helper returns null.
        switch (coordType) {
            case COORDTYPE.WGS84:
                double[] tmpCoord = toWorldCoords(longitude, latitude);
                if (tmpCoord != null) {
                    srcCoord[0] = tmpCoord[0];
                    srcCoord[1] = tmpCoord[1];
                }
                break;
            case COORDTYPE.BESSEL:
                int[] tmpInt = toFixedPoint(longitude, latitude);
                if (tmpInt != null) {
                    srcCoord[0] = tmpInt[0];
                    srcCoord[1] = tmpInt[1];
                }
                break;
            // Unknown type codes are read as WORLD x and y.
            case COORDTYPE.WORLD:
            default:
                srcCoord[0] = x;
                srcCoord[1] = y;
                break;
            case COORDTYPE.SK:
                int[] skToWorldInt = fromArcUnits(x, y);
                if (null == skToWorldInt) {
                    srcCoord[0] = 0;
                    srcCoord[1] = 0;
                } else {
                    srcCoord[0] = skToWorldInt[0];
                    srcCoord[1] = skToWorldInt[1];
                }
                break;
        }

        // 변환할 수 없는 좌표는 그대로 둔다.
        if (srcCoord[0] <= 0 || srcCoord[1] <= 0) {
            return this;
        }

        // Clears every field before the target is written. If the target helper then returns null,
        // the point ends up with zero coordinates under the target type.
        reset();

        switch (targetType) {
            case COORDTYPE.WGS84:
                double[] tmpDouble = toWgs84Coords(srcCoord[0], srcCoord[1]);
                if (null != tmpDouble) {
                    longitude = tmpDouble[0];
                    latitude = tmpDouble[1];
                }
                break;
            case COORDTYPE.BESSEL:
                // srcCoord holds integral values for BESSEL, SK and WORLD sources, but a WGS84
                // source can carry a fraction, which this cast drops.
                double[] tmpInt = toDoubleCoords((int) srcCoord[0], (int) srcCoord[1]);
                if (tmpInt != null) {
                    longitude = tmpInt[0];
                    latitude = tmpInt[1];
                }
                break;
            case COORDTYPE.WORLD:
            default:
                x = (int) srcCoord[0];
                y = (int) srcCoord[1];
                break;
            case COORDTYPE.SK:
                int[] tmpWorldInt = toArcUnitCoords((int) srcCoord[0], (int) srcCoord[1]);
                if (tmpWorldInt != null) {
                    x = tmpWorldInt[0];
                    y = tmpWorldInt[1];
                }
                break;
        }

        // Set last so it overrides the WGS84 type that reset() left behind.
        coordType = targetType;

        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires an exact class match, so a subclass instance never equals a VSMPoint.
        if (obj == null || !(VSMPoint.class == obj.getClass())) {
            return false;
        }

        VSMPoint p = (VSMPoint) obj;

        if (coordType != p.coordType) {
            return false;
        }

        // Degree-based types compare with a 1e-11 tolerance and the rest compare exactly. A WGS84
        // point and a WORLD point for the same place are unequal, because the types must match
        // first.
        if (coordType == COORDTYPE.WGS84 || coordType == COORDTYPE.BESSEL) {
            if (Math.abs(longitude - p.longitude) > 0.00000000001) {
                return false;
            }
            if (Math.abs(latitude - p.latitude) > 0.00000000001) {
                return false;
            }
        } else {
            if (x != p.x) {
                return false;
            }
            if (y != p.y) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        // The identity hash in the prefix makes equal points print differently.
        if (coordType == COORDTYPE.WGS84 || coordType == COORDTYPE.BESSEL) {
            return String.format(Locale.US, "[@%s][%s] longitude:%f, latitude:%f",
                    Integer.toHexString(System.identityHashCode(this)), coordTypeName(), longitude,
                    latitude);
        }
        return String.format(Locale.US, "[@%s][%s] x:%d, y:%d",
                Integer.toHexString(System.identityHashCode(this)), coordTypeName(), x, y);
    }

    /**
     * WGS84 좌표의 새 VSMMapPoint로 변환해서 리턴한다.
     *
     * @return WGS84 좌표의 VSMMapPoint
     */
    public VSMMapPoint toVSMMapPoint() {
        if (coordType == COORDTYPE.WGS84) {
            return new VSMMapPoint(longitude, latitude);
        }

        // Converting a clone leaves this point's type and values alone. If the conversion cannot
        // happen, the clone keeps its old type and its longitude and latitude fields are returned
        // anyway.
        VSMPoint wgs84 = this.clone();
        wgs84.convertTo(COORDTYPE.WGS84);
        return new VSMMapPoint(wgs84.longitude, wgs84.latitude);
    }

    /**
     * 주어진 좌표 객체를 복사한 뒤 원하는 좌표계로 변환한다.
     *
     * @param point 원본 좌표객체
     * @param targetType 원하는 좌표계 종류
     */
    public VSMPoint(VSMPoint point, int targetType) {
        // A null point leaves every field zero, which is WGS84 at 0,0. convertTo then finds no
        // positive source and keeps it that way, whatever targetType is.
        if (null != point) {
            coordType = point.coordType;
            longitude = point.longitude;
            latitude = point.latitude;
            x = point.x;
            y = point.y;
        }
        convertTo(targetType);
    }

    @Override
    public VSMPoint clone() {
        VSMPoint cloned = null;
        try {
            // VSMPoint implements Cloneable, so super.clone() does not throw here and the null
            // return is not reached.
            cloned = (VSMPoint) super.clone();
            cloned.coordType = coordType;
            cloned.x = x;
            cloned.y = y;
            cloned.latitude = latitude;
            cloned.longitude = longitude;
        } catch (CloneNotSupportedException e) { }

        return cloned;
    }

    /**
     * 복사생성자
     */
    public VSMPoint(VSMPoint point) {
        if (point != null) {
            coordType = point.coordType;
            longitude = point.longitude;
            latitude = point.latitude;
            x = point.x;
            y = point.y;
        }
    }

    public VSMPoint(int type, int x, int y) {
        coordType = type;
        this.x = x;
        this.y = y;
    }

    public VSMPoint(int coordType, Point p) {
        this.coordType = coordType;
        this.x = p.x;
        this.y = p.y;
    }

    /**
     * Stores the double parameters named x and y as longitude and latitude, so this constructor
     * suits WGS84 and BESSEL.
     */
    public VSMPoint(int coordType, double x, double y) {
        this.coordType = coordType;
        this.longitude = x;
        this.latitude = y;
    }

    public int getCoordType() {
        return coordType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Checks that the pair chosen by the type is positive, the same rule convertTo uses to decide
     * whether it can convert.
     */
    public boolean isValid() {
        if (coordType == COORDTYPE.BESSEL || coordType == COORDTYPE.WGS84) {
            return longitude > 0 && latitude > 0;
        } else {
            return x > 0 && y > 0;
        }
    }

    /**
     * convertTo calls this between its two stages and relies on it to zero the pair the target
     * type does not use.
     */
    public void reset() {
        coordType = COORDTYPE.WGS84;
        longitude = 0;
        latitude = 0;
        x = 0;
        y = 0;
    }

    public void setCoordType(int coordType) {
        this.coordType = coordType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
