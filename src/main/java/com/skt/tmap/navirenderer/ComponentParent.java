package com.skt.tmap.navirenderer;

/** A component that holds other components. */
public interface ComponentParent {
}
