/*
 * Holds the settings of one circle overlay (id, center, radius, fill and stroke colours with their
 * own alpha values, stroke width and whether the radius is shown) and turns them into an engine
 * circle marker through toVSMMarkerCircle. Callers fill it through the setters or the
 * three-argument constructor, then hand the built circle to the marker manager. Setter calls after
 * that only change this item's fields.
 */
package com.skt.tmap.overlay;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.skt.tmap.TMapPoint;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerCircle;

public class CircleMarkerItem {
    private String markerId;
    /**
     * Stored as float, so setRadius narrows the double it receives and getRadius widens it back;
     * precision beyond float is lost on the round trip.
     */
    private float radius;
    private int fillColor;
    private int strokeColor;
    /**
     * Alpha values are kept apart from the colours. toVSMMarkerCircle puts them in place of
     * whatever alpha the colour ints carry.
     */
    private int fillAlpha;
    private int strokeAlpha;
    private float strokeWidth;
    private boolean visibleRadius;
    /**
     * Public and read directly. getCenter builds a new TMapPoint from them on each call, so
     * changing the returned point does not move the circle.
     */
    public double longitude;
    public double latitude;

    /**
     * Leaves every field at its Java default: id null, both alphas 0 and visibleRadius false,
     * unlike the three-argument constructor.
     */
    public CircleMarkerItem() {
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public String getId() {
        return this.markerId;
    }

    public int getStrokeAlpha() {
        return this.strokeAlpha;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public double getRadius() {
        return this.radius;
    }

    public boolean isVisibleRadius() {
        return this.visibleRadius;
    }

    public TMapPoint getCenter() {
        return new TMapPoint(this.latitude, this.longitude);
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getFillColor() {
        return this.fillColor;
    }

    /**
     * Copies the two coordinates out of the point rather than keeping it; a null center throws
     * NullPointerException.
     */
    public void setCenter(TMapPoint center) {
        this.latitude = center.getLatitude();
        this.longitude = center.getLongitude();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public int getFillAlpha() {
        return this.fillAlpha;
    }

    public void setId(String markerId) {
        this.markerId = markerId;
    }

    public void setStrokeAlpha(int strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setRadius(double radius) {
        this.radius = (float) radius;
    }

    public void setVisibleRadius(boolean visibleRadius) {
        this.visibleRadius = visibleRadius;
    }

    public VSMMarkerCircle toVSMMarkerCircle() {
        // Keeps the RGB of the colour and swaps in the separate alpha: strokeColor 0xFF112233 with
        // strokeAlpha 128 gives 0x80112233.
        int strokeColor = Color.argb(this.strokeAlpha, Color.red(this.strokeColor), Color.green(this.strokeColor), Color.blue(this.strokeColor));
        int fillColor = Color.argb(this.fillAlpha, Color.red(this.fillColor), Color.green(this.fillColor), Color.blue(this.fillColor));
        // VSMMapPoint takes longitude first, the reverse of the TMapPoint order used in getCenter.
        return (new VSMMarkerCircle.Builder(this.markerId)).position(new VSMMapPoint(this.longitude, this.latitude)).fillColor(fillColor).radius(this.radius).strokeColor(strokeColor).strokeWidth(this.strokeWidth).visibleRadius(this.visibleRadius).create();
    }

    /**
     * With these defaults, colour 0 has RGB 0,0,0 and alpha 255, so an unstyled circle comes out
     * as opaque black with zero radius and zero stroke width.
     */
    public CircleMarkerItem(@NonNull String markerId, double latitude, double longitude) {
        this.markerId = markerId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = 0.0F;
        this.fillColor = 0;
        this.strokeColor = 0;
        this.fillAlpha = 255;
        this.strokeAlpha = 255;
        this.strokeWidth = 0.0F;
        this.visibleRadius = true;
    }
}
