/*
 * The fields are public and mutable, but minus, plus and scale each build a new vector and leave
 * both operands unchanged.
 */
package com.skt.tmap.navirenderer.util;

/** A 2-D vector in map metres; the operations return new vectors. */
public class Vector2 {
    public double x;
    public double y;

    public Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Vector2(Vector2 src) {
        this(src.x, src.y);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Vector2 minus(Vector2 o) {
        return new Vector2(x - o.x, y - o.y);
    }

    public Vector2 plus(Vector2 o) {
        return new Vector2(x + o.x, y + o.y);
    }

    /**
     * For example, (1, 2) dot (3, 4) gives 3 + 8 = 11.
     */
    public double dot(Vector2 o) {
        return x * o.x + y * o.y;
    }

    public Vector2 scale(double f) {
        return new Vector2(x * f, y * f);
    }

    /**
     * Euclidean distance through Math.hypot. For example, (0, 0) to (3, 4) gives 5.
     */
    public double distanceTo(Vector2 o) {
        return Math.hypot(x - o.x, y - o.y);
    }
}
