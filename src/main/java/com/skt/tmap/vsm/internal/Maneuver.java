/*
 * Immutable value pairing a point index with an int code. equals needs the exact Maneuver class
 * and both fields to match. hashCode combines them as 31 * index + code, so equal instances hash
 * alike.
 */
package com.skt.tmap.vsm.internal;

import java.util.Locale;

public class Maneuver {
    private final int mPointIndex;
    private final int mCode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(Maneuver.class == obj.getClass())) {
            return false;
        }

        Maneuver m = (Maneuver) obj;

        if (mPointIndex != m.mPointIndex) {
            return false;
        }

        if (mCode != m.mCode) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 31 * mPointIndex + mCode;
    }

    @Override
    public String toString() {
        // The identity hash prefix makes equal maneuvers print differently.
        return String.format(Locale.US, "[@%s] mPointIndex:%d, mCode:%d",
                Integer.toHexString(System.identityHashCode(this)), mPointIndex, mCode);
    }

    public Maneuver(int pointIndex, int code) {
        super();
        this.mPointIndex = pointIndex;
        this.mCode = code;
    }

    /**
     * 복사생성자
     */
    public Maneuver(Maneuver src) {
        // A null src throws NullPointerException.
        this.mPointIndex = src.mPointIndex;
        this.mCode = src.mCode;
    }
}
