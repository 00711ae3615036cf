package com.skt.tmap.vsm.map.marker;

/** One stop of a mask's fill gradient, handed to the map engine. */
public class VSMGradientStop {
}
