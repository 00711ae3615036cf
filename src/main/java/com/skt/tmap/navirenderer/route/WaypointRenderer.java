/*
 * Shows route flags in five fixed slots: start, three via points and goal. set creates a slot's
 * marker on first use from its themed icon, or only moves it, and attaches a click handler that
 * reports the flag to the hit test dispatcher. setScale resizes existing markers, while unset,
 * clearExcept and clear remove them. On a theme or configuration change every marker is rebuilt at
 * its old position so it picks up the new icon.
 */
package com.skt.tmap.navirenderer.route;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.NaviResourceStyle;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

/**
 * 경유지 깃발을 렌더링하는 renderer.
 * */
public class WaypointRenderer extends Component {

    public static final int WAYPOINT_START = 0;
    public static final int WAYPOINT_VIA01 = 1;
    public static final int WAYPOINT_VIA02 = 2;
    public static final int WAYPOINT_VIA03 = 3;
    public static final int WAYPOINT_GOAL = 4;
    /**
     * Also the slot count; passed to clearExcept it matches no slot, so every marker is removed.
     */
    public static final int WAYPOINT_MAX = 5;

    /**
     * Both arrays are indexed by slot: drive icons give the marker image, flag names go to the
     * click callback.
     */
    private final static String[] driveIconNames = {
            "DRIVESTART_2",
            "DRIVEVIA01_2",
            "DRIVEVIA02_2",
            "DRIVEVIA03_2",
            "DRIVEGOAL_2",
    };

    private final static String[] flagIconNames = {
            "FLAG_START",
            "FLAG_VIA01",
            "FLAG_VIA02",
            "FLAG_VIA03",
            "FLAG_GOAL"
    };

    /** {@link #WAYPOINT_MAX}개의 마커를 가지는 배열. */
    @NonNull
    private final VSMMarkerPoint[] markers = new VSMMarkerPoint[WAYPOINT_MAX];

    /**
     * Also read by set when sizing newly created markers.
     */
    private float scale = 1.0f;


    /**
     * {@link WaypointRenderer} 생성자.
     *
     * @param naviContext 사용할 {@link NaviContext} 객체.
     */
    public WaypointRenderer(@NonNull NaviContext naviContext) {
        super(naviContext);
    }

    private void removeWaypoint(int idx) {
        // The tag is cleared along with the marker, dropping its click handler.
        if (markers[idx] != null) {
            getNaviContext().getMarkerManager().removeMarker(markers[idx]);
            markers[idx].setTag(null);
            markers[idx] = null;
        }
    }

    public void clear() {
        for (int i = 0; i < markers.length; ++i) {
            removeWaypoint(i);
        }
    }

    public void clearExcept(int ignorePin) {
        for (int i = 0; i < markers.length; ++i) {
            if (i != ignorePin) {
                removeWaypoint(i);
            }
        }
    }

    @Override
    protected void onConfigurationDataChanged(ConfigurationData configurationData) {
        // Configuration changes rebuild markers in the same way as theme changes.
        rebuildMarkers();
    }

    public void onDestroy() {
        clear();
    }

    @Override
    protected void onThemeChanged(ObjectStyle style) {
        rebuildMarkers();
    }

    @Override
    protected void onThemeUpdated(ObjectStyle style, int changeMask) {
        if (mNaviContext.getObjectStyle().getThemeId() == style.getThemeId()) {
            onThemeChanged(style);
        }
    }


    public void set(int idx, @NonNull VSMMapPoint point) {
        // Out-of-range slots are ignored without error.
        if (idx < 0 || idx >= markers.length) {
            return;
        }

        VSMMarkerPoint marker = markers[idx];
        if (marker == null) { // 생성
            MarkerImage image = getResourceManager().getImage(
                    NaviResourceStyle.getIconPackageCode(), driveIconNames[idx]);
            // A missing image or bitmap leaves the slot empty; a later set tries again.
            if (image == null) {
                return;
            }
            Bitmap bitmap = image.mBitmap;
            if (bitmap == null) {
                return;
            }

            // Size is the bitmap size converted from its density to 160 dpi, times scale: a
            // 96-pixel bitmap at density 320 with scale 0.8 gives 96 × 0.5 × 0.8 = 38.4, rounded
            // to 38.
            float mul = 160f / bitmap.getDensity();
            marker = new VSMMarkerPoint.Builder(MarkerConstants.getMarkerId("WAYPOINT[%d]@__NaviRender__"))
                    .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_WAYPOINT)
                    .renderType(0)
                    .icon(image)
                    .iconSize(Math.round(image.mBitmap.getWidth() * mul * scale), Math.round(image.mBitmap.getHeight() * mul * scale))
                            .iconAnchor(0.5f, 0.5f)
                            .position(point)
                            .animationEnabled(false)
                            .showPriority(MarkerConstants.MARKER_PRIORITY_WAYPOINT_BASE + idx)
                            .create();
            // The start flag uses its own render order and priority instead of the per-slot
            // priority.
            if (idx == WAYPOINT_START) {
                marker.setRenderOrder(MarkerConstants.MARKER_RENDERING_ORDER_STARTPOINT);
                marker.setShowPriority(MarkerConstants.MARKER_PRIORITY_STARTPOINT);

            }
            if (idx == WAYPOINT_GOAL) {
                // The anchor lies 4/(h/2) = 8/h up from the bottom: for a 64-pixel icon, 1 − 0.125
                // = 0.875, so the point sits 8 pixels above the icon's bottom edge. The goal also
                // takes the base priority.
                marker.setIconAnchor(0.5f, 1f - (4f / (image.mBitmap.getHeight() / 2f)));
                marker.setShowPriority(MarkerConstants.MARKER_PRIORITY_WAYPOINT_BASE);
            }

            markers[idx] = marker;
            getNaviContext().getMarkerManager().addMarker(marker);

        } else {
            marker.setPosition(point);
        }

        // A fresh handler is attached on every call so its stored position matches the point just
        // set.
        marker.setTag(new WaypointClickHandler(getNaviContext(), idx, flagIconNames[idx],
                MeterPoint.fromVSMMapPoint(point)));
    }

    public void setScale(float scale) {
        // Only existing markers are resized here, each by its own bitmap density as in set.
        if (this.scale != scale) {
            this.scale = scale;
            for (VSMMarkerPoint marker : markers) {
                if (marker == null) {
                    continue;
                }

                Bitmap bitmap = marker.getIcon().mBitmap;
                if (bitmap == null) {
                    continue;
                }

                float mul = 160f / bitmap.getDensity();
                marker.setIconSize(Math.round(bitmap.getWidth() * mul * this.scale),
                        Math.round(bitmap.getHeight() * mul * this.scale));
            }
        }
    }

    public void unset(int idx) {
        if (idx >= 0 && idx < markers.length) {
            removeWaypoint(idx);
        }
    }

    private void rebuildMarkers() {
        // Positions are saved before clear because clear discards the markers; set then builds new
        // ones with the current icons and scale.
        int len = markers.length;
        VSMMapPoint[] points = new VSMMapPoint[len];

        for (int i = 0; i < markers.length; ++i) {
            if (markers[i] != null) {
                points[i] = markers[i].getPosition();
            }
        }

        clear();
        for (int i = 0; i < len; ++i) {
            if (points[i] != null) {
                set(i, points[i]);
            }
        }
    }

    /**
     * 경유지 마커 클릭 시 깃발 이름, 경유지 인덱스와 좌표를 hit test dispatcher로 전달하는 클래스.
     */
    static class WaypointClickHandler implements MarkerClick {

        final NaviContext context;
        final int index;
        final String flagName;
        final MeterPoint point;

        public WaypointClickHandler(NaviContext context, int index, String flagName, MeterPoint point) {
            this.context = context;
            this.index = index;
            this.flagName = flagName;
            this.point = point;
        }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint originPoint) {
            // Both results pass true first; the second value mirrors whether the dispatcher
            // returned true.
            if (context.getHitTestDispatcher()
                    .dispatchRouteFlagCallback(flagName, index, point.getX(), point.getY())) {
                return new ClickResult(true, true);
            }

            return new ClickResult(true, false);
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint originPoint) {
        }
    }
}
