/*
 * Holds one Gson instance with default settings, shared by every caller of getGson.
 */
package app.json;

import com.google.gson.Gson;

public class GsonProvider {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
