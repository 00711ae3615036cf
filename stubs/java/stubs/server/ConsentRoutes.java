package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the telematics service's consent (authorization) states, which cannot be had here
 * (TspEdgeIOVSDK.getAuthorizationStatus). It holds no consent of its own: it answers the entries of
 * collection "authorizations" (vin, serviceCode, authStatus) kept for the vehicle in the path, each
 * as {serviceCode, authStatus}, in the SDK's envelope {code 1000, message, data}, to a caller with a
 * live session of the SDK's server (VendorRoutes).
 */
public final class ConsentRoutes implements StandInServer.Routes {
    private static final String STATUS = "/user-authorization/vehicle/";

    @Override
    public void register(StandInServer server) {
        server.route("GET", STATUS, (c, s) -> {
            StandInServer.Answer denied = VendorRoutes.check(c, VendorRoutes.session(c, s));
            if (denied != null) return denied;
            String vin = c.path.substring(STATUS.length());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : s.collection("authorizations")) {
                if (vin.equals(String.valueOf(a.get("vin")))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("serviceCode", a.get("serviceCode"));
                    item.put("authStatus", a.get("authStatus"));
                    list.add(item);
                }
            }
            return VendorRoutes.ok(list);
        });
    }
}
