/*
 * Draws an alternative route as one route-line marker built from RouteLineData, and when route
 * info is set, adds one time-and-cost popup per popup position plus a symbol marker at the route
 * position. Styling comes from the active theme's AlternateRouteStyle and is reapplied on theme or
 * configuration changes, and each reapply rebuilds the popups and symbol. The route line enters
 * the marker manager only through addMarker(), while popups and the symbol are added as soon as
 * they are created. The visible and touchable flags are mirrored onto every marker, and clicking a
 * popup dispatches the alternative-route callback with the route position.
 */
package com.skt.tmap.navirenderer.route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.popup.PopupMarkerFactory;
import com.skt.tmap.navirenderer.theme.AlternateRouteStyle;
import com.skt.tmap.navirenderer.theme.NaviResourceStyle;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.util.Vector2;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.data.VSMAlternativeRouteInfo;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 대체경로 선과 시간, 요금 팝업, 심볼 마커를 렌더링한다.
 */
public class AlternateRouteLine extends RouteLineComponent {

    private VSMAlternativeRouteInfo routeInfo;
    /**
     * Popups currently registered with the marker manager. clearMarkers() removes them all
     * together.
     */
    private List<VSMMarkerBase> popupMarkers = new ArrayList<>();
    private VSMMarkerBase symbolMarker;
    /**
     * Created once in the constructor. Later style changes restyle this object in place.
     */
    private @NonNull final VSMMarkerRouteLine routeLine;
    private @NonNull RouteLineData routeLineData;
    /**
     * These flags start false, so the line is built hidden and popups are not touchable until the
     * setters change them.
     */
    private boolean touchable;
    private boolean visible;
    private boolean trafficVisible;
    private boolean turnArrowVisible;
    /**
     * Prevents adding the route line to the marker manager twice.
     */
    private boolean markerAdded;

    /**
     * 대체경로를 지정된 NaviContext와 RouteLineData로 초기화하고 생성한다.
     *
     * @param naviContext 내비게이션 컨텍스트
     * @param data        RouteLine 데이터가 따로 만들어져 있는 객체
     */
    public AlternateRouteLine(@NonNull NaviContext naviContext, @NonNull RouteLineData data) {
        // visible, trafficVisible and turnArrowVisible are still false when the builder reads them
        // below.
        super(naviContext);
        routeLineData = data;

        // Create route line with configuration
        final VSMMarkerRouteLine.Builder builder = new VSMMarkerRouteLine.Builder(MarkerConstants.getMarkerId("ROUTE[%d]@__NaviRender__"))
                .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_ROUTELINE)
                .routeData(routeLineData.getRouteData())
                .visible(visible)
                .showTraffic(trafficVisible)
                .showTurnArrow(turnArrowVisible)
                .showPriority(MarkerConstants.MARKER_PRIORITY_ALTERNATE_ROUTE);
        builder.touchable(false);
        routeLine = builder.create();

        // routeInfo is still null here, so the marker rebuild inside updateLineStyle() returns
        // early and only the line style is applied.
        updateLineStyle();
    }

    /**
     * 주어진 각도에 해당하는 방향 인덱스를 반환한다.
     *
     * @param angle 각도
     * @return 방향 인덱스
     */
    private int toDirectionIndex(double angle)
    {
        if (angle < 45) {
            return 3;
        }
        if (angle < 135) {
            return 1;
        }
        if (angle < 215) {
            return 2;
        }
        if (angle < 305) {
            return 0;
        }
        return 3;
    }

    /**
     * 대체경로 정보의 팝업 위치마다 팝업 마커를 생성한다.
     */
    private void createPopupMarkers()
    {


        // Without route info, a route position or popup positions, no popups are made.
        if (routeInfo == null
                || routeInfo.mPos == null
                || routeInfo.mPopupPos == null
        ) {
            return;
        }

        MeterPoint carDir;
        // A missing car direction falls back to the meter origin.
        if (routeInfo.mCarDirection != null) {
            carDir = MeterPoint.fromVSMMapPoint(routeInfo.mCarDirection);
        } else {
            carDir = new MeterPoint(0, 0);
        }

        // Both vectors below are measured from the route position, and the same point is handed to
        // each popup's click listener.
        MeterPoint anchor = MeterPoint.fromVSMMapPoint(routeInfo.mPos);
        Vector2 vecRouteCenImg1 = new Vector2(anchor.getX(), anchor.getY());

        for (VSMAlternativeRouteInfo.PopupPos info : routeInfo.mPopupPos) {
            if (info == null || info.pos == null) continue;
            final MeterPoint pos = MeterPoint.fromVSMMapPoint(info.pos);

            Vector2 vecRouteDir = new Vector2(carDir.getX(), carDir.getY()).minus(vecRouteCenImg1);
            Vector2 vecRouteCenImg2 = new Vector2(pos.getX(), pos.getY()).minus(vecRouteCenImg1);

            // The sign of the cross product decides on which side the popup is placed.
            double d = vecRouteDir.x * vecRouteCenImg2.y - vecRouteDir.y * vecRouteCenImg2.x;
            double rotationAngle = 90.0f;
            // For example, with direction (1,0) a popup offset of (0,1) gives d = 1, so the angle
            // is 90 and the index is 1, while an offset of (0,-1) gives d = -1, so 270 and index
            // 0. A d of exactly 0 keeps 90.
            if (d < 0.0f) {
                rotationAngle = 270.0f;
            }

            VSMMarkerBase popupMarker = PopupMarkerFactory.createAlternativePopupMarker(
                    mNaviContext, toDirectionIndex(rotationAngle),
                    info.pos, routeInfo.mMinute, routeInfo.mCost);

            // A null popup, returned when no background could be built, is skipped without being
            // recorded.
            if (popupMarker != null) {
                popupMarker.setVisible(visible);
                popupMarker.setTouchable(touchable);
                popupMarker.setViewLevel(info.levelMin, info.levelMax);
                // The tag carries the click handler, and clearMarkers() sets it back to null.
                popupMarker.setTag(new AlternativeRouteClickListener(getNaviContext(), anchor));
                mNaviContext.getMarkerManager().addMarker(popupMarker);
                popupMarkers.add(popupMarker);
            }
        }
    }

    /**
     * 대체경로 위치에 심볼 마커를 생성한다.
     * 현재 테마의 아이콘 리소스를 사용한다.
     */
    private void createSymbolMarker()
    {

        // With no route position, no symbol is made.
        if(routeInfo == null
                || routeInfo.mPos == null) return;

        String iconCode = getNaviContext().getObjectStyle()
                .getAlternateRoute().getIconResourceCode();
        // When the theme's icon is missing, there is no symbol and nothing is added.
        MarkerImage image = getResourceManager().getImage("ALTERNATIVE_ROUTE", iconCode);
        if (image == null) {
            return;
        }

        // Here the factor is density / 160, the inverse of the popup factory's factor, so dividing
        // gives the same size: at density 320 the factor is 2, and a 64 px icon becomes 32.
        float dpi = (float) image.mBitmap.getDensity() / 160.0F;

        // Create marker
        symbolMarker = new VSMMarkerPoint.Builder("ALTERSYMBOL@__NaviRender__")
                .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_ALTERNATE_SYMBOL)
                .position(routeInfo.mPos)
                .icon(image)
                .iconSize((int)((float)image.mBitmap.getWidth() / dpi),
                        (int)((float)image.mBitmap.getHeight() / dpi))
                .iconAnchor(0.5f, 0.5f)
                .renderType(0)
                .showPriority(MarkerConstants.MARKER_PRIORITY_ALTERNATE_SYMBOL)
                .animationEnabled(false)
                .touchable(false)
                .visible(visible)
                .create();

        getNaviContext().getMarkerManager().addMarker(symbolMarker);
    }

    /**
     * 지시 표시기 설정을 최신 테마 설정과 구성에 맞게 업데이트한다.
     * 지시 표시기는 구성에 따라 해당 스타일 및 가시성 설정이 설정된다.
     */
    private void applyDirectionIndicator()
    {
        // Direction indicator
        MarkerImage dirImage = getResourceManager().getImage(
                NaviResourceStyle.getIconPackageCode(),
                "ROUTE_LINE_ARROW");

        VSMMarkerRouteLine.DirectionIndicatorStyle dirIndicatorStyle =
                new VSMMarkerRouteLine.DirectionIndicatorStyle();

        dirIndicatorStyle.mImage = dirImage;

        AlternateRouteStyle alternateRouteLineStyle = getNaviContext()
                .getObjectStyle().getAlternateRoute();
        dirIndicatorStyle.mSize = alternateRouteLineStyle.getIndicatorWidth();
        dirIndicatorStyle.mInterval = alternateRouteLineStyle.getIndicatorInterval();
        dirIndicatorStyle.mAlpha = alternateRouteLineStyle.getIndicatorAlpha();
        routeLine.setDirectionIndicator(alternateRouteLineStyle.isShowArrow());
        routeLine.setDirectionIndicatorStyle(dirIndicatorStyle);
    }

    /**
     * AlternateRouteStyle로 경로선 스타일을 업데이트한다.
     * {@link #applyDirectionIndicator()}도 호출하고 마커를 다시 생성한다.
     */
    private void updateLineStyle() {
        AlternateRouteStyle alterRouteStyle = getNaviContext().getObjectStyle()
                .getAlternateRoute();
        VSMMarkerRouteLine.LineStyle lineStyle = new VSMMarkerRouteLine.LineStyle();

        // Line style
        lineStyle.mOutlineWidth = alterRouteStyle.getWidth() * 0.5F * 0.33F;
        lineStyle.mWidth = alterRouteStyle.getWidth() - (2 * lineStyle.mOutlineWidth);
        lineStyle.mHeight = alterRouteStyle.getHeight();
        lineStyle.mColorBasic = alterRouteStyle.getFillColor();
        // Passed and opposite colours equal the basic ones, so the whole line is drawn in the same
        // fill and stroke.
        lineStyle.mColorPassed = alterRouteStyle.getFillColor();
        lineStyle.mOutlineColorBasic = alterRouteStyle.getStrokeColor();
        lineStyle.mOutlineColorPassed = alterRouteStyle.getStrokeColor();
        lineStyle.mOppositeColor = lineStyle.mColorBasic;
        lineStyle.mOppositeOutLineColor = lineStyle.mOutlineColorBasic;
        lineStyle.mShadowColor = alterRouteStyle.getShadowColor();
        lineStyle.mHasGlowEffect = alterRouteStyle.getHasGlowEffect();
        lineStyle.mHasGradientEffect = alterRouteStyle.getHasGradientEffect();
        routeLine.setLineStyle(lineStyle);

        applyDirectionIndicator();
        // Markers are rebuilt so the popup background and symbol icon pick up the new style.
        clearMarkers();
        createPopupMarkers();
        createSymbolMarker();
    }

    @Override
    public void addMarker() {
        // Only the route line is added here, because popups and the symbol are added when they are
        // created.
        if (! markerAdded ) {
            getNaviContext().getMarkerManager().addMarker(routeLine);
            markerAdded = true;
        }
    }

    /**
     * 설정 데이터가 변경되었음을 알리는 데 사용된다.
     * 마커를 업데이트하여 새로운 데이터를 반영한다.
     *
     * @param configurationData 새로운 {@link ConfigurationData} 객체, 변경된 내용을 포함한다.
     */
    @Override
    protected void onConfigurationDataChanged(ConfigurationData configurationData) {
        // The line style, popups and symbol are rebuilt so icons are fetched again through the
        // resource manager under the new configuration.
        updateLineStyle();
        clearMarkers();
        createPopupMarkers();
        createSymbolMarker();
    }

    /**
     * 지정된 ObjectStyle에 따라 테마 변경을 처리한다.
     *
     * @param style 적용할 새로운 ObjectStyle
     */
    @Override
    protected void onThemeChanged(ObjectStyle style) {
        updateLineStyle();
    }

    /**
     * 매개변수에 해당하는 테마가 현재 활성화된 테마와 일치하는 경우 테마를 업데이트한다.
     *
     * @param style            스타일 객체
     * @param themeId          업데이트할 테마의 ID
     * @see ObjectStyle
     */
    @Override
    protected void onThemeUpdated(ObjectStyle style, int themeId) {
        // Compares the updated style's theme id with the active style's, and ignores updates to
        // inactive themes.
        if (mNaviContext.getObjectStyle().getThemeId() == style.getThemeId()) {
            onThemeChanged(style);
        }
    }


    @Override
    public void removeMarker()
    {
        // Popups and the symbol are also removed, but routeInfo is kept, so they come back on the
        // next info, theme or configuration change.
        if (markerAdded) {
            getNaviContext().getMarkerManager().removeMarker(routeLine);
            markerAdded = false;
        }
        clearMarkers();
    }

    public void setAlternativeRouteLineInfo(@Nullable VSMAlternativeRouteInfo info)
    {
        // Old markers are removed before new info is stored, and null info simply leaves the route
        // without popups or symbol.
        clearMarkers();
        routeInfo = null;
        if ( info != null ) {
            // A clone is kept so that later calls work from this copy rather than the caller's
            // object.
            routeInfo = info.clone();
            createPopupMarkers();
            createSymbolMarker();
        }
    }

    @Override
    public void setTouchable(boolean touchable)
    {
        // Only popups change, because the route line and symbol are built untouchable.
        if (this.touchable != touchable) {
            this.touchable = touchable;
            for (VSMMarkerBase marker : popupMarkers) {
                marker.setTouchable(touchable);
            }
        }
    }

    @Override
    public void setTrafficVisible(boolean visible)
    {
        if (this.trafficVisible != visible) {
            this.trafficVisible = visible;
            routeLine.setTraffic(visible);
        }
    }

    @Override
    public void setTurnArrowVisible(boolean visible)
    {
        if (this.turnArrowVisible != visible) {
            this.turnArrowVisible = visible;
            routeLine.setShowTurnArrow(visible);
        }
    }

    @Override
    public void setVisible(boolean visible)
    {
        // Markers created later read the current visible flag when they are built.
        if (this.visible != visible) {
            this.visible = visible;
            routeLine.setVisible(visible);
            if (symbolMarker != null) {
                symbolMarker.setVisible(visible);
            }
            for (VSMMarkerBase marker : popupMarkers) {
                marker.setVisible(visible);
            }
        }
    }


    /**
     * 경로 선의 시각적 요소(팝업 마커, 기호 마커)를 제거한다.
     */
    private void clearMarkers() {
        // Each popup is unregistered and its click-listener tag is dropped.
        for (VSMMarkerBase marker : popupMarkers) {
            getNaviContext().getMarkerManager().removeMarker(marker);
            marker.setTag(null);
        }
        popupMarkers.clear();

        if (symbolMarker != null) {
            getNaviContext().getMarkerManager().removeMarker(symbolMarker);
            symbolMarker = null;
        }
    }

    /**
     * 경로선에 대한 데이터를 반환한다.
     * @return RouteLineData: 현재 선에 대한 경로 데이터
     */
    @Override
    public @NonNull RouteLineData getData() {
        return routeLineData;
    }

    /**
     * 클릭 이벤트를 처리하기 위해 {@link MarkerClick} 인터페이스를 구현하는 대체 경로 클릭 수신기.
     * 대체 경로 마커가 클릭되면 대체 경로 콜백을 전달한다.
     */
    static class AlternativeRouteClickListener implements MarkerClick {

        final NaviContext naviContext;
        final MeterPoint routePoint;

        /**
         * Holds the route position, not the clicked popup's position.
         */
        AlternativeRouteClickListener(NaviContext naviContext, MeterPoint routePoint) {
            this.naviContext = naviContext;
            this.routePoint = routePoint;
        }
        /**
         * 대체 경로 마커를 클릭했을 때 대체 경로 위치로 콜백을 전달한다.
         *
         * @param marker 클릭된 마커의 VSMMarkerBase 객체
         * @param point 마커가 클릭된 위치를 나타내는 MeterPoint 객체
         * @return 클릭 처리 결과를 나타내는 {@link ClickResult} 객체
         */
        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint point) {
            // The callback gets an empty string and the route point's meter coordinates. Its
            // result becomes the second field of ClickResult, and the first field is always true.
            boolean ret = naviContext.getHitTestDispatcher().dispatchAlternativeRouteCallback("", routePoint.getX(), routePoint.getY());
            return new ClickResult(true, ret);
        }

        /**
         * 콜아웃 클릭은 처리하지 않는다.
         */
        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint point) {
        }
    }
}
