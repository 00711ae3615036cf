package com.skt.tmap.vsm.map.marker;

import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapBounds;

/**
 * Marker that overlays an image as a ground layer within the given map bounds.
 */
public class VSMMarkerGround extends VSMMarkerBase {
    private static class MarkerData extends MarkerBaseData {
        VSMMapBounds mBounds;
        MarkerImage mImage;

        MarkerData() {
            mRenderOrder = 4;
            // The image stays null until setImage or the builder's image supplies one. Bounds
            // start as VSMMapBounds.INVALID, not null.
            mBounds = VSMMapBounds.INVALID;
        }
    }

    public VSMMarkerGround(String id) {
        super(id, new MarkerData());
    }

    private VSMMarkerGround(String id, MarkerData data) {
        super(id, data);
    }

    /**
     * Returns the bounds of the overlay
     * @return {@code VSMMapBounds} The bounds of the overlay
     */
    @NonNull
    public VSMMapBounds getBounds() {
        return markerData.mBounds;
    }

    /**
     * Returns the image of this <code>VSMMarkerGround</code>, null if none was configured.
     */
    public MarkerImage getImage() { return markerData.mImage; }

    /**
     * Set the bounds of the overlay
     */
    public void setBounds(@NonNull VSMMapBounds bounds) {
        // Bounds failing checkValidity are ignored, and the native side keeps the previous bounds.
        if(bounds.checkValidity(getId())) {
            markerData.mBounds = bounds;
            nativeSetBounds(bounds);
        }
    }

    /**
     * Change the image to overlay as a ground layer
     */
    public void setImage(MarkerImage image) {
        // Unlike the other setters, there is no equality check. Every call, including one with
        // null or the same image, reaches native.
        markerData.mImage = image;
        nativeSetImage(image);
    }

    /*
     * Make sure the setter and the native method will be bound 1-to-1
     * */
    private native void nativeSetBounds(VSMMapBounds bounds);
    private native void nativeSetImage(MarkerImage image);

    @Override
    protected boolean checkValidity() {
        // Only the bounds are required. A ground marker with a null image still counts as valid.
        boolean isValid = markerData.mBounds != null && markerData.mBounds != VSMMapBounds.INVALID;
        if(!isValid) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("id:(")
                         .append(super.getId())
                         .append(") is invalid");
        }

        return isValid;
    }

    public static class Builder extends VSMMarkerBase.Builder<Builder> {
        /**
         * Create a builder for marker ground.
         * @param id ID of marker ground
         */
        public Builder(String id) {
            super(id, new MarkerData());
        }

        /**
         * Set the bounds of the overlay
         * @return {@code this}
         */
        public Builder bounds(@NonNull VSMMapBounds bounds) {
            if(bounds.checkValidity(mId)) {
                markerData.mBounds = bounds;
            }
            return this;
        }

        /**
         * Change the image to overlay as a ground layer
         * @return {@code this}
         */
        public Builder image(MarkerImage image) {
            markerData.mImage = image;
            return this;
        }

        /**
         * Create new <code>VSMMarkerGround</code> object instance
         * @return <code>VSMMarkerGround</code>
         */
        public VSMMarkerGround create() {
            return new VSMMarkerGround(mId, markerData);
        }

        private final MarkerData markerData = (MarkerData) getData();
    }

    /**
     * Initialized after the super constructor returns, so it is null during VSMMarkerBase's
     * constructor.
     */
    private final MarkerData markerData = (MarkerData) getData();
}
