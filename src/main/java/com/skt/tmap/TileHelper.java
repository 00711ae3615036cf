/*
 * Holds the process-wide app key and init flag that the HTTP helpers read, and a single
 * context-bound instance. That instance loads an asset properties file and passes its restUrl to
 * setRootUrl. The rest is map geometry: great-circle distance in meters, coordinate wrapping, and
 * conversions between latitude/longitude and tile coordinates whose span at a zoom level is
 * zoomToScale(zoom) tiles. latitudeToTile and tileToLatitude follow the spherical Mercator
 * formulas, and metersToPixels chains these conversions to turn a ground distance into a pixel
 * length.
 */
package com.skt.tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class TileHelper {
    /**
     * Read at call time by each request builder in HttpConnectUtil, so it must be assigned before
     * requests are made.
     */
    public static String appKey = "";
    public static boolean initialized = false;
    private static TileHelper instance;
    private Context context;

    /**
     * Without the properties file or the restUrl key, the root URL is left as it was.
     */
    public TileHelper(Context context) {
        this.context = context;

        Properties properties = loadProperties();
        if (properties == null) return;

        String restUrl = properties.getProperty("restUrl");
        if (restUrl != null) TmapOpenApi.setRootUrl(restUrl);
    }

    /**
     * Haversine distance on a sphere of radius 6371 km, returned in meters. One degree of latitude
     * at a fixed longitude gives 6371 × π/180 × 1000 ≈ 111,195 m.
     */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        int r = 6371; // radius of the earth in km
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + (Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2));
        double c = 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        double distance = r * c * 1000; // convert to meters
        return distance;
    }

    public static double distanceBetween(TMapPoint point1, TMapPoint point2) {
        return calculateDistance(point1.getLatitude(), point1.getLongitude(), point2.getLatitude(), point2.getLongitude());
    }

    public static TileHelper getInstance() {
        return instance;
    }

    /**
     * Only the first call's context is kept; later contexts are ignored.
     */
    public static TileHelper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new TileHelper(context);
        }
        return instance;
    }

    /**
     * Close failures and a null argument are printed and not rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-negative zoom whose fractional part is under about 0.05 is truncated to a power of
     * two. So 3.02 gives 8, while 3.5 gives 2^3.5 ≈ 11.31 and -1 gives 0.5.
     */
    public static double zoomToScale(float zoom) {
        // 정수에 가까운 양의 줌 레벨은 비트 시프트로 계산한다.
        if (zoom >= 0.0F) {
            double zoomValue = zoom;
            if (zoomValue - Math.floor(zoomValue) < 0.05000000074505806D)
                return 1 << (int) zoom;
        }
        return Math.pow(2.0D, zoom);
    }

    public static double normalizeLongitude(double longitude) {
        // Shifts by whole turns until the value is within [-180, 180]: 190 becomes -170 and -540
        // becomes -180.
        while ((longitude < -180.0D) || (longitude > 180.0D))
            if (longitude < 0.0D)
                longitude += 360.0D;
            else
                longitude -= 360.0D;
        return longitude;
    }

    private Properties loadProperties() {
        InputStream in = null;
        // A missing or unreadable asset gives null, which the constructor treats as no
        // configuration.
        try {
            in = context.getAssets().open("properties/config.properties");
            Properties properties = new Properties();
            properties.load(in);
            return properties;
        } catch (IOException e) {
            e.toString();
            return null;
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.toString();
                }
        }
    }

    public static void setInitialized() {
        initialized = true;
    }

    public static double normalizeLatitude(double lat) {
        // Shifts by 180 degrees until the value is within [-90, 90], so 100 gives -80 and -100
        // gives 80.
        while (true) {
            if ((lat < -90.0D) || (lat > 90.0D)) {
                if (lat < 0.0D) {
                    lat = 180.0D + lat;
                    continue;
                }

                lat -= 180.0D;
            } else {
                break;
            }

        }
        return lat;
    }

    public Bitmap loadBitmap(int resource) {
        return BitmapFactory.decodeResource(context.getResources(), resource);
    }

    public Context getContext() {
        return context;
    }

    public int dpToPixels(int dip) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    public double tileToLatitude(int zoom, float tile) {
        // Inverse Mercator from a tile row. At zoom 1 the scale is 2, so tile 1 maps to 0 degrees
        // and tile 0 to about 85.05 degrees.
        double result = (1.0 - tile * 2.0F / zoomToScale(zoom)) * Math.PI;
        result = Math.atan(Math.sinh(result)) * 180.0 / Math.PI;
        return result;
    }

    /**
     * Finds the longitudes half of currentDimension / factor tile widths to either side of the
     * start point and measures the ground distance between them along latStart. It then scales
     * distance by the resulting pixels per meter and truncates toward zero.
     */
    public int metersToPixels(float zoom, double latStart, double lonStart, double distance, float factor, int currentDimension) {
        double currentCenterLongitude = longitudeToTile(zoom, lonStart);
        double currentCenterLatitude = latitudeToTile(zoom, latStart);
        double centerLeft = tileToLongitude(zoom, currentCenterLongitude - ((double) currentDimension / (2 * (double) factor)));
        double centerRight = tileToLongitude(zoom, currentCenterLongitude + ((double) currentDimension / (2 * (double) factor)));
        double displayDistance = calculateDistance(latStart, centerLeft, latStart, centerRight);
        double metricRatio = (double) currentDimension / displayDistance;
        return (int) (metricRatio * distance);
    }

    public double tileToLongitude(float zoom, double tile) {
        // Linear in longitude: tile 0 is -180 degrees and tile zoomToScale(zoom) is 180.
        return tile / zoomToScale(zoom) * 360 - 180;
    }

    public double longitudeToTile(float zoom, double longitude) {
        longitude = normalizeLongitude(longitude);
        // Maps the wrapped longitude into [0, 1] before scaling by the tile count, so -180 gives 0
        // and 0 gives half the span.
        longitude = (longitude + 180) / 360;
        double factor = zoomToScale(zoom);
        return longitude * factor;
    }

    public double latitudeToTile(float zoom, double latitude) {
        latitude = normalizeLatitude(latitude);
        double laty = Math.log(Math.tan(Math.toRadians(latitude)) + (1 / Math.cos(Math.toRadians(latitude))));
        // At ±90 degrees the Mercator term is infinite or undefined, so the value for ±89.9
        // degrees is used instead, keeping the result finite.
        if (Double.isInfinite(laty) || Double.isNaN(laty)) {
            laty = (latitude < 0) ? Math.log(Math.tan(Math.toRadians(-89.9D)) + (1 / Math.cos(Math.toRadians(-89.9D)))) : Math.log(Math.tan(Math.toRadians(89.9D)) + (1 / Math.cos(Math.toRadians(89.9D))));
        }
        // Latitude 0 lands at half the span, and northern latitudes give smaller values.
        return ((1 - laty / Math.PI) / 2) * zoomToScale(zoom);
    }
}
