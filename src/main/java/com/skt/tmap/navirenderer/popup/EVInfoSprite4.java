/*
 * Holds static rectangle tables. ImageInfo is a fixed list of eight ImageRect entries built when
 * the class loads. getVertexInfo() builds a list of six RectF entries on its first call and
 * returns that same list afterwards.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EVInfoSprite4 {
    public final class TexcoordIndex {
    }

    public final class eVertexIndex {
    }

    public static final List<ImageRect> ImageInfo = Arrays.asList(
            new ImageRect(20, 26, 112, 60),
            new ImageRect(150, 26, 164, 60),
            new ImageRect(20, 100, 112, 60),
            new ImageRect(150, 100, 164, 60),
            new ImageRect(340, 80, 148, 34),
            new ImageRect(340, 26, 96, 34),
            new ImageRect(450, 26, 96, 34),
            new ImageRect(340, 130, 148, 34)
    );

    private static List<RectF> vertexInfoCache = new ArrayList<RectF>();
    public static final List<RectF> getVertexInfo() {
        // The empty starting list marks the cache as unfilled. Once replaced, the same list
        // instance is handed out on every later call, and Arrays.asList makes it fixed-size, so
        // callers cannot add or remove entries.
        if (!vertexInfoCache.isEmpty()) {
            return vertexInfoCache;
        }
        vertexInfoCache = Arrays.asList(
                new RectF(-28.000000f, 0.000000f, 28.000000f, 30.000000f),
                new RectF(-41.000000f, 0.000000f, 41.000000f, 30.000000f),
                new RectF(-24.000000f, 9.000000f, 24.000000f, 26.000000f),
                new RectF(-37.000000f, 9.000000f, 37.000000f, 26.000000f),
                new RectF(-28.000000f, 30.000000f, 14.000000f, 47.000000f),
                new RectF(-41.000000f, 30.000000f, 1.000000f, 47.000000f)
        );
        return vertexInfoCache;
    }
}
