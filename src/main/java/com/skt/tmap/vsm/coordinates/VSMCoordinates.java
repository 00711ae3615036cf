/*
 * Converts points between Bessel, SK, WGS84 and world coordinates, measures angles and distances,
 * maps points to tiles, and resolves addresses, all by passing through to native methods. The
 * static initializer loads the native library when the class is first used, so it is loaded before
 * any native method runs. Offline address lookup first turns the point into a MeterPoint and only
 * asks the native side when that point is valid. The HTTPS lookup takes its host from native code,
 * builds the query string itself, and maps any I/O failure to an InvalidAddressException with an
 * error type taken from the HTTP status code.
 */
package com.skt.tmap.vsm.coordinates;

import androidx.annotation.Nullable;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMTileId;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.VSMMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class VSMCoordinates {
    static {
        // Runs once, on first use of the class, before any of the native declarations below can be
        // called.
        VSMMap.LoadLibrary();
    }

    public static double[] besselToSK(double x, double y) {
        return nativeBesselToSK(x, y);
    }

    public static double[] besselToWGS84(double x, double y) {
        return nativeBesselToWGS84(x, y);
    }

    public static double[] besselToWorld(double x, double y) {
        return nativeBesselToWorld(x, y);
    }

    public static String getAddressOffline(double lon, double lat) {
        // Stays as the empty string when the converted point is invalid, so callers get "" rather
        // than null for unusable coordinates.
        String nativeAddr = "";
        MeterPoint mp = MeterPoint.fromVSMMapPoint(new VSMMapPoint(lon, lat));
        if(mp.isValid()) {
            nativeAddr = nativeGetAreaName(mp.getX(), mp.getY());
        }
        return nativeAddr;
    }

    public static String getAddressOnline(double lon, double lat, boolean bNewAddressExtend) {
        // A null from native code is passed on as null; any other result has leading and trailing
        // whitespace trimmed.
        String nativeAddr = nativeConvertGpsToAddressAt(lon, lat, bNewAddressExtend);
        if (nativeAddr == null)
            return null;
        return nativeAddr.trim();
    }

    public static String getAddressOnlineHttps(double lon, double lat) throws InvalidAddressException, RuntimeException {
        // Calls the three-argument form with bNewAddressExtend set to true, so no newAddressExtend
        // parameter is sent.
        return getAddressOnlineHttps(lon, lat, true);
    }

    public static String getAddressOnlineHttps(double lon, double lat, boolean bNewAddressExtend)
            throws InvalidAddressException, RuntimeException {
        String url = nativeGetTopReverseGeocodingURI();
        // With no host from native code there is nothing to request, so null is returned without
        // any network access.
        if (url == null)
            return null;

        String reqUrl = "https://" + url +  "?version=1&coordType=WGS84GEO&addressType=A10";
        // Doubles are joined with Double.toString, so lat 37.5 and lon 127.0 give
        // "&lat=37.5&lon=127.0"; very small magnitudes such as 0.0001 appear in exponent form as
        // "1.0E-4".
        reqUrl += "&lat=" + lat;
        reqUrl += "&lon=" + lon;

        // Only the false case adds a parameter; true leaves newAddressExtend out of the query
        // entirely.
        if(!bNewAddressExtend)
            reqUrl += "&newAddressExtend=N";

        URL u = null;
        HttpsURLConnection conn = null;
        // Stays -1 if getResponseCode never returns, which the catch block below reads as a
        // failure to connect.
        int resCode = -1;
        InputStreamReader streamReader = null;
        BufferedReader bufreader = null;

        try {
            // MalformedURLException is a subclass of IOException, so a bad host string is reported
            // here as an InvalidAddressException with the default error type and code -1.
            u = new URL(reqUrl);
        } catch (IOException e) {
            throw new InvalidAddressException(e.getMessage());
        }

        String responseString = "";

        try {
            conn = (HttpsURLConnection)u.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // getResponseCode sends the request; for an error status getInputStream on the next
            // line throws an IOException, which lands in the catch block with resCode already set.
            resCode = conn.getResponseCode();
            streamReader = new InputStreamReader(conn.getInputStream());
            bufreader = new BufferedReader(streamReader);

            String line = "";
            while ((line = bufreader.readLine()) != null) {
                // Each line gets a "\n" appended, so a non-empty body always ends with a newline
                // and an empty body returns "".
                responseString += line + "\n";
            }
        }
        catch (IOException e) {
            InvalidAddressException iae = new InvalidAddressException(e.getMessage());
            iae.setHttpResCode(resCode);

            // Maps the status seen before the failure: -1 means no response, 400 means no data,
            // 200 means the response arrived but reading its body failed, and any other code is an
            // HTTP error.
            switch (resCode) {
                case -1: // not connected
                    iae.setErrorType(AddressErrorType.eNETWORK_ACCESS_ERROR);
                    break;
                case 400: // bad request
                    iae.setErrorType(AddressErrorType.eNO_DATA);
                    break;
                case 200: // success
                    iae.setErrorType(AddressErrorType.eVALID_DATA);
                    break;
                default:
                    iae.setErrorType(AddressErrorType.eNETWORK_HTTP_ERROR);
                    break;
            }

            iae.printStackTrace();
            throw iae;
        }
        catch(RuntimeException re) {
            re.printStackTrace();
            throw re;
        }
        finally {
            // Runs after success and after either catch block, so the connection is released and
            // both readers are closed on every path.
            if (conn != null)
            {
                conn.disconnect();
            }
            if (streamReader != null){
                try {
                    streamReader.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bufreader != null){
                try {
                    bufreader.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return responseString;
    }

    /**
     * Categories stored in InvalidAddressException to tell callers why an HTTPS lookup failed.
     */
    public enum AddressErrorType {
        eVALID_DATA,
        eNO_DATA,
        eNETWORK_ACCESS_ERROR,
        eNETWORK_HTTP_ERROR,
    }

    /**
     * Extends IOException, so a catch for IOException also catches it; when the setters are never
     * called it reports eNETWORK_ACCESS_ERROR and code -1, as on the bad-URL path.
     */
    public static class InvalidAddressException extends IOException {
        private AddressErrorType errorType = AddressErrorType.eNETWORK_ACCESS_ERROR;
        private int httpResCode = -1;

        /**
         * Package-private, so only code in this package can create instances.
         */
        InvalidAddressException() {}
        InvalidAddressException(String msg) { super(msg); }

        public void setErrorType(AddressErrorType type) {
            errorType = type;
        }

        public void setHttpResCode(int code) {
            httpResCode = code;
        }

        public AddressErrorType getErrorType() {
            return errorType;
        }

        public int getHttpResCode() {
            return httpResCode;
        }
    }

    public static double getAngleWGS84(VSMMapPoint p1, VSMMapPoint p2) {
        // Points are unpacked as longitude then latitude, the same order as the native parameters.
        return nativeGetAngleWGS84(p1.getLongitude(), p1.getLatitude(), p2.getLongitude(), p2.getLatitude());
    }

    public static double getAngleWorld(double x1, double y1, double x2, double y2) {
        return nativeGetAngleWorld(x1, y1, x2, y2);
    }

    public static double getDistanceWGS84(VSMMapPoint p1, VSMMapPoint p2) {
        return nativeGetDistanceWGS84(p1.getLongitude(), p1.getLatitude(), p2.getLongitude(), p2.getLatitude());
    }

    public static double getDistanceWorld(double x1, double y1, double x2, double y2) {
        return nativeGetDistanceWorld(x1, y1, x2, y2);
    }

    public static double[] skToBessel(double x, double y) {
        return nativeSKToBessel(x, y);
    }

    public static double[] skToWGS84(double x, double y) {
        return nativeSKToWGS84(x, y);
    }

    public static double[] skToWorld(double x, double y) {
        return nativeSKToWorld(x, y);
    }

    public static VSMMapPoint tileCenter(VSMTileId tile) {
        // Passes the tile's level, x and y; the point returned is built on the native side.
        return nativeTileCenter(tile.getLevel(), tile.getX(), tile.getY());
    }

    public static VSMTileId tileId(int level, VSMMapPoint point) {
        return nativeTileId(level, point.getLongitude(), point.getLatitude());
    }

    public static double[] wgs84ToBessel(double x, double y) {
        return nativeWGS84ToBessel(x, y);
    }

    public static double[] wgs84ToSK(double x, double y) {
        return nativeWGS84ToSK(x, y);
    }

    /**
     * May return null, so callers must check before reading the array.
     */
    @Nullable
    public static double[] wgs84ToWorld(double x, double y) {
        return nativeWGS84ToWorld(x, y);
    }

    public static double[] worldToBessel(double x, double y) {
        return nativeWorldToBessel(x, y);
    }

    public static double[] worldToSK(double x, double y) {
        return nativeWorldToSK(x, y);
    }

    @Nullable
    public static double[] worldToWGS84(double x, double y) {
        return nativeWorldToWGS84(x, y);
    }

    private static native double[] nativeBesselToSK(double x, double y);

    private static native double[] nativeBesselToWGS84(double x, double y);

    private static native double[] nativeBesselToWorld(double x, double y);

    private static native String nativeConvertGpsToAddressAt(double lon, double lat, boolean bNewAddressExtend);

    private static native double nativeGetAngleWGS84(double lon1, double lat1, double lon2, double lat2);

    private static native double nativeGetAngleWorld(double x1, double y1, double x2, double y2);

    private static native String nativeGetAreaName(double x, double y);

    private static native double nativeGetDistanceWGS84(double lon1, double lat1, double lon2, double lat2);

    private static native double nativeGetDistanceWorld(double x1, double y1, double x2, double y2);

    private static native String nativeGetTopReverseGeocodingURI();

    private static native double[] nativeSKToBessel(double x, double y);

    private static native double[] nativeSKToWGS84(double x, double y);

    private static native double[] nativeSKToWorld(double x, double y);

    private static native VSMMapPoint nativeTileCenter(int level, int x, int y);

    private static native VSMTileId nativeTileId(int level, double lon, double lat);

    private static native double[] nativeWGS84ToBessel(double x, double y);

    private static native double[] nativeWGS84ToSK(double x, double y);

    private static native double[] nativeWGS84ToWorld(double x, double y);

    private static native double[] nativeWorldToBessel(double x, double y);

    private static native double[] nativeWorldToSK(double x, double y);

    private static native double[] nativeWorldToWGS84(double x, double y);
}
