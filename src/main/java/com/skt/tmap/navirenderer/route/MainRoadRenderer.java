/*
 * Places road-name popup markers along a route, one per blob record. refresh removes every marker,
 * then redrawMarkers rebuilds them from routeData when visible. It uses the theme's main-road
 * texture, text color and scale, the route's first and last slot origins and the stored bbox.
 * Route, visibility, theme and configuration changes all go through refresh, so markers are
 * rebuilt rather than updated in place.
 */
package com.skt.tmap.navirenderer.route;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.popup.MainRoadPopupObject;
import com.skt.tmap.navirenderer.popup.PopupMarkerFactory;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

import java.util.ArrayList;

import app.schema.Archive;
import app.schema.BlobRecord;
import app.schema.Vec2d;

public class MainRoadRenderer extends Component {
    /**
     * Markers currently handed to the marker manager; clearMarkers removes them and empties the
     * list.
     */
    private ArrayList<VSMMarkerPoint> markers;
    private RouteLineData routeData;
    private boolean visible;
    /**
     * Passed to each popup object; stored only together with a new route in setRouteData.
     */
    private BBox bbox;

    public MainRoadRenderer(NaviContext context) {
        super(context);
        this.markers = new ArrayList<>();
    }

    private void clearMarkers() {
        for (VSMMarkerPoint marker : markers) {
            getNaviContext().getMarkerManager().removeMarker(marker);
        }
        markers.clear();
    }

    /**
     * Builds only when visible, with a route, a loaded texture and font, and at least one slot;
     * otherwise the list stays empty after clearMarkers.
     */
    private void redrawMarkers() {
        if (routeData == null) {
            return;
        }
        if (!visible) {
            return;
        }
        MarkerImage image = getResourceManager().getImage("ROUTE_NAME", mNaviContext.getObjectStyle().getMainRoad().getTextureResourceCode());
        if (image == null) {
            return;
        }

        Typeface font = getResourceManager().getSkpGoFont();
        if (font == null) {
            return;
        }
        Archive route = routeData.getRouteData();
        // addRouteMarkers reads slot 0 and the last slot, so an empty slot list must stop here.
        if (route.getSlotsLength() == 0) {
            return;
        }
        addRouteMarkers(image.mBitmap, font, route);

        // Markers are added only after the whole list is built.
        for (VSMMarkerPoint marker : markers) {
            getNaviContext().getMarkerManager().addMarker(marker);
        }
    }

    private void refresh() {
        clearMarkers();
        redrawMarkers();
    }

    /**
     * Refreshes when visible or when a route is set.
     */
    public void SetDrawRouteAllArea(Rect rect) {
        if (visible || routeData != null) {
            refresh();
        }
    }

    /**
     * With routeData null, later refreshes build nothing until setRouteData supplies a route.
     */
    public void clear() {
        clearMarkers();
        routeData = null;
    }

    @Override
    protected void onConfigurationDataChanged(ConfigurationData configurationData) {
        refresh();
    }

    public void onDestroy() {
        clear();
    }

    @Override
    protected void onThemeChanged(ObjectStyle objectStyle) {
        refresh();
    }

    @Override
    protected void onThemeUpdated(ObjectStyle objectStyle, int themeId) {
        if (objectStyle.getThemeId() == getNaviContext().getObjectStyle().getThemeId()) {
            onThemeChanged(objectStyle);
        }
    }

    public void setRouteData(@Nullable RouteLineData routeData, BBox bbox) {
        // Compares references: passing the same route object returns without storing the new bbox
        // or refreshing, and null clears the markers through refresh.
        if (this.routeData != routeData) {
            this.routeData = routeData;
            this.bbox = bbox;
            refresh();
        }
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            refresh();
        }
    }

    private void addMainRoadMarker(Bitmap bitmap, Typeface font, int frameColor, float scale, VSMMapPoint startPoint, VSMMapPoint destPoint, double x, double y, String roadName) {
        VSMMarkerPoint marker = PopupMarkerFactory.createMainRoadPopupMarker(new MainRoadPopupObject(font, bitmap, frameColor, x, y, roadName, startPoint, destPoint, bbox), scale);
        // A null factory result is dropped.
        if (marker != null) {
            markers.add(marker);
        }
    }

    private void addRouteMarkers(Bitmap bitmap, Typeface font, Archive route) {
        int frameColor = mNaviContext.getObjectStyle().getMainRoad().getTextColor();
        float scale = mNaviContext.getObjectStyle().getMainRoad().getDispScale();
        // Every marker gets the same start and end points, taken from the first and last slot
        // origins.
        Vec2d startOrigin = route.getSlots(0).getOrigin();
        Vec2d destOrigin = route.getSlots(route.getSlotsLength() - 1).getOrigin();
        VSMMapPoint startPoint = new VSMMapPoint(startOrigin.getX(), startOrigin.getY());
        VSMMapPoint destPoint = new VSMMapPoint(destOrigin.getX(), destOrigin.getY());

        int n = route.getBlobsLength();
        if (n > 0) {
            // Blobs are visited from last to first, so the list holds markers in reverse blob
            // order; null blobs are skipped.
            for (int i = n - 1; i >= 0; --i) {
                BlobRecord blob = route.getBlobs(i);
                if (blob == null) {
                    continue;
                }

                String roadName = getRoadName(blob);
                if (roadName != null) {
                    addMainRoadMarker(bitmap, font, frameColor, scale, startPoint, destPoint, blob.getOrigin().getX(), blob.getOrigin().getY(), roadName);
                }
            }
        }
    }

    @NonNull
    private String getRoadName(BlobRecord blob) {
        // The payload bytes are decoded as EUC-KR.
        return StringUtil.byteBufferToEucKrString(blob.getPayloadAsByteBuffer());
    }
}
