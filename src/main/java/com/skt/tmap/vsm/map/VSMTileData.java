package com.skt.tmap.vsm.map;

/** A loaded map tile, handed up by the map engine's tile loader. */
public class VSMTileData {
}
