package com.skt.tmap.navirenderer;

import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;

/** A marker's click handler, kept as the marker's tag and called by NaviRenderer's hit dispatch. */
public interface MarkerClick {
    ClickResult onClick(VSMMarkerBase marker, MeterPoint point);

    void onCalloutClick(VSMMarkerBase marker, MeterPoint point);

    /** Whether the click was handled and whether a callout is to be shown. */
    class ClickResult {
        public final boolean handled;
        public final boolean showCallout;

        public ClickResult(boolean handled, boolean showCallout) {
            this.handled = handled;
            this.showCallout = showCallout;
        }
    }
}
