package com.skt.tmap.navirenderer.popup;

import android.graphics.Rect;

/** A piece of a sprite bitmap: x, y, width and height in sprite pixels. */
public class ImageRect {
    public int x;
    public int y;
    public int width;
    public int height;

    public ImageRect() {
    }

    public ImageRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Rect toRect() {
        return new Rect(x, y, x + width, y + height);
    }
}
