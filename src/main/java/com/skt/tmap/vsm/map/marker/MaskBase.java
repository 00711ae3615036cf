/*
 * Base for masks that holds a non-null id and records which marker, if any, the mask is attached
 * to.
 */
package com.skt.tmap.vsm.map.marker;

public class MaskBase {
    private final String mId;
    private VSMMarkerMask mMarker;

    MaskBase(String id) {
        if (id == null) {
            throw new NullPointerException("id is null!");
        }
        mId = id;
    }

    void attach(VSMMarkerMask marker) {
        // A mask belongs to at most one marker; attaching again, even to the same marker, throws.
        if (mMarker != null) {
            throw new IllegalStateException("this item already attached.");
        }
        mMarker = marker;
    }

    void detach(VSMMarkerMask marker) {
        // The match is by reference; detaching with null from an unattached mask passes and
        // changes nothing.
        if (mMarker != marker) {
            throw new IllegalStateException("this item is not attached or it's in other marker!");
        }
        mMarker = null;
    }

    protected boolean checkMaskValidity() {
        return true;
    }

    public String getId() {
        return mId;
    }
}
