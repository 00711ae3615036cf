package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A VSMMarkerMask is an item which can cover outside the boundary. It depends on configured internal masks.
 */
public class VSMMarkerMask extends VSMMarkerBase {
    /**
     * A LinkedHashMap keeps items in insertion order. getMasks and the attach loop in
     * Builder.create follow the order items were added.
     */
    private static class MarkerData extends MarkerBaseData {
        final LinkedHashMap<String, MaskBase> mItems;
        int mOutsideColor;

        MarkerData() {
            mRenderOrder = RENDERING_ORDER_AFTER_POINT_MARKER;
            mItems = new LinkedHashMap<>();
            mOutsideColor = Color.BLACK; // Color outside the mask items
        }

        /**
         * Returns a copy, so callers cannot change mItems through the list.
         */
        List<MaskBase> maskItems() {
            return new ArrayList<>(mItems.values());
        }
    }

    public VSMMarkerMask(String id) {
        super(id, new MarkerData());
    }

    private VSMMarkerMask(String id, MarkerData data) {
        super(id, data);
    }

    /**
     * Add a mask item to this marker mask.
     * @param maskItem <code>MaskBase</code> mask item
     */
    public void addMask(@NonNull MaskBase maskItem) {
        // A duplicate id throws instead of replacing the item. An item failing checkMaskValidity
        // is skipped silently instead.
        if (markerData.mItems.containsKey(maskItem.getId())) {
            throw new IllegalStateException("marker has the same mask item.");
        }

        if (maskItem.checkMaskValidity()) {
            // The item is attached to this marker before it is stored and sent to native.
            maskItem.attach(this);
            markerData.mItems.put(maskItem.getId(), maskItem);
            nativeAddMask(maskItem);
        }
    }

    /**
     * Get the color outside of this mask's boundaries set.
     * @return ARGB formatted color value
     */
    public int getOutsideColor() {
        return markerData.mOutsideColor;
    }

    /**
     * Get the masking item with a mask ID.
     * @param maskId ID of a mask
     * @return <code>MaskBase</code>
     */
    public MaskBase getMask(String maskId) {
        return markerData.mItems.get(maskId);
    }

    /**
     * Gets all the masking items of the mask.
     * @return list of <code>MaskBase</code>
     */
    public List<MaskBase> getMasks() {
        // A new list on every call; changing it does not affect the marker.
        return new ArrayList<>(markerData.mItems.values());
    }

    /**
     * Remove the mask item by its identifier.
     *
     * @param maskId the mask id you want to remove.
     */
    public void removeMask(String maskId) {
        // An unknown or null id throws instead of being ignored.
        MaskBase mask = markerData.mItems.get(maskId);
        if (mask == null) {
            throw new IllegalStateException("marker doesn't have this item.");
        }
        // The item is detached, then dropped from mItems, then removed natively by the same id.
        mask.detach(this);
        markerData.mItems.remove(mask.getId());
        nativeRemoveMask(maskId);
    }

    /**
     * Sets the color outside of this mask's boundaries.
     * @param color ARGB formatted color value
     * @see #getOutsideColor()
     */
    public void setOutsideColor(int color) {
      if(markerData.mOutsideColor != color) {
            markerData.mOutsideColor = color;
            nativeSetOutsideColor(color);
        }
    }

    /*
    * Make sure the setter and the native method will be bound 1-to-1
    * */
    private native void nativeAddMask(MaskBase maskBase);
    private native void nativeRemoveMask(String id);
    private native void nativeSetOutsideColor(int color);

    /**
     * Initialized after the super constructor returns, so it is null inside VSMMarkerBase's
     * constructor.
     */
    private final MarkerData markerData = (MarkerData) getData();

    @Override
    protected boolean checkValidity() {
        // A mask needs at least one item, so VSMMarkerManager.addMarker rejects an empty mask.
        boolean isValid = !markerData.mItems.isEmpty();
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
         * Create a builder for marker mask.
         * @param id ID of marker mask
         */
        public Builder(String id) {
            super(id, new MarkerData());
        }

        /**
         * Sets the marker mask outside color.
         * @param color ARGB formatted color value
         * @return {@code this} object for chaining calls.
         */
        public Builder outsideColor(int color) {
            markerData.mOutsideColor = color;
            return this;
        }

        /**
         * Add mask item to this mask marker.
         * @param maskItem <code>MaskBase</code> mask item
         * @return {@code this}
         */
        public Builder addMask(@NonNull MaskBase maskItem) {
            if (markerData.mItems.containsKey(maskItem.getId())) {
                throw new IllegalStateException("marker has the same mask item.");
            }

            // Unlike VSMMarkerMask.addMask, nothing is attached or sent to native here. Attaching
            // waits for create.
            if (maskItem.checkMaskValidity()) {
                markerData.mItems.put(maskItem.getId(), maskItem);
            }
            return this;
        }

        /**
         * Creates a marker mask corresponding to the given builder configuration.
         * @return {@code VSMMarkerMask} object
         */
        public VSMMarkerMask create()
        {
            VSMMarkerMask maskMarker = new VSMMarkerMask(mId, markerData);
            // Every item is attached to the new marker in insertion order before the marker is
            // returned.
            for (MaskBase maskItem : markerData.mItems.values()) {
                maskItem.attach(maskMarker);
            }
            return maskMarker;
        }

        private final MarkerData markerData = (MarkerData)getData();
    }
}
