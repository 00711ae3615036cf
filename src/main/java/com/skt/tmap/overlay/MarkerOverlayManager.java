/*
 * Keeps app-side lists of the overlays shown on a map view (point markers, POIs, routes, polygons,
 * circles, ground images, animated custom markers and cluster icons) and mirrors adds,
 * replacements, removals and clears into the engine marker manager, keyed by each item's id
 * string. Point markers also get screen hit rectangles from updateMarkerRects, which
 * selectMarkerAt and getMarkerItemsAt test to pick the topmost marker and place a callout view
 * over it. One route at a time can be shown, with start, end and numbered pass markers kept in the
 * point marker list. Selected custom markers animate through a delayed handler message loop.
 */
package com.skt.tmap.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import poi.PoiItem;

import com.skt.tmap.TileHelper;
import com.skt.tmap.R;
import com.skt.tmap.TMapPoint;
import com.skt.tmap.TMapView;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerGround;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class MarkerOverlayManager {
    /**
     * Message code for one animation frame. It is used both to post frames and to cancel pending
     * frames for one item through removeMessages.
     */
    private static final int MSG_UPDATE_MARKER = 200;
    private static final String START_KEY = "start";
    private static final String END_KEY = "end";
    private static final String PASS_KEY = "pass";
    private static final String CALLOUT_KEY = "callout";
    private final ArrayList<PoiItem> poiItems;
    private final ArrayList<PolylineItem> routeItems;
    private final ArrayList<GroundMarkerItem> groundItems;
    private final ArrayList<PolygonItem> lineItems;
    private final ArrayList<CircleMarkerItem> circleItems;
    private final ArrayList<PointMarkerItem> markerItems;
    /**
     * Cluster icons made by updateClustering, with ids "cluster" plus the index of the marker they
     * stand in for.
     */
    private final ArrayList<PointMarkerItem> clusterItems;
    private final ArrayList<TMapMarkerItem2> customItems;
    private final VSMMarkerManager markerManager;
    private final Context context;
    private final TMapView mapView;
    private final DisplayMetrics displayMetrics;
    private final TileHelper bitmapResources;
    private final OverlayHandler handler;
    /**
     * Route whose start, end and pass markers are on the map. The rotate and icon methods rebuild
     * the "pass_i" ids from its extra point count, so it must stay set until those markers are
     * gone.
     */
    private PolylineItem currentRoute;
    private Bitmap clusterBitmap;
    /**
     * Marker whose callout is showing, or null; updateCalloutPosition places the callout from its
     * position and icon height.
     */
    private PointMarkerItem selectedItem;
    private View calloutView;
    private ImageView calloutLeftImage;
    private TextView calloutTitleView;
    private TextView calloutSubView;
    private ImageView calloutRightImage;
    /**
     * When a flag is false, the matching rotate method ignores angle changes and its setter resets
     * the markers to 0 degrees.
     */
    private boolean rotateMarkers;
    private boolean rotatePois;
    private boolean rotateRoute;

    public MarkerOverlayManager(Context context, TMapView mapView, VSMMarkerManager markerManager) {
        this.context = context;
        this.markerManager = markerManager;
        this.markerItems = new ArrayList();
        this.circleItems = new ArrayList();
        this.lineItems = new ArrayList();
        this.routeItems = new ArrayList();
        this.poiItems = new ArrayList();
        this.clusterItems = new ArrayList();
        this.customItems = new ArrayList();
        this.groundItems = new ArrayList();
        this.mapView = mapView;
        this.currentRoute = null;
        this.bitmapResources = TileHelper.getOrCreateInstance(context);
        this.clusterBitmap = null;
        this.rotateMarkers = false;
        this.rotatePois = false;
        this.rotateRoute = false;
        // The handler runs on the looper of the thread that builds the manager, so animation
        // frames are applied on that thread.
        this.handler = new OverlayHandler(this);
        this.selectedItem = null;
        this.displayMetrics = new DisplayMetrics();
        ((WindowManager) mapView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.displayMetrics);
        // Must run after mapView is assigned, because the callout layout is inflated with the map
        // view as parent.
        this.initCallout();
    }

    // Shows the next animation frame and schedules the following one.
    private void updateMarkerIcon(Message msg) {
        // The item comes back out of the bundle under "marker2". The loop stops on its own once
        // the item is no longer selected or its engine marker is gone, because no further message
        // is posted.
        TMapMarkerItem2 item = (TMapMarkerItem2) msg.getData().getParcelable("marker2");
        if (item != null && item.isSelected()) {
            VSMMarkerPoint marker = (VSMMarkerPoint) this.markerManager.getMarker(item.getName());
            if (marker != null) {
                marker.setIcon(MarkerImage.fromBitmap(item.getCurrentImage()));
                item.nextFrame();
                Message message = new Message();
                message.what = MSG_UPDATE_MARKER;
                // obj is set to the item so that setCustomItemState can cancel pending frames for
                // this item alone through removeMessages(what, item).
                message.obj = item;
                Bundle bundle = new Bundle();
                bundle.putParcelable("marker2", item);
                message.setData(bundle);
                // Each frame schedules the next after the item's own interval, which gives a
                // steady frame rate per item.
                this.handler.sendMessageDelayed(message, item.getInterval());
            }
        }

    }

    private PointMarkerItem createRouteMarker(String type, TMapPoint coordinate) {
        Bitmap bitmap = null;
        // Any type other than "start" or "end" gets the pass icon. The id is the type string, and
        // showRoute then renames pass markers to "pass_0", "pass_1" and so on.
        if (type.equals("start")) {
            bitmap = this.bitmapResources.loadBitmap(R.drawable.start);
        } else if (type.equals("end")) {
            bitmap = this.bitmapResources.loadBitmap(R.drawable.end);
        } else {
            bitmap = this.bitmapResources.loadBitmap(R.drawable.pass);
        }

        PointMarkerItem markerItem = new PointMarkerItem();
        markerItem.setId(type);
        markerItem.setDefaultIcon(bitmap);
        markerItem.setPosition(coordinate);
        return markerItem;
    }

    private void initCallout() {
        // Inflated without attaching, so the callout stays off screen until selectMarkerAt adds it
        // to the map view.
        this.calloutView = LayoutInflater.from(this.context).inflate(R.layout.layout_callout, this.mapView, false);
        this.calloutLeftImage = (ImageView) this.calloutView.findViewById(R.id.calloutLeftImage);
        this.calloutTitleView = (TextView) this.calloutView.findViewById(R.id.calloutTitleText);
        this.calloutSubView = (TextView) this.calloutView.findViewById(R.id.calloutSubText);
        this.calloutRightImage = (ImageView) this.calloutView.findViewById(R.id.calloutRightImage);
        // Registers a point marker built from the callout layout under the id "callout", then
        // removes it at once, leaving that id free.
        this.markerManager.addMarker((new VSMMarkerPoint.Builder("callout")).icon(MarkerImage.fromLayout(this.calloutView)).create());
        this.markerManager.removeMarker("callout");
    }

    public void clearGroundItems() {
        Iterator iterator = this.groundItems.iterator();

        while (iterator.hasNext()) {
            GroundMarkerItem item = (GroundMarkerItem) iterator.next();
            this.markerManager.removeMarker(item.getId());
        }

        this.groundItems.clear();
    }

    /**
     * Drops only the first list entry with a matching id. The engine marker is removed by id even
     * when no list entry matched.
     */
    public void removeCircleItem(String markerId) {
        CircleMarkerItem found = null;
        Iterator iterator = this.circleItems.iterator();

        while (iterator.hasNext()) {
            CircleMarkerItem item = (CircleMarkerItem) iterator.next();
            if (item.getId().equals(markerId)) {
                found = item;
                break;
            }
        }

        if (found != null) {
            this.circleItems.remove(found);
        }

        this.markerManager.removeMarker(markerId);
    }

    public void removeMarkerItem(String markerId) {
        PointMarkerItem found = null;
        Iterator iterator = this.markerItems.iterator();

        while (iterator.hasNext()) {
            PointMarkerItem item = (PointMarkerItem) iterator.next();
            if (item.getId().equals(markerId)) {
                found = item;
                break;
            }
        }

        if (found != null) {
            this.markerItems.remove(found);
        }

        this.markerManager.removeMarker(markerId);
    }

    public void removeCustomItem(String markerId) {
        TMapMarkerItem2 found = null;
        Iterator iterator = this.customItems.iterator();

        while (iterator.hasNext()) {
            TMapMarkerItem2 item = (TMapMarkerItem2) iterator.next();
            if (item.getName().equals(markerId)) {
                found = item;
                break;
            }
        }

        if (found != null) {
            this.customItems.remove(found);
        }

        this.markerManager.removeMarker(markerId);
    }

    /**
     * A route lives in the engine as two polylines, id + "_in" and id + "_out", and both are
     * removed whether or not the route is in routeItems.
     */
    public void removeRouteItem(String routeId) {
        String markerId1 = routeId + "_in";
        String markerId2 = routeId + "_out";
        this.markerManager.removeMarker(markerId1);
        this.markerManager.removeMarker(markerId2);
        PolylineItem found = null;
        Iterator iterator = this.routeItems.iterator();

        while (iterator.hasNext()) {
            PolylineItem item = (PolylineItem) iterator.next();
            if (item.getId().equals(routeId)) {
                found = item;
                break;
            }
        }

        if (found != null) {
            this.routeItems.remove(found);
        }

    }

    public void removeLineItem(String lineId) {
        this.markerManager.removeMarker(lineId);
        PolygonItem found = null;
        Iterator iterator = this.lineItems.iterator();

        while (iterator.hasNext()) {
            PolygonItem item = (PolygonItem) iterator.next();
            if (item.getId().equals(lineId)) {
                found = item;
                break;
            }
        }

        if (found != null) {
            this.lineItems.remove(found);
        }

    }

    public void removeGroundItem(String groundId) {
        this.markerManager.removeMarker(groundId);
        GroundMarkerItem found = null;
        Iterator iterator = this.groundItems.iterator();

        while (iterator.hasNext()) {
            GroundMarkerItem item = (GroundMarkerItem) iterator.next();
            if (item.getId().equals(groundId)) {
                found = item;
                break;
            }
        }

        if (found != null) {
            this.groundItems.remove(found);
        }

    }

    public void removePoiItem(String poiId) {
        this.markerManager.removeMarker(poiId);
        PoiItem found = null;
        Iterator iterator = this.poiItems.iterator();

        while (iterator.hasNext()) {
            PoiItem item = (PoiItem) iterator.next();
            if (item.id.equals(poiId)) {
                found = item;
                break;
            }
        }

        if (found != null) {
            this.poiItems.remove(found);
        }

    }

    /**
     * Removes the shown route's polylines and its start, end and pass markers. Pass ids are
     * rebuilt from the extra point count, so currentRoute is cleared only afterwards. showRoute
     * never adds to routeItems, so that list is left alone.
     */
    public void clearCurrentRoute() {
        if (this.currentRoute != null) {
            this.markerManager.removeMarker(this.currentRoute.getId() + "_in");
            this.markerManager.removeMarker(this.currentRoute.getId() + "_out");
            this.removeMarkerItem("start");
            this.removeMarkerItem("end");

            for (int i = 0; i < this.currentRoute.getExtraPoints().size(); ++i) {
                this.removeMarkerItem("pass_" + i);
            }

            this.currentRoute = null;
        }

    }

    /**
     * Expects an engine point marker to exist for each listed id, since getMarker's result is cast
     * and used without a null check.
     */
    public void rotateMarkers(float degrees) {
        if (this.rotateMarkers) {
            Iterator iterator = this.markerItems.iterator();

            while (iterator.hasNext()) {
                PointMarkerItem item = (PointMarkerItem) iterator.next();
                ((VSMMarkerPoint) this.markerManager.getMarker(item.getId())).setRotation(degrees);
            }
        }

    }

    public void rotatePois(float degrees) {
        if (this.rotatePois) {
            Iterator iterator = this.poiItems.iterator();

            while (iterator.hasNext()) {
                PoiItem item = (PoiItem) iterator.next();
                ((VSMMarkerPoint) this.markerManager.getMarker(item.id)).setRotation(degrees);
            }
        }

    }

    /**
     * Rotates the route markers by their fixed ids; pass markers are found as "pass_0" up to the
     * extra point count minus one.
     */
    public void rotateRoute(float degrees) {
        if (this.rotateRoute && this.currentRoute != null) {
            ((VSMMarkerPoint) this.markerManager.getMarker("start")).setRotation(degrees);
            ((VSMMarkerPoint) this.markerManager.getMarker("end")).setRotation(degrees);

            for (int i = 0; i < this.currentRoute.getExtraPoints().size(); ++i) {
                ((VSMMarkerPoint) this.markerManager.getMarker("pass_" + i)).setRotation(degrees);
            }
        }

    }

    /**
     * Removes all engine point markers, drops any entry with the new item's id, puts the item at
     * index 0 and re-adds the whole list in order. The prepended item is therefore added first and
     * is the last one selectMarkerAt's back-to-front scan reaches.
     */
    public void prependMarkerItem(PointMarkerItem item) {
        PointMarkerItem found = null;
        Iterator iterator = this.markerItems.iterator();

        while (iterator.hasNext()) {
            PointMarkerItem markerItem = (PointMarkerItem) iterator.next();
            this.markerManager.removeMarker(markerItem.getId());
        }

        iterator = this.markerItems.iterator();

        while (iterator.hasNext()) {
            PointMarkerItem markerItem = (PointMarkerItem) iterator.next();
            if (markerItem.getId().equals(item.getId())) {
                found = markerItem;
                break;
            }
        }

        if (found != null) {
            this.markerItems.remove(found);
        }

        this.markerItems.add(0, item);
        iterator = this.markerItems.iterator();

        while (iterator.hasNext()) {
            PointMarkerItem markerItem = (PointMarkerItem) iterator.next();
            this.markerManager.addMarker(markerItem.toVSMMarkerPoint());
        }

    }

    /**
     * Centres the callout over the marker and lifts it by half the icon height. For a callout 200
     * by 80, an icon 60 high and a marker at (500, 600), the callout goes to x 400, y 490. A -1
     * from either screen call takes the callout off the map.
     */
    public void updateCalloutPosition() {
        if (this.selectedItem != null) {
            int screenX = this.mapView.getScreenX(this.selectedItem.getPosition().getLatitude(), this.selectedItem.getPosition().getLongitude());
            int screenY = this.mapView.getScreenY(this.selectedItem.getPosition().getLatitude(), this.selectedItem.getPosition().getLongitude());
            if (screenX != -1 && screenY != -1) {
                int calloutCenterX = this.calloutView.getWidth() / 2;
                int calloutHeight = this.calloutView.getHeight();
                int iconHeight = this.selectedItem.getDefaultIcon().getHeight() / 2;
                this.calloutView.setX(screenX - calloutCenterX);
                this.calloutView.setY(screenY - calloutHeight - iconHeight);
            } else {
                this.mapView.removeView(this.calloutView);
            }
        }

    }

    /**
     * Hides all cluster icons, then walks the visible, draggable markers in list order. A marker
     * with a later neighbour inside the cluster radius is hidden. A marker that was an earlier
     * marker's neighbour and has no later neighbour is hidden and replaced by a cluster icon at
     * its position. Other markers are shown.
     */
    public void updateClustering() {
        if (this.mapView.getEnableClustering()) {
            for (PointMarkerItem clusterItem : clusterItems) {
                markerManager.getMarker(clusterItem.getId()).setVisible(false);
            }

            int closestIndex = -1;
            for (int i = 0; i < markerItems.size(); i++) {
                PointMarkerItem item = markerItems.get(i);
                if (!item.isVisible()) continue;
                int x = mapView.getScreenX(item.getPosition().getLatitude(), item.getPosition().getLongitude());
                int y = mapView.getScreenY(item.getPosition().getLatitude(), item.getPosition().getLongitude());
                if (!item.isDraggable()) continue;

                // Looks for a later marker lying within the cluster radius on screen.
                boolean isWithinCluster = false;
                for (int j = i + 1; j < markerItems.size(); j++) {
                    PointMarkerItem nearbyItem = markerItems.get(j);
                    int nearbyX = mapView.getScreenX(nearbyItem.getPosition().getLatitude(), nearbyItem.getPosition().getLongitude());
                    int nearbyY = mapView.getScreenY(nearbyItem.getPosition().getLatitude(), nearbyItem.getPosition().getLongitude());
                    // Half-width of the square test area: densityScale 2 gives (2 + 1) * 10 = 30
                    // pixels on each side.
                    int clusterRadius = (int) ((mapView.densityScale + 1) * 10);
                    // The neighbour counts only when at least one of its screen coordinates is
                    // positive and this marker lies in the square around it.
                    if ((nearbyX > 0 || nearbyY > 0) && x >= (nearbyX - clusterRadius) && x <= (nearbyX + clusterRadius) && y >= (nearbyY - clusterRadius) && y <= (nearbyY + clusterRadius)) {
                        closestIndex = j;
                        isWithinCluster = true;
                        break;
                    }
                }

                if (!isWithinCluster) {
                    // closestIndex equals i only when an earlier marker recorded this one as its
                    // neighbour.
                    if (closestIndex == i) {
                        String clusterId = "cluster" + i;
                        // The cluster icon is built once per index and shown again on later
                        // passes. The shared cluster bitmap is loaded on first need unless
                        // setClusterBitmap supplied one.
                        if (markerManager.getMarker(clusterId) == null) {
                            PointMarkerItem clusterItem = new PointMarkerItem();
                            clusterItem.setId(clusterId);
                            if (clusterBitmap == null) {
                                clusterBitmap = bitmapResources.loadBitmap(R.drawable.clustering);
                            }
                            clusterItem.setDefaultIcon(clusterBitmap);
                            clusterItem.setPosition(markerItems.get(i).getPosition());
                            clusterItems.add(clusterItem);
                            markerManager.addMarker(clusterItem.toVSMMarkerPoint());
                            markerManager.getMarker(item.getId()).setVisible(false);
                        } else {
                            markerManager.getMarker(clusterId).setVisible(true);
                            markerManager.getMarker(item.getId()).setVisible(false);
                        }
                    } else {
                        markerManager.getMarker(item.getId()).setVisible(true);
                    }
                } else {
                    markerManager.getMarker(item.getId()).setVisible(false);
                }
            }
        }

    }

    public void setClusterBitmap(Bitmap bitmap) {
        this.clusterBitmap = bitmap;
    }

    /**
     * Turning rotation off resets each point marker to 0 degrees at once. Turning it on changes
     * nothing until the next rotateMarkers call.
     */
    public void setRotateMarkers(boolean rotate) {
        this.rotateMarkers = rotate;
        if (!this.rotateMarkers) {
            Iterator iterator = this.markerItems.iterator();

            while (iterator.hasNext()) {
                PointMarkerItem item = (PointMarkerItem) iterator.next();
                ((VSMMarkerPoint) this.markerManager.getMarker(item.getId())).setRotation(0.0F);
            }
        }

    }

    public void setRotatePois(boolean rotate) {
        this.rotatePois = rotate;
        if (!this.rotatePois) {
            Iterator iterator = this.poiItems.iterator();

            while (iterator.hasNext()) {
                PoiItem item = (PoiItem) iterator.next();
                ((VSMMarkerPoint) this.markerManager.getMarker(item.id)).setRotation(0.0F);
            }

        }
    }

    public void setRotateRoute(boolean rotate) {
        this.rotateRoute = rotate;
        if (!this.rotateRoute && this.currentRoute != null) {
            ((VSMMarkerPoint) this.markerManager.getMarker("start")).setRotation(0.0F);
            ((VSMMarkerPoint) this.markerManager.getMarker("end")).setRotation(0.0F);

            for (int i = 0; i < this.currentRoute.getExtraPoints().size(); ++i) {
                ((VSMMarkerPoint) this.markerManager.getMarker("pass_" + i)).setRotation(0.0F);
            }
        }

    }

    /**
     * Builds each marker's tap rectangle from its screen position and icon size. Anchor fractions
     * scale the icon: width 40 with anchorX 0.25 gives 10. An anchor that works out to 0 falls
     * back to the icon's centre. A marker with a screen x or y of 0 or less gets a null rectangle,
     * so hit tests skip it.
     */
    public void updateMarkerRects() {
        for (int i = 0; i < markerItems.size(); i++) {
            PointMarkerItem markerItem = markerItems.get(i);
            int x = mapView.getScreenX(markerItem.getPosition().getLatitude(), markerItem.getPosition().getLongitude());
            int y = mapView.getScreenY(markerItem.getPosition().getLatitude(), markerItem.getPosition().getLongitude());
            if (x <= 0 || y <= 0) {
                markerItem.setHitRect(null);
                continue;
            }

            int width = markerItem.getDefaultIcon().getWidth();
            int height = markerItem.getDefaultIcon().getHeight();
            int anchorX = (int) (width * markerItem.getAnchorX());
            int anchorY = (int) (height * markerItem.getAnchorY());
            if (anchorX == 0) anchorX = width / 2;
            if (anchorY == 0) anchorY = height / 2;

            int left = x - anchorX;
            int top = y - anchorY;
            markerItem.setHitRect(new Rect(left, top, left + width, top + height));
        }

    }

    /**
     * Draws the route polylines at render order 5 and adds start, end and pass markers through
     * addMarkerItem. Unlike addRoute, it does not store the route in routeItems. The route's point
     * list must hold at least one entry, because the start marker reads index 0.
     */
    public void showRoute(PolylineItem route) {
        this.currentRoute = route;
        VSMMarkerBase innerMarker = route.toInnerVSMMarkerPolyline();
        this.markerManager.addMarker(innerMarker);
        if (this.markerManager.getMarker(innerMarker.getId()) != null) {
            this.markerManager.getMarker(innerMarker.getId()).setRenderOrder(5);
        }

        VSMMarkerBase outerMarker = route.toOuterVSMMarkerPolyline();
        this.markerManager.addMarker(outerMarker);
        if (this.markerManager.getMarker(outerMarker.getId()) != null) {
            this.markerManager.getMarker(outerMarker.getId()).setRenderOrder(5);
        }

        ArrayList<TMapPoint> points = route.getPoints();
        this.addMarkerItem(this.createRouteMarker("start", points.get(0)));
        this.addMarkerItem(this.createRouteMarker("end", route.getPoints().get(route.getPoints().size() - 1)));
        int passIndex = 0;

        for (TMapPoint point : route.getExtraPoints()) {
            PointMarkerItem passMarker = this.createRouteMarker("pass", point);
            passMarker.setId("pass_" + passIndex);
            this.addMarkerItem(passMarker);
            ++passIndex;
        }

    }

    /**
     * Swaps the icons of the shown start and end markers; expects both markers to exist.
     */
    public void setStartEndIcons(Bitmap startIcon, Bitmap endIcon) {
        ((VSMMarkerPoint) this.markerManager.getMarker("start")).setIcon(MarkerImage.fromBitmap(startIcon));
        ((VSMMarkerPoint) this.markerManager.getMarker("end")).setIcon(MarkerImage.fromBitmap(endIcon));
    }

    /**
     * Reads currentRoute for the pass count, so a route must be shown first.
     */
    public void setRouteIcons(Bitmap startIcon, Bitmap endIcon, Bitmap passIcon) {
        ((VSMMarkerPoint) this.markerManager.getMarker("start")).setIcon(MarkerImage.fromBitmap(startIcon));
        ((VSMMarkerPoint) this.markerManager.getMarker("end")).setIcon(MarkerImage.fromBitmap(endIcon));

        for (int i = 0; i < this.currentRoute.getExtraPoints().size(); ++i) {
            ((VSMMarkerPoint) this.markerManager.getMarker("pass_" + i)).setIcon(MarkerImage.fromBitmap(passIcon));
        }

    }

    /**
     * Hides any open callout, then scans the markers from last to first so that later-added ones
     * win. The callout is filled and shown only when the hit marker reports isSelected. A hit on a
     * marker that is not selected still sets selectedItem, but no callout appears.
     */
    public void selectMarkerAt(PointF point) {
        this.mapView.removeView(this.calloutView);
        int x = (int) point.x;
        int y = (int) point.y;
        this.selectedItem = null;

        for (int i = this.markerItems.size() - 1; i > -1; --i) {
            PointMarkerItem markerItem = this.markerItems.get(i);
            if (markerItem.getHitRect() != null && markerItem.getHitRect().contains(x, y)) {
                this.selectedItem = markerItem;
                break;
            }
        }

        if (this.selectedItem != null) {
            if (this.selectedItem.isSelected()) {
                // The title line shows the subtitle and the second line the snippet; each image
                // hides itself when its bitmap is null.
                this.calloutTitleView.setText(this.selectedItem.getSubTitle());
                this.calloutSubView.setText(this.selectedItem.getSnippet());
                if (this.selectedItem.getIcon() != null) {
                    this.calloutLeftImage.setImageBitmap(this.selectedItem.getIcon());
                    this.calloutLeftImage.setVisibility(View.VISIBLE);
                } else {
                    this.calloutLeftImage.setVisibility(View.GONE);
                }

                if (this.selectedItem.getSelectedIcon() != null) {
                    this.calloutRightImage.setImageBitmap(this.selectedItem.getSelectedIcon());
                    this.calloutRightImage.setVisibility(View.VISIBLE);
                } else {
                    this.calloutRightImage.setVisibility(View.GONE);
                }

                this.calloutRightImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads selectedItem when the click happens, so it reports the marker
                        // selected at that moment.
                        mapView.notifyCallOut(selectedItem);
                    }
                });
                this.mapView.addView(this.calloutView);
                this.updateCalloutPosition();
            }
        } else {
            this.mapView.removeView(this.calloutView);
            this.selectedItem = null;
        }

    }

    /**
     * Sets render order 5 and then recomputes hit rectangles for every marker, not only the new
     * one.
     */
    public void addMarkerItem(PointMarkerItem item) {
        this.markerItems.add(item);
        this.markerManager.addMarker(item.toVSMMarkerPoint());
        this.markerManager.getMarker(item.getId()).setRenderOrder(5);
        this.updateMarkerRects();
    }

    /**
     * Custom items are keyed by getName and added in bitmap form; addBalloonItem below uses the
     * VSM point form instead.
     */
    public void addCustomItem(TMapMarkerItem2 item) {
        this.customItems.add(item);
        this.markerManager.addMarker(item.toBitmapMarkerPoint());
        this.markerManager.getMarker(item.getName()).setRenderOrder(5);
    }

    public void addBalloonItem(TMapMarkerItem2 balloon) {
        this.customItems.add(balloon);
        this.markerManager.addMarker(balloon.toVSMMarkerPoint());
        this.markerManager.getMarker(balloon.getName()).setRenderOrder(5);
    }

    public void addRoute(PolylineItem route) {
        this.routeItems.add(route);
        VSMMarkerBase innerMarker = route.toInnerVSMMarkerPolyline();
        this.markerManager.addMarker(innerMarker);
        if (this.markerManager.getMarker(innerMarker.getId()) != null) {
            this.markerManager.getMarker(innerMarker.getId()).setRenderOrder(5);
        }

        VSMMarkerBase outerMarker = route.toOuterVSMMarkerPolyline();
        this.markerManager.addMarker(outerMarker);
        if (this.markerManager.getMarker(outerMarker.getId()) != null) {
            this.markerManager.getMarker(outerMarker.getId()).setRenderOrder(5);
        }

    }

    public void addLineItem(PolygonItem line) {
        this.lineItems.add(line);
        this.markerManager.addMarker(line.toPolygon());
        this.markerManager.getMarker(line.getId()).setRenderOrder(5);
    }

    public void addGroundItem(GroundMarkerItem groundOverlay) {
        this.groundItems.add(groundOverlay);
        VSMMarkerGround marker = groundOverlay.toVSMMarkerGround();
        this.markerManager.addMarker(marker);
        this.markerManager.getMarker(groundOverlay.getId()).setRenderOrder(5);
    }

    public void addCircleItem(CircleMarkerItem circle) {
        this.circleItems.add(circle);
        this.markerManager.addMarker(circle.toVSMMarkerCircle());
        this.markerManager.getMarker(circle.getId()).setRenderOrder(5);
    }

    /**
     * The for-update clause sets render order 5 on each POI marker right after it is added. Every
     * POI gets the same drawable, loaded again on each pass.
     */
    public void addPoiItems(ArrayList<PoiItem> poiItems) {
        this.poiItems.addAll(poiItems);

        PointMarkerItem item;
        for (Iterator iterator = poiItems.iterator(); iterator.hasNext(); this.markerManager.getMarker(item.getId()).setRenderOrder(5)) {
            PoiItem poiItem = (PoiItem) iterator.next();
            item = new PointMarkerItem();
            item.setId(poiItem.id);
            item.setDefaultIcon(this.bitmapResources.loadBitmap(R.drawable.poi));
            item.setCoordinates(poiItem.getPosition().getLatitude(), poiItem.getPosition().getLongitude());
            this.markerManager.addMarker(item.toVSMMarkerPoint());
        }

    }

    /**
     * Cancels any frame still pending for this item before posting a new first frame, so repeated
     * selection never runs two loops for it. Deselecting only clears the flag; updateMarkerIcon
     * then stops at its next message.
     */
    public void setCustomItemState(String id, boolean selected) {
        TMapMarkerItem2 item = this.findCustomItem(id);
        if (item != null) {
            item.setSelected(selected);
            if (selected) {
                this.handler.removeMessages(MSG_UPDATE_MARKER, item);
                Message message = new Message();
                message.what = MSG_UPDATE_MARKER;
                message.obj = item;
                Bundle bundle = new Bundle();
                bundle.putParcelable("marker2", item);
                message.setData(bundle);
                this.handler.sendMessageDelayed(message, item.getInterval());
            }
        }

    }

    /**
     * Does nothing when no marker has the id. The replacement is appended at the end, so it
     * becomes topmost for hit tests. The loop breaks right after changing the list, so the
     * iterator is never used after the change.
     */
    public void replaceMarkerItem(PointMarkerItem newItem) {
        Iterator iterator = this.markerItems.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                return;
            }

            PointMarkerItem markerItem = (PointMarkerItem) iterator.next();
            if (markerItem.getId().equals(newItem.getId())) {
                this.markerManager.removeMarker(markerItem.getId());
                this.markerItems.remove(markerItem);
                this.markerItems.add(newItem);
                this.markerManager.addMarker(newItem.toVSMMarkerPoint());
                break;
            }
        }

    }

    public ArrayList<TMapMarkerItem2> getCustomItems() {
        return this.customItems;
    }

    /**
     * Returns the first item whose id matches, or null. The find methods below work the same way.
     */
    public CircleMarkerItem findCircleItem(String markerId) {
        Iterator iterator = this.circleItems.iterator();

        CircleMarkerItem item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (CircleMarkerItem) iterator.next();
        } while (!item.getId().equals(markerId));

        return item;
    }

    public TMapMarkerItem2 findCustomItem(String markerId) {
        Iterator iterator = this.customItems.iterator();

        TMapMarkerItem2 item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (TMapMarkerItem2) iterator.next();
        } while (!item.getName().equals(markerId));

        return item;
    }

    public PointMarkerItem findMarkerItem(String markerId) {
        Iterator iterator = this.markerItems.iterator();

        PointMarkerItem markerItem;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            markerItem = (PointMarkerItem) iterator.next();
        } while (!markerItem.getId().equals(markerId));

        return markerItem;
    }

    public PolylineItem findRoute(String routeId) {
        Iterator iterator = this.routeItems.iterator();

        PolylineItem route;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            route = (PolylineItem) iterator.next();
        } while (!route.getId().equals(routeId));

        return route;
    }

    public PolygonItem findLineItem(String lineId) {
        Iterator iterator = this.lineItems.iterator();

        PolygonItem line;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            line = (PolygonItem) iterator.next();
        } while (!line.getId().equals(lineId));

        return line;
    }

    /**
     * Returns at most the one topmost marker under the point. The result is empty when clustering
     * is on, since hidden markers would still hold stale rectangles.
     */
    public ArrayList<PointMarkerItem> getMarkerItemsAt(PointF point) {
        int x = (int) point.x;
        int y = (int) point.y;
        ArrayList<PointMarkerItem> items = new ArrayList();
        if (this.markerItems.size() > 0 && !this.mapView.getEnableClustering()) {
            for (int i = this.markerItems.size() - 1; i > -1; --i) {
                PointMarkerItem markerItem = this.markerItems.get(i);
                if (markerItem.getHitRect() != null && markerItem.getHitRect().contains(x, y)) {
                    items.add(markerItem);
                    break;
                }
            }
        }

        return items;
    }

    public ArrayList<PoiItem> getPoisAt(PointF point) {
        ArrayList<PoiItem> items = new ArrayList();
        // With density 2 the first range is 30 pixels. Each hit shrinks the range to its larger
        // offset: a hit 10 px across and 4 down makes it 10, so each later hit must lie at least
        // as close as the one before.
        float hitRange = this.displayMetrics.density * 15.0F;
        int x = (int) point.x;
        int y = (int) point.y;

        for (int i = 0; i < this.poiItems.size(); ++i) {
            PoiItem item = this.poiItems.get(i);
            int xPos = this.mapView.getScreenX(item.getPosition().getLatitude(), item.getPosition().getLongitude());
            int yPos = this.mapView.getScreenY(item.getPosition().getLatitude(), item.getPosition().getLongitude());
            if (Math.abs(xPos - x) <= hitRange && Math.abs(yPos - y) <= hitRange) {
                hitRange = Math.max(Math.abs(xPos - x), Math.abs(yPos - y));
                items.add(item);
            }
        }

        return items;
    }

    public void clearCircleItems() {
        Iterator iterator = this.circleItems.iterator();

        while (iterator.hasNext()) {
            CircleMarkerItem item = (CircleMarkerItem) iterator.next();
            this.markerManager.removeMarker(item.getId());
        }

        this.circleItems.clear();
    }

    public void clearMarkerItems() {
        Iterator iterator = this.markerItems.iterator();

        while (iterator.hasNext()) {
            PointMarkerItem item = (PointMarkerItem) iterator.next();
            this.markerManager.removeMarker(item.getId());
        }

        this.markerItems.clear();
    }

    public void clearCustomItems() {
        Iterator iterator = this.customItems.iterator();

        while (iterator.hasNext()) {
            TMapMarkerItem2 item = (TMapMarkerItem2) iterator.next();
            this.markerManager.removeMarker(item.getName());
        }

        this.customItems.clear();
    }

    public void clearPoiItems() {
        Iterator iterator = this.poiItems.iterator();

        while (iterator.hasNext()) {
            PoiItem item = (PoiItem) iterator.next();
            this.markerManager.removeMarker(item.id);
        }

        this.poiItems.clear();
    }

    /**
     * Removes the two engine polylines of each stored route; the shown route from showRoute is not
     * in this list.
     */
    public void clearRoutes() {
        Iterator iterator = this.routeItems.iterator();

        while (iterator.hasNext()) {
            PolylineItem item = (PolylineItem) iterator.next();
            String markerId1 = item.getId() + "_in";
            String markerId2 = item.getId() + "_out";
            this.markerManager.removeMarker(markerId1);
            this.markerManager.removeMarker(markerId2);
        }

        this.routeItems.clear();
    }

    public void clearLineItems() {
        Iterator iterator = this.lineItems.iterator();

        while (iterator.hasNext()) {
            PolygonItem item = (PolygonItem) iterator.next();
            this.markerManager.removeMarker(item.getId());
        }

        this.lineItems.clear();
    }

    /**
     * Holds the manager only weakly, so pending delayed frames do not keep it alive. Messages that
     * arrive after it has been collected are ignored.
     */
    private static class OverlayHandler extends Handler {
        private final WeakReference<MarkerOverlayManager> ownerRef;

        public OverlayHandler(MarkerOverlayManager owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MarkerOverlayManager owner = this.ownerRef.get();
            if (owner != null) {
                if (msg.what == MSG_UPDATE_MARKER) {
                    owner.updateMarkerIcon(msg);
                }
            }
        }
    }
}
