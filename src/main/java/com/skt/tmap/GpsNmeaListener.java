/*
 * Reads legacy NMEA callbacks, takes field 7 (satellites in use) of $GPGGA sentences and writes it
 * into the owning LocationTracker's satelliteCount.
 */
package com.skt.tmap;

import android.location.GpsStatus;

class GpsNmeaListener implements GpsStatus.NmeaListener {
    final LocationTracker tracker;

    GpsNmeaListener(final LocationTracker owner) {
        tracker = owner;
    }

    @Override
    public void onNmeaReceived(long timestamp, String nmea) {
        String[] sarMsg;
        try {
            sarMsg = nmea.split(",");
            if (sarMsg[0].equals("$GPGGA")) {
                // A blank field keeps the previous count; "8.0" is cut at the dot to 8, and any
                // parse or index error resets the count to 0.
                if (sarMsg[7].toString().trim().equals(""))
                    return;

                if (sarMsg[7].indexOf(".") == -1) {
                    this.tracker.satelliteCount = Integer.parseInt(sarMsg[7]);
                } else {
                    this.tracker.satelliteCount = Integer.parseInt(sarMsg[7].substring(0, sarMsg[7].indexOf(".")));
                }
            }
        } catch (Exception e) {
            this.tracker.satelliteCount = 0;
        }
    }
}
