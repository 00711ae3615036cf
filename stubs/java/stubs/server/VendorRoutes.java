package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in routes for the car-share and telematics services (com.jallatec, com.dalvotia, app.api),
 * which cannot be had. Answers use their envelope {code, message, data} with 1000 for success.
 *
 * Accounts: a login with the code the app server issued at sign-in (AppApiRoutes' tspAuthCode,
 * collection "tspAuthCodes", good once) opens a session for that code's user (creating the account
 * under the user's id); a login with a user name and password only for a known account with that
 * password; a login opens a session (collection "sessions": accessToken,
 * refreshToken, account, expiresAt). A request whose Authorization is a known but expired access
 * token is answered 1402, an unknown one 1403; PUT /auth/account/session/secure trades a known
 * refresh token for a new access token, DELETE ends the session its access token names. Shares
 * (collection "shares") are created, listed, accepted, rejected, cancelled (by their owner) and finished by the calls of the car-sharing SDK (and the key SDK's ShareKeyManager); a member's lists and accept
 * are of the shares offered to them (toUserId: their account); the asynchronous ones
 * answer a trace id whose result the limited-polling call returns. Weather answers the entries that
 * collection "weather" holds for a location. A device registration is kept and answered with the
 * user's push alias (their user id); a remote-control command is kept for its vehicle (a door lock or
 * unlock only with the PIN that AppApiRoutes keeps for the user and vehicle, collection "pins"). Certificates: the check value posted is kept with a
 * check code; a certificate request with a known check code is kept and answered with its serial.
 */
public final class VendorRoutes implements StandInServer.Routes {
    /** Lifetime of an access token issued by a login or a refresh. */
    public static volatile long tokenLifetimeMs = 30 * 60 * 1000L;

    private static final String SHARE = "/tsp-carsharing-platform/api-sign/";
    private static final String NO_SHARE = "This car share was not found.";
    private static final String NOT_SIGNED_IN = "You are not signed in. Please sign in again.";
    /** Share states: created (waiting for the acceptor), rejected, cancelled, accepted (in use), finished. */
    static final long CREATED = 1, REJECTED = 3, CANCELLED = 4, ACCEPTED = 5, FINISHED = 6;
    private static final java.lang.reflect.Type MAP = new TypeToken<Map<String, Object>>() { }.getType();

    @Override
    public void register(StandInServer server) {
        // accounts and sessions
        server.route("POST", "/auth/account/session/secure", (c, s) -> login(c, s));
        server.route("POST", "/auth-center/account/session", (c, s) -> login(c, s));
        server.route("POST", "/auth/lid/token", (c, s) -> login(c, s));
        server.route("PUT", "/auth/account/session/secure", (c, s) -> refresh(c, s));
        server.route("DELETE", "/auth/account/session/secure", (c, s) -> {
            Map<String, Object> session = session(c, s);
            if (session == null) return fail(1403, NOT_SIGNED_IN);
            s.collection("sessions").remove(session);
            return ok(null);
        });
        // certificates
        server.route("POST", "/auth/cert/info", (c, s) -> {
            Map<String, Object> body = body(c);
            Map<String, Object> rec = new LinkedHashMap<>(body);
            rec.put("checkCode", UUID.randomUUID().toString());
            s.collection("certChecks").add(rec);
            return ok(one("checkCode", rec.get("checkCode")));
        });
        server.route("POST", "/auth/cert/file", (c, s) -> {
            Map<String, Object> body = body(c);
            if (find(s, "certChecks", "checkCode", body.get("checkCode")) == null) return fail(1001, "unknown check code");
            return ok(issueCert(s, body));
        });
        // vehicles of the user
        server.route("GET", "/device-platform/user/vehicle/secure", (c, s) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> v : s.collection("vehicles")) {
                if (String.valueOf(v.get("userId")).equals(c.param("userId"))) list.add(v);
            }
            return ok(one("list", list));
        });
        // weather
        server.route("GET", "/security2/v2/", (c, s) -> {
            String kind = c.path.substring("/security2/v2/".length());
            for (Map<String, Object> w : s.collection("weather")) {
                if (kind.equals(w.get("kind")) && (eq(w.get("location"), c.param("location"))
                        || (eq(w.get("longitude"), c.param("longitude")) && eq(w.get("latitude"), c.param("latitude"))))) {
                    return ok(w.get("data"));
                }
            }
            return fail(1001, "no data for this location");
        });
        // device registration (push client id): answers the user's push alias
        server.route("POST", "/device-platform/api/v1/device/init", (c, s) -> {
            Map<String, Object> rec = new LinkedHashMap<>(body(c));
            Map<String, Object> session = session(c, s);
            Map<String, Object> user = session == null ? null : find(s, "users", "username", session.get("account"));
            rec.put("aliasName", user == null ? null : user.get("userId"));
            s.collection("devices").add(rec);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("message", "success");
            m.put("data", one("aliasName", rec.get("aliasName")));
            return StandInServer.Answer.json(m);
        });
        // remote control: the command is kept for the vehicle and answered as received; a door lock or
        // unlock only with the user's remote PIN of the vehicle (the one set through the app's server)
        server.route("POST", "/remote-control/vehicle/telematics/", (c, s) -> {
            Map<String, Object> session = session(c, s);
            StandInServer.Answer denied = check(c, session);
            if (denied != null) return denied;
            Map<String, Object> rec = new LinkedHashMap<>(body(c));
            rec.put("vin", c.path.substring("/remote-control/vehicle/telematics/".length()));
            rec.put("account", session.get("account"));
            if (("RDL".equals(rec.get("serviceId")) || "RDU".equals(rec.get("serviceId"))) && s.collection("pins").stream().noneMatch(p ->
                    eq(p.get("userid"), session.get("account")) && eq(p.get("targetVin"), rec.get("vin")) && eq(p.get("pin"), rec.get("pin")))) {
                return fail(1001, "The PIN does not match the vehicle's.");
            }
            s.collection("remoteCommands").add(rec);
            return ok(one("serviceId", rec.get("serviceId")));
        });
        // car sharing: every call needs a live session
        server.route("*", SHARE, (c, s) -> {
            Map<String, Object> session = session(c, s);
            StandInServer.Answer denied = check(c, session);
            if (denied != null) return denied;
            return share(c, s, String.valueOf(session.get("account")), c.path.substring(c.path.indexOf('/', SHARE.length()) + 1));
        });
        // the key SDK's sharing calls (ShareKeyManager) reach the same shares under api/v1/
        server.route("*", "/tsp-carsharing-platform/api/", (c, s) -> {
            Map<String, Object> session = session(c, s);
            StandInServer.Answer denied = check(c, session);
            return denied != null ? denied : share(c, s, String.valueOf(session.get("account")), c.path.substring(c.path.lastIndexOf('/') + 1));
        });
    }

    // ---- accounts

    private static StandInServer.Answer login(StandInServer.Call c, StandInServer s) {
        Map<String, Object> body = body(c);
        Object name = body.get("username");
        Map<String, Object> issued = name == null ? find(s, "tspAuthCodes", "code", body.get("accessToken")) : null;
        if (name == null && issued == null) return fail(1001, "This sign-in has expired. Please sign in to the app again.");
        if (issued != null) {
            s.collection("tspAuthCodes").remove(issued);
            name = issued.get("userid");
        }
        Map<String, Object> user = find(s, "users", "username", name);
        if (user == null && issued != null) {
            user = new LinkedHashMap<>();
            user.put("username", name);
            user.put("userId", name);
            s.collection("users").add(user);
        } else if (user == null || issued == null && !String.valueOf(body.get("password")).equals(user.get("password"))) {
            return fail(1001, "The account or password is not correct.");
        }
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("account", name);
        session.put("accessToken", UUID.randomUUID().toString());
        session.put("refreshToken", UUID.randomUUID().toString());
        session.put("expiresAt", System.currentTimeMillis() + tokenLifetimeMs);
        s.collection("sessions").add(session);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", session.get("accessToken"));
        data.put("refreshToken", session.get("refreshToken"));
        data.put("userId", user.get("userId"));
        data.put("userAccount", name);
        data.put("expiresIn", String.valueOf(tokenLifetimeMs / 1000));
        return ok(data);
    }

    private static StandInServer.Answer refresh(StandInServer.Call c, StandInServer s) {
        Map<String, Object> session = find(s, "sessions", "refreshToken", body(c).get("refreshToken"));
        if (session == null) return fail(1403, NOT_SIGNED_IN);
        session.put("accessToken", UUID.randomUUID().toString());
        session.put("expiresAt", System.currentTimeMillis() + tokenLifetimeMs);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", session.get("accessToken"));
        data.put("refreshToken", session.get("refreshToken"));
        return ok(data);
    }

    static Map<String, Object> session(StandInServer.Call c, StandInServer s) {
        String token = c.header("Authorization");
        return token == null ? null : find(s, "sessions", "accessToken", token);
    }

    static StandInServer.Answer check(StandInServer.Call c, Map<String, Object> session) {
        if (session == null) return fail(1403, NOT_SIGNED_IN);
        if (((Number) session.get("expiresAt")).longValue() <= System.currentTimeMillis()) return fail(1402, "Your session has expired.");
        return null;
    }

    private static Map<String, Object> issueCert(StandInServer s, Map<String, Object> body) {
        Map<String, Object> rec = new LinkedHashMap<>(body);
        rec.put("serialNumber", UUID.randomUUID().toString().replace("-", ""));
        s.collection("certs").add(rec);
        return one("serialNumber", rec.get("serialNumber"));
    }

    // ---- car sharing

    private static StandInServer.Answer share(StandInServer.Call c, StandInServer s, String account, String op) {
        List<Map<String, Object>> shares = s.collection("shares");
        Map<String, Object> body = "GET".equals(c.method) ? new LinkedHashMap<>() : body(c);
        switch (op) {
            case "create-car-sharing":
            case "sub-create-car-sharing": {
                Map<String, Object> share = new LinkedHashMap<>(body);
                share.put("id", UUID.randomUUID().toString());
                share.put("owner", account);
                share.put("status", CREATED);
                shares.add(share);
                return ok(one("shareId", share.get("id")));
            }
            case "car-sharing-in-progress":
                return ok(page(c, shares, account, "owner", false));
            case "car-sharing-histories":
                return ok(page(c, shares, account, "owner", true));
            case "accept-car-sharing-in-progress":
                return ok(page(c, shares, account, "toUserId", false));
            case "accept-car-sharing-histories":
                return ok(page(c, shares, account, "toUserId", true));
            case "car-sharing-detail": {
                Map<String, Object> share = find(s, "shares", "id", c.param("shareId"));
                return share == null ? fail(1001, NO_SHARE) : ok(share);
            }
            case "accept-car-sharing": {
                // only the member the share is offered to (toUserId) takes it
                Map<String, Object> offered = find(s, "shares", "id", body.get("shareId"));
                if (offered != null && !account.equals(offered.get("toUserId"))) return fail(1001, "This car share was not offered to you.");
                return traced(s, body, account, ACCEPTED, "acceptor");
            }
            case "cancel-car-sharing": {
                Map<String, Object> share = find(s, "shares", "id", body.get("shareId"));
                if (share != null && !account.equals(share.get("owner"))) return fail(1001, "Only the owner of this car share can cancel it.");
                return traced(s, body, account, CANCELLED, null);
            }
            case "finish-car-sharing":
            case "force-finish-car-sharing":
                return traced(s, body, account, FINISHED, null);
            case "extend-car-sharing-time": {
                Map<String, Object> share = find(s, "shares", "id", body.get("shareId"));
                if (share == null) return fail(1001, NO_SHARE);
                share.put("endTime", body.get("endTime"));
                return trace(s, share);
            }
            case "update-car-sharing": {
                Map<String, Object> share = find(s, "shares", "id", body.get("shareId"));
                if (share == null) return fail(1001, NO_SHARE);
                share.putAll(body);
                return trace(s, share);
            }
            case "reject-car-sharing": {
                Map<String, Object> share = find(s, "shares", "id", body.get("shareId"));
                if (share == null) return fail(1001, NO_SHARE);
                share.put("status", REJECTED);
                return ok(null);
            }
            case "delete-car-sharing-histories": {
                Object ids = body.get("shareId");
                if (ids instanceof List) shares.removeIf(sh -> ((List<?>) ids).contains(sh.get("id")) && isHistory(sh));
                return ok(null);
            }
            case "limited-polling": {
                Map<String, Object> trace = find(s, "traces", "traceId", body.get("traceId"));
                return trace == null ? fail(1001, "unknown trace id") : ok(trace.get("result"));
            }
            default:
                return fail(404, "unknown call " + op);
        }
    }

    /** Moves a share to a new state (an acceptor takes it as theirs) and answers a trace id for the result. */
    private static StandInServer.Answer traced(StandInServer s, Map<String, Object> body, String account, long status, String role) {
        Map<String, Object> share = find(s, "shares", "id", body.get("shareId"));
        if (share == null) return fail(1001, NO_SHARE);
        share.put("status", status);
        if (role != null) share.put(role, account);
        for (String k : new String[] {"returnAddress", "returnLongitude", "returnLatitude", "remark"}) {
            if (body.containsKey(k)) share.put(k, body.get(k));
        }
        return trace(s, share);
    }

    private static StandInServer.Answer trace(StandInServer s, Map<String, Object> share) {
        Map<String, Object> trace = new LinkedHashMap<>();
        trace.put("traceId", UUID.randomUUID().toString());
        trace.put("result", share);
        s.collection("traces").add(trace);
        return ok(one("traceId", trace.get("traceId")));
    }

    private static boolean isHistory(Map<String, Object> share) {
        long st = ((Number) share.get("status")).longValue();
        return st == FINISHED || st == CANCELLED || st == REJECTED;
    }

    /** One page of the caller's shares in the role, history or in progress; nextToken is the offset. */
    private static Map<String, Object> page(StandInServer.Call c, List<Map<String, Object>> shares, String account, String role, boolean history) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> sh : shares) {
            if (account.equals(sh.get(role)) && isHistory(sh) == history) mine.add(sh);
        }
        int size = c.param("pageSize") == null ? 10 : Math.max(1, Integer.parseInt(c.param("pageSize")));
        int from = c.param("nextToken") == null || c.param("nextToken").isEmpty() ? 0 : Integer.parseInt(c.param("nextToken"));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageIndex", from / size);
        page.put("pageSize", size);
        page.put("totalSize", mine.size());
        page.put("list", mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
        return page;
    }

    // ---- helpers

    private static Map<String, Object> body(StandInServer.Call c) {
        if (c.body == null || c.body.trim().isEmpty()) return new LinkedHashMap<>();
        Map<String, Object> m = StandInServer.GSON.fromJson(c.body, MAP);
        return m == null ? new LinkedHashMap<>() : m;
    }

    private static Map<String, Object> find(StandInServer s, String collection, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> m : s.collection(collection)) {
            if (eq(m.get(key), value)) return m;
        }
        return null;
    }

    private static boolean eq(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    static StandInServer.Answer ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1000);
        m.put("message", "success");
        m.put("data", data);
        return StandInServer.Answer.json(m);
    }

    static StandInServer.Answer fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", null);
        return StandInServer.Answer.json(m);
    }
}
