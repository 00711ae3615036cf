/*
 * Describes one line as two VSM polylines built from the same points: an outer one and an inner
 * one, each with its own colour, alpha, width and dash pattern. Each conversion method produces
 * one of the two lines, and its id is the item id with "_out" or "_in" appended, so distinct item
 * ids keep the pairs apart. Extra points are collected in a separate list that neither conversion
 * reads.
 */
package com.skt.tmap.overlay;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.skt.tmap.TMapPoint;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerPolyline;

import java.util.ArrayList;

public class PolylineItem {
    private ArrayList<TMapPoint> points;
    private ArrayList<TMapPoint> extraPoints;
    private int innerColor;
    private int innerAlpha;
    private float innerWidth;
    private int[] innerDashStyle;
    private int outerColor;
    private int outerAlpha;
    private float outerWidth;
    private int[] outerDashStyle;
    private String id;

    /**
     * Leaves id null and every colour, alpha and width at zero, unlike the styled defaults of the
     * other constructor.
     */
    public PolylineItem() {
        points = new ArrayList<>();
        extraPoints = new ArrayList<>();
    }

    public PolylineItem(@NonNull String id, ArrayList<TMapPoint> points) {
        this.id = id;
        this.innerColor = 0xffff0000; // red
        this.innerAlpha = 255;
        this.innerWidth = 3;
        this.innerDashStyle = null;
        this.outerColor = 0xff0000ff; // blue
        this.outerAlpha = 255;
        this.outerWidth = 5;
        this.outerDashStyle = null;
        this.points = points;

        if(points == null) {
            this.points = new ArrayList<>();
        }

        extraPoints = new ArrayList<>();
    }

    /**
     * Always returns 0; nothing in this class stores a base value.
     */
    public double getBaseValue() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getInnerAlpha() {
        return innerAlpha;
    }

    public int getInnerColor() {
        return innerColor;
    }

    public ArrayList<TMapPoint> getPoints() {
        return points;
    }

    public float getInnerWidth() {
        return innerWidth;
    }

    public VSMMarkerPolyline toOuterVSMMarkerPolyline() {
        // With id "route" this yields "route_out".
        String outerId = id + "_" + "out";
        // The separate alpha replaces the colour's own alpha, so outerColor 0x000000FF with
        // outerAlpha 128 gives 0x800000FF.
        int color = Color.argb(outerAlpha, Color.red(outerColor), Color.green(outerColor), Color.blue(outerColor));
        ArrayList<VSMMapPoint> outerPoints = new ArrayList<>();

        for (TMapPoint point : points) {
            outerPoints.add(new VSMMapPoint(point.getLongitude(), point.getLatitude()));
        }

        VSMMarkerPolyline.Builder builder = new VSMMarkerPolyline.Builder(outerId);
        // Width and dash pattern go to lineWidth and lineDashStyle, a null dash style is passed
        // through unchanged, and strokeWidth is fixed at 0.
        builder.fillColor(color)
                .lineWidth(outerWidth)
                .lineDashStyle(outerDashStyle)
                .strokeWidth(0f)
                .addAll(outerPoints);

        return builder.create();
    }

    public int getOuterAlpha() {
        return outerAlpha;
    }

    public int getOuterColor() {
        return outerColor;
    }

    public VSMMarkerPolyline toInnerVSMMarkerPolyline() {
        // Built the same way as the outer line but with the inner style and an "_in" suffix. Each
        // call copies the points into a fresh list.
        String innerId = id + "_" + "in";
        int color = Color.argb(innerAlpha, Color.red(innerColor), Color.green(innerColor), Color.blue(innerColor));
        ArrayList<VSMMapPoint> innerPoints = new ArrayList<>();
        for (TMapPoint point : points) {
            innerPoints.add(new VSMMapPoint(point.getLongitude(), point.getLatitude()));
        }

        VSMMarkerPolyline.Builder builder = new VSMMarkerPolyline.Builder(innerId);
        builder.fillColor(color)
                .lineWidth(innerWidth)
                .lineDashStyle(innerDashStyle)
                .strokeWidth(0f)
                .addAll(innerPoints);

        return builder.create();
    }

    public int[] getOuterDashStyle() {
        return outerDashStyle;
    }

    public float getOuterWidth() {
        return outerWidth;
    }

    /**
     * Extra points are stored apart from points and are not passed to either VSM polyline.
     */
    public void addExtraPoint(TMapPoint point) {
        extraPoints.add(point);
    }

    public ArrayList<TMapPoint> getExtraPoints() {
        return extraPoints;
    }

    public int[] getInnerDashStyle() {
        return innerDashStyle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnerAlpha(int alpha) {
        this.innerAlpha = alpha;
    }

    public void setInnerColor(int color) {
        this.innerColor = color;
    }

    public void setInnerWidth(float width) {
        this.innerWidth = width;
    }

    public void setOuterAlpha(int alpha) {
        this.outerAlpha = alpha;
    }

    public void setOuterColor(int color) {
        this.outerColor = color;
    }

    public void setOuterDashStyle(int[] style) {
        this.outerDashStyle = style;
    }

    public void setOuterWidth(float width) {
        this.outerWidth = width;
    }

    public void setInnerDashStyle(int[] style) {
        this.innerDashStyle = style;
    }

    public void addPoint(TMapPoint point) {
        points.add(point);
    }
}
