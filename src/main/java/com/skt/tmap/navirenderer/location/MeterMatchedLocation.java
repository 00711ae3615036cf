/*
 * The metre point is computed once, at construction, from the location's longitude and latitude,
 * and is then only read, so it does not follow later changes to the passed location.
 */
package com.skt.tmap.navirenderer.location;

import androidx.annotation.NonNull;

import com.skt.tmap.vsm.internal.MeterPoint;

/** A matched location together with its point in map metres. */
public class MeterMatchedLocation extends MatchedLocation {
    private final MeterPoint meterPoint;

    public MeterMatchedLocation(@NonNull MatchedLocation location) {
        super(location);
        meterPoint = MeterPoint.fromLonLat(location.getLongitude(), location.getLatitude());
    }

    public MeterPoint getMeterPoint() {
        return meterPoint;
    }
}
