package com.skt.tmap.vsm.config;

/** A map style of a configuration, filled in by the map engine. */
public class StyleItem {
}
