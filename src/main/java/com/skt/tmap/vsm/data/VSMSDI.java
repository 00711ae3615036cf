package com.skt.tmap.vsm.data;

/** The current safe-driving information point: its code and position. */
public class VSMSDI implements Cloneable {
    public String mSdiCode;
    public VSMMapPoint mSdiPoint;

    /** The same code at the same point. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VSMSDI)) return false;
        VSMSDI other = (VSMSDI) o;
        return java.util.Objects.equals(mSdiCode, other.mSdiCode) && java.util.Objects.equals(mSdiPoint, other.mSdiPoint);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mSdiCode, mSdiPoint);
    }

    @Override
    public VSMSDI clone() {
        try {
            return (VSMSDI) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
