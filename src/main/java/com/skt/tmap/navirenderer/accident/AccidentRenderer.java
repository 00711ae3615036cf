/*
 * Turns an accident Archive into clickable map markers. update() swaps in a new source and calls
 * refreshMarkers(), which removes every marker it added before and adds one per valid accident
 * node. Each marker is placed at the node's Vec2d coordinate. A configuration change drops the
 * cached big-icon paths and rebuilds the markers, and onDestroy() removes the markers and forgets
 * the source. Every marker carries an AccidentMarkerClick tag, which forwards taps to the
 * context's hit-test dispatcher.
 */
package com.skt.tmap.navirenderer.accident;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.resource.ResourceConstants;
import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.config.ResourcePackage;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

import java.util.ArrayList;

import app.schema.Archive;
import app.schema.Node;
import app.schema.Vec2d;

public class AccidentRenderer extends Component {
    /**
     * Static, so one counter is shared by all instances; it is incremented once per created marker
     * and never reset, so serials keep growing across rebuilds.
     */
    private static int markerSerial;

    /**
     * Markers this renderer has added to the marker manager, kept so each rebuild and onDestroy()
     * can remove exactly those.
     */
    private ArrayList<VSMMarkerPoint> markers = new ArrayList<>();
    private Archive accidentSource;
    /**
     * Lazily filled array parallel to ResourceConstants.ACCIDENT_INFO_BIG_ICONS; an entry stays
     * null when the package or its item is missing.
     */
    private String[] iconPaths;

    public AccidentRenderer(@NonNull NaviContext naviContext) {
        super(naviContext);
    }

    private void loadIconPaths() {
        // The null check is the only cache test, so a missing package leaves an array of nulls
        // that is not retried until onConfigurationDataChanged() resets the field.
        if (iconPaths == null) {
            iconPaths = new String[ResourceConstants.ACCIDENT_INFO_BIG_ICONS.length];
            ResourcePackage iconPackage = getNaviContext().getConfigurationData()
                    .getResourcePackage("NOTICE_INFO_ICON_BIG");
            if (iconPackage != null) {
                for (int i = 0; i < ResourceConstants.ACCIDENT_INFO_BIG_ICONS.length; ++i) {
                    ResourceItem resourceItem = iconPackage.getItem(ResourceConstants.ACCIDENT_INFO_BIG_ICONS[i]);
                    if (resourceItem != null) {
                        iconPaths[i] = resourceItem.fullPath();
                    }
                }
            }
        }
    }

    private void refreshMarkers() {
        VSMMarkerManager markerManager = getNaviContext().getMarkerManager();

        // The tag is cleared before removal so the removed marker no longer holds its click
        // handler or the context.
        for (VSMMarkerPoint markerPoint : markers) {
            markerPoint.setTag(null);
            markerManager.removeMarker(markerPoint);
        }
        markers.clear();

        // A null source leaves the map with no accident markers, because the old ones were already
        // removed above.
        if (accidentSource == null) {
            return;
        }

        loadIconPaths();

        int vec2dsLength = accidentSource.getVec2dsLength();
        int nodeLength = accidentSource.getNodesLength();
        for (int n = 0; n < nodeLength; ++n) {
            Node node = accidentSource.getNodes(n);
            if (node == null) {
                continue;
            }

            int nodeType = node.getType();
            if (AccidentUtil.isValidAccidentInfo(nodeType)) {
                int index = node.getVec2dIndex();
                // A node whose index falls outside the Vec2d array is skipped, and so is one with
                // no icon image or no bitmap.
                if (index < 0 || index >= vec2dsLength) {
                    continue;
                }

                MarkerImage markerImage = getResourceManager().getImageFromRawImageBundle("NOTICE_INFO_ICON", AccidentUtil.getAccidentInfoResourceCode(nodeType));
                if (markerImage == null || markerImage.mBitmap == null) {
                    continue;
                }

                Vec2d vec2d = accidentSource.getVec2ds(index);
                String markerId = MarkerConstants.getMarkerId("ACCIDENT[%d]@__NaviRender__");
                String text = AccidentUtil.getAccidentInfoText(nodeType);

                VSMMapPoint mapPoint = new VSMMapPoint(vec2d.getX(), vec2d.getY());

                // Scales the icon to medium density: a 96x96 bitmap with density 320 gives 160/320
                // = 0.5, so an icon size of 48x48.
                float iconScale = (float) DisplayMetrics.DENSITY_MEDIUM / markerImage.mBitmap.getDensity();
                VSMMarkerPoint markerPoint = new VSMMarkerPoint.Builder(markerId)
                        .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_ACCIDENT)
                        .animationEnabled(false)
                        .renderType(0)
                        .position(mapPoint)
                        .showPriority(AccidentUtil.getAccidentInfoPriority(nodeType))
                        .icon(markerImage)
                        .iconSize(Math.round(markerImage.mBitmap.getWidth() * iconScale),
                                Math.round(markerImage.mBitmap.getHeight() * iconScale))
                        .text(text)
                        .create();

                // accident types start at 65; the big icon table is indexed from there
                markerPoint.setTag(
                        new AccidentMarkerClick(getNaviContext(),
                                ++markerSerial,
                                text,
                                StringUtil.byteBufferToEucKrString(node.getDetailBuffer()),
                                iconPaths[nodeType - 65],
                                MeterPoint.fromVSMMapPoint(mapPoint)));

                markerManager.addMarker(markerPoint);
                markers.add(markerPoint);
            }
        }
    }

    @Override
    protected void onConfigurationDataChanged(ConfigurationData configurationData) {
        // Reset before the rebuild so loadIconPaths() reads the big-icon package from the new
        // configuration.
        iconPaths = null;
        refreshMarkers();
    }

    public void onDestroy() {
        VSMMarkerManager markerManager = getNaviContext().getMarkerManager();
        for (VSMMarkerPoint markerPoint : markers) {
            markerPoint.setTag(null);
            markerManager.removeMarker(markerPoint);
        }
        markers.clear();

        accidentSource = null;
    }

    public void update(@Nullable Archive accidentSource) {
        // Compares by reference, so the same Archive object is ignored while a different object
        // with equal contents still triggers a full rebuild; passing null clears all markers.
        if (this.accidentSource == accidentSource) {
            return;
        }
        this.accidentSource = accidentSource;
        refreshMarkers();
    }

    /**
     * Click handler stored as a marker tag; it holds the title, the serial, the detail text
     * decoded from EUC-KR bytes, the big-icon path and the marker's position, all captured when
     * the marker was built.
     */
    static class AccidentMarkerClick implements MarkerClick {
        final NaviContext naviContext;
        final int serial;
        final String title;
        final String detail;
        final String code;
        final MeterPoint location;

        AccidentMarkerClick(NaviContext naviContext,
                            int serial,
                            String title,
                            String detail,
                            String code,
                            MeterPoint location) {
            this.naviContext = naviContext;
            this.serial = serial;
            this.title = title;
            this.detail = detail;
            this.code = code;
            this.location = location;
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint location) {
            // Reports the stored marker position rather than the tapped location argument, with an
            // empty string in the fifth slot.
            naviContext.getHitTestDispatcher().dispatchCalloutPopupTrafficCallback(title, serial, detail, code, "", this.location.getX(), this.location.getY());
        }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint location) {
            // The click is reported as handled (true), with the dispatcher's return value passed
            // through as the second flag.
            boolean sendCallback = naviContext.getHitTestDispatcher().dispatchTrafficCallback(title, serial, detail, code, "", this.location.getX(), this.location.getY());
            return new ClickResult(true, sendCallback);
        }
    }
}
