package com.skt.tmap.vsm.map;

/** The engine's map-matching renderer, created with its MapEngine. */
public class VSMMMRenderer {
    private final MapEngine mEngine;

    public VSMMMRenderer(MapEngine engine) {
        mEngine = engine;
    }
}
