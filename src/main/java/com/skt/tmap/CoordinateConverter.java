/*
 * Converts a WGS84 latitude and longitude in degrees into Bessel-based TM grid coordinates.
 * reproject first runs a datum shift, which writes shifted degrees into the public latitude and
 * longitude fields. It then runs a projection that reads those fields and overwrites them with
 * easting and northing, so the fields hold grid values only after reproject returns. parseDms
 * separately turns a degrees:minutes.seconds string into decimal degrees.
 */
package com.skt.tmap;

/**
 * WGS84 경위도를 Bessel 타원체 기반 TM 좌표로 변환하는 클래스 입니다.
 */
public class CoordinateConverter {

    public double latitude;
    public double longitude;
    double PI = 3.141592653589793;
    double a = 6377397.155;
    double e_square = 0.006674372231315;
    double falseEasting = 400000;
    double falseNorthing = 600000;
    double k0 = 0.99990000; // central_scale_factor;
    double lon0 = 128; // central_meridian;
    // coefficients of trigometric series for meridian distance
    double m1 = 1.005037306048555;
    double m2 = 0.0050478492403;
    double m3 = 1.0563786831e-05;
    double m4 = 2.0633322e-08;

    /**
     * WGS84 경위도를 Bessel 경위도로 데이텀 변환합니다.<br>
     * 결과는 latitude, longitude 에 저장됩니다.
     */
    void unprojectToGeodetic(double lat, double lon) {
        // Inputs are degrees; the shifts dLat and dLon are computed in radians and converted back
        // before being added, so the results stay in degrees. Near ±90 latitude cos(latRad)
        // approaches zero and dLon grows without bound.
        double pi = PI;
        double latRad = pi / 180.0 * lat;
        double lonRad = pi / 180.0 * lon;
        // 묘유선 곡률반경(N), 자오선 곡률반경(M) - WGS84
        double N = 6.378137E06 / Math.pow(1.0 - Math.sin(latRad) * Math.sin(latRad) * 0.0066943799901413165, 0.5);
        double M = 6.3354393272928195E06 / Math.pow(1.0 - 0.0066943799901413165 * (Math.sin(latRad) * Math.sin(latRad)), 1.5);
        double dzTerm = -664 * Math.cos(latRad);
        double dX = 128;
        double dxTerm = dzTerm - Math.sin(latRad) * dX * Math.cos(lonRad);
        double dY = -481;
        double dLat = (dxTerm - Math.sin(latRad) * dY * Math.sin(lonRad) + -66.50099918989025 * Math.sin(2.0 * latRad)) / M;
        double dLon = (dY * Math.cos(lonRad) - dX * Math.sin(lonRad)) / (N * Math.cos(latRad));
        double piAgain = PI;
        this.latitude = lat + dLat * (180.0 / piAgain);
        this.longitude = lon + dLon * (180.0 / piAgain);
    }

    /**
     * Expects latitude in radians; projectFromGeodetic subtracts the arc at 38 degrees, so M
     * becomes the distance from the origin latitude.
     */
    double meridianArc(double lat)
    {
        return a * (1 - e_square) * (m1 * lat - m2 * 0.5 * Math.sin(2 * lat) + m3 * 0.25 * Math.sin(4 * lat)
                - m4 * (1.0 / 6.0) * Math.sin(6 * lat));
    }

    double toRadians(double degrees)
    {
        return (degrees * PI / 180.0);
    }

    /**
     * y is parsed as latitude and x as longitude; text that is not a number throws
     * NumberFormatException before any field changes.
     */
    public void reproject(String y, String x) {
        double longitude, latitude;

        latitude = Double.parseDouble(y);
        longitude = Double.parseDouble(x);

        unprojectToGeodetic(latitude, longitude);
        projectFromGeodetic(this.latitude, this.longitude);
    }

    public void reproject(double lat, double lon) {
        unprojectToGeodetic(lat, lon);
        projectFromGeodetic(this.latitude, this.longitude);

    }

    /**
     * Requires a ":" after the degrees and a "." between minutes and seconds, or sarMsg[1] throws.
     * "37:30.15" gives 37 + 30/60 + 15/3600 = 37.5041667, and in "37:30.15.5" the third piece
     * becomes the seconds fraction, 15.5.
     */
    double parseDms(String dms) {
        double value;
        String[] sarMsg = dms.split(":");
        double d = Double.parseDouble(sarMsg[0]);

        double m;
        double s;
        sarMsg = sarMsg[1].split("\\.");
        if (sarMsg.length == 3) {
            m = Double.parseDouble(sarMsg[0]);
            s = Double.parseDouble(sarMsg[1] + "." + sarMsg[2]);
        } else {
            m = Double.parseDouble(sarMsg[0]);
            s = Double.parseDouble(sarMsg[1]);
        }

        value = d + (m / 60.0 + s / 3600.0);

        return value;
    }

    /**
     * Bessel 경위도를 TM 좌표로 투영합니다.<br>
     * 결과: latitude 에 X(Easting), longitude 에 Y(Northing)
     */
    void projectFromGeodetic(double latt, double lonn) {
        // At the origin (latt 38, lonn 128) lon and M are both 0, so E and A are 0 and the outputs
        // are exactly 400000 and 600000.
        double lat0 = toRadians(38.0); // latitude of origin
        double lon = toRadians(lonn - this.lon0);
        double lat = toRadians(latt);
        double M = meridianArc(lat) - meridianArc(lat0);
        double N = a / Math.sqrt(1.0 - this.e_square * Math.pow(Math.sin(lat), 2.0)); // 卯酉圈曲率半径
        double eSquare = this.e_square;
        double n2 = eSquare / (1.0 - eSquare) * Math.pow(Math.cos(lat), 2.0);
        double t = Math.tan(lat);
        double scale = this.k0;
        double E1 = lon * N * Math.cos(lat);
        double E3 = Math.pow(lon, 3.0) / 6.0 * N * Math.pow(Math.cos(lat), 3.0);
        double t2 = t * t;
        double E = scale * (E1 + E3 * (1.0 - t2 + n2) + Math.pow(lon, 5.0) / 120.0 * N * Math.pow(Math.cos(lat), 5.0)
                * (5.0 - 18.0 * t * t + Math.pow(t, 4.0)));
        double A = this.k0 * (M + Math.pow(lon, 2.0) / 2.0 * N * Math.sin(lat) * Math.cos(lat)
                + Math.pow(lon, 4.0) / 24.0 * N * Math.sin(lat) * Math.pow(Math.cos(lat), 3.0) * (5.0 - t2 + n2 * 9.0));
        latitude = E + falseEasting;
        longitude = A + falseNorthing;
    }
}
