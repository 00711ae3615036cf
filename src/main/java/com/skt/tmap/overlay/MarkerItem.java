package com.skt.tmap.overlay;

import android.graphics.Bitmap;

import com.skt.tmap.TMapPoint;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

/**
 * Builds one point marker for the location overlay: id, icon and position set first, then
 * getMarker() creates the engine marker once and returns that same marker on every later call.
 */
public class MarkerItem {
    private String id;
    private Bitmap icon;
    private TMapPoint position;
    private VSMMarkerPoint marker;

    public void setId(String id) {
        this.id = id;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setPosition(TMapPoint position) {
        this.position = position;
    }

    public VSMMarkerPoint getMarker() {
        if (marker == null) {
            VSMMarkerPoint.Builder builder = new VSMMarkerPoint.Builder(id).icon(MarkerImage.fromBitmap(icon));
            if (position != null) {
                builder.position(new VSMMapPoint(position.getLongitude(), position.getLatitude()));
            }
            marker = builder.create();
        }
        return marker;
    }
}
