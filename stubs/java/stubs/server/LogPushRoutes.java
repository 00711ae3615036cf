// Stand-in routes for the log upload server and the campaign-push registration/tracking server
// (neither can be had here). They keep what is posted and answer from it. The apps the log server
// knows are the collection "logApps" (appId, secret): an upload's X-SIGNATURE must be the one its
// app's secret gives.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LogPushRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
        // Log file upload: an empty file is refused with 1453, a signature its app's secret does not
        // give with 1401; any other is kept and gets a URL.
        server.route("POST", "/sample-terminal-service/logan/upload.json", (call, s) -> {
            if (call.body.isEmpty()) {
                return StandInServer.Answer.json("{\"code\":1453,\"message\":\"empty log file\",\"data\":null}");
            }
            String secret = null;
            for (Map<String, Object> app : s.collection("logApps")) {
                if (app.get("appId").equals(call.header("X-APP-ID"))) secret = (String) app.get("secret");
            }
            if (secret == null || !signature(call, secret).equals(call.header("X-SIGNATURE"))) {
                return StandInServer.Answer.json("{\"code\":1401,\"message\":\"signature mismatch\",\"data\":null}");
            }
            List<Map<String, Object>> uploads = s.collection("logUploads");
            Map<String, Object> upload = new LinkedHashMap<>();
            for (String name : new String[] {"X-APP-ID", "X-DEVICE-ID", "X-ENV-TYPE", "X-PLATFORM",
                    "X-API-SIGNATURE-VERSION", "X-API-SIGNATURE-NONCE", "X-SIGNATURE", "X-TIMESTAMP",
                    "X-FILE-LENGTH", "X-APP-VERSION", "X-LOGSTORE-NAME", "X-VIN", "X-GID", "X-FileName"}) {
                upload.put(name, call.header(name));
            }
            upload.put("body", call.body);
            int id;
            synchronized (uploads) {
                uploads.add(upload);
                id = uploads.size() - 1;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", s.baseUrl() + "/logs/" + id);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 1000);
            answer.put("message", "success");
            answer.put("data", data);
            return StandInServer.Answer.json(answer);
        });
        // An uploaded log, by the number its URL carries.
        server.route("GET", "/logs/", (call, s) -> {
            List<Map<String, Object>> uploads = s.collection("logUploads");
            int id = Integer.parseInt(call.path.substring("/logs/".length()));
            if (id < 0 || id >= uploads.size()) {
                return new StandInServer.Answer(404, "", "text/plain");
            }
            return new StandInServer.Answer(200, (String) uploads.get(id).get("body"), "text/plain; charset=utf-8");
        });
        // Push registration: answers "Success", or "Error=2" when the token or the app UUID is missing.
        server.route("POST", "/nms/mobile/1/registerAndroid.jssp", (call, s) -> {
            if (isEmpty(call.param("registrationToken")) || isEmpty(call.param("mobileAppUuid"))) {
                return new StandInServer.Answer(200, "Error=2", "text/plain");
            }
            s.collection("pushRegistrations").add(new LinkedHashMap<>(call.form));
            return new StandInServer.Answer(200, "Success", "text/plain");
        });
        // Push tracking: ?id=h<message id in hex>,<delivery id>,<status> (1 received, 2 opened).
        server.route("GET", "/r/", (call, s) -> {
            String id = call.param("id");
            String[] parts = id == null ? new String[0] : id.split(",");
            if (parts.length != 3 || !parts[0].startsWith("h")) {
                return new StandInServer.Answer(400, "bad id", "text/plain");
            }
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("messageId", Integer.parseInt(parts[0].substring(1), 16));
            event.put("deliveryId", parts[1]);
            event.put("status", Integer.parseInt(parts[2]));
            s.collection("pushTracking").add(event);
            return new StandInServer.Answer(200, "", "text/plain");
        });
    }

    /**
     * HMAC-SHA256 with the app's secret, Base64, over method, path, the sorted query, the X- headers
     * signed (sorted by lower-case name, "name:value" a line; the signature, time and length are
     * added after signing), the body's length and X-TIMESTAMP, a line each.
     */
    private static String signature(StandInServer.Call call, String secret) throws Exception {
        StringBuilder text = new StringBuilder(call.method).append('\n').append(call.path).append('\n');
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(call.query).entrySet()) {
            query.append(query.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        text.append(query).append('\n');
        TreeMap<String, String> signed = new TreeMap<>();
        for (String name : call.exchange.getRequestHeaders().keySet()) {
            String lower = name.toLowerCase();
            if (lower.startsWith("x-") && !lower.equals("x-signature") && !lower.equals("x-timestamp") && !lower.equals("x-file-length")) {
                signed.put(lower, call.header(name));
            }
        }
        for (Map.Entry<String, String> e : signed.entrySet()) {
            text.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        text.append(call.body.getBytes(StandardCharsets.UTF_8).length).append('\n').append(call.header("X-TIMESTAMP"));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
