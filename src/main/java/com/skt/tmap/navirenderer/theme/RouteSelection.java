/*
 * Maps candidate-route ids to CandidateRoute objects and is always seeded with an entry under
 * "default" that is also held in defaultRoute. A lookup with an unknown id falls back to that
 * default entry, and parse adds or updates entries from a JSON "candidates" array.
 */
package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * RouteSelection
 */
public class RouteSelection implements ObjectStyleParser {

    private final Map<String, CandidateRoute> candidateRoutes;

    private final CandidateRoute defaultRoute;

    RouteSelection() {
        defaultRoute = new CandidateRoute("default");
        candidateRoutes = new HashMap<>();
        candidateRoutes.put("default", defaultRoute);
    }

    RouteSelection(@NonNull final RouteSelection other) {
        candidateRoutes = new HashMap<>();
        for (Map.Entry<String, CandidateRoute> entry : other.candidateRoutes.entrySet()) {
            candidateRoutes.put(entry.getKey(), new CandidateRoute(entry.getValue()));
        }
        // Reads the default back out of the new map, so that defaultRoute and the map's "default"
        // entry are one object, the copy, and not the other instance's.
        defaultRoute = candidateRoutes.get("default");
    }

    @NonNull
    public CandidateRoute getCandidateRoute(@NonNull final String key) {
        final CandidateRoute candidateRoute = candidateRoutes.get(key);
        // Example: getCandidateRoute("x") with no "x" entry returns the default route, so the
        // result is never null.
        return candidateRoute != null ? candidateRoute : defaultRoute;
    }

    @NonNull
    public CandidateRoute getDefaultRoute() {
        return defaultRoute;
    }

    @Override
    public int parse(@NonNull final JSONObject root) {
        final JSONArray candidates = root.optJSONArray("candidates");
        if (candidates == null) {
            return 0;
        }

        // Entries that are not objects or have no "id" are skipped. An existing id, including
        // "default", is parsed in place, and a new id first gets a fresh CandidateRoute. A
        // repeated id applies its entries to one object in array order.
        for (int i = 0, len = candidates.length(); i < len; i++) {
            final JSONObject candidate = candidates.optJSONObject(i);
            if (candidate == null) {
                continue;
            }
            final String key = candidate.optString("id", null);
            if (key == null) {
                continue;
            }

            CandidateRoute candidateRoute = candidateRoutes.get(key);
            if (candidateRoute == null) {
                candidateRoute = new CandidateRoute(key);
                candidateRoutes.put(key, candidateRoute);
            }

            candidateRoute.parse(candidate);
        }

        return 0;
    }
}
