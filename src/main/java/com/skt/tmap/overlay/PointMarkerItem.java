/*
 * Holds the state of a single map point marker: position, text fields, anchor, icons and
 * interaction flags, all changed through setters. toVSMMarkerPoint copies the id, position,
 * visibility, default icon, animation flag and anchor into a VSMMarkerPoint. The name, subtitle,
 * snippet, icon, selected icon, selection, click, drag and hit-rect values are kept here but are
 * not passed to that marker.
 */
package com.skt.tmap.overlay;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.skt.tmap.TileHelper;
import com.skt.tmap.R;
import com.skt.tmap.TMapPoint;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

public class PointMarkerItem {
    private String id;
    private TMapPoint position;
    private boolean visible;
    private String name;
    private String subTitle;
    private String snippet;
    private float anchorX;
    private float anchorY;
    private Rect hitRect;
    private Bitmap defaultIcon;
    private boolean clickable;
    private boolean draggable;
    private boolean selected;
    private Bitmap icon;
    private Bitmap selectedIcon;
    private boolean animationEnabled;

    /**
     * defaultIcon is loaded only when TileHelper has an instance; otherwise it stays null until
     * setDefaultIcon.
     */
    public PointMarkerItem() {
        position = new TMapPoint();
        visible = true;

        TileHelper controller = TileHelper.getInstance();
        if(controller != null){
            this.defaultIcon = controller.loadBitmap(R.drawable.point);
        }

        // 기본값은 선택되지 않은 상태 (false)
        this.selected = false;
        this.icon = null;
        this.selectedIcon = null;


        // 기본값 설정
        this.anchorX = 0.5f;
        // This is the same 0.5, 1 anchor pair that TMapMarkerItem2 uses, and it is handed
        // unchanged to iconAnchor.
        this.anchorY = 1f;

        // 기본값은 사용하지 않는다
        this.animationEnabled = false;

    }

    /**
     * 마커 생성 후 좌표 update
     * @param lat
     * @param lon
     */
    public void setCoordinates(double lat, double lon) {
        // Writes into the current TMapPoint object in place, so a point passed earlier to
        // setPosition is changed for its owner as well.
        position.setLatitude(lat);
        position.setLongitude(lon);
    }

    // 필요한 Setter 메서드
    public void setPosition(TMapPoint position) {
        // Stores the caller's object without copying it. A null position makes toString and
        // toVSMMarkerPoint throw NullPointerException.
        this.position = position;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isSelected() {
        return this.selected;
    }


    public boolean isDraggable() {
        return this.draggable;
    }

    public Bitmap getDefaultIcon() {
        return defaultIcon;
    }

    public String getId() {
        return id;
    }

    public Bitmap getIcon() {
        return icon;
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

    public Rect getHitRect() {
        return hitRect;
    }

    public boolean isClickable() {
        return clickable;
    }

    public TMapPoint getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public void setAnimationEnabled(boolean isAnimated) {
        this.animationEnabled = isAnimated;
    }

    public void setClickable(boolean clickable) {
        this.clickable= clickable;
    }

    public void setIcon(Bitmap icon) {
        this.icon= icon;
    }

    public void setSelectedIcon(Bitmap selectedIcon) {
        this.selectedIcon= selectedIcon;
    }

    public void setSnippet(String snippet) {
        this.snippet= snippet;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle= subTitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /**
     * Replaces the icon that toVSMMarkerPoint draws, including one the constructor loaded.
     */
    public void setDefaultIcon(Bitmap defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The values go straight to iconAnchor without any range checks.
     */
    public void setAnchor(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
    }

    public void setHitRect(Rect hitRect) {
        this.hitRect = hitRect;
    }

    public Bitmap getSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String toString() {
        return "TMapMarkerItem{" +
                "id='" + id + '\'' +
                ", point=" + position.toString() +
                ", isVisible=" + visible +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * VSMMapPoint takes longitude before latitude. The icon used is always defaultIcon, even when
     * icon or selectedIcon is set or selected is true, and renderType is fixed at 0.
     */
    public VSMMarkerPoint toVSMMarkerPoint() {
        return new VSMMarkerPoint.Builder(id)
                .position(new VSMMapPoint(position.getLongitude(), position.getLatitude()))
                .visible(visible)
                .renderType(0)
                .icon(MarkerImage.fromBitmap(defaultIcon))
                .animationEnabled(animationEnabled)
                .iconAnchor(anchorX, anchorY)
                .create();
    }
}
