package stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app server's map and charging paths (VehicleApi: rp/chargeStationList,
 * rp/appDistance, rp/appPosition, rp/appStation, garage/batteryStatus, proxy/findMyCar,
 * sendDestinationsMyCar, tmap_auth_cb, eventLog/addMrUserAction), which cannot be had here. It holds
 * no station or vehicle tables: stations, battery states and car positions are what was put in its
 * collections ("chargeStations", "batteryStatus", "carPositions"); distances are the haversine
 * lengths of the straight legs through the posted points, driven at 60 km/h on no toll road; what
 * clients post is kept. The map service's sign-in page (TID, /tid/login; a sign-in service, not
 * rebuilt) takes the e-mail and password of an account the sign-in routes keep and ends on its
 * redirect_uri with the tokens it issues; tmap_auth_cb refreshes only those.
 */
public final class MapTabRoutes implements StandInServer.Routes {

    private interface Op {
        Object run(StandInServer.Call call, StandInServer server, Map<String, List<String>> fields);
    }

    @Override
    public void register(StandInServer server) {
        for (String v : new String[] {"1", "2", "3", "4"}) {
            on(server, "GET", "/api/" + v + "/rp/chargeStationList", this::chargeStationList);
            on(server, "POST", "/api/" + v + "/rp/appDistance", this::appDistance);
            on(server, "POST", "/api/" + v + "/rp/appPosition", this::appPosition);
            on(server, "POST", "/api/" + v + "/rp/appStation", this::appStation);
            on(server, "GET", "/api/" + v + "/garage/batteryStatus", (c, s, f) -> {
                Map<String, Object> status = latest(s, "batteryStatus", c.param("vin"));
                return status != null ? AppApiRoutes.ok(status) : AppApiRoutes.fail(AppApiRoutes.NOT_FOUND);
            });
        }
        on(server, "GET", "/api/1/proxy/findMyCar", (c, s, f) -> {
            Map<String, Object> position = latest(s, "carPositions", c.param("vin"));
            if (position != null) return AppApiRoutes.ok(position);
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("subCode", AppApiRoutes.NOT_FOUND);
            return AppApiRoutes.ok(none);
        });
        on(server, "POST", "/api/1/sendDestinationsMyCar", this::sendDestinations);
        on(server, "GET", "/api/tmap_auth_cb", this::tidToken);
        server.route("GET", "/tid/login", (c, s) -> new StandInServer.Answer(200, "<form method=\"post\"><input name=\"email\">"
                + "<input name=\"password\" type=\"password\"><button>Sign in</button></form>", "text/html"));
        server.route("POST", "/tid/login", this::tidSignIn);
        on(server, "POST", "/api/1/eventLog/addMrUserAction", (c, s, f) -> {
            s.collection("userActions").add(flat(f));
            return AppApiRoutes.ok(null);
        });
    }

    private void on(StandInServer server, String method, String path, Op op) {
        server.route(method, path, (call, s) -> {
            if (!call.path.equals(path)) return new StandInServer.Answer(404, "{\"code\":404}", "application/json");
            return StandInServer.Answer.json(op.run(call, s, fields(call)));
        });
    }

    /** Query and form fields, repeated keys (position[]) kept in order. */
    private static Map<String, List<String>> fields(StandInServer.Call call) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (String raw : new String[] {call.exchange.getRequestURI().getRawQuery(), call.form.isEmpty() ? null : call.body}) {
            if (raw == null || raw.isEmpty()) continue;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        return map;
    }

    private static Map<String, Object> flat(Map<String, List<String>> fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        fields.forEach((k, v) -> row.put(k, v.size() == 1 ? v.get(0) : v));
        return row;
    }

    private static Map<String, Object> latest(StandInServer s, String collection, String vin) {
        Map<String, Object> found = null;
        for (Map<String, Object> row : s.collection(collection)) {
            if (String.valueOf(row.get("vin")).equals(vin)) found = row;
        }
        return found;
    }

    private static double num(Object value) {
        return Double.parseDouble(String.valueOf(value));
    }

    /** Points from "lon, lat, lon, lat" fields and "lon,lat" via points, as [lat, lon]. */
    private static List<double[]> points(List<String> positions, List<String> vias) {
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i + 1 < positions.size(); i += 2) {
            points.add(new double[] {num(positions.get(i + 1)), num(positions.get(i))});
        }
        if (vias != null && points.size() == 2) {
            double[] end = points.remove(1);
            for (String via : vias) {
                String[] p = via.split(",");
                points.add(new double[] {num(p[1]), num(p[0])});
            }
            points.add(end);
        }
        return points;
    }

    private static double length(List<double[]> points) {
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += TmapRoutes.haversine(points.get(i - 1)[0], points.get(i - 1)[1], points.get(i)[0], points.get(i)[1]);
        }
        return total;
    }

    private static boolean typeMatches(Map<String, Object> station, String types) {
        if (types == null || types.isEmpty()) return true;
        String own = String.valueOf(station.get("fastChargerType"));
        for (String t : types.split("\\|")) {
            if (!t.isEmpty() && own.contains(t)) return true;
        }
        return false;
    }

    /** The stored stations of the types asked for, nearest first, with their distance (m). */
    private static List<Map<String, Object>> near(StandInServer s, double lat, double lon, String types, double range, int count) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> station : s.collection("chargeStations")) {
            double d = TmapRoutes.haversine(lat, lon, num(station.get("latitude")), num(station.get("longitude")));
            if (d <= range && typeMatches(station, types)) {
                Map<String, Object> copy = new LinkedHashMap<>(station);
                copy.put("distance", String.valueOf(Math.round(d)));
                found.add(copy);
            }
        }
        found.sort(Comparator.comparingDouble(m -> num(m.get("distance"))));
        return found.size() > count ? new ArrayList<>(found.subList(0, count)) : found;
    }

    private Object chargeStationList(StandInServer.Call c, StandInServer s, Map<String, List<String>> f) {
        return AppApiRoutes.ok(near(s, num(c.param("lat")), num(c.param("lon")), c.param("chargerType"), num(c.param("range")), (int) num(c.param("count"))));
    }

    private Object appStation(StandInServer.Call c, StandInServer s, Map<String, List<String>> f) {
        List<String> position = f.get("position[]");
        if (position == null || position.size() < 2) return AppApiRoutes.fail(AppApiRoutes.BAD_REQUEST);
        String types = f.containsKey("batteryType") ? f.get("batteryType").get(0) : "";
        return AppApiRoutes.ok(near(s, num(position.get(1)), num(position.get(0)), types, Double.MAX_VALUE, Integer.MAX_VALUE));
    }

    private Object appDistance(StandInServer.Call c, StandInServer s, Map<String, List<String>> f) {
        List<String> position = f.get("position[]");
        if (position == null || position.size() < 4) return AppApiRoutes.fail(AppApiRoutes.BAD_REQUEST);
        Map<String, Object> data = new LinkedHashMap<>();
        double metres = length(points(position, f.get("viaPoints[]")));
        data.put("totalDistance", String.valueOf(Math.round(metres)));
        data.put("totalTime", String.valueOf(Math.round(metres / 1000 / 60 * 3600)));
        data.put("totalFare", "0");
        return AppApiRoutes.ok(data);
    }

    /**
     * The trip on a charge: the range that may be used before the battery is down to the level
     * wished at the charger is the departure range less that share of the full range. flag says
     * the end is beyond it; endX/endY (lon/lat) is then where along the way it runs out, else the end.
     */
    private Object appPosition(StandInServer.Call c, StandInServer s, Map<String, List<String>> f) {
        List<String> position = f.get("position[]");
        if (position == null || position.size() < 4) return AppApiRoutes.fail(AppApiRoutes.BAD_REQUEST);
        List<double[]> points = points(position, null);
        double trip = length(points) / 1000.0;
        double usable = num(c.param("currentAbleDistance")) - num(c.param("fullBatteryAbleDistance")) * num(c.param("hopeBattery")) / 100.0;
        boolean flag = trip > usable;
        double share = flag ? Math.max(0, usable) / trip : 1;
        double[] a = points.get(0), b = points.get(1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("endX", String.valueOf(a[1] + (b[1] - a[1]) * share));
        data.put("endY", String.valueOf(a[0] + (b[0] - a[0]) * share));
        data.put("flag", flag);
        return AppApiRoutes.ok(data);
    }

    private Object sendDestinations(StandInServer.Call c, StandInServer s, Map<String, List<String>> f) {
        Map<String, Object> row = flat(f);
        Map<String, Object> header = new LinkedHashMap<>();
        String token = c.param("access_token");
        boolean known = false;
        for (Map<String, Object> t : s.collection("tidTokens")) known |= String.valueOf(t.get("access_token")).equals(token);
        header.put("errorCode", known ? "0" : "401");
        header.put("errorMessage", known ? "" : "invalid access token");
        if (known) s.collection("destinations").add(row);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("header", header);
        answer.put("destinations", known ? List.of(row) : List.of());
        return answer;
    }

    private static Map<String, Object> issue(StandInServer s, String refresh) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", UUID.randomUUID().toString());
        token.put("token_type", "bearer");
        token.put("expires_in", 3600);
        token.put("refresh_token", refresh);
        s.collection("tidTokens").add(token);
        return token;
    }

    private Object tidToken(StandInServer.Call c, StandInServer s, Map<String, List<String>> f) {
        String refresh = c.param("refresh_token");
        for (Map<String, Object> t : s.collection("tidTokens")) {
            if (t.get("refresh_token").equals(refresh)) return issue(s, refresh);
        }
        return AppApiRoutes.fail(AppApiRoutes.BAD_REQUEST);
    }

    /** The sign-in form's answer: a page that goes on to redirect_uri with the tokens, or the form again. */
    private StandInServer.Answer tidSignIn(StandInServer.Call c, StandInServer s) {
        for (Map<String, Object> account : s.collection("accounts")) {
            if (String.valueOf(account.get("email")).equals(c.param("email"))
                    && String.valueOf(account.get("password")).equals(c.param("password"))) {
                StringBuilder to = new StringBuilder(c.param("redirect_uri")).append('?');
                issue(s, UUID.randomUUID().toString()).forEach((k, v) -> to.append(k).append('=').append(v).append('&'));
                return new StandInServer.Answer(200, "<meta http-equiv=\"refresh\" content=\"0;url=" + to + "\">", "text/html");
            }
        }
        return new StandInServer.Answer(401, "<p>Wrong e-mail or password</p>", "text/html");
    }
}
