/*
 * Holds an image and two corner points for a map overlay stretched over a geographic rectangle,
 * and turns them into a VSMMarkerGround. The image can come from a drawable resource, a Bitmap or
 * a laid-out View. The id, both corners and the image should all be set before calling
 * toVSMMarkerGround.
 */
package com.skt.tmap.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.skt.tmap.TMapPoint;
import com.skt.tmap.vsm.data.VSMMapBounds;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerGround;

public class GroundMarkerItem {
    private TMapPoint firstCorner;
    private TMapPoint secondCorner;
    private MarkerImage image;
    private String id;

    public GroundMarkerItem() {
        image = null;
        firstCorner = null;
        secondCorner = null;
    }

    public TMapPoint getSecondCorner() {
        return secondCorner;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFirstCorner(TMapPoint firstCorner) {
        this.firstCorner = firstCorner;
    }

    public void setImageResource(Context context, int drawable) {
        this.image = MarkerImage.fromResource(context, drawable);
    }

    public void setImageBitmap(Bitmap image) {
        this.image = MarkerImage.fromBitmap(image);
    }

    public void setImageView(View view) {
        this.image = MarkerImage.fromLayout(view);
    }

    /**
     * Throws NullPointerException if no image has been set yet.
     */
    public Bitmap getBitmap() { return image.mBitmap; }

    public void setSecondCorner(TMapPoint secondCorner) {
        this.secondCorner = secondCorner;
    }

    public TMapPoint getFirstCorner() {
        return firstCorner;
    }

    public String getId() {
        return id;
    }

    /**
     * firstCorner supplies the first longitude and the last latitude of the bounds, and
     * secondCorner supplies the other two, so the order of the corners decides which edges each
     * becomes. A null corner throws NullPointerException. The marker is always created visible.
     */
    public VSMMarkerGround toVSMMarkerGround() {
        VSMMapBounds bounds = new VSMMapBounds(
                firstCorner.getLongitude(),
                secondCorner.getLatitude(),
                secondCorner.getLongitude(),
                firstCorner.getLatitude()
        );

        return new VSMMarkerGround.Builder(id)
                .visible(true)
                .image(image)
                .bounds(bounds)
                .create();
    }
}
