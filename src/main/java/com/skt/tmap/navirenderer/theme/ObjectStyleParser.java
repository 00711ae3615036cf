package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** A theme section that merges its values from a JSON object and reports what it took. */
public interface ObjectStyleParser {
    int parse(@NonNull JSONObject object);
}
