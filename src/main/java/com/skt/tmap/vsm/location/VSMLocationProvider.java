package com.skt.tmap.vsm.location;

/** Supplies the location that VSMLocationManager polls. */
public interface VSMLocationProvider {
    VSMLocationData getLocation();
}
