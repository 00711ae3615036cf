package com.skt.tmap.vsm.map.marker;

import android.graphics.Color;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapPoint;

/**
 * Circle marker whose state is kept in MarkerData. Each setter updates the Java copy and calls the
 * matching native method only when the value actually changes.
 */
public class VSMMarkerCircle extends VSMMarkerBase {
    private static class MarkerData extends MarkerBaseData {
        VSMMapPoint mPosition;
        @FloatRange(from = 0, to = 300000)
        float mRadius;
        boolean mVisibleRadius;
        int  mFillColor;
        int  mStrokeColor;
        @FloatRange(from = 0) float mStrokeWidth;
        MarkerData() {
            // Circles draw with render order 4, the same as ground markers. Location and mask
            // markers use 8.
            mRenderOrder = RENDERING_ORDER_BEFORE_POI;

            // The default position is VSMMapPoint.INVALID rather than null, so getPosition never
            // returns null for a fresh marker.
            mPosition = VSMMapPoint.INVALID;
            mRadius = 0;
            mVisibleRadius = false;
            mFillColor = Color.BLACK;
            mStrokeColor = Color.BLACK;
            mStrokeWidth = 1;
        }
    }

  /**
   * Create a circle marker.
   * @param id Unique identifier of Marker
   */
  public VSMMarkerCircle(String id) {
    super(id, new MarkerData());
  }

  /**
   * Used only by Builder.create, which passes in the MarkerData the builder filled.
   */
  private VSMMarkerCircle(String id, MarkerData data) {
    super(id, data);
  }

  /**
   * Returns the fill color of the Circle in ARGB format.
   * @return the fill color of the Circle in ARGB format. If not specified, it returns {@code Color.BLACK}.
   */
  public int getFillColor() {
      return markerData.mFillColor;
  }

  /**
   * Returns the center of the Circle.
   * @return the center of the Circle.
   */
  public @NonNull VSMMapPoint getPosition() {
      return markerData.mPosition;
  }

  /**
   * Returns the radius of the circle in meters.
   * @return the radius of the Circle in meters.
   */
  public @FloatRange(from = 0, to = 300000) float getRadius() {
      return markerData.mRadius;
  }

  /**
   * Returns the ARGB stroke color of Circle.
   * @return the stroke color of Circle. If not specified, it returns {@link Color#BLACK}
   */
  public int getStrokeColor() {
      return markerData.mStrokeColor;
  }

  /**
   * Returns the stroke width of the circle in pixels.
   * @return the stroke width of the circle edge in pixels.
   */
  public @FloatRange(from = 0) float getStrokeWidth() {
      return markerData.mStrokeWidth;
  }

  /**
   * Returns whether the radius of the circle is visible.
   * @return {@code true} if the radius is visible.
   */
  public boolean isVisibleRadius() { return markerData.mVisibleRadius; }

  /**
   * Sets the fill color of the circle marker.
   */
  public void setFillColor(int color) {
      // An unchanged color skips the native call. Setters called every frame with the same value
      // cost nothing.
      if(markerData.mFillColor != color) {
          markerData.mFillColor = color;
          nativeSetFillColor(color);
      }
  }

  /**
   * Sets the center position of the circle.
   */
  public void setPosition(@NonNull VSMMapPoint point) {
      // A point that fails checkValidity is ignored. The old position stays and the native side is
      // not called.
      if(point.checkValidity(getId())) {
          markerData.mPosition = point;
          nativeSetPosition(point);
      }
  }

  /**
   * Sets the radius of the circle.
   * @param radius The radius of the Circle in meters.
   */
  public void setRadius(@FloatRange(from = 0, to = 300000) float radius) {
      // The comparison and the native call use the value markerClamp returns for the bounds 0 and
      // 300000, matching the annotated range of mRadius.
      radius = VSMMarkerConstants.markerClamp(radius, 0, 300000);
      if(markerData.mRadius != radius) {
          markerData.mRadius = radius;
          nativeSetRadius(radius);
      }
  }

  /**
   * Sets the stroke color of this Circle.
   * @param color The stroke color of this Circle.
   */
  public void setStrokeColor(int color) {
      if(markerData.mStrokeColor != color) {
          markerData.mStrokeColor = color;
          nativeSetStrokeColor(color);
      }
  }

  /**
   * Sets the visual width of the stroke of the Circle.
   * @param width visual width of {@code VSMMarkerCircle}'s stroke.
   */
  public void setStrokeWidth(@FloatRange(from = 0) float width) {
      // Zero and negative widths both become 0. For example, -2 is stored and sent as 0.
      if(width <= 0) width = 0;
      if(markerData.mStrokeWidth != width) {
          markerData.mStrokeWidth = width;
          nativeSetStrokeWidth(width);
      }
  }

  /**
   * Sets whether the radius of the circle is visible.
   * @param visiable {@code true} shows the radius, {@code false} hides it.
   */
  public void setVisibleRadius(boolean visiable) {
      if(markerData.mVisibleRadius != visiable) {
          markerData.mVisibleRadius = visiable;
          nativeSetVisibleRadius(visiable);
      }
  }

  /*
  * Make sure the setter and the native method will be bound 1-to-1
  * */
  private native void nativeSetFillColor(int color);
  private native void nativeSetPosition(VSMMapPoint point);
  private native void nativeSetRadius(float radius);
  private native void nativeSetStrokeColor(int color);
  private native void nativeSetStrokeWidth(float width);
  private native void nativeSetVisibleRadius(boolean visiable);

  /**
   * Field initializers run only after the super constructor returns. markerData is therefore still
   * null inside VSMMarkerBase's constructor and in anything it calls.
   */
  private final MarkerData markerData = (MarkerData) getData();

  @Override
  protected boolean checkValidity() {
      // Only the position is required. Radius, colors and stroke width always have defaults from
      // MarkerData.
      boolean isValid = markerData.mPosition != null;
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
     * Create a builder for marker circle.
     * @param id ID of marker circle
     */
    public Builder(String id) {
        super(id, new MarkerData());
    }

    /**
     * Sets the fill color of the circle marker.
     * @return {@code this} object for chaining calls.
     */
    public Builder fillColor(int color) {
        markerData.mFillColor = color;
        return this;
    }

    /**
     * Sets the center position of the circle marker.
     * @return {@code this} object for chaining calls.
     */
    public Builder position(@NonNull VSMMapPoint point) {
        // An invalid point is dropped silently. The builder keeps the previous position, which is
        // INVALID by default.
        if (point.checkValidity(mId)) {
            markerData.mPosition = point;
        }
        return this;
    }

    /**
     * Sets the radius of the circle marker.
     * @param radius The radius of the Circle in meters.
     * @return {@code this} object for chaining calls.
     */
    public Builder radius(@FloatRange(from = 0, to = 300000) float radius) {
        // This clamps to the same 0 to 300000 range as setRadius. Nothing is sent to native here;
        // create hands over the whole MarkerData.
        markerData.mRadius = VSMMarkerConstants.markerClamp(radius, 0, 300000);
        return this;
    }

    /**
     * Sets the stroke color of the Circle.
     * @param color The stroke color of this Circle.
     * @return {@code this} object for chaining calls.
     */
    public Builder strokeColor(int color) {
        markerData.mStrokeColor = color;
        return this;
    }

    /**
     * Sets the visual width of the stroke of the Circle.
     * @param width visual width of {@code VSMMarkerCircle}'s stroke.
     * @return {@code this} object for chaining calls.
     */
    public Builder strokeWidth(float width) {
        // Only negative widths are changed. 0 is kept as it is, so the result matches
        // setStrokeWidth.
        if(width < 0) width = 0;
        markerData.mStrokeWidth = width;
        return this;
    }

    /**
     * Sets whether the radius of the circle is visible.
     * @param visiable {@code true} shows the radius, {@code false} hides it.
     * @return {@code this} object for chaining calls.
     */
    public Builder visibleRadius(boolean visiable) {
        markerData.mVisibleRadius = visiable;
        return this;
    }

    public VSMMarkerCircle create() {
      return new VSMMarkerCircle(mId, markerData);
    }

    /**
     * This is set after VSMMarkerBase.Builder's constructor has run, so it is not usable from that
     * constructor.
     */
    private final MarkerData markerData = (MarkerData) getData();
  }


}
