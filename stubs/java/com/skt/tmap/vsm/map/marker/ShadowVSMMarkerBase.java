package com.skt.tmap.vsm.map.marker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the marker-object natives of the map engine (vsmsdk_jni, not rebuilt): each marker
 * gets its own engine object id, as the native engine numbers the objects it holds.
 */
@Implements(VSMMarkerBase.class)
public class ShadowVSMMarkerBase {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private int id;

    @Implementation
    protected int nativeGetId() {
        if (id == 0) id = NEXT_ID.getAndIncrement();
        return id;
    }
}
