/*
 * Collects polygon vertices with fill and stroke styling and converts them into a
 * VSMMarkerPolygon, where a separate alpha for each colour replaces that colour's own alpha.
 * getArea recomputes a shoelace area over the vertices' Mercator coordinates on every call. The
 * point list is held by reference, so getPoints and addPoint work on the same list that the
 * conversion reads.
 */
package com.skt.tmap.overlay;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.skt.tmap.TMapPoint;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerPolygon;

import java.util.ArrayList;

public class PolygonItem {
    private ArrayList<TMapPoint> points;
    private int fillColor;
    private int fillAlpha;
    private int strokeColor;
    private int strokeAlpha;
    private float strokeWidth;
    private String id;

    /**
     * Leaves id null and the colours, alphas and stroke width at zero, unlike the other
     * constructor, which sets both alphas to 255.
     */
    public PolygonItem() {
        points = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, and a null list becomes an empty one.
     * Colours start at 0 with alpha 255, so fill and stroke are opaque black until they are set.
     */
    public PolygonItem(@NonNull String id, ArrayList<TMapPoint> points) {
        this.id = id;
        this.points = points;

        if(points == null)
            this.points = new ArrayList<>();

        this.fillColor = 0;
        this.strokeColor = 0;
        this.fillAlpha = 255;
        this.strokeAlpha = 255;
        this.strokeWidth = 0;
    }

    // Shoelace area, coordinates offset by the minimum of the last point pair
    private long computeArea(ArrayList<TMapPoint> points) {
        // Only the last pass of this loop counts: it reads indices size-3 and size-2. With fewer
        // than three points the loop does not run and both bases stay 0.
        double baseMercatorY = 0;
        double baseMercatorX = 0;

        for(int i = 0; i < points.size() - 2; i++) {
            TMapPoint point = points.get(i);
            TMapPoint next = points.get(i + 1);

            baseMercatorY = Math.min(point.getMercatorY(), next.getMercatorY());
            baseMercatorX = Math.min(point.getMercatorX(), next.getMercatorX());
        }

        long sum = 0;
        // Each consecutive pair adds y(i)·x(i+1) − y(i+1)·x(i), using base-relative offsets
        // truncated to int and multiplied as long. For example, a 10 by 10 square given as five
        // points, with the first repeated at the end, sums to −200, halves to −100 and returns
        // 100.
        for(int i = 0; i < points.size() - 1; i++) {
            sum += (long)(int)(points.get(i).getMercatorY() - baseMercatorY) *
                    (int)(points.get(i + 1).getMercatorX() - baseMercatorX) -
                    (long)(int)(points.get(i + 1).getMercatorY() - baseMercatorY) *
                            (int)(points.get(i).getMercatorX() - baseMercatorX);
        }

        // Integer halving truncates odd sums, and the sign flip makes the result the same
        // whichever direction the vertices run.
        sum = sum / 2;
        if(sum < 0) sum = -sum;

        return sum;
    }

    public int getFillColor() {
        return fillColor;
    }

    public String getId() {
        return id;
    }

    public int getStrokeAlpha() {
        return strokeAlpha;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public long getArea() {
        return computeArea(points);
    }

    public ArrayList<TMapPoint> getPoints() {
        return points;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VSMMarkerBase toPolygon() {
        // Alpha comes from fillAlpha, not from fillColor, so fillColor 0x80FF0000 with fillAlpha
        // 255 gives 0xFFFF0000. The stroke colour follows the same rule.
        int fill = Color.argb(fillAlpha, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor));
        int stroke = Color.argb(strokeAlpha, Color.red(strokeColor), Color.green(strokeColor), Color.blue(strokeColor));
        ArrayList<VSMMapPoint> polygonPoints = new ArrayList<>();

        for (TMapPoint point : points) {
            // VSMMapPoint takes longitude first.
            polygonPoints.add(new VSMMapPoint(point.getLongitude(), point.getLatitude()));
        }

        return new VSMMarkerPolygon.Builder(id)
                .fillColor(fill)
                .strokeColor(stroke)
                .strokeWidth(strokeWidth)
                .addAll(polygonPoints)
                .create();
    }

    public void setStrokeAlpha(int alpha) {
        this.strokeAlpha = alpha;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public void addPoint(TMapPoint point) {
        points.add(point);
    }
}
