package com.skt.tmap.vsm.internal;

/** Statistics of the rendered data, returned by the map engine. */
public class RenderDataInfo {
}
