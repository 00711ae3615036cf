/*
 * Keeps at most one map marker for the current SDI, built from an icon looked up in a raw image
 * bundle under the SDI's code and sized from the bitmap's density and a caller-given scale.
 * setCurrentRGSDI, bundle-name changes from the theme, and configuration changes all lead to
 * refreshMarker, which removes the old marker before building a new one from the stored sdi,
 * bundleName and scale.
 */
package com.skt.tmap.navirenderer.sdi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMSDI;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

public class SdiRenderer extends Component {
    private String bundleName = "SAFE_DRIVE_ICON_ROUTE";
    private float scale = 1.0f;

    public SdiRenderer(@NonNull NaviContext naviContext) {
        super(naviContext);
    }

    /**
     *  현재 SDI 정보
     */
    private @Nullable VSMSDI sdi;

    /**
     * SDI 위치 마커
     */
    private @Nullable VSMMarkerPoint marker;

    /**
     * SDI 위치 마커 추가
     */
    private void addMarker2() {
        // Any missing piece (no SDI, point, code, or matching image with a bitmap) leaves marker
        // null, so nothing is shown until the next refresh.
        if (sdi == null) return;

        VSMMapPoint point = sdi.mSdiPoint;
        if (point == null) return;

        String sdiCode = sdi.mSdiCode;
        if (sdiCode == null) return;

        MarkerImage image = getResourceManager().getImageFromRawImageBundle(bundleName, sdiCode);
        if(image != null && image.mBitmap != null) {
            float sdiIconScaledDensity;
            int originDensity = 160;
            int currentDensity = image.mBitmap.getDensity();
            // Scales the bitmap to a 160-dpi baseline: density 320 gives 0.5, so a 100×80 bitmap
            // at scale 1.5 is sized 75×60.
            sdiIconScaledDensity = originDensity / (float) currentDensity;

            marker = new VSMMarkerPoint.Builder("SDI@__NaviRenderer__")
                    .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_SDI)
                    .renderType(0)
                    .icon(image)
                    .iconSize(image.mBitmap.getWidth() * sdiIconScaledDensity * scale, image.mBitmap.getHeight() * sdiIconScaledDensity * scale)
                    .position(point)
                    .animationEnabled(false)
                    .showPriority(MarkerConstants.MARKER_PRIORITY_SDI)
                    .visible(true)
                    .touchable(false)
                    .viewLevel(11, 23)
                    .create();

            getNaviContext().getMarkerManager().addMarker(marker);
        }
    }

    private void refreshMarker() {
        // Removal comes first so the old marker, which carries the same fixed id, is out of the
        // marker manager before its replacement is added.
        removeMarker();
        addMarker2();
    }

    /**
     * SDI 위치 마커 제거
     */
    private void removeMarker() {
        if (marker != null) {
            getNaviContext().getMarkerManager().removeMarker(marker);
            marker = null;
        }
    }

    @Override
    protected void onConfigurationDataChanged(ConfigurationData configurationData){
        refreshMarker();
    }

    public void onDestroy() {
        removeMarker();
        sdi = null;
    }

    @Override
    protected void onThemeChanged(@NonNull ObjectStyle objectStyle) {
        setBundleName(objectStyle.getSdi().getIconResourceCode());
    }

    @Override
    protected void onThemeUpdated(@NonNull ObjectStyle objectStyle, int propertyMask) {
        // Ignores updates that are for a theme other than the context's current one.
        if (mNaviContext.getObjectStyle().getThemeId() != objectStyle.getThemeId()) {
            return;
        }

        onThemeChanged(objectStyle);
    }

    public void setCurrentRGSDI(@Nullable VSMSDI currentSdi, float iconScale) {
        // A null SDI clears both the stored value and the marker.
        if (currentSdi == null) {
            sdi = null;
            removeMarker();
            return;
        }

        // An equal SDI returns before scale is set, so a changed iconScale alone does not resize
        // the marker.
        if(currentSdi.equals(sdi)) return;

        sdi = currentSdi.clone();
        scale = iconScale;
        refreshMarker();
    }

    private void setBundleName(String bundleName){
        // Refreshes only on an actual change, so repeated theme callbacks with the same resource
        // code do not rebuild the marker.
        if(!this.bundleName.equals(bundleName)){
            this.bundleName = bundleName;
            refreshMarker();
        }
    }
}
