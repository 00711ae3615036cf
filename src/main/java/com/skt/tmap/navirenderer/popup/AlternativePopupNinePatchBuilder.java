/*
 * Makes the stretchable background for an alternative-route popup. The tail direction picks a
 * resource code from the style. That code must resolve to both an image and a resource item; if
 * either is missing, null is returned. The file path seeds a nine-patch chunk with fixed padding
 * and Y regions. When the chunk is valid, a NinePatchDrawable is built over the image bitmap;
 * otherwise the file is loaded as a plain drawable.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.AlternateRouteStyle;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.map.marker.MarkerImage;

public class AlternativePopupNinePatchBuilder {
    /**
     * The direction values accepted by CreateAlterPopup(); any other value yields no resource
     * code.
     */
    static public final class PopupTailDirection {
        public static final int Left   = 0;
        public static final int Right  = 1;
        public static final int Top    = 2;
        public static final int Bottom = 3;
    }

    @Nullable
    static public Drawable CreateAlterPopup(@NonNull NaviContext naviContext,
                                            int nDirection,
                                            @NonNull AlternateRouteStyle alternateRouteStyle) {
        String resourceCode = null;
        switch(nDirection) {
            case PopupTailDirection.Left: {
                    resourceCode = alternateRouteStyle.getInfoPopupLeftResourceCode();
                }
                break;
            case PopupTailDirection.Right: {
                    resourceCode = alternateRouteStyle.getInfoPopupRightResourceCode();
                }
                break;
            case PopupTailDirection.Bottom: {
                    resourceCode = alternateRouteStyle.getInfoPopupBottomResourceCode();
                }
                break;
            case PopupTailDirection.Top: {
                    resourceCode = alternateRouteStyle.getInfoPopupTopResourceCode();
                }
                break;
            default: {

                }
                break;
        }

        // Covers both an unknown direction and a style that has no code for the chosen direction.
        if(resourceCode == null) {
            return null;
        }

        MarkerImage image = naviContext.getResourceManager().getImage("ALTERNATIVE_ROUTE", resourceCode);
        if (image == null) {
            return null;
        }

        // The image supplies the bitmap, and the resource item supplies the file path used by the
        // chunk builder and by the fallback.
        ResourceItem resourceItem = naviContext.getResourceManager().getResourceItem("ALTERNATIVE_ROUTE", resourceCode);
        if (resourceItem == null) {
            return null;
        }

        String path = resourceItem.fullPath();
        NinePatchChunkBuilder builder = new NinePatchChunkBuilder(path);

        // Side-tail images get two Y regions (13–24 and 41–53), top and bottom tails get one
        // (17–58), and all use 16 on each side as padding.
        if( nDirection == PopupTailDirection.Left || nDirection == PopupTailDirection.Right ) {
            builder.padding(16, 16, 16, 16)
                    .addYRegion(13, 24)
                    .addYRegion(41, 53);
        } else if( nDirection == PopupTailDirection.Top || nDirection == PopupTailDirection.Bottom ) {
            builder.padding(16, 16, 16, 16)
                    .addYRegion(17, 58);
        }

        byte[] chunk = builder.buildChunk();
        Rect padding = builder.getPadding();

        Drawable drawable;
        // If the built bytes are not a valid nine-patch chunk, the image is decoded again from its
        // path with no stretch data.
        if (NinePatch.isNinePatchChunk(chunk)) {
            drawable = new NinePatchDrawable(naviContext.getContext().getResources(), image.mBitmap, chunk, padding, null);
        } else {
            drawable = Drawable.createFromPath(path);
        }

        return drawable;
    }
}
