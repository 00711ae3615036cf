package com.jallatec.open.http.utils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * A push message's extra fields as a bean of the given class (fields matched by name).
 */
public class MapToBeanUtils {
    private static final Gson GSON = new Gson();

    public static Object toBean(Class<?> type, Map<String, String> map) {
        if (map == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(map), type);
    }
}
