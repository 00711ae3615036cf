/*
 * Any non-empty appKey gets past both the header check in keyed and the auth call, whereas the
 * real open API refuses keys it has not issued.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the map provider's open API (TmapOpenApi, reached at TmapOpenApi.setRootUrl or the
 * system property tmap.api.url): app-key check, reverse geocoding and labels, POI keyword search,
 * around search (by categories) and autocomplete, and car and pedestrian routes. Every answer is
 * computed from the request: addresses from the coordinates' grid cell, POIs laid out around the
 * requested centre and named after the keyword, routes as the straight legs through start, via
 * points and end, with their haversine length. It holds no map data.
 */
public final class TmapRoutes implements StandInServer.Routes {
    /** Where searches without a centre are laid out (the SDK's own default location). */
    static final double DEFAULT_LAT = 37.566474;
    static final double DEFAULT_LON = 126.985022;

    @Override
    public void register(StandInServer server) {
        server.route("GET", "/tmap/auth/", (call, s) -> auth(call));
        server.route("GET", "/tmap/geo/reversegeocoding", keyed(TmapRoutes::reverseGeocoding));
        server.route("GET", "/tmap/geo/reverseLabel", keyed(TmapRoutes::reverseLabel));
        server.route("GET", "/tmap/pois", keyed(TmapRoutes::pois));
        server.route("GET", "/tmap/pois/search/around", keyed(TmapRoutes::around));
        server.route("GET", "/tmap/poi/autoComplete", keyed(TmapRoutes::autoCompleteXml));
        server.route("GET", "/tmap/poi/autoCompleteV2", keyed(TmapRoutes::autoCompleteJson));
        server.route("POST", "/tmap/routes", keyed(TmapRoutes::route));
    }

    private interface Api {
        StandInServer.Answer answer(StandInServer.Call call);
    }

    /** The data requests carry the app key in an appKey header; without one they are refused. */
    private static StandInServer.Handler keyed(Api api) {
        return (call, server) -> {
            String key = call.header("appKey");
            if (key == null || key.isEmpty()) {
                return new StandInServer.Answer(401, "{\"error\":{\"code\":\"INVALID_API_KEY\",\"message\":\"appKey header missing\"}}", "application/json");
            }
            return api.answer(call);
        };
    }

    private static StandInServer.Answer auth(StandInServer.Call call) {
        String key = call.param("appKey");
        if (key == null || key.isEmpty()) {
            return new StandInServer.Answer(401, "{\"error\":{\"id\":\"401\",\"category\":\"gw\",\"code\":\"INVALID_API_KEY\",\"message\":\"Invalid appKey\"}}", "application/json");
        }
        return StandInServer.Answer.json("{\"resultCode\":\"200\"}");
    }

    // ---- addresses -------------------------------------------------------------------------

    /** The address parts of the grid cell a coordinate lies in. */
    static Map<String, String> address(double lat, double lon) {
        int a = (int) Math.floor(lat * 100);
        int b = (int) Math.floor(lon * 100);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("city_do", "Province " + (int) Math.floor(lat) + "-" + (int) Math.floor(lon));
        m.put("gu_gun", "District " + Math.floorMod(a / 10, 10) + Math.floorMod(b / 10, 10));
        m.put("legalDong", "Dong " + Math.floorMod(a, 100) + "-" + Math.floorMod(b, 100));
        m.put("adminDong", m.get("legalDong"));
        m.put("bunji", String.valueOf(1 + Math.floorMod((int) Math.floor(lat * 10000), 100)));
        m.put("roadName", "Road " + Math.floorMod(b, 100));
        m.put("buildingIndex", String.valueOf(1 + Math.floorMod((int) Math.floor(lon * 10000), 100)));
        m.put("fullAddress", m.get("city_do") + " " + m.get("gu_gun") + " " + m.get("legalDong") + " " + m.get("bunji")
                + "," + m.get("city_do") + " " + m.get("gu_gun") + " " + m.get("roadName") + " " + m.get("buildingIndex"));
        return m;
    }

    private static StandInServer.Answer reverseGeocoding(StandInServer.Call call) {
        double lat = Double.parseDouble(call.param("lat"));
        double lon = Double.parseDouble(call.param("lon"));
        Map<String, String> addr = address(lat, lon);
        if ("xml".equals(call.param("format"))) {
            return xml("<addressInfo><fullAddress>" + esc(addr.get("fullAddress")) + "</fullAddress></addressInfo>");
        }
        Map<String, Object> info = new LinkedHashMap<>(addr);
        info.put("addressType", call.param("addressType"));
        Map<String, String> coord = new LinkedHashMap<>();
        coord.put("lat", fmt(lat));
        coord.put("lon", fmt(lon));
        info.put("legalDongCoord", coord);
        info.put("adminDongCoord", coord);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("addressInfo", info);
        return StandInServer.Answer.json(root);
    }

    private static StandInServer.Answer reverseLabel(StandInServer.Call call) {
        double lat = Double.parseDouble(call.param("centerLat"));
        double lon = Double.parseDouble(call.param("centerLon"));
        Map<String, String> addr = address(lat, lon);
        return xml("<poiInfo><id>" + cellId(lat, lon) + "</id><name>" + esc(addr.get("legalDong")) + "</name><poiLat>"
                + fmt(lat) + "</poiLat><poiLon>" + fmt(lon) + "</poiLon></poiInfo>");
    }

    // ---- POIs ------------------------------------------------------------------------------

    /** count POIs for the keyword, one every 150 m on a spiral around the centre. */
    static List<double[]> layout(double lat, double lon, int count) {
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            double angle = i * 2.399963; // golden angle
            double meters = 150.0 * Math.sqrt(i + 1);
            double dLat = meters * Math.cos(angle) / 111320.0;
            double dLon = meters * Math.sin(angle) / (111320.0 * Math.cos(Math.toRadians(lat)));
            points.add(new double[] {lat + dLat, lon + dLon});
        }
        return points;
    }

    private static int count(StandInServer.Call call, int fallback, int max) {
        String c = call.param("count");
        if (c == null) c = call.param("numResults");
        int n = c == null ? fallback : Integer.parseInt(c);
        return Math.max(1, Math.min(max, n));
    }

    private static double param(StandInServer.Call call, String name, double fallback) {
        String v = call.param(name);
        return v == null || v.isEmpty() ? fallback : Double.parseDouble(v);
    }

    private static StandInServer.Answer pois(StandInServer.Call call) {
        String keyword = call.param("searchKeyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            return new StandInServer.Answer(400, "{\"error\":{\"code\":\"INVALID_PARAMETER\",\"message\":\"searchKeyword\"}}", "application/json");
        }
        return pois(call, keyword, param(call, "centerLat", DEFAULT_LAT), param(call, "centerLon", DEFAULT_LON), Double.MAX_VALUE);
    }

    /** The around search: the categories' POIs around the centre it needs, within radius km when one is given. */
    private static StandInServer.Answer around(StandInServer.Call call) {
        String categories = call.param("categories");
        if (categories == null || categories.trim().isEmpty() || call.param("centerLat") == null || call.param("centerLon") == null) {
            return new StandInServer.Answer(400, "{\"error\":{\"code\":\"INVALID_PARAMETER\",\"message\":\"categories, centerLat, centerLon\"}}", "application/json");
        }
        return pois(call, categories, param(call, "centerLat", DEFAULT_LAT), param(call, "centerLon", DEFAULT_LON), param(call, "radius", Double.MAX_VALUE / 1000) * 1000);
    }

    private static StandInServer.Answer pois(StandInServer.Call call, String keyword, double lat, double lon, double radius) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<double[]> points = layout(lat, lon, count(call, 10, 200));
        for (int i = 0; i < points.size(); i++) {
            double[] p = points.get(i);
            if (haversine(lat, lon, p[0], p[1]) > radius) continue;
            Map<String, String> addr = address(p[0], p[1]);
            Map<String, Object> poi = new LinkedHashMap<>();
            poi.put("id", poiId(keyword, i));
            poi.put("pkey", poiId(keyword, i) + "0");
            poi.put("name", keyword + " " + (i + 1));
            poi.put("noorLat", fmt(p[0]));
            poi.put("noorLon", fmt(p[1]));
            poi.put("frontLat", fmt(p[0]));
            poi.put("frontLon", fmt(p[1]));
            poi.put("upperAddrName", addr.get("city_do"));
            poi.put("middleAddrName", addr.get("gu_gun"));
            poi.put("lowerAddrName", addr.get("legalDong"));
            poi.put("firstNo", addr.get("bunji"));
            poi.put("roadName", addr.get("roadName"));
            poi.put("firstBuildNo", addr.get("buildingIndex"));
            poi.put("radius", fmt(haversine(lat, lon, p[0], p[1]) / 1000.0));
            list.add(poi);
        }
        Map<String, Object> pois = new LinkedHashMap<>();
        pois.put("poi", list);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("totalCount", String.valueOf(list.size()));
        info.put("count", String.valueOf(list.size()));
        info.put("page", "1");
        info.put("pois", pois);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("searchPoiInfo", info);
        return StandInServer.Answer.json(root);
    }

    private static StandInServer.Answer autoCompleteJson(StandInServer.Call call) {
        String keyword = call.param("searchKeyword");
        double lat = param(call, "centerLat", DEFAULT_LAT);
        double lon = param(call, "centerLon", DEFAULT_LON);
        List<Map<String, Object>> list = new ArrayList<>();
        List<double[]> points = layout(lat, lon, count(call, 5, 100));
        for (int i = 0; i < points.size(); i++) {
            double[] p = points.get(i);
            Map<String, String> addr = address(p[0], p[1]);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("poi_id", poiId(keyword, i));
            s.put("keyword", keyword + " " + (i + 1));
            s.put("full_address", addr.get("fullAddress").split(",")[1]);
            s.put("full_address_jibun", addr.get("fullAddress").split(",")[0]);
            Map<String, String> coord = new LinkedHashMap<>();
            coord.put("lat", fmt(p[0]));
            coord.put("lon", fmt(p[1]));
            s.put("coordinates", coord);
            list.add(s);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("suggestions", list);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("response", response);
        return StandInServer.Answer.json(root);
    }

    private static StandInServer.Answer autoCompleteXml(StandInServer.Call call) {
        String keyword = call.param("searchKeyword");
        StringBuilder sb = new StringBuilder("<autoComplete>");
        // Always five suggestions, each the keyword with 1 to 5 appended, whatever the keyword or
        // any count parameter; the real service suggests names that match the keyword.
        for (int i = 0; i < 5; i++) {
            sb.append("<suggestions><keyword>").append(esc(keyword + " " + (i + 1))).append("</keyword></suggestions>");
        }
        return xml(sb.append("</autoComplete>").toString());
    }

    // ---- routes ----------------------------------------------------------------------------

    /** KML of the route: start, via and end points and the straight lines between them. */
    private static StandInServer.Answer route(StandInServer.Call call) {
        boolean pedestrian = call.path.startsWith("/tmap/routes/pedestrian");
        List<double[]> stops = new ArrayList<>();
        if (call.body.trim().startsWith("{")) {
            // the multi-point route: a JSON body with its via points listed
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(call.body).getAsJsonObject();
            stops.add(new double[] {json.get("startY").getAsDouble(), json.get("startX").getAsDouble()});
            if (json.has("viaPoints")) {
                for (com.google.gson.JsonElement via : json.getAsJsonArray("viaPoints")) {
                    stops.add(new double[] {via.getAsJsonObject().get("viaY").getAsDouble(), via.getAsJsonObject().get("viaX").getAsDouble()});
                }
            }
            stops.add(new double[] {json.get("endY").getAsDouble(), json.get("endX").getAsDouble()});
        } else {
            Map<String, String> p = call.form.isEmpty() ? StandInServer.parse(call.body) : call.form;
            stops.add(new double[] {Double.parseDouble(p.get("startY")), Double.parseDouble(p.get("startX"))});
            String pass = p.get("passList");
            if (pass != null && !pass.isEmpty()) {
                for (String via : pass.split("_")) {
                    String[] xy = via.split(",");
                    stops.add(new double[] {Double.parseDouble(xy[1]), Double.parseDouble(xy[0])});
                }
            }
            stops.add(new double[] {Double.parseDouble(p.get("endY")), Double.parseDouble(p.get("endX"))});
        }

        double total = 0;
        for (int i = 1; i < stops.size(); i++) {
            total += haversine(stops.get(i - 1)[0], stops.get(i - 1)[1], stops.get(i)[0], stops.get(i)[1]);
        }
        // Time here is the straight-line length at a fixed 4 km/h on foot or 40 km/h by car. For
        // example, 2000 m by car gives round(2000 / 11.11) = 180 s, while the real service times a
        // route along roads.
        double speed = pedestrian ? 4000.0 / 3600.0 : 40000.0 / 3600.0;
        StringBuilder kml = new StringBuilder("<kml xmlns=\"http://www.opengis.net/kml/2.2\" xmlns:tmap=\"http://tlp.tmap.co.kr/\"><Document>");
        kml.append("<tmap:totalDistance>").append(Math.round(total)).append("</tmap:totalDistance>");
        kml.append("<tmap:totalTime>").append(Math.round(total / speed)).append("</tmap:totalTime>");
        int index = 0;
        for (int i = 0; i < stops.size(); i++) {
            String type = pedestrian ? (i == 0 ? "SP" : i == stops.size() - 1 ? "EP" : "PP" + i)
                    : (i == 0 ? "S" : i == stops.size() - 1 ? "E" : "B" + i);
            kml.append(point(index++, type, stops.get(i)));
            if (i < stops.size() - 1) {
                double[] a = stops.get(i);
                double[] b = stops.get(i + 1);
                int steps = Math.max(1, (int) Math.ceil(haversine(a[0], a[1], b[0], b[1]) / 500.0));
                StringBuilder coords = new StringBuilder();
                for (int k = 0; k <= steps; k++) {
                    double t = (double) k / steps;
                    if (k > 0) coords.append(' ');
                    coords.append(fmt(a[1] + (b[1] - a[1]) * t)).append(',').append(fmt(a[0] + (b[0] - a[0]) * t));
                }
                kml.append("<Placemark><name>leg ").append(i + 1).append("</name><tmap:index>").append(index++)
                        .append("</tmap:index><tmap:nodeType>LINE</tmap:nodeType><tmap:distance>")
                        .append(Math.round(haversine(a[0], a[1], b[0], b[1])))
                        .append("</tmap:distance><LineString><coordinates>").append(coords)
                        .append("</coordinates></LineString></Placemark>");
            }
        }
        return xml(kml.append("</Document></kml>").toString());
    }

    private static String point(int index, String type, double[] p) {
        return "<Placemark><tmap:index>" + index + "</tmap:index><tmap:nodeType>POINT</tmap:nodeType><tmap:pointType>" + type
                + "</tmap:pointType><Point><coordinates>" + fmt(p[1]) + "," + fmt(p[0]) + "</coordinates></Point></Placemark>";
    }

    // ---- helpers ---------------------------------------------------------------------------

    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static String poiId(String keyword, int i) {
        return String.valueOf(Math.floorMod((keyword + "#" + i).hashCode(), 90000000) + 10000000);
    }

    private static String cellId(double lat, double lon) {
        return String.valueOf(Math.floorMod((int) Math.floor(lat * 1000) * 31 + (int) Math.floor(lon * 1000), 90000000) + 10000000);
    }

    private static String fmt(double v) {
        return String.format(Locale.ROOT, "%.7f", v);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static StandInServer.Answer xml(String body) {
        return new StandInServer.Answer(200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body, "application/xml; charset=utf-8");
    }
}
