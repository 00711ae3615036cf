package com.skt.tmap.vsm.map.marker;

import com.skt.tmap.vsm.map.MapEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the marker natives of the map engine (vsmsdk_jni, not rebuilt): the engine accepts
 * every marker the Java side hands it, so VSMMarkerManager keeps its id maps as it does on a device.
 */
@Implements(VSMMarkerManager.class)
public class ShadowVSMMarkerManager {
    @Implementation protected static boolean nativeAddMask(MapEngine e, VSMMarkerMask m) { return true; }
    @Implementation protected static boolean nativeAddPopup(MapEngine e, VSMMarkerPopup m) { return true; }
    @Implementation protected static boolean nativeAddGround(MapEngine e, VSMMarkerGround m) { return true; }
    @Implementation protected static boolean nativeAddLocation(MapEngine e, VSMMarkerLocation m) { return true; }
    @Implementation protected static boolean nativeAddCircle(MapEngine e, VSMMarkerCircle m) { return true; }
    @Implementation protected static boolean nativeAddPolygon(MapEngine e, VSMMarkerPolygon m) { return true; }
    @Implementation protected static boolean nativeAddPolyline(MapEngine e, VSMMarkerPolyline m) { return true; }
    @Implementation protected static boolean nativeAddRouteLine(MapEngine e, VSMMarkerRouteLine m) { return true; }
    @Implementation protected static boolean nativeAddPoint(MapEngine e, VSMMarkerPoint m) { return true; }
}
