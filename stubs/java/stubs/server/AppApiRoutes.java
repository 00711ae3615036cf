package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for the app's own REST server (the paths of com.privalix.android.network.VehicleApi),
 * which cannot be had here: sign-in and session, vehicles and their manuals (collection "manuals",
 * by model), PIN, remote commands, car sharing (the
 * app's records of the car-share SDK's shares, under the SDK's shareId), the server's clock,
 * in-car payment cards, notices, push settings and a vehicle's push log
 * (collection "pushes", by vin, a page at a time). It keeps what
 * clients post (per signed-in user, found by the Bearer token) and answers from that, in the
 * server's envelope {code, subCode, message, data}; an error is code != 200 with HTTP 200. It
 * computes no vehicle's behaviour (a remote command is stored and handed back as posted, with no
 * result; the long poll hands a command back only once the vehicle's answer is on it, which is not
 * rebuilt here: a test puts it there as the vehicle would), holds no fixed tables, and never
 * reports a card, order or payment as paid. A password set (changed or kept with pwExtUpdate) more
 * than PASSWORD_DAYS ago asks for a new one at sign-in (loginCode 1, the session's token then
 * allows the change); the password change and withdrawal take the current password.
 */
public final class AppApiRoutes implements StandInServer.Routes {

    /** Codes the app's ErrorCodeUtil holds messages for. */
    static final int ACCOUNT_EXISTS = 4001;
    static final int WRONG_PASSWORD = 4002;
    static final int NOT_FOUND = 4003;
    static final int BAD_REQUEST = 4006;
    /** Days a password is kept before sign-in asks for a new one. */
    static final long PASSWORD_DAYS = 90;

    private interface Op {
        Object run(StandInServer.Call c, StandInServer s, String user) throws Exception;
    }

    private final List<Object[]> table = new ArrayList<>();

    private void on(String method, String path, Op op) {
        table.add(new Object[] {method, path, op});
    }

    @Override
    public void register(StandInServer server) {
        // sign-in and session
        on("POST", "/api/3/auth/joinWeb", this::join);
        on("POST", "/api/{v}/auth/login", this::login);
        on("POST", "/api/{v}/auth/loginAuto", this::loginAuto);
        on("POST", "/api/3/auth/updateAuthToken", this::loginAuto);
        on("GET", "/api/1/auth/getCurrentUser", this::currentUser);
        on("GET", "/api/2/auth/checkEmail", (c, s, u) -> find(s, "accounts", "email", c.param("email")) == null ? ok(null) : fail(ACCOUNT_EXISTS));
        on("POST", "/api/{v}/auth/changePassword", this::changePassword);
        on("POST", "/api/3/auth/pwExtUpdate", (c, s, u) -> {
            account(s, u).put("pwDate", System.currentTimeMillis());
            return ok(null);
        });
        on("POST", "/api/3/auth/secession", (c, s, u) -> {
            if (!String.valueOf(account(s, u).get("password")).equals(AccountRoutes.open(c.param("password")))) return fail(WRONG_PASSWORD);
            s.collection("accounts").removeIf(a -> u.equals(a.get("userid")));
            s.collection("sessions").removeIf(a -> u.equals(a.get("userid")));
            return ok(null);
        });
        // vehicles
        on("GET", "/api/{v}/garage/vehicles", (c, s, u) -> ok(mine(s, "vehicles", u, null)));
        on("GET", "/api/{v}/garage/vehicle", (c, s, u) -> ok(mine(s, "vehicles", u, c.param("vin"))));
        on("POST", "/api/{v}/garage/addVehicle", this::addVehicle);
        on("DELETE", "/api/{v}/garage/deleteVehicle", (c, s, u) -> remove(s, "vehicles", u, c.param("vin")));
        on("DELETE", "/api/{v}/garage/cancelVehicleApprov", (c, s, u) -> remove(s, "vehicles", u, c.param("vin")));
        on("POST", "/api/{v}/garage/updateCarAlias", (c, s, u) -> update(s, "vehicles", u, c.param("vin"), "alias", c.param("alias")));
        on("POST", "/api/{v}/garage/updateCarMile", (c, s, u) -> update(s, "vehicles", u, c.param("vin"), "mile", c.param("mile")));
        on("GET", "/api/{v}/garage/getCarManual", (c, s, u) -> ok(all(s, "manuals", "model", c.param("model"))));
        on("POST", "/api/{v}/garage/changeVehicleRegno", (c, s, u) -> update(s, "vehicles", u, c.param("vin"), "vehicRegno", c.param("regno")));
        // PIN
        on("POST", "/api/3/garage/pinSet", (c, s, u) -> update(s, "vehicles", u, c.param("vin"), "pinSet", "Y"));
        on("POST", "/api/4/remotePin/pinSet", (c, s, u) -> {
            s.collection("pins").removeIf(p -> u.equals(p.get("userid")) && String.valueOf(c.param("targetVin")).equals(p.get("targetVin")));
            s.collection("pins").add(row(c, u));
            return ok(null);
        });
        // a user's PIN is kept for each vehicle
        on("GET", "/api/4/remotePin/pinGet", (c, s, u) -> {
            Map<String, Object> pin = new LinkedHashMap<>();
            for (Map<String, Object> p : all(s, "pins", "userid", u)) if (String.valueOf(c.param("targetVin")).equals(p.get("targetVin"))) pin = p;
            return ok(pin);
        });
        // remote commands: stored as posted, handed back by notification id
        for (String cmd : new String[] {"hornLights", "lockUnlock", "engineStart", "hvacAction"}) {
            on("*", "/api/1/proxy/" + cmd, (c, s, u) -> command(c, s, u, cmd));
        }
        on("POST", "/api/1/proxy/chargeStart", (c, s, u) -> {
            command(c, s, u, "chargeStart");
            return ok(null);
        });
        on("GET", "/api/1/proxy/srpSets", (c, s, u) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", store(c, s, u, "srpSets"));
            data.put("a", c.param("a"));
            data.put("i", c.param("i"));
            return ok(data);
        });
        on("GET", "/api/1/proxy/longPoll", (c, s, u) -> ok(answered(s, c.param("notificationId"))));
        on("GET", "/api/1/proxy/lockStatus", (c, s, u) -> ok(last(s, u, c.param("vin"), "lockUnlock")));
        on("POST", "/api/1/proxy/resState", (c, s, u) -> ok(last(s, u, c.param("vin"), "engineStart")));
        on("GET", "/api/1/proxy/chargeSchedule", (c, s, u) -> ok(schedule(s, "chargeSchedules", c.param("vin"))));
        on("POST", "/api/1/proxy/updateChargeSchedule", (c, s, u) -> saveSchedule(c, s, "chargeSchedules"));
        on("GET", "/api/1/proxy/hvacSchedule", (c, s, u) -> ok(schedule(s, "hvacSchedules", c.param("vin"))));
        on("POST", "/api/1/proxy/updateHvacSchedule", (c, s, u) -> saveSchedule(c, s, "hvacSchedules"));
        // car sharing
        on("POST", "/api/4/shareCar/create", (c, s, u) -> {
            Map<String, Object> share = row(c, u);
            share.putIfAbsent("shareId", UUID.randomUUID().toString());
            s.collection("rkShares").add(share);
            return ok(share);
        });
        on("POST", "/api/4/shareCar/update", this::updateShare);
        on("POST", "/api/4/shareCar/state/update", this::updateShareState);
        on("GET", "/api/4/shareCar/user/find", this::findUser);
        on("GET", "/api/dev/getTimestamp", (c, s, u) -> {
            long now = System.currentTimeMillis();
            Map<String, Object> time = new LinkedHashMap<>();
            time.put("timeStamp", Long.toString(now / 1000));
            time.put("timeMillisString", Long.toString(now));
            time.put("timeMillisLong", now);
            return ok(time);
        });
        // info sharers: kept under the names the app reads (UName, regDate, ptnUserResnoDi: the
        // sharer's id as sent, orgUserResnoDi: the owner)
        on("GET", "/api/{v}/carReserv/shareDriverInsert", (c, s, u) -> {
            Map<String, Object> d = row(c, u);
            d.put("UName", c.param("shareDriverName"));
            d.put("ptnUserResnoDi", c.param("shareDriverId"));
            d.put("orgUserResnoDi", u);
            d.put("regDate", new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date()));
            s.collection("shareDrivers").add(d);
            return ok(null);
        });
        on("GET", "/api/{v}/carReserv/shareDriverList", (c, s, u) -> ok(all(s, "shareDrivers", "userid", u)));
        on("GET", "/api/{v}/carReserv/shareDriverDelete", (c, s, u) -> {
            s.collection("shareDrivers").removeIf(d -> u.equals(d.get("userid"))
                    && String.valueOf(c.param("ptnUserResnoDi")).equals(d.get("ptnUserResnoDi"))
                    && String.valueOf(c.param("shareDriverName")).equals(d.get("UName")));
            return ok(null);
        });
        // in-car payment cards (registered through the payment provider, which is not rebuilt: a card is
        // here only when put here; nothing here is ever reported as paid)
        on("GET", "api/1/inCar/getPointCardList", (c, s, u) -> ok(all(s, "pointCards", "userid", u)));
        on("DELETE", "api/1/inCar/removePointCard", (c, s, u) -> removeMatching(c, s, "pointCards", u));
        on("GET", "/api/1/inCar/getCardList", (c, s, u) -> ok(all(s, "cards", "userid", u)));
        on("POST", "/api/1/inCar/removeCard", (c, s, u) -> removeMatching(c, s, "cards", u));
        on("POST", "/api/1/inCar/setMainCard", (c, s, u) -> {
            for (Map<String, Object> card : all(s, "cards", "userid", u)) card.put("ynMainCard", card.get("noCardUser").equals(c.param("noCardUser")) ? "Y" : "N");
            return ok(null);
        });
        // notices and push settings
        on("GET", "/api/{v}/etc/getNoticeList", (c, s, u) -> {
            Map<String, Object> page = new LinkedHashMap<>();
            // the notices of the category asked for (a notice push's landing code); without one, those of none
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> n : s.collection("notices")) if (java.util.Objects.equals(c.param("category"), n.get("category"))) items.add(n);
            page.put("items", items);
            return ok(page);
        });
        on("POST", "/api/1/setting/updateSetting", (c, s, u) -> {
            Map<String, Object> settings = settings(s, u);
            settings.putAll(c.form);
            return ok(null);
        });
        on("GET", "/api/1/setting/getSetting", (c, s, u) -> ok(pushSettings(settings(s, u))));
        on("GET", "/api/1/push/sendPush/log", (c, s, u) -> {
            List<Map<String, Object>> list = all(s, "pushes", "vin", c.param("vin"));
            // the page asked for (from 1), pageListSize messages a page
            int size = c.param("pageListSize") == null ? Math.max(1, list.size()) : Integer.parseInt(c.param("pageListSize"));
            int from = c.param("page") == null ? 0 : Math.min(list.size(), (Integer.parseInt(c.param("page")) - 1) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", list.subList(from, Math.min(list.size(), from + size)));
            page.put("totalPage", (list.size() + size - 1) / size);
            return ok(page);
        });
        // the app's error reports and logs
        on("POST", "/api/dev/aurora1-app-error", (c, s, u) -> {
            s.collection("appErrors").add(row(c, u));
            return ok(null);
        });
        on("POST", "/api/appLog", (c, s, u) -> {
            s.collection("appLogs").add(row(c, u));
            return ok(null);
        });

        List<Object[]> expanded = new ArrayList<>();
        for (Object[] t : table) {
            String path = (String) t[1];
            if (path.contains("{v}")) {
                for (int v = 1; v <= 4; v++) expanded.add(new Object[] {t[0], path.replace("{v}", Integer.toString(v)), t[2]});
            } else {
                // paths written without a leading slash resolve from the host root too
                expanded.add(new Object[] {t[0], path.startsWith("/") ? path : "/" + path, t[2]});
            }
        }
        // The frame tries later registrations first by prefix: register shorter paths first so a
        // longer path (modifyUser/agreeSms) is never answered by a shorter one's handler.
        expanded.sort(Comparator.comparingInt(t -> ((String) t[1]).length()));
        for (Object[] t : expanded) {
            String path = (String) t[1];
            Op op = (Op) t[2];
            server.route((String) t[0], path, (call, s) -> {
                if (!call.path.equals(path)) {
                    return new StandInServer.Answer(404, "{\"code\":404,\"message\":\"not found\"}", "application/json");
                }
                String user = user(call, s);
                boolean open = path.endsWith("/auth/joinWeb") || path.endsWith("/auth/login") || path.endsWith("/auth/loginAuto")
                        || path.endsWith("/auth/checkEmail") || path.endsWith("/auth/updateAuthToken");
                if (user == null && !open) return StandInServer.Answer.json(fail(NOT_FOUND));
                Object answer = op.run(call, s, user);
                return answer instanceof StandInServer.Answer ? (StandInServer.Answer) answer : StandInServer.Answer.json(answer);
            });
        }
    }

    // --- sign-in and session ---

    private Object join(StandInServer.Call c, StandInServer s, String user) {
        // sign-up sends e-mail and password AES-encrypted: the account keeps them opened
        String email = AccountRoutes.open(c.param("email"));
        if (email == null || email.isEmpty() || AccountRoutes.open(c.param("password")) == null) return fail(BAD_REQUEST);
        if (find(s, "accounts", "email", email) != null) return fail(ACCOUNT_EXISTS);
        Map<String, Object> account = new LinkedHashMap<>(c.form);
        account.put("email", email);
        account.put("password", AccountRoutes.open(c.param("password")));
        if (!account.containsKey("userid")) account.put("userid", email);
        s.collection("accounts").add(account);
        return ok(account);
    }

    private Object login(StandInServer.Call c, StandInServer s, String user) {
        Map<String, Object> account = find(s, "accounts", "email", c.param("email"));
        if (account == null) return fail(NOT_FOUND);
        if (!String.valueOf(account.get("password")).equals(AccountRoutes.open(c.param("password")))) return fail(WRONG_PASSWORD);
        return session(s, account);
    }

    /** Auto sign-in and token refresh: a stored session's token gives a new session. */
    private Object loginAuto(StandInServer.Call c, StandInServer s, String user) {
        String token = c.param("authToken");
        Map<String, Object> session = find(s, "sessions", "token", token != null ? token : bearer(c));
        if (session == null) return fail(NOT_FOUND);
        Map<String, Object> account = find(s, "accounts", "userid", session.get("userid"));
        return account == null ? fail(NOT_FOUND) : session(s, account);
    }

    /**
     * The signed-in user under the names the app reads (UserInfoData), from what the join (lastName,
     * email, tel1..tel3) and the account screen's change (modifyUser: uHtel, uTel, uZip and the rest
     * under their own names) stored; phones in three parts, zip code in one.
     */
    private Object currentUser(StandInServer.Call c, StandInServer s, String user) {
        Map<String, Object> a = account(s, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userid", a.get("userid"));
        data.put("uName", a.getOrDefault("lastName", a.get("name")));
        data.put("uEmail", a.getOrDefault("uEmail", a.get("email")));
        String[] mobile = parts(phone(a));
        String[] tel = parts(a.get("uTel"));
        for (int i = 0; i < 3; i++) {
            data.put("uHtel" + (i + 1), mobile[i]);
            data.put("uTel" + (i + 1), tel[i]);
        }
        data.put("uZip1", a.get("uZip"));
        for (String k : new String[] {"uBirth", "uBirthType", "uAdd1", "uAdd2", "cSmsYn", "cEmailYn", "uTelYn", "uAddrYn"}) data.put(k, a.get(k));
        return ok(data);
    }

    private Object changePassword(StandInServer.Call c, StandInServer s, String user) {
        Map<String, Object> account = account(s, user);
        String next = c.param("changePwd");
        if (account == null || next == null) return fail(BAD_REQUEST);
        // the current password (account screen) or the token the sign-in's password prompt holds
        boolean allowed = c.param("password") != null
                ? String.valueOf(account.get("password")).equals(AccountRoutes.open(c.param("password")))
                : c.param("token") != null && c.param("token").equals(account.get("tempToken"));
        if (!allowed) return fail(WRONG_PASSWORD);
        account.put("password", next);
        account.put("pwDate", System.currentTimeMillis());
        return ok(null);
    }

    private Map<String, Object> session(StandInServer s, Map<String, Object> account) {
        String token = UUID.randomUUID().toString();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", token);
        session.put("userid", account.get("userid"));
        s.collection("sessions").add(session);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("authToken", token);
        Object pwDate = account.get("pwDate");
        boolean expired = pwDate != null && System.currentTimeMillis() - ((Number) pwDate).longValue() > PASSWORD_DAYS * 86_400_000L;
        if (expired) account.put("tempToken", token);
        data.put("loginCode", expired ? 1 : 0);
        data.put("personId", account.getOrDefault("personId", account.get("userid")));
        data.put("rmkrAgree", account.getOrDefault("rmkrAgree", "N"));
        data.put("gigyaRegistered", "N");
        data.put("email", account.get("email"));
        data.put("username", account.getOrDefault("lastName", account.getOrDefault("name", "")));
        data.put("userid", account.get("userid"));
        data.put("uTel", phone(account));
        data.put("uHtel", phone(account));
        data.put("gigyaId", "");
        data.put("gigyaVerified", "N");
        boolean hasCar = !all(s, "vehicles", "userid", account.get("userid")).isEmpty();
        data.put("hasRsmCar", hasCar ? "Y" : "N");
        data.put("hasRnwCar", hasCar ? "Y" : "N");
        // the code the car-share and telematics SDKs' server (VendorRoutes) opens this user's session for, once
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("code", UUID.randomUUID().toString());
        code.put("userid", account.get("userid"));
        s.collection("tspAuthCodes").add(code);
        data.put("tspAuthCode", code.get("code"));
        return ok(data);
    }

    // --- vehicles, remote commands, sharing ---

    private Object addVehicle(StandInServer.Call c, StandInServer s, String user) {
        String vin = c.param("vin");
        if (vin == null || vin.isEmpty()) return fail(BAD_REQUEST);
        if (!mine(s, "vehicles", user, vin).isEmpty()) return fail(ACCOUNT_EXISTS);
        Map<String, Object> vehicle = row(c, user);
        s.collection("vehicles").add(vehicle);
        return ok(mine(s, "vehicles", user, null));
    }

    private Object command(StandInServer.Call c, StandInServer s, String user, String actionType) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notificationId", store(c, s, user, actionType));
        data.put("data", null);
        return ok(data);
    }

    /** Keeps a command as posted under a new notification id, and gives that id. */
    private static String store(StandInServer.Call c, StandInServer s, String user, String actionType) {
        Map<String, Object> cmd = row(c, user);
        cmd.put("notificationId", UUID.randomUUID().toString());
        cmd.put("actionType", actionType);
        cmd.put("notifDate", Long.toString(System.currentTimeMillis()));
        s.collection("commands").add(cmd);
        return (String) cmd.get("notificationId");
    }

    /**
     * The long poll: the commands of that notification once the vehicle's answer (srpResponse or
     * commandResponse) is on them; the request is held until then, or for at most five seconds.
     */
    private static List<Map<String, Object>> answered(StandInServer s, String notificationId) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cmd : all(s, "commands", "notificationId", notificationId)) {
                if (cmd.get("srpResponse") != null || cmd.get("commandResponse") != null) out.add(cmd);
            }
            if (!out.isEmpty() || System.currentTimeMillis() > end) return out;
            Thread.sleep(50);
        }
    }

    /** The newest command of that type the user sent to that vehicle, as posted (or empty). */
    private Object last(StandInServer s, String user, String vin, String actionType) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map<String, Object> cmd : s.collection("commands")) {
            if (user.equals(cmd.get("userid")) && actionType.equals(cmd.get("actionType"))
                    && (vin == null || vin.equals(cmd.get("vin")))) found = cmd;
        }
        return found;
    }

    private Object schedule(StandInServer s, String name, String vin) {
        Map<String, Object> stored = find(s, name, "vin", vin);
        return stored != null ? stored.get("items") : new ArrayList<>();
    }

    private Object saveSchedule(StandInServer.Call c, StandInServer s, String name) {
        String vin = c.param("vin");
        List<Object> items = StandInServer.GSON.fromJson(c.body, new TypeToken<List<Object>>() {}.getType());
        s.collection(name).removeIf(r -> String.valueOf(vin).equals(r.get("vin")));
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("vin", vin);
        stored.put("items", items != null ? items : new ArrayList<>());
        s.collection(name).add(stored);
        return ok(null);
    }

    private Object updateShare(StandInServer.Call c, StandInServer s, String user) {
        Map<String, Object> share = find(s, "rkShares", "shareId", c.param("shareId"));
        if (share == null) return fail(NOT_FOUND);
        share.putAll(c.form);
        return ok(share);
    }

    /**
     * A share's state, set by its owner or its member (toUserEmail); once declined or cancelled (2)
     * or ended (9), the shared vehicle leaves the member's garage.
     */
    private Object updateShareState(StandInServer.Call c, StandInServer s, String user) {
        Map<String, Object> share = find(s, "rkShares", "shareId", c.param("shareId"));
        if (share == null || !(user.equals(share.get("userid")) || user.equals(share.get("toUserEmail")))) return fail(NOT_FOUND);
        share.putAll(c.form);
        if ("2".equals(c.param("state")) || "9".equals(c.param("state"))) {
            s.collection("vehicles").removeIf(v -> "Y".equals(v.get("isSharedCar")) && share.get("shareId").equals(v.get("shareId")));
        }
        return ok(share);
    }

    private Object findUser(StandInServer.Call c, StandInServer s, String user) {
        for (Map<String, Object> a : s.collection("accounts")) {
            Object name = a.getOrDefault("lastName", a.get("name"));
            if (String.valueOf(c.param("name")).equals(name) && String.valueOf(c.param("phone")).equals(phone(a))) {
                Map<String, Object> found = new LinkedHashMap<>();
                found.put("userId", a.get("userid"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("user", found);
                return ok(data);
            }
        }
        // an unknown member is refused with an HTTP error whose body's message the app reads
        return new StandInServer.Answer(404, "{\"code\":404,\"message\":\"Not Found User\"}", "application/json");
    }

    // --- helpers ---

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("subCode", 0);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("subCode", code);
        m.put("message", code == ACCOUNT_EXISTS ? "An account with this e-mail already exists."
                : code == WRONG_PASSWORD ? "The password is not correct."
                : code == NOT_FOUND ? "The account or its sign-in was not found. Please sign in again."
                : code == BAD_REQUEST ? "The request is missing some information." : "The request could not be handled.");
        m.put("data", null);
        return m;
    }

    private static String bearer(StandInServer.Call c) {
        String h = c.header("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7) : null;
    }

    static String user(StandInServer.Call c, StandInServer s) {
        Map<String, Object> session = find(s, "sessions", "token", bearer(c));
        return session != null ? (String) session.get("userid") : null;
    }

    private static Map<String, Object> account(StandInServer s, String user) {
        return find(s, "accounts", "userid", user);
    }

    /** The user's mobile phone: as last changed on the account screen (uHtel), else as joined. */
    private static String phone(Map<String, Object> a) {
        if (a.get("uHtel") != null) return String.valueOf(a.get("uHtel"));
        StringBuilder b = new StringBuilder();
        for (String k : new String[] {"tel1", "tel2", "tel3"}) if (a.get(k) != null) b.append(a.get(k));
        return b.toString();
    }

    /** A phone number in three parts (its first three digits, the middle, its last four). */
    private static String[] parts(Object phone) {
        String p = phone == null ? "" : String.valueOf(phone);
        if (p.length() < 8) return new String[] {p, "", ""};
        return new String[] {p.substring(0, 3), p.substring(3, p.length() - 4), p.substring(p.length() - 4)};
    }

    /** What the client sent (query and form), kept under the signed-in user. */
    private static Map<String, Object> row(StandInServer.Call c, String user) {
        Map<String, Object> r = new LinkedHashMap<>(c.query);
        r.putAll(c.form);
        r.remove("consolidation");
        r.put("userid", user);
        return r;
    }

    private static Map<String, Object> find(StandInServer s, String name, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> r : s.collection(name)) if (value.equals(r.get(key))) return r;
        return null;
    }

    private static List<Map<String, Object>> all(StandInServer s, String name, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.collection(name)) if (value != null && value.equals(r.get(key))) out.add(r);
        return out;
    }

    private static List<Map<String, Object>> mine(StandInServer s, String name, String user, String vin) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : all(s, name, "userid", user)) if (vin == null || vin.equals(r.get("vin"))) out.add(r);
        return out;
    }

    private static Object remove(StandInServer s, String name, String user, String vin) {
        boolean removed = s.collection(name).removeIf(r -> user.equals(r.get("userid")) && String.valueOf(vin).equals(r.get("vin")));
        return removed ? ok(null) : fail(NOT_FOUND);
    }

    private static Object update(StandInServer s, String name, String user, String vin, String key, Object value) {
        List<Map<String, Object>> rows = mine(s, name, user, vin);
        if (vin == null || rows.isEmpty()) return fail(NOT_FOUND);
        rows.get(0).put(key, value);
        return ok(null);
    }

    /** Removes the user's rows that hold every parameter the client sent. */
    private static Object removeMatching(StandInServer.Call c, StandInServer s, String name, String user) {
        Map<String, Object> sent = row(c, user);
        sent.remove("owinToken");
        boolean removed = s.collection(name).removeIf(r -> {
            for (Map.Entry<String, Object> e : sent.entrySet()) if (!String.valueOf(e.getValue()).equals(String.valueOf(r.get(e.getKey())))) return false;
            return true;
        });
        return removed ? ok(null) : fail(NOT_FOUND);
    }

    /**
     * The stored settings with every push field the app reads: a flag never sent is "N", a badge
     * count never sent is 0.
     */
    private static Map<String, Object> pushSettings(Map<String, Object> settings) {
        Map<String, Object> answer = new LinkedHashMap<>(settings);
        for (String flag : new String[] {"notiSetYn", "dtlNotiSet1Yn", "dtlNotiSet2Yn", "dtlNotiSet3Yn", "dtlNotiSet4Yn", "dtlNotiSet5Yn", "locInfoUseYn"}) {
            answer.putIfAbsent(flag, "N");
        }
        answer.putIfAbsent("badgeCnt", 0);
        return answer;
    }

    private static Map<String, Object> settings(StandInServer s, String user) {
        Map<String, Object> settings = find(s, "settings", "userid", user);
        if (settings == null) {
            settings = new LinkedHashMap<>();
            settings.put("userid", user);
            s.collection("settings").add(settings);
        }
        return settings;
    }
}
