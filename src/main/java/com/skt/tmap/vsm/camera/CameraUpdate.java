package com.skt.tmap.vsm.camera;

import com.skt.tmap.vsm.map.MapEngine;

/** A change of the camera, resolved against an engine into a position. */
public interface CameraUpdate {
    CameraPosition getCameraPosition(MapEngine engine);
}
