package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the digital-key service (/digitalkey-service-20/...), which cannot be had: it keeps the
 * keys clients create in the server's store ("dk.keys") and answers the key calls from them, in the
 * service's envelope {code: 1000, message, data}. Owner keys are created by POST, listed (by vin, key
 * type, terminal), read, synced, counted per vehicle and deleted. It issues no certificates and
 * computes no key material.
 */
public final class DigitalKeyRoutes implements StandInServer.Routes {

    private static final String BASE = "/digitalkey-service-20/api/";
    private static final int OWNER = 1;

    @Override
    public void register(StandInServer server) {
        server.route("*", BASE, DigitalKeyRoutes::handle);
    }

    private static StandInServer.Answer handle(StandInServer.Call call, StandInServer server) {
        String path = call.path.substring(BASE.length());       // "v1/digitalkeys/..." or "v2/..."
        String rest = path.substring(path.indexOf('/') + 1);
        List<Map<String, Object>> keys = server.collection("dk.keys");
        switch (call.method) {
            case "POST":
                if (rest.equals("digitalkeys")) return create(call, keys);
                if (rest.equals("digitalkeys/sync")) return sync(call, keys);
                break;
            case "GET":
                if (rest.equals("digitalkeys") || rest.equals("shared-digitalkeys")) return list(call, keys, rest.startsWith("shared"));
                if (rest.startsWith("digitalkeys/")) return detail(rest.substring("digitalkeys/".length()), keys);
                if (rest.startsWith("getDksOfCem/")) return ofVehicle(rest.split("/")[1], keys);
                break;
            case "DELETE":
                if (rest.startsWith("digitalkeys/")) {
                    String id = rest.substring("digitalkeys/".length());
                    return keys.removeIf(k -> id.equals(k.get("id"))) ? ok(null) : fail(4004, "digital key not found");
                }
                if (rest.equals("digitalkeys")) {
                    String vin = call.param("vin");
                    keys.removeIf(k -> vin == null || vin.equals(k.get("vin")));
                    return ok(null);
                }
                break;
            default:
                break;
        }
        return fail(4040, "not found");
    }

    private static StandInServer.Answer create(StandInServer.Call call, List<Map<String, Object>> keys) {
        Map<String, Object> body = StandInServer.GSON.fromJson(call.body, new TypeToken<Map<String, Object>>() { }.getType());
        if (body == null || body.get("vin") == null) return fail(4001, "vin is required");
        Map<String, Object> key = new LinkedHashMap<>(body);
        key.put("id", UUID.randomUUID().toString().replace("-", ""));
        key.putIfAbsent("keyType", OWNER);
        key.put("status", 1);
        key.put("createTime", (int) (System.currentTimeMillis() / 1000));
        keys.add(key);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("digitalkeyId", key.get("id"));
        data.put("status", key.get("status"));
        return ok(data);
    }

    private static StandInServer.Answer list(StandInServer.Call call, List<Map<String, Object>> keys, boolean shared) {
        String vin = call.param("vin");
        String temId = call.param("temId");
        String keyType = call.param("keyType");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> k : keys) {
            int type = ((Number) k.get("keyType")).intValue();
            if (vin != null && !vin.equals(k.get("vin"))) continue;
            if (temId != null && !temId.equals(k.get("temId"))) continue;
            if (keyType != null && Integer.parseInt(keyType) != type) continue;
            if (shared == (type == OWNER)) continue;
            found.add(k);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("digitalKeys", found);
        return ok(data);
    }

    private static StandInServer.Answer detail(String id, List<Map<String, Object>> keys) {
        for (Map<String, Object> k : keys) {
            if (id.equals(k.get("id"))) return ok(k);
        }
        return fail(4004, "digital key not found");
    }

    private static StandInServer.Answer ofVehicle(String vin, List<Map<String, Object>> keys) {
        List<Map<String, Object>> found = new ArrayList<>();
        int active = 0;
        for (Map<String, Object> k : keys) {
            if (!vin.equals(k.get("vin"))) continue;
            found.add(k);
            if (((Number) k.get("status")).intValue() == 1) active++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("storedNum", found.size());
        data.put("activeNum", active);
        data.put("digitalKeys", found);
        return ok(data);
    }

    private static StandInServer.Answer sync(StandInServer.Call call, List<Map<String, Object>> keys) {
        Map<String, Object> body = StandInServer.GSON.fromJson(call.body, new TypeToken<Map<String, Object>>() { }.getType());
        Object id = body == null ? null : body.get("digitalkeyId");
        for (Map<String, Object> k : keys) {
            if (!k.get("id").equals(id)) continue;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vin", k.get("vin"));
            data.put("temId", k.get("temId"));
            int stored = 0, active = 0;
            for (Map<String, Object> o : keys) {
                if (!k.get("vin").equals(o.get("vin"))) continue;
                stored++;
                if (((Number) o.get("status")).intValue() == 1) active++;
            }
            data.put("storedNum", stored);
            data.put("activeNum", active);
            data.put("eventUnixTime", System.currentTimeMillis() / 1000);
            return ok(data);
        }
        return fail(4004, "digital key not found");
    }

    private static StandInServer.Answer ok(Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", 1000);
        env.put("message", "success");
        env.put("data", data);
        return StandInServer.Answer.json(env);
    }

    private static StandInServer.Answer fail(int code, String message) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("message", message);
        env.put("data", null);
        return StandInServer.Answer.json(env);
    }
}
