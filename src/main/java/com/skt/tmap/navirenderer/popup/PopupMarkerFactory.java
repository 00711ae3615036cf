/*
 * Builds map markers for popup images: alternative-route time and cost popups, main-road popups,
 * oil-price popups and generic popups. Each static method takes or draws a bitmap, then sets its
 * map position, render order and show priority. Every method turns the bitmap's pixel size into
 * display size with the same rule, pixels × 160 / bitmap density, and some multiply in a style
 * scale. No state is kept between calls, so each call yields a new marker that the caller must add
 * to the marker manager itself.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.AlternateRouteStyle;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerPopup;

public class PopupMarkerFactory
{

    /**
     * Returns null when no nine-patch background can be built for the direction, so callers must
     * check the result. Otherwise the background, font, style, minute and cost are drawn into one
     * image by the popup object.
     */
    public static VSMMarkerPoint createAlternativePopupMarker(NaviContext naviContext, int direction, VSMMapPoint markerPos, int minute, int cost)
    {
        Typeface font = naviContext.getResourceManager().getSkpGoFont();
        AlternateRouteStyle alternateRouteStyle = naviContext.getObjectStyle().getAlternateRoute();

        Drawable ninePatchDrawable = AlternativePopupNinePatchBuilder.CreateAlterPopup(naviContext, direction, alternateRouteStyle);
        if (ninePatchDrawable != null) {
            AlternativeInfoPopupObject popupObject = new AlternativeInfoPopupObject(naviContext, ninePatchDrawable, font, alternateRouteStyle, minute, cost);
            MarkerImage marker = popupObject.getImage();

            // For example, a 200 px wide bitmap at density 320 gives a factor of 0.5 and a width
            // of 100 before the style's popup display scale is applied.
            float dpi = 160.0F / (float)marker.mBitmap.getDensity();
            final float anchorX, anchorY;

            // The direction picks which edge of the popup sits on markerPos: 0 uses the
            // left-middle, 1 the right-middle, 2 the top-centre and 3 the bottom-centre. Any other
            // value centres the popup on the point.
            switch (direction) {
                case 0:
                    anchorX = 0f;
                    anchorY = 0.5f;
                    break;
                case 1:
                    anchorX = 1f;
                    anchorY = 0.5f;
                    break;
                case 2:
                    anchorX = 0.5f;
                    anchorY = 0f;
                    break;
                case 3:
                    anchorX = 0.5f;
                    anchorY = 1f;
                    break;
                default:
                    anchorX = 0.5f;
                    anchorY = 0.5f;
                    break;
            }


            // Sizes are passed as floats here, without the int truncation used by the other point
            // markers.
            VSMMarkerPoint.Builder popupBuilder = new VSMMarkerPoint.Builder(MarkerConstants.getMarkerId("ALTERPOPUP[%d]@__NaviRender__"))
                    .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_ALTERNATE)
                    .position(markerPos)
                    .icon(marker)
                    .iconSize(marker.mBitmap.getWidth() * dpi * alternateRouteStyle.getPopupDispScale(), marker.mBitmap.getHeight() * dpi * alternateRouteStyle.getPopupDispScale())
                    .iconAnchor(anchorX, anchorY)
                    .renderType(0)
                    .showPriority(MarkerConstants.MARKER_PRIORITY_ALTERNATE_POPUP);
            popupBuilder.animationEnabled(false)
                    .blockIconScale(true);

            return popupBuilder.create();
        }

        return null;
    }

    /**
     * 주요 도로를 나타내는 마커를 생성한다.
     * Marker icon size = (bitmap 원본 크기) * dpi * dispScale
     */
    @Nullable
    public static VSMMarkerPoint createMainRoadPopupMarker(@NonNull MainRoadPopupObject popupObject, float dispScale)
    {
        // A null drawing means there is nothing to show, and no marker is made.
        Bitmap bitmap = popupObject.OnDraw();
        if (bitmap == null) {
            return null;
        }
        // The size is truncated to int: a 150 px bitmap at density 320 with dispScale 1.5 gives
        // 150 × 0.5 × 1.5 = 112.5, so 112.
        float dpi = 160.0F / (float)bitmap.getDensity();

        VSMMarkerPoint.Builder builder = new VSMMarkerPoint.Builder(MarkerConstants.getMarkerId("MAINROAD[%d]@__NaviRender__"))
                .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_MAINROAD_POPUP)
                .position(new VSMMapPoint(popupObject.getLongitude(), popupObject.getLatitude()))
                .visible(true)
                .touchable(false)
                .renderType(0)
                .icon(MarkerImage.fromBitmap(bitmap))
                .iconSize((int)(bitmap.getWidth() * dpi * dispScale), (int)(bitmap.getHeight() * dpi * dispScale))
                .iconAnchor(popupObject.getAnchorPoint().x, popupObject.getAnchorPoint().y)
                .showPriority(MarkerConstants.MARKER_PRIORITY_MAINROAD_POPUP);

        builder.animationEnabled(false)
                .blockIconScale(true);

        return builder.create();
    }

    /**
     * Builds a popup-type marker whose image is given as a view bitmap rather than an icon. The
     * bitmap is dereferenced at once, so it must not be null.
     */
    @Nullable
    public static VSMMarkerPopup createOilPopupMarker(@NonNull OilInfoPopupRenderer4 popupObject, Bitmap bitmap)
    {
        float dpi = 160.0F / (float)bitmap.getDensity();

        final float anchorPointX, anchorPointY;
        // Bottom-centre anchor, so the popup is drawn above its coordinate.
        anchorPointX = 0.5f;
        anchorPointY = 1.0f;

        // Lowest-price entries get their own show priority, separate from the other oil popups.
        VSMMarkerPopup.Builder builder = new VSMMarkerPopup.Builder(MarkerConstants.getMarkerId("OILINFO[%d]@__NaviRender__"))
                .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_OILPOPUP)
                .position(new VSMMapPoint(popupObject.getLongitude(), popupObject.getLatitude()))
                .visible(true)
                .viewImage(MarkerImage.fromBitmap(bitmap))
                .viewDisplaySize(bitmap.getWidth() * dpi, bitmap.getHeight() * dpi)
                .viewAnchor(anchorPointX, anchorPointY)
                .showPriority(popupObject.IsLowestPrice() == true ? MarkerConstants.MARKER_PRIORITY_OILPOPUP_LOWEST : MarkerConstants.MARKER_PRIORITY_OILPOPUP);

        // Unlike the other factory markers, this one is made touchable.
        builder.animationEnabled(false)
                .blockViewBitmapScale(true)
                .touchable(true);

        return builder.create();
    }

    /**
     * Generic variant: the caller supplies the id and anchor, and no display scale is applied.
     * Priority is 0 and animation stays enabled, unlike the other markers here.
     */
    public static VSMMarkerPoint createPopupMarker(String markerId, double longitude, double latitude, @NonNull Bitmap bitmap, PointF anchorPoint)
    {
        float dpi = 160.0F / (float)bitmap.getDensity();

        VSMMarkerPoint.Builder builder = new VSMMarkerPoint.Builder(markerId)
                .position(new VSMMapPoint(longitude, latitude))
                .visible(true)
                .renderType(0)
                .icon(MarkerImage.fromBitmap(bitmap))
                .iconSize((int)(bitmap.getWidth() * dpi), (int)(bitmap.getHeight() * dpi))
                .iconAnchor(anchorPoint.x, anchorPoint.y)
                .coverPoi(true)
                .showPriority(0.0f);

        builder.blockIconScale(true);
        builder.animationEnabled(true);

        return builder.create();
    }

}
