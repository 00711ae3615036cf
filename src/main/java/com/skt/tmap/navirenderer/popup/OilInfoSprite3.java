/*
 * Static layout tables for a fuel popup sprite: brand code to image index, source regions as
 * Android Rect corners in sprite pixels, and RectF layout rectangles centred on x 0. The price
 * constants feed VertexInfo entry 5.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public class OilInfoSprite3 {

    public final class TexcoordIndex {
    }

    public final class eOilVertexIndex {
    }

    /**
     * Indexed by brand code over 25 entries; every value is below 22, the size of ImageInfo, so
     * each is a valid index.
     */
    public static final int[] OIL_BRAND_TABLE = {
            12,
             10,
             8,
             7,
             9,
            12,
            12,
            10,
             8,
             7,
             9,
            13,
            12,
            21,
            12,
            12,
            11,
            11,
            11,
            11,
            12,
            12,
            6,
            20,
            20,
    };

    public static final float Oil_lprice_width = 42.0f;
    public static final float Oil_lprice_height = 17.0f;
    public static final float Oil_lprice_x = 0.0f;
    public static final float Oil_lprice_y = 47.0f;

    /**
     * VertexInfo entry 5 is built from these: top 26 minus 17 is 9 and right 40 minus 2 is 38,
     * giving (-2, 9, 38, 26).
     */
    public static final float Oil_price_width = 40.0f;
    public static final float Oil_price_height = 17.0f;
    public static final float Oil_price_x = -2.0f;
    public static final float Oil_price_y = 26.0f;

    /**
     * Rect takes corners, not sizes: the first entry spans 168 by 60 pixels.
     */
    public static final List<Rect> ImageInfo = Arrays.asList(
            new Rect(183, 106, 351, 166),
            new Rect( 186, 278, 269, 311),
            new Rect( 276, 278, 359, 311),
            new Rect( 18, 153, 50, 185),
            new Rect( 68, 153, 100, 185),
            new Rect( 118, 153, 150, 185),
            new Rect( 18, 202, 50, 234),
            new Rect( 88, 202, 120, 234),
            new Rect(158, 202, 190, 234),
            new Rect(228, 202, 260, 234),
            new Rect( 288, 202, 320, 234),
            new Rect( 358, 202, 390, 234),
            new Rect( 18, 282, 50, 314),
            new Rect( 78, 282, 110, 314),
            new Rect( 390, 284, 474, 306),
            new Rect( 186, 318, 269, 351),
            new Rect( 183, 34, 311, 94),
            new Rect( 320, 34, 426, 94),
            new Rect( 436, 34, 542, 94),
            new Rect( 374, 106, 542, 166),
            new Rect(408, 202, 440, 234),
            new Rect(468, 202, 500, 234)
    );

    /**
     * Entries 0, 8, 9 and 10 are symmetric about x 0, with widths 84, 64, 53 and 84.
     */
    public static final List<RectF> VertexInfo = Arrays.asList(
            new RectF(-42.0f,  0.0f, 42.0f, 30.0f),
            new RectF(-37.0f, 10.0f, -21.0f, 26.0f),
            new RectF(-19.0f, 10.0f, -3.0f, 26.0f),
            new RectF(-42.0f, 30.0f, 0.0f, 47.0f),
            new RectF(0.0f, 30.0f, 42.0f, 47.0f),
            new RectF(-2.0f, 26.0f - Oil_price_height, Oil_price_width - 2.0f, 26.0f),

            new RectF(-2.0f, 12.5f, 40.0f, 23.5f),
            new RectF(0.0f, 30.0f, 42.0f, 47.0f),
            new RectF(-32.0f, 0.0f, 32.0f, 30.0f),
            new RectF(-26.5f, 0.0f, 26.5f, 30.0f),
            new RectF(-42.0f,  0.0f, 42.0f, 30.0f)
    );
}
