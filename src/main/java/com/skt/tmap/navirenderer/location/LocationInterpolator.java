package com.skt.tmap.navirenderer.location;

import com.skt.tmap.vsm.location.VSMLocationData;

/** The location at a fraction of a move (0 at its start, 1 at its end). */
public interface LocationInterpolator {
    VSMLocationData getPosition(float fraction);
}
