package com.skt.tmap.vsm.map.marker;

import androidx.annotation.FloatRange;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.data.VSMMapPoint;

/**
 * A {@code VSMMarkerLocation} represents the user's location on the map.
 */
public class VSMMarkerLocation extends VSMMarkerBase {
  /**
   * These values are stored as given and passed straight to nativeSetRenderMode. No other integer
   * is checked or rejected.
   */
  public static final int RENDERMODE_GROUND    = 0;
  public static final int RENDERMODE_BILLBOARD = 1;

    @IntDef({
            RENDERMODE_GROUND,
            RENDERMODE_BILLBOARD
    })
    public @interface LOCATION_MARKER_RENDERMODE { }

    private static class MarkerData extends MarkerBaseData {
        VSMMapPoint mPosition;
        MarkerImage  mIcon;
        MarkerImage  mIcon3D;
        Marker3DModel  mIcon3DModel;
        float        mIconWidth, mIconHeight;
        float        mBearing;
        boolean      mShowGuide;
        @LOCATION_MARKER_RENDERMODE int mRenderMode;
        LocationGuideStyle mGuideStyle;

        MarkerData() {
            // Location markers use render order 8, the same as mask markers and higher than the 4
            // used by circle and ground markers.
            mRenderOrder = 8;

            mPosition = VSMMapPoint.INVALID;

            mIcon = null;
            mIcon3D = null;
            mIcon3DModel = null;

            // The icon size starts at 0 by 0 until setIconSize or the builder's iconSize sets it.
            mIconWidth = mIconHeight = 0;
            mBearing = 0;
            mShowGuide = false;

            // Each marker gets its own default guide style. checkValidity's "icon or guide style"
            // condition therefore holds even with no icons set.
            mGuideStyle = new LocationGuideStyle();
            mRenderMode = RENDERMODE_GROUND;
        }
    }

    /**
     * Create a <code>VSMMarkerLocation</code> with unique identifier.
     * @param id Unique identifier of this marker
     */
    public VSMMarkerLocation(@NonNull String id) {
        super(id, new MarkerData());
    }

    /**
     * Used by Builder.create with the MarkerData the builder filled in.
     */
    private VSMMarkerLocation(@NonNull String id, @NonNull MarkerData data) {
        super(id, data);
    }

    /**
     * Get the current bearing.
     * @return The bearing of 3D model
     */
    public float getBearing() {
        return markerData.mBearing;
    }

    /**
     * Returns the style of the circle indicating the position inaccuracy.
     * @return control style, if not set, returned {@code markerData.mGuideStyle} which is initialized with default
     * @see #setGuideStyle(LocationGuideStyle)
     */
    public LocationGuideStyle getGuideStyle() {
      return markerData.mGuideStyle;
    }

    /**
     * Returns the image icon of the normal object, or null if it is not configured.
     */
    @Nullable
    public MarkerImage getIcon() {
        return markerData.mIcon;
    }

    /**
     * Returns the figure of the 2D object when drawn in 3D perspective, or null if it is not configured.
     * @return <code>MarkerImage</code> which set by {@link #setIcon(MarkerImage, MarkerImage)}
     */
    @Nullable
    public MarkerImage getIcon3D() {
        return markerData.mIcon3D;
    }

    /**
     * Returns the icon image height
     * @return the image height of icon in map unit
     */
    @FloatRange(from = 0)
    public float getIconHeight() {
        return markerData.mIconHeight;
    }

    /**
     * Returns the icon image width
     * @return the image width of icon in map unit
     */
    @FloatRange(from = 0)
    public float getIconWidth() {
        return markerData.mIconWidth;
    }

    /**
     * Gets the current position of the marker.
     * @return  The <code>VSMMapPoint</code> of the marker
     */
    @NonNull
    public VSMMapPoint getPosition() {
        return markerData.mPosition;
    }

    /**
     * Returns the rendering mode of the marker.
     * @return {@code RENDERMODE_GROUND} or {@code RENDERMODE_BILLBOARD}
     */
    @LOCATION_MARKER_RENDERMODE
    public int getRenderMode() {
        return markerData.mRenderMode;
    }

    /**
     * Returns the last value given to setShowGuide or the builder. The default is false.
     */
    public boolean getShowGuide() {
        return markerData.mShowGuide;
    }

    /**
     * Set the 3d model icon of this location marker.
     * @param icon3DModel    3d model icon of this location marker
     */
    public void set3DModelIcon(@Nullable Marker3DModel icon3DModel) {
      // The models are compared by reference. A different instance with equal content still
      // reaches native, while changes made inside the same instance do not.
      if(markerData.mIcon3DModel != icon3DModel) {
          markerData.mIcon3DModel = icon3DModel;
          nativeSet3DModelIcon(icon3DModel);
      }
    }

    /**
     * Set the rotation of the marker.
     * @param bearing   The rotation degree of the icon.
     */
    public void setBearing(float bearing) {
        // This is a float inequality. NaN never equals itself, so setting NaN repeatedly calls
        // native every time.
        if(markerData.mBearing != bearing) {
            markerData.mBearing = bearing;
            nativeSetBearing(bearing);
        }
    }

    /**
     * Parameters to show the position inaccurate.
     * @param guideStyle style for pointing the inaccuracy circle.
     */
    public void setGuideStyle(@NonNull LocationGuideStyle guideStyle) {
      // There is no change check. The style object is stored by reference, so editing its public
      // fields later changes what getGuideStyle returns, but native is only told through this
      // call.
      markerData.mGuideStyle = guideStyle;
      nativeSetGuideStyle(guideStyle);
    }

    /**
     * Sets the image of the marker.
     * @param icon      <code>MarkerImage</code> of the marker
     * @param icon3D    <code>MarkerImage</code> of the 3D marker
     */
    public void setIcon(@Nullable MarkerImage icon, @Nullable MarkerImage icon3D) {
        // Both images are replaced together and sent in one native call. Passing null for either
        // clears that image.
        markerData.mIcon = icon;
        markerData.mIcon3D = icon3D;
        nativeSetIcon(icon, icon3D);
    }

    /**
     * Set the image of the marker.
     * @param icon  <code>MarkerImage</code> of the normal performance
     */
    public void setIcon(@Nullable MarkerImage icon) {
        // The single-icon form also clears any 3D icon, because it passes null for icon3D.
        setIcon(icon, null);
    }

    /**
     * Sets the size of the image in the map unit.
     * @param width  Enter the image width
     * @param height Enter the image height
     */
    public void setIconSize(@FloatRange(from = 0) float width, @FloatRange(from = 0) float height) {
        // Negative sizes become 0 separately per dimension, and one native call carries both. For
        // example, (-5, 20) becomes (0, 20).
        if(width < 0) width = 0;
        if(height < 0) height = 0;
        if(markerData.mIconWidth != width || markerData.mIconHeight != height) {
            markerData.mIconWidth = width;
            markerData.mIconHeight = height;
            nativeSetIconSize(width, height);
        }
    }

    /**
     * Set the coordinates of the marker.
     * @param point Set the coordinates of the marker.
     */
    public void setPosition(@NonNull VSMMapPoint point) {
        if(point.checkValidity(getId())) {
          markerData.mPosition = point;
          nativeSetPosition(point);
        }
    }

    /**
     * Set the rendering mode of the marker
     * @param renderMode {@code RENDERMODE_GROUND} or {@code RENDERMODE_BILLBOARD}
     */
    public void setRenderMode(@LOCATION_MARKER_RENDERMODE int renderMode) {
      // No range check is made. Any integer other than the current mode is stored and forwarded.
      if(markerData.mRenderMode != renderMode) {
          markerData.mRenderMode = renderMode;
          nativeSetRenderMode(renderMode);
      }
    }

    /**
     * Display information and accuracy where the marker is located
     * @param showGuide Displays the information of where the marker is positioned.
     */
    public void setShowGuide(boolean showGuide) {
        if(markerData.mShowGuide != showGuide) {
            markerData.mShowGuide = showGuide;
            nativeSetShowGuide(showGuide);
        }
    }

    /*
     * Make sure the setter and the native method will be bound 1-to-1
     * */
    private native void nativeSet3DModelIcon(Marker3DModel icon3DModel);
    private native void nativeSetBearing(float bearing);
    private native void nativeSetGuideStyle(LocationGuideStyle guideStyle);
    private native void nativeSetIcon(MarkerImage icon, MarkerImage icon3D);
    private native void nativeSetIconSize(@FloatRange(from = 0) float width, @FloatRange(from = 0) float height);
    private native void nativeSetPosition(VSMMapPoint point);
    private native void nativeSetRenderMode(@LOCATION_MARKER_RENDERMODE  int  renderMode);
    private native void nativeSetShowGuide(boolean showGuide);

    private final MarkerData markerData = (MarkerData) getData();

    @Override
    protected boolean checkValidity() {
      // Valid needs a position plus at least one of icon, 3D icon or guide style. The guide style
      // is non-null by default, so only an explicit null style makes an icon necessary.
      boolean isValid = (markerData.mPosition != null)
              & ((markerData.mIcon != null) || (markerData.mIcon3D != null) || (markerData.mGuideStyle != null));
      if (!isValid) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("id:(").append(super.getId()).append(") is invalid");
      }

      return isValid;
    }

    public static class Builder extends VSMMarkerBase.Builder<Builder> {
        /**
         * Create a builder for location marker.
         * @param id ID of location marker
         */
        public Builder(@NonNull String id) {
            super(id, new MarkerData());
        }

        /**
         * Sets the rotation of the marker.
         * @param bearing   The rotation degree of the icon.
         * @return <code>{@code this}</code> object for chaining calls.
         */
        public Builder bearing(float bearing) {
            markerData.mBearing = bearing;
            return this;
        }

        /**
         * Display information and accuracy where the marker is located
         * @param showGuide Displays the information of where the marker is positioned.
         * @return {@code this}
         */
        public Builder showGuide(boolean showGuide) {
            markerData.mShowGuide = showGuide;
            return this;
        }

        /**
         * Set the rendering mode of the marker
         * @param renderMode {@code RENDERMODE_GROUND} or {@code RENDERMODE_BILLBOARD}
         * @return {@code this}
         */
        public Builder renderMode(@LOCATION_MARKER_RENDERMODE int renderMode) {
            markerData.mRenderMode = renderMode;
            return this;
        }

        /**
         * Replaces the default style instance that MarkerData created.
         */
        public Builder guideStyle(@NonNull LocationGuideStyle guideStyle) {
            markerData.mGuideStyle = guideStyle;
            return this;
        }

        /**
         * Set the image of the marker.
         * @param icon <code>MarkerImage</code> of the normal performance
         * @return {@code this}
         */
        public Builder icon(@Nullable MarkerImage icon) {
            // As with setIcon(MarkerImage), this single-icon form resets icon3D to null.
            return icon(icon, null);
        }

        /**
         * Set the image of the marker.
         * @param icon      <code>MarkerImage</code> of the normal performance
         * @param icon3D    <code>MarkerImage</code> of the 3D performance
         * @return {@code this}
         */
        public Builder icon(@Nullable MarkerImage icon, @Nullable MarkerImage icon3D) {
            markerData.mIcon = icon;
            markerData.mIcon3D = icon3D;
            return this;
        }

        /**
         * Sets the size of the image in the map unit.
         * @param width  Enter the image width
         * @param height Enter the image height
         *
         * @return {@code this}
         */
        public Builder iconSize(@FloatRange(from = 0) float width, @FloatRange(from = 0) float height) {
            // Negative sizes are set to 0 separately per dimension, the same as setIconSize.
            if(width < 0) width = 0;
            if(height < 0) height = 0;
            markerData.mIconWidth = width;
            markerData.mIconHeight = height;
            return this;
        }

        /**
         * Sets the marker position.
         * @param point Set the coordinates of the marker.
         * @return  {@code this}
         */
        public Builder position(@NonNull VSMMapPoint point) {
            // An invalid point leaves the position unchanged, which is VSMMapPoint.INVALID by
            // default.
            if(point.checkValidity(mId)) {
                markerData.mPosition = point;
            }
            return this;
        }

        /**
         * Create new <code>VSMMarkerLocation</code>
         * @return <code>VSMMarkerLocation</code>
         */
        public VSMMarkerLocation create() {
            return new VSMMarkerLocation(mId, markerData);
        }

        private final MarkerData markerData = (MarkerData) getData();
    }

    /**
     * Control style for the circle indicating the position inaccuracy of the location marker.
     */
    public static class LocationGuideStyle {
        /**
         * The color of the inaccuracy circle fill.
         */
        public int  mFillColor;
        /**
         * The color of stroke of the inaccuracy circle.
         */
        public int  mStrokeColor;
        /**
         * The width of the stroke in pixels.
         */
        @FloatRange(from = 0) public float mStrokeWidth;

        /**
         * The width of the border line.
         */
        @FloatRange(from = 0) public float mLineWidth;
        /**
         * The dash pattern of the border line.
         * <p>The length of each line segment, followed by the length of the gap. This pattern is then repeated.
         * <p>The default value is { 5, 5, 5, 5 }.
         */
        public int[]  mLineDash;

        /**
         * The fill color has alpha 0xff, so it is fully opaque. The stroke color has alpha 0 and a
         * width of 0, so no stroke is drawn by default; only the dashed border line uses width 1.
         */
        public LocationGuideStyle() {
            mFillColor   = 0xff3673ee;
            mStrokeColor = 0x00000000;
            mStrokeWidth = 0.0f;
            mLineWidth   = 1.0f;
            // Entries alternate line length and gap length. { 5, 5, 5, 5 } gives two equal dash
            // and gap pairs, then repeats.
            mLineDash    = new int[] { 5, 5, 5, 5 };
        }
    }
}
