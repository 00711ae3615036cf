package com.skt.tmap.vsm.data;

/**
 * An alternative route's label: where the route is, the car's direction, the places its popup may
 * stand at (with the zoom levels for each) and the route's minutes and cost.
 */
public class VSMAlternativeRouteInfo implements Cloneable {
    public VSMMapPoint mPos;
    public VSMMapPoint mCarDirection;
    public PopupPos[] mPopupPos;
    public int mMinute;
    public int mCost;

    /** One place for the popup and the zoom levels it shows at. */
    public static class PopupPos {
        public VSMMapPoint pos;
        public int levelMin;
        public int levelMax;
    }

    @Override
    public VSMAlternativeRouteInfo clone() {
        try {
            VSMAlternativeRouteInfo copy = (VSMAlternativeRouteInfo) super.clone();
            if (mPopupPos != null) copy.mPopupPos = mPopupPos.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
