/*
 * Sprite coordinates that OilInfoPopupRenderer4 composes fuel popups from. getVertexInfo builds on
 * first use, then returns, one of two cached eight-entry layout lists: a wider one for
 * lowest-price popups and a normal one. ImageInfo gives source regions as ImageRect x, y, width
 * and height in sprite pixels, and OIL_BRAND_TABLE turns a brand code into an ImageInfo index.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public class OilInfoSprite4 {

    public final class TexcoordIndex {
    }
    public final class eOilVertexIndex {
    }

    /**
     * Every value is at most 17 and ImageInfo has 21 entries, so each is a valid index; entry 0 is
     * never read because the renderer rejects brand code 0.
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
            17,
            12,
            12,
            11,
            11,
            11,
            11,
            12,
            12,
            6,
            16,
            16,
    };

    /**
     * Read only when the lowest-price list is first built, so later changes to these non-final
     * values do not reach the cached list.
     */
    public static float Oil_lprice_width = 22.0f;
    public static float Oil_lprice_height = 17.0f;

    private static List<RectF> vertexInfoClicked = null;

    private static List<RectF> vertexInfoNormal = null;

    /**
     * Returns the same list and RectF objects on every call, so a caller must copy a rect before
     * changing it, as addOilItems does for slot 5. The renderer uses slot 0 for the background, 1
     * fuel type, 2 brand, 3 and 7 badges, 4 lowest-price badge, 5 price text and 6 the no-price
     * placeholder.
     */
    public static final List<RectF> getVertexInfo(boolean lprice) {
        List<RectF> ret;

            if( lprice ) {
                // The lowest-price layout is 110 units wide (-55 to 55), against 88 for the normal
                // one.
                if( vertexInfoClicked == null )
                    vertexInfoClicked = Arrays.asList(
                            new RectF(-55.0f,  0.0f, 55.0f, 30.0f),
                            new RectF(-51.0f, 9.0f, -34.0f, 26.0f),
                            new RectF(-32.0f, 9.0f, -15.0f, 26.0f),
                            new RectF(-55.0f, 30.0f, -11.0f, 48.0f),
                            new RectF(27.0f, 26-Oil_lprice_height, 27.0f + Oil_lprice_width, 26.0f),
                            new RectF(-13.0f, 9.0f, 27.0f, 26.0f),
                            new RectF(-15.0f, 9.0f, 27.0f, 26.0f),
                            new RectF(-11.0f, 30.0f, 33.0f, 48.0f)
                    );

                ret = vertexInfoClicked;
            }
            else {
                if( vertexInfoNormal == null )
                    vertexInfoNormal = Arrays.asList(
                            new RectF(-44.0f,  0.0f, 44.0f, 30.0f),
                            new RectF(-40.0f, 9.0f, -23.0f, 26.0f),
                            new RectF(-21.0f, 9.0f, -4.0f, 26.0f),
                            new RectF(-44.0f, 30.0f, 0.0f, 48.0f),
                            new RectF( 38, 9, 60, 26),
                            new RectF(-2.0f, 9.0f, 38.0f, 26.0f),
                            new RectF(-4.0f, 9.0f, 38.0f, 26.0f),
                            new RectF(0.0f, 30.0f, 44.0f, 48.0f)
                    );

                ret = vertexInfoNormal;
            }

        return ret;
    }


    /**
     * Backgrounds are drawn at twice layout size: index 0, 176 by 60 pixels, fills the 88 by 30
     * normal rect, and index 18, 220 by 60, fills the 110 by 30 lowest-price rect.
     */
    public static final List<ImageRect> ImageInfo = Arrays.asList(
            new ImageRect(20,  180, 176, 60),
            new ImageRect(20,  340, 88, 36),
            new ImageRect(480,  340, 44, 34),
            new ImageRect(230, 340, 34, 34),
            new ImageRect(280, 340, 34, 34),
            new ImageRect(330, 340, 34, 34),
            new ImageRect(20, 400, 34, 34),
            new ImageRect(80, 400, 34, 34),
            new ImageRect(140, 400, 38, 34),
            new ImageRect(200, 400, 34, 34),
            new ImageRect(262, 400, 34, 34),
            new ImageRect(325, 400, 34, 34),
            new ImageRect(511, 400, 34, 34),
            new ImageRect(511, 400, 34, 34),
            new ImageRect(380, 340, 84, 34),
            new ImageRect(120, 340, 88, 36),
            new ImageRect(389, 400, 34, 34),
            new ImageRect(453, 400, 34, 34),
            new ImageRect(220,  180, 220, 60),
            new ImageRect(20,  250, 176, 60),
            new ImageRect(220,  250, 220, 60)
    );
}
