/*
 * Describes a named map marker that can show either a laid-out View or one frame from a list of
 * bitmaps, and that can be passed through a Parcel. nextFrame advances the frame index around the
 * list; toBitmapMarkerPoint builds a marker from whichever frame is current, while
 * toVSMMarkerPoint builds one from the View. Position is kept as two doubles: setPosition copies
 * values in, and getPosition copies them out into a new TMapPoint.
 */
package com.skt.tmap.overlay;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.skt.tmap.TileHelper;
import com.skt.tmap.TMapPoint;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

import java.util.ArrayList;

public class TMapMarkerItem2 implements Parcelable {

    private String name;
    private View view;
    private double latitude;
    private double longitude;
    private float anchorX;
    private float anchorY;

    private int frameIndex;
    private ArrayList<Bitmap> images;
    private long interval;

    private boolean selected;
    private static final int ONE = 1;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other scrambles every later field. The view is not part of the parcel, so it is null
     * after unparcelling.
     */
    protected TMapMarkerItem2(Parcel in) {
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        anchorX = in.readFloat();
        anchorY = in.readFloat();
        images = in.createTypedArrayList(Bitmap.CREATOR);
        interval = in.readLong();
        selected = in.readByte() != 0;
        frameIndex = in.readInt();
    }

    /**
     * Required by Parcelable to rebuild single items and arrays of items from a Parcel.
     */
    public static final Creator<TMapMarkerItem2> CREATOR = new Creator<TMapMarkerItem2>() {
        @Override
        public TMapMarkerItem2 createFromParcel(Parcel in) {
            return new TMapMarkerItem2(in);
        }

        @Override
        public TMapMarkerItem2[] newArray(int size) {
            return new TMapMarkerItem2[size];
        }
    };

    public TMapMarkerItem2(String name) {
        this.name = name;

        /** 기본값, 하단 중앙 기준 값 */
        this.anchorX = 0.5f;
        this.anchorY = 1f;

        this.images = new ArrayList<>();
        // interval is only stored and returned here; nothing in this class reads it to advance
        // frames.
        this.interval = 1000L;

        this.selected = false;
        this.frameIndex = 0;
    }

    /**
     * Needs at least one image and a frameIndex inside the list; otherwise get throws
     * IndexOutOfBoundsException.
     */
    public Bitmap getCurrentImage() {
        return images.get(frameIndex);
    }

    public ArrayList<Bitmap> getImages() {
        return images;
    }

    public View getView() {
        return view;
    }

    public String getName() {
        return name;
    }

    public float getAnchorX() {
        return this.anchorX;
    }

    public float getAnchorY() {
        return this.anchorY;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Returns a new point on each call, so changing the returned point does not move the marker;
     * use setPosition instead.
     */
    public TMapPoint getPosition() {
        return new TMapPoint(latitude, longitude);
    }

    public VSMMarkerPoint toVSMMarkerPoint() {
        // view should have been set by setView. The marker is always visible, with animation
        // turned off.
        return new VSMMarkerPoint.Builder(name)
                .iconAnchor(anchorX, anchorY)
                .position(new VSMMapPoint(longitude, latitude))
                .icon(MarkerImage.fromLayout(view))
                .animationEnabled(false)
                .renderType(0)
                .visible(true)
                .create();
    }

    /**
     * Wraps back to the start after the last frame: with three images the index goes 0, 1, 2, 0.
     */
    public void nextFrame() {
        frameIndex++;
        if(frameIndex == images.size())
            frameIndex = 0;
    }

    public VSMMarkerPoint toBitmapMarkerPoint() {
        Bitmap currentBitmap = images.get(frameIndex);

        // addImage accepts null, and a null current frame makes this method return null instead of
        // a marker.
        if (currentBitmap == null) {
            return null;
        }

        TileHelper.getInstance();
        return new VSMMarkerPoint.Builder(name)
                .iconAnchor(anchorX, anchorY)
                .position(new VSMMapPoint(longitude, latitude))
                .icon(MarkerImage.fromBitmap(currentBitmap))
                .renderType(0)
                .visible(true)
                .create();
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Replaces the list but keeps frameIndex, so frameIndex must still be below the new list's
     * size.
     */
    public void setImages(ArrayList<Bitmap> images) {
        this.images = images;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAnchorX(float anchorX) {
        this.anchorX = anchorX;
    }

    public void setAnchorY(float anchorY) {
        this.anchorY = anchorY;
    }

    public void setPosition(TMapPoint point) {
        latitude = point.getLatitude();
        longitude = point.getLongitude();
    }

    public void addImage(Bitmap image) {
        images.add(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(anchorX);
        dest.writeFloat(anchorY);
        dest.writeTypedList(images);
        dest.writeLong(interval);
        // selected is written as a byte, 1 or 0, and the reading side treats any non-zero byte as
        // true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(frameIndex);
    }
}
