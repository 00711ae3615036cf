/*
 * Builds the binary chunk that android.graphics.NinePatch takes, from stretch regions given as
 * start/end pairs per axis plus optional padding, and pairs it with a bitmap to make a NinePatch
 * or NinePatchDrawable. The size comes from the constructor, either given directly or read from an
 * image file's header. Regions and padding are set through chained calls before buildChunk, build
 * or buildNinePatch.
 */
package com.skt.tmap.navirenderer.popup;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class NinePatchChunkBuilder {

    private ArrayList<Integer> xRegions           = new ArrayList<Integer>();
    private ArrayList<Integer> yRegions           = new ArrayList<Integer>();
    /**
     * Stays -1 on every side until padding is called, and is written into the chunk as is.
     */
    private Rect               padding            = new Rect(-1, -1, -1, -1);
    private int                width, height;

    public NinePatchChunkBuilder(int _w, int _h) {
        width  = _w;
        height = _h;
    }

    public NinePatchChunkBuilder addXRegion(int start, int end) {
        xRegions.add(start);
        xRegions.add(end);
        return this;
    }

    public NinePatchChunkBuilder addYRegion(int start, int end) {
        yRegions.add(start);
        yRegions.add(end);
        return this;
    }

    public NinePatchDrawable build(Resources res, Bitmap bitmap) {
        NinePatch patch = buildNinePatch(bitmap);
        if(patch != null) {
            return new NinePatchDrawable(res, patch);
        }

        return null;
    }

    /**
     * An axis with no regions gets one stretch region covering its whole width or height, and this
     * default stays in the list for later calls. The buffer holds eight header ints, the divider
     * values and nine color ints. With no regions added that is (2 + 8 + 2 + 9) * 4 = 84 bytes.
     * Values use native byte order, and the two counts are written as single bytes.
     */
    public byte[] buildChunk() {
        if(xRegions.size() == 0) {
            xRegions.add(0);
            xRegions.add(width);
        }

        if(yRegions.size() == 0) {
            yRegions.add(0);
            yRegions.add(height);
        }

        ByteBuffer bb = ByteBuffer
                .allocate((xRegions.size() + 8 + yRegions.size() + 9) * 4)
                .order(ByteOrder.nativeOrder());

        bb.put((byte) 1);
        bb.put((byte) xRegions.size());
        bb.put((byte) yRegions.size());
        bb.put((byte) 9);
        bb.putInt(0);
        bb.putInt(0);
        bb.putInt(padding.left);
        bb.putInt(padding.right);
        bb.putInt(padding.top);
        bb.putInt(padding.bottom);
        bb.putInt(0);

        for(Integer xRegion : xRegions) {
            bb.putInt(xRegion);
        }

        for(Integer yRegion : yRegions) {
            bb.putInt(yRegion);
        }

        // One color int per entry; the count matches the 9 written in the header.
        for(int i = 0; i < 9; i++) {
            bb.putInt(1);
        }

        return bb.array();
    }

    /**
     * Returns null for a null bitmap, though the chunk is still built first and may add the
     * default regions.
     */
    public NinePatch buildNinePatch(Bitmap bitmap) {
        byte[] chucks = buildChunk();
        if(bitmap != null) {
            return new NinePatch(bitmap, chucks, null);
        }

        return null;
    }

    public NinePatchChunkBuilder padding(int left, int top, int right, int bottom) {
        padding.left = left;
        padding.right = right;
        padding.top = top;
        padding.bottom = bottom;
        return this;
    }

    /**
     * With inJustDecodeBounds set, the decoder reads only the file's dimensions and loads no
     * pixels.
     */
    public NinePatchChunkBuilder(String path) {
       BitmapFactory.Options options = new BitmapFactory.Options();
       options.inJustDecodeBounds = true;
       options.inScaled = false;
       options.inMutable = false;
       BitmapFactory.decodeFile(path, options);

       height = options.outHeight;
       width = options.outWidth;
   }

    public Rect getPadding() {
        return padding;
    }


}
