/*
 * Draws a dashed polyline from the current location to a fixed end point. The end point is set
 * once in the constructor; update moves the start point and puts the marker on the map on its
 * first call, and destroy removes it and stops further updates. Color and width come from the
 * theme's target line style and follow theme changes.
 */
package com.skt.tmap.navirenderer.route;

import androidx.annotation.NonNull;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.location.MatchedLocation;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.theme.TargetLineStyle;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerPolyline;

import java.util.ArrayList;
import java.util.List;

/**
 * 경로 끝과 현재 위치를 잇는 직선 renderer.
 * */
public class TargetLineRenderer extends Component {

    /**
     * Slot 0 is the moving start point and begins as VSMMapPoint.INVALID; slot 1 is the fixed end
     * point.
     */
    private List<VSMMapPoint> points = new ArrayList<>(2);
    private VSMMarkerPolyline polyline;
    /**
     * Tracks whether the polyline is on the map, so destroy removes only what was added.
     */
    private boolean markerAdded;
    /**
     * Once set, update returns at once, so a late location can't put the marker back after
     * removal.
     */
    private boolean destroyed;

    /**
     * {@link TargetLineRenderer} 생성자.
     *
     * @param naviContext 사용할 {@link NaviContext} 객체.
     * @param endPoint    타겟 지점.
     */
    public TargetLineRenderer(@NonNull NaviContext naviContext, @NonNull VSMMapPoint endPoint) {
        super(naviContext);

        points.add(VSMMapPoint.INVALID);
        points.add(endPoint);

        TargetLineStyle targetLineStyle = naviContext.getObjectStyle().getTargetLine();

        polyline = new VSMMarkerPolyline.Builder("TARGETLINE@__NaviRender__")
                .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_TARGETLINE).showPriority(MarkerConstants.MARKER_PRIORITY_TARGETLINE).touchable(false).lineDashStyle(new int[] { 5, 5, 5, 5 })
                .points(points).fillColor(targetLineStyle.getFillColor()).strokeColor(0).strokeWidth(0)
                .lineWidth(targetLineStyle.getWidth()).create();
    }

    public void destroy() {
        if (markerAdded) {
            getNaviContext().getMarkerManager().removeMarker(polyline);
            markerAdded = false;
        }
        destroyed = true;
    }

    @Override
    protected void onThemeChanged(ObjectStyle style) {
        TargetLineStyle temp = style.getTargetLine();
        polyline.setFillColor(temp.getFillColor());
        polyline.setLineWidth(temp.getWidth());
    }

    @Override
    protected void onThemeUpdated(ObjectStyle style, int changeMask) {
        // Only styles for the theme currently in use are applied.
        if (mNaviContext.getObjectStyle().getThemeId() == style.getThemeId()) {
            onThemeChanged(style);
        }
    }

    /**
     * 위치 업데이트.
     *
     * @param location 위치 정보.
     */
    public void update(@NonNull MatchedLocation location) {
        if (destroyed) {
            return;
        }

        VSMMapPoint newPoint = new VSMMapPoint(location.getLongitude(), location.getLatitude());
        // An identical repeated location is skipped, but the first real location always replaces
        // the INVALID placeholder.
        if (points.get(0).isValid() && newPoint.equals(points.get(0))) {
            return;
        }

        points.set(0, newPoint);

        polyline.setPoints(points);
        if (!markerAdded) {
            getNaviContext().getMarkerManager().addMarker(polyline);
            markerAdded = true;
        }
    }
}
