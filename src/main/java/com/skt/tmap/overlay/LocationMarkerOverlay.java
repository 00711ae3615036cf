/*
 * Keeps a current-location dot and an optional heading marker on the map engine's marker manager,
 * each found by a fixed string key. The constructor loads default bitmaps and starts at a fixed
 * coordinate. addLocationMarker must run before setLocationVisible or setLocationPoint, because
 * both fetch the dot by key and use it directly. setLocationPoint moves the dot and then refreshes
 * the heading marker, which is created only when sight is enabled.
 */
package com.skt.tmap.overlay;

import android.content.Context;
import android.graphics.Bitmap;

import com.skt.tmap.TileHelper;
import com.skt.tmap.R;
import com.skt.tmap.TMapPoint;
import com.skt.tmap.TMapView;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

/***
 * V-Map 현재 위치 마커 표시를 위한 클래스
 */
public class LocationMarkerOverlay {

	private Context context;
	private TileHelper bitmapLoader;
	private TMapView mapView;
	private MapEngine mapEngine;
	private TMapPoint centerPoint;
	private final static String LOCATION_ICON_KEY = "vsmLocationIcon";
    private final static String TRACKING_DOT_KEY = "vsmLocationTrackingDot";
    private final static String SIGHT_ICON_KEY = "vsmSightIcon";
    boolean visible;
	boolean sightVisible;

	public Bitmap locationDotIcon;
	public Bitmap headingIcon;
	public Bitmap sightIcon;

	public LocationMarkerOverlay(Context context, TMapView mapView, MapEngine mapEngine) {
		this.context = context;
		this.mapView = mapView;
		this.mapEngine = mapEngine;
		bitmapLoader = TileHelper.getOrCreateInstance(context);
		locationDotIcon = bitmapLoader.loadBitmap(R.drawable.point_dot);
		headingIcon = bitmapLoader.loadBitmap(R.drawable.heading_angle);
		// Starting position, used if addLocationMarker runs before any setLocationPoint call.
		centerPoint = new TMapPoint( 37.566474, 126.985022);
		visible = true;
		sightVisible = false;
	}

    // Adds the heading marker at the current point, or moves it there if it already exists
    private void updateSightMarker() {
        // When sightVisible is false nothing is touched.
        if(sightVisible) {
            VSMMarkerPoint marker = (VSMMarkerPoint) mapEngine.getMarkerManager().getMarker(SIGHT_ICON_KEY);
            if (marker == null) {
                MarkerItem builder = new MarkerItem();
                builder.setId(SIGHT_ICON_KEY);
                builder.setIcon(headingIcon);
                // Map points are built with longitude first and latitude second, here and at each
                // later position update.
                builder.getMarker().setPosition(new VSMMapPoint(centerPoint.getLongitude(), centerPoint.getLatitude()));
                mapEngine.getMarkerManager().addMarker(builder.getMarker());
            } else {
                marker.setPosition(new VSMMapPoint(centerPoint.getLongitude(), centerPoint.getLatitude()));
                // Reapplying the icon on every update lets a bitmap passed to setHeadingIcon
                // appear at the next location change.
                marker.setIcon(MarkerImage.fromBitmap(headingIcon));
            }
        }
    }

	public void setLocationVisible(boolean b) {
	    VSMMarkerPoint marker = (VSMMarkerPoint) mapEngine.getMarkerManager().getMarker(LOCATION_ICON_KEY);
		marker.setVisible(b);
	}

	public void addLocationMarker() {
		MarkerItem builder = new MarkerItem();
		builder.setId(LOCATION_ICON_KEY);
		builder.setPosition(centerPoint);
		builder.setIcon(locationDotIcon);
		VSMMarkerBase base = builder.getMarker();
		// The new dot starts with the visible flag, which the constructor sets to true.
		base.setVisible(visible);
		mapEngine.getMarkerManager().addMarker(base);
	}

	public void removeMarkers() {
        // sightVisible is left as is, so after the dot is re-added, the next setLocationPoint
        // recreates the heading marker.
        mapEngine.getMarkerManager().removeMarker(LOCATION_ICON_KEY);
        mapEngine.getMarkerManager().removeMarker(SIGHT_ICON_KEY);
    }

	/**
	 * Turning sight on only sets the flag, and the marker appears at the next setLocationPoint.
	 * Turning it off removes the marker at once.
	 */
	public void setSightVisible(boolean b) {
		sightVisible = b;
		if (!b) {
			mapEngine.getMarkerManager().removeMarker(SIGHT_ICON_KEY);
		}
	}

	public void setHeadingIcon(Bitmap bitmap) {
        headingIcon = bitmap;
    }

	public void setLocationPoint(TMapPoint point) {
        centerPoint = point;
		VSMMarkerPoint marker = (VSMMarkerPoint) mapEngine.getMarkerManager().getMarker(LOCATION_ICON_KEY);
		marker.setPosition(new VSMMapPoint(centerPoint.getLongitude(), centerPoint.getLatitude()));
        // The anchor at 0.5, 0.5 centres the dot bitmap on the point.
        marker.setIconAnchor(0.5f, 0.5f);
        marker.setIcon(MarkerImage.fromBitmap(locationDotIcon));

        // This runs after centerPoint is updated, so the heading marker lands on the same point as
        // the dot.
        updateSightMarker();
	}

    public void setLocationDotIcon(Bitmap bitmap) {
        locationDotIcon = bitmap;
    }
}
