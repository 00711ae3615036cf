package com.skt.tmap.vsm.config;

/** A map layer of a configuration, filled in by the map engine. */
public class LayerItem {
}
