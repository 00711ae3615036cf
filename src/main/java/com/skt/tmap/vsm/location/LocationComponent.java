package com.skt.tmap.vsm.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerCircle;
import com.skt.tmap.vsm.map.marker.VSMMarkerLocation;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;
import com.skt.tmap.vsmsdk.R;

/**
 * 지도에서 현재 사용자의 위치 정보를 표출하기 위한 위치 오버레이, 그리고 부가 기능을 담당하는 클래스 이다.
 * 기본 위치 오버레이 : 현재 위치를 나타내는 아이콘<br>
 * 보조 기능 : 위치정확도 원, 가이드 등
 */
public final class LocationComponent {

    /**
     * 위치 아이콘을 지면에 붙어 있도록 표현한다.<br>
     * 데이터 변경이 없어도 지도 조작(회전 등)에 따라 아이콘 모양이 달라질 수 있다.
     * @see #setIconRenderMode(int)
     */
    public static final int LOCATION_ICON_RENDERMODE_GROUND = 0;

    /**
     * 위치 아이콘을 항상 화면을 향하도록 표현한다(빌보드).<br>
     * 데이터 변경이 없으면 지도 조작(회전 등)에 따라 아이콘 모양이 달라지지 않는다.
     * @see #setIconRenderMode(int)
     */
    public static final int LOCATION_ICON_RENDERMODE_BILLBOARD = 1;

    private final VSMMarkerManager markerManager;
    private VSMMarkerLocation locationMarker;
    private VSMMarkerCircle accuracyCircle;

    /**
     * Builds the location icon and accuracy circle hidden and not touchable, and registers both
     * with a marker manager owned by this component. Nothing shows until setIconVisible or
     * setAccuracyVisible is called.
     */
    LocationComponent(@NonNull MapEngine mapEngine) {
        MarkerImage icon = MarkerImage.fromResource(mapEngine.getContext(), R.drawable.location_marker);
        // 비트맵 밀도를 기준 밀도(160dpi)로 환산한 크기
        final float scale = 160f / icon.mBitmap.getDensity();
        // Width in density-independent units. For example, a 96 px bitmap at density 480 gives
        // scale 1/3 and width 32. The same value is used for both sides, so the icon is square by
        // default.
        final float iconWidth = icon.mBitmap.getWidth() * scale;
        // Both markers share render order 8 but have different show priorities, 40 and 50.
        VSMMarkerLocation locMarker = new VSMMarkerLocation.Builder("Location@__VSM__")
                .renderOrder(8)
                .showPriority(40)
                .visible(false)
                .touchable(false)
                .icon(icon)
                .iconSize(iconWidth, iconWidth)
                .showGuide(false)
                .renderMode(LOCATION_ICON_RENDERMODE_GROUND)
                .create();

        // Radius starts at 0 and takes its real value from the first applyLocationData call.
        VSMMarkerCircle accuCircle = new VSMMarkerCircle.Builder("Accuracy@__VSM__")
                .renderOrder(8)
                .showPriority(50)
                .visible(false)
                .touchable(false)
                .fillColor(0x10176FE6)
                .strokeColor(0x66176FE6)
                .strokeWidth(1)
                .radius(0)
                .visibleRadius(false)
                .create();

        markerManager = new VSMMarkerManager(mapEngine);

        markerManager.addMarker(locMarker);
        markerManager.addMarker(accuCircle);

        // Fields are set only after both markers are registered. removeMarkers later removes these
        // same instances.
        this.locationMarker = locMarker;
        this.accuracyCircle = accuCircle;
    }

    /**
     * Moves the icon and the circle to the same point. VSMMapPoint takes longitude first. Accuracy
     * is used unchanged as the circle radius, and no range check is made.
     */
    void applyLocationData(@NonNull VSMLocationData data) {
        VSMMapPoint location = new VSMMapPoint(data.getLongitude(), data.getLatitude());
        locationMarker.setPosition(location);
        locationMarker.setBearing(data.getBearing());
        accuracyCircle.setPosition(location);
        accuracyCircle.setRadius(data.getAccuracy());
    }

    /**
     * 위치정확도 원을 채울 색상을 설정한다.
     * @param fillColor alpha+RGB형태의 색상값
     */
    public void setAccuracyFillColor(int fillColor) {
        accuracyCircle.setFillColor(fillColor);
    }

    /**
     * 위치정확도 원의 테두리 색상을 설정한다.
     * @param strokeColor alpha+RGB형태의 색상값
     */
    public void setAccuracyStrokeColor(int strokeColor) {
        accuracyCircle.setStrokeColor(strokeColor);
    }

    /**
     * 위치정확도 원의 테두리 두께를 설정한다.
     * @param width 테두리 두께값
     */
    public void setAccuracyStrokeWidth(float width) {
        accuracyCircle.setStrokeWidth(width);
    }

    /**
     * 위치정확도 원의 가시성을 설정한다.
     * @param visible {@code true}이면 가시성 on, {@code false}이면 가시성 off
     */
    public void setAccuracyVisible(boolean visible) {
        accuracyCircle.setVisible(visible);
    }

    /**
     * 위치 가이드의 표현 방법을 설정한다.
     * @param guideStyle 가이드 표현 방법
     * @see VSMMarkerLocation.LocationGuideStyle
     */
    public void setGuideStyle(@NonNull VSMMarkerLocation.LocationGuideStyle guideStyle) {
        locationMarker.setGuideStyle(guideStyle);
    }

    /**
     * 위치 가이드의 가시성을 설정한다.
     * @param visible {@code true}이면 가시성 on, {@code false}이면 가시성 off
     */
    public void setGuideVisible(boolean visible) {
        locationMarker.setShowGuide(visible);
    }

    /**
     * 위치 아이콘과 위치 가이드 아이콘을 설정한다.
     * @param icon 위치 아이콘의 {@link MarkerImage}
     * @param guideIcon 위치 가이드 아이콘의 {@link MarkerImage}
     * @see #setIcon(MarkerImage)
     * @see #setIconSize(float, float)
     * @see VSMMarkerLocation.LocationGuideStyle
     */
    public void setIcon(@Nullable MarkerImage icon, @Nullable MarkerImage guideIcon) {
        locationMarker.setIcon(icon, guideIcon);
    }

    /**
     * 위치 아이콘의 표현 방식을 지정한다.
     * <p/>
     * 기본값은 {@link #LOCATION_ICON_RENDERMODE_GROUND}로 지면에 붙어 있지만,
     * {@link #LOCATION_ICON_RENDERMODE_BILLBOARD}로 설정하면 화면을 바라보도록 표현된다.<br>
     * 지면에 붙어 있는 경우는 지도 조작(회전 등) 시 모양이 달라지며, 화면을 바라보도록 설정한 경우는 달라지지 않는다.
     * @param renderMode 위치 아이콘의 표현 방식
     * @see #setIcon(MarkerImage)
     * @see #setIconSize(float, float)
     * @see #LOCATION_ICON_RENDERMODE_GROUND
     * @see #LOCATION_ICON_RENDERMODE_BILLBOARD
     */
    public void setIconRenderMode(int renderMode) {
        locationMarker.setRenderMode(renderMode);
    }

    /**
     * 위치 아이콘의 크기를 설정한다.
     * @param width 위치 아이콘의 폭
     * @param height 위치 아이콘의 높이
     * @see #setIcon(MarkerImage)
     * @see #setIcon(MarkerImage, MarkerImage)
     */
    public void setIconSize(float width, float height) {
        locationMarker.setIconSize(width, height);
    }

    /**
     * 위치 아이콘 자체의 가시성을 설정한다.
     * @param visible {@code true}이면 가시성 on, {@code false}이면 가시성 off
     */
    public void setIconVisible(boolean visible) {
        locationMarker.setVisible(visible);
    }

    /**
     * 위치 아이콘을 설정한다.<br>
     * {@link #setIcon(MarkerImage, MarkerImage)} 메서드 참조
     * @param icon 위치 아이콘의 {@link MarkerImage}
     * @see #setIconSize(float, float)
     */
    public void setIcon(@Nullable MarkerImage icon) {
        locationMarker.setIcon(icon);
    }

    /**
     * After this call the markers are no longer in the manager. The setters still change the
     * marker objects, but those objects are no longer registered.
     */
    void removeMarkers() {
        markerManager.removeMarker(locationMarker);
        markerManager.removeMarker(accuracyCircle);
    }

}
