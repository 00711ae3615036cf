package com.skt.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;

import org.junit.Test;

/** The SDK's coordinate conversions: TM metres of a TMapPoint and Web Mercator metres. */
public class CoordinateConversionTest {

    @Test
    public void tmCoordinatesAreEastingAndNorthingFromTheOrigin() {
        // (38 N, 128 E) is the projection's origin: false easting and false northing
        TMapPoint origin = new TMapPoint(38.0, 128.0);
        assertEquals(400000.0, origin.getMercatorX(), 1e-6);
        assertEquals(600000.0, origin.getMercatorY(), 1e-6);

        // south-west of the origin: both smaller, and one degree of latitude is about 111 km
        TMapPoint southWest = new TMapPoint(37.0, 127.0);
        assertTrue(southWest.getMercatorX() < 400000.0 - 80000.0);
        assertEquals(600000.0 - 111000.0, southWest.getMercatorY(), 1500.0);
    }

    @Test
    public void webMercatorRoundTrip() {
        MeterPoint meters = MeterPoint.fromLonLat(126.985022, 37.566474);
        assertEquals(14135908.0, meters.getX(), 1.0);
        VSMMapPoint back = meters.toVSMMapPoint();
        assertEquals(126.985022, back.getLongitude(), 1e-9);
        assertEquals(37.566474, back.getLatitude(), 1e-9);
    }
}
