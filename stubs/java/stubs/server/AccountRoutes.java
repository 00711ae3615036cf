package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app server's account routes the other route sets leave out: the password
 * check before the account screen (auth/checkAccount), the marketing consent (auth/rmkrAgree),
 * the account change (auth/modifyUser), the biometric key (bio/bioSet), the user's di
 * (auth/getDiByUserId) and the consent server's subscription agreement (subscribe/agree: the
 * marketing consent, kept as the sign-in answers it, rmkrAgree; one posted with a vin marks that
 * vehicle of the user as consented, umsCheckDi "Y"). It
 * works on the accounts and sessions the sign-in routes keep. Passwords arrive as the app sends
 * them, AES-encrypted (a random IV ahead of the cipher text, as the app's transport encoding does),
 * and are opened before they are compared with the stored one; a plain value opens to nothing.
 */
public class AccountRoutes implements StandInServer.Routes {

    /** The app's AES transport key (its first 16 characters are used). */
    private static final String TRANSPORT_KEY = "YOUR_AES_KEY_16B";

    @Override
    public void register(StandInServer server) {
        route(server, "POST", "/api/3/auth/checkAccount", (c, s, account) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            boolean same = String.valueOf(account.get("password")).equals(open(c.param("password")));
            data.put("loginCode", same ? "1" : "0");
            data.put("token", same ? UUID.randomUUID().toString() : "");
            if (same) account.put("tempToken", data.get("token"));
            return data;
        });
        for (int v = 1; v <= 4; v++) {
            route(server, "POST", "/api/" + v + "/auth/rmkrAgree", (c, s, account) -> {
                account.put("rmkrAgree", "Y");
                return null;
            });
        }
        route(server, "POST", "/api/3/auth/modifyUser", (c, s, account) -> {
            for (Map.Entry<String, String> e : c.form.entrySet()) {
                if (!e.getKey().equals("consolidation")) account.put(e.getKey(), e.getValue());
            }
            return null;
        });
        route(server, "POST", "/api/4/bio/bioSet", (c, s, account) -> {
            account.put("bioKey", c.param("bioKey"));
            return null;
        });
        route(server, "GET", "/api/3/auth/getDiByUserId", (c, s, account) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("di", di(account));
            return data;
        });
        server.route("POST", "/subscribe/agree", (c, s) -> {
            if (!c.path.equals("/subscribe/agree")) return notFound();
            for (Map<String, Object> account : s.collection("accounts")) {
                if (di(account).equals(c.param("di"))) {
                    account.put("rmkrAgree", c.param("agreeYn"));
                    // a consent posted for a vehicle (the garage's share) marks the user's vehicle
                    for (Map<String, Object> v : s.collection("vehicles")) {
                        if (account.get("userid").equals(v.get("userid")) && String.valueOf(c.param("vin")).equals(v.get("vin"))) v.put("umsCheckDi", "Y");
                    }
                    return StandInServer.Answer.json(AppApiRoutes.ok(null));
                }
            }
            return StandInServer.Answer.json(AppApiRoutes.fail(AppApiRoutes.NOT_FOUND));
        });
    }

    private interface AccountOp {
        Object run(StandInServer.Call c, StandInServer s, Map<String, Object> account);
    }

    /** A route for a signed-in user (the session token in the Authorization header). */
    private static void route(StandInServer server, String method, String path, AccountOp op) {
        server.route(method, path, (c, s) -> {
            if (!c.path.equals(path)) return notFound();
            Map<String, Object> account = account(c, s);
            if (account == null) return StandInServer.Answer.json(AppApiRoutes.fail(AppApiRoutes.NOT_FOUND));
            return StandInServer.Answer.json(AppApiRoutes.ok(op.run(c, s, account)));
        });
    }

    private static StandInServer.Answer notFound() {
        return new StandInServer.Answer(404, "{\"code\":404,\"message\":\"not found\"}", "application/json");
    }

    private static Map<String, Object> account(StandInServer.Call c, StandInServer s) {
        String h = c.header("Authorization");
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7) : null;
        if (token == null) return null;
        for (Map<String, Object> session : s.collection("sessions")) {
            if (token.equals(session.get("token"))) {
                for (Map<String, Object> a : s.collection("accounts")) {
                    if (String.valueOf(session.get("userid")).equals(String.valueOf(a.get("userid")))) return a;
                }
            }
        }
        return null;
    }

    private static String di(Map<String, Object> account) {
        return "di-" + account.get("userid");
    }

    /** The plain text of an AES-encrypted value; null for a value that is not one. */
    static String open(String value) {
        if (value == null) return null;
        try {
            byte[] total = Base64.getDecoder().decode(value);
            if (total.length <= 16) return null;
            byte[] iv = java.util.Arrays.copyOfRange(total, 0, 16);
            byte[] body = Base64.getDecoder().decode(java.util.Arrays.copyOfRange(total, 16, total.length));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = TRANSPORT_KEY.substring(0, 16).getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(body), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
