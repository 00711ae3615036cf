/*
 * Immutable record of a start index, an end index, a link id and a congestion value, compared
 * field by field. equals needs the exact MapLink class and all four ints to match. hashCode folds
 * the same four fields in the same order with multiplier 31, which keeps it consistent with equals
 * so links can serve as map or set keys.
 */
package com.skt.tmap.vsm.internal;

import java.util.Locale;

public class MapLink {
    private final int mStartIndex;
    private final int mEndIndex;
    private final int mTsdLinkId;
    private final int mCongestion;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(MapLink.class == obj.getClass())) {
            return false;
        }

        MapLink link = (MapLink) obj;

        if (mStartIndex != link.mStartIndex) {
            return false;
        }
        if (mEndIndex != link.mEndIndex) {
            return false;
        }
        if (mTsdLinkId != link.mTsdLinkId) {
            return false;
        }
        if (mCongestion != link.mCongestion) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810; larger values simply wrap on int
        // overflow.
        int result = mStartIndex;
        result = 31 * result + mEndIndex;
        result = 31 * result + mTsdLinkId;
        result = 31 * result + mCongestion;
        return result;
    }

    @Override
    public String toString() {
        // The identity hash prefix makes equal links print differently.
        return String.format(Locale.US, "[@%s] mStartIndex:%d, mEndIndex:%d, tsdLinkId:%d, congestion:%d",
                Integer.toHexString(System.identityHashCode(this)), mStartIndex, mEndIndex,
                mTsdLinkId, mCongestion);
    }

    /**
     * Nothing is checked: start need not be below end, and any id or congestion value is stored.
     */
    public MapLink(int startIdx, int endIdx, int tsdLinkId, int congestion) {
        super();
        this.mStartIndex = startIdx;
        this.mEndIndex = endIdx;
        this.mTsdLinkId = tsdLinkId;
        this.mCongestion = congestion;
    }

    /**
     * 복사생성자
     */
    public MapLink(MapLink src) {
        // A null src throws NullPointerException.
        this.mStartIndex = src.mStartIndex;
        this.mEndIndex = src.mEndIndex;
        this.mTsdLinkId = src.mTsdLinkId;
        this.mCongestion = src.mCongestion;
    }

    public int getCongestion() {
        return mCongestion;
    }

    public int getEndIndex() {
        return mEndIndex;
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    public int getTsdLinkId() {
        return mTsdLinkId;
    }
}
