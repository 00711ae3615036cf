/*
 * Shared state and behavior for map markers: an id, a native handle and a MarkerBaseData holding
 * visibility, touch, selection, priority, render order, the view-level range and a selection
 * listener. Setters update the data and call native only when the value changes. Selection stays
 * purely on the Java side and is reported to the listener. The generic Builder writes into the
 * MarkerBaseData given to its constructor and returns itself cast to T so that subclass builders
 * can chain calls.
 */
package com.skt.tmap.vsm.map.marker;

import androidx.annotation.IntRange;

public class VSMMarkerBase {
    /**
     * Render order codes run from 0 to 8; setRenderOrder and renderOrder accept any int without
     * checking this range.
     */
    public static final int RENDERING_ORDER_BEFORE_2D = 0;
    public static final int RENDERING_ORDER_AFTER_2D = 1;
    public static final int RENDERING_ORDER_BEFORE_3D = 2;
    public static final int RENDERING_ORDER_AFTER_3D = 3;
    public static final int RENDERING_ORDER_BEFORE_POI = 4;
    public static final int RENDERING_ORDER_AFTER_POI = 5;
    public static final int RENDERING_ORDER_BEFORE_POINT_MARKER = 6;
    public static final int RENDERING_ORDER_POINT_MARKER = 7;
    public static final int RENDERING_ORDER_AFTER_POINT_MARKER = 8;

    /**
     * View levels are held between these bounds by markerClamp in both setViewLevel and
     * Builder.viewLevel.
     */
    public static final int DEFAULT_MIN_VIEWLEVEL = 0;
    public static final int DEFAULT_MAX_VIEWLEVEL = 23;

    private final String markerId;
    /**
     * Native handle; zero means there is no native object, and release sets it back to zero.
     */
    private long mNativeClass;
    private final MarkerBaseData mData;

    /**
     * Defaults are visible, touchable, not selected, priority 9999, point-marker render order, the
     * full 0 to 23 view-level range and no listener.
     */
    static class MarkerBaseData {
        boolean mVisible = true;
        boolean mTouchable = true;
        boolean mClicked = false;
        float mShowPriority = 9999.0f;
        int mRenderOrder = RENDERING_ORDER_POINT_MARKER;
        int mMinViewLevel = DEFAULT_MIN_VIEWLEVEL;
        int mMaxViewLevel = DEFAULT_MAX_VIEWLEVEL;
        OnSelectionChangedListener mClickedListener = null;
    }

    VSMMarkerBase(String markerId, MarkerBaseData data) {
        if (markerId == null) {
            throw new NullPointerException("marker id is null!");
        }

        this.markerId = markerId;
        // The data object is kept as passed, not copied, so whoever supplied it shares these
        // fields with the marker.
        this.mData = data;
    }

    /*package*/ void release() {
        // Checking for zero and then zeroing the handle makes a second release a no-op instead of
        // a second nativeRemove call.
        if (mNativeClass != 0L) {
            nativeRemove();
            mNativeClass = 0L;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public int getMaxViewLevel() {
        return mData.mMaxViewLevel;
    }

    public int getMinViewLevel() {
        return mData.mMinViewLevel;
    }

    public int getObjectId() {
        // The id is asked from native on each call; nothing is cached here.
        return nativeGetId();
    }

    public int getRenderOrder() {
        return mData.mRenderOrder;
    }

    public float getShowPriority() {
        return mData.mShowPriority;
    }

    public boolean isSelected() {
        return mData.mClicked;
    }

    public boolean isTouchable() {
        return mData.mTouchable;
    }

    public boolean isVisible() {
        return mData.mVisible;
    }

    public void setClicked(boolean clicked) {
        // Selection never reaches native. The listener fires only on an actual change, so calling
        // setClicked(true) twice notifies once.
        if (mData.mClicked != clicked) {
            mData.mClicked = clicked;
            if (mData.mClickedListener != null) {
                mData.mClickedListener.OnSelectionChanged(clicked);
            }
        }
    }

    public void setRenderOrder(int renderOrder) {
        if (renderOrder != mData.mRenderOrder) {
            mData.mRenderOrder = renderOrder;
            nativeSetRenderOrder(renderOrder);
        }
    }

    /**
     * Null is accepted and stops notifications.
     */
    public void setSelectionChangedListener(OnSelectionChangedListener listener) {
        mData.mClickedListener = listener;
    }

    public void setShowPriority(float priority) {
        if (priority != mData.mShowPriority) {
            mData.mShowPriority = priority;
            nativeSetShowPriority(priority);
        }
    }

    public void setTouchable(boolean touchable) {
        if (mData.mTouchable != touchable) {
            mData.mTouchable = touchable;
            nativeSetTouchable(touchable);
        }
    }

    public void setViewLevel(@IntRange(from = 0, to = 23) int min, @IntRange(from = 0, to = 23) int max) {
        // Each bound is clamped on its own, and the two are not ordered against each other; native
        // gets one call when either changes.
        int clampedMin = VSMMarkerConstants.markerClamp(min, DEFAULT_MIN_VIEWLEVEL, DEFAULT_MAX_VIEWLEVEL);
        int clampedMax = VSMMarkerConstants.markerClamp(max, DEFAULT_MIN_VIEWLEVEL, DEFAULT_MAX_VIEWLEVEL);
        if (mData.mMinViewLevel != clampedMin || mData.mMaxViewLevel != clampedMax) {
            mData.mMinViewLevel = clampedMin;
            mData.mMaxViewLevel = clampedMax;

            nativeSetViewLevel(clampedMin, clampedMax);
        }
    }

    public void setVisible(boolean visible) {
        if (mData.mVisible != visible) {
            mData.mVisible = visible;

            nativeSetVisible(visible);
        }
    }


    protected boolean checkValidity() {
        return true;
    }
    protected MarkerBaseData getData() {
        return mData;
    }

    public String getId() {
        return markerId;
    }

    /**
     * Caller-owned value for attaching arbitrary data; nothing in this class reads it.
     */
    private Object tag;
    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    private native void nativeRemove();
    private native int nativeGetId();
    private native void nativeSetRenderOrder(int renderOrder);
    private native void nativeSetShowPriority(float priority);
    private native void nativeSetTouchable(boolean touchable);
    private native void nativeSetViewLevel(int min, int max);
    private native void nativeSetVisible(boolean visible);

    /**
     * T should be the concrete builder type, because each setter casts this to T without a check.
     */
    public abstract static class Builder<T extends VSMMarkerBase.Builder> {
        protected final String mId;
        protected final MarkerBaseData mData;

        Builder(String markerId, MarkerBaseData data) {
            this.mId = markerId;
            this.mData = data;
        }

        public T renderOrder(int renderOrder) {
            mData.mRenderOrder = renderOrder;
            return (T)this;
        }

        public T selectionChangedListener(OnSelectionChangedListener listener) {
            mData.mClickedListener = listener;
            return (T)this;
        }

        public T showPriority(float priority) {
            mData.mShowPriority = priority;
            return (T)this;
        }

        public T touchable(boolean touchable) {
            mData.mTouchable = touchable;
            return (T)this;
        }

        public T viewLevel(@IntRange(from = 0, to = 23) int min, @IntRange(from = 0, to = 23) int max) {
            mData.mMinViewLevel = VSMMarkerConstants.markerClamp(min, DEFAULT_MIN_VIEWLEVEL, DEFAULT_MAX_VIEWLEVEL);
            mData.mMaxViewLevel = VSMMarkerConstants.markerClamp(max, DEFAULT_MIN_VIEWLEVEL, DEFAULT_MAX_VIEWLEVEL);
            return (T)this;
        }

        public T visible(boolean visible) {
            mData.mVisible = visible;
            return (T)this;
        }

        protected MarkerBaseData getData() {
            return mData;
        }
    }

    public interface OnSelectionChangedListener {
        void OnSelectionChanged(boolean selected);
    }
}
