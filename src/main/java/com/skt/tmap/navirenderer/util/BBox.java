/*
 * A mutable axis-aligned rectangle of doubles, used to accumulate extents and to pad them. extend
 * and union grow it to cover a point or another box, treating left/top as the minimum corner and
 * right/bottom as the maximum corner. The constructors give an empty, explicit, single-point or
 * copied starting box, and every mutator changes the instance in place.
 */
package com.skt.tmap.navirenderer.util;

import androidx.annotation.NonNull;

public class BBox {
    public double left;
    public double top;
    public double right;
    public double bottom;

    public void set(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // 편의 생성자들
    public BBox(){
    }

    public BBox(double left, double top, double right, double bottom){
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Builds a zero-size box at one point; calling extend from here makes it cover a set of
     * points.
     */
    public BBox(double x, double y) {
        this.left = this.right = x;
        this.top = this.bottom = y;
    }

    public BBox(@NonNull BBox rt) {
        this.left = rt.left;
        this.top = rt.top;
        this.right = rt.right;
        this.bottom = rt.bottom;
    }

    /**
     * Moves every edge inward by a fixed amount; negative values push the edges outward.
     */
    public void inset(double x, double y) {
        left += x;
        top += y;
        right -= x;
        bottom -= y;
    }
 
    /**
     * Grows each side outward by a fraction of the current size. For example, a box 10 wide with x
     * = 0.1 moves left out by 1 and right out by 1, ending 12 wide. Negative fractions shrink the
     * box.
     */
    public void insetRatio(double x, double y) {
        double w = (right-left) * x;
        double h = (bottom-top) * y;
        left -= w;
        top -= h;
        right += w;
        bottom += h;
    }

    /**
     * Enlarges the box just enough to contain (x, y); a point already inside leaves the box
     * unchanged.
     */
    public void extend(double x, double y) {
        if (left > x) {
            left = x;
        }
        if (top > y) {
            top = y;
        }
        if (right < x) {
            right = x;
        }
        if (bottom < y) {
            bottom = y;
        }
    }

    public Vector2 midPoint(){
        return new Vector2((this.right + this.left) /2, (this.bottom + this.top) / 2);
    }

    @Override
    public String toString(){
        return "BBox(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    /**
     * Compares all four edges as exact doubles; only a BBox of exactly this class can be equal,
     * not a subclass.
     */
    @Override
    public boolean equals(Object c) {
        if (this == c) return true;
        if (c == null || BBox.class != c.getClass()) return false;
        BBox bbox = (BBox)c;
        if (left != bbox.left) return false;
        if (top != bbox.top) return false;
        if (right != bbox.right) return false;
        if (bottom != bbox.bottom) return false;
        return true;
    }

    /**
     * Grows this box to the smallest box containing both boxes. rt must not be null, and it is not
     * changed.
     */
    public void union(BBox rt) {
        if (this.left > rt.left) {
            this.left = rt.left;
        }
        if (this.top > rt.top) {
            this.top = rt.top;
        }
        if (this.right < rt.right) {
            this.right = rt.right;
        }
        if (this.bottom < rt.bottom) {
            this.bottom = rt.bottom;
        }
    }
}
