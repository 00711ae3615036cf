/*
 * Searches JSON object text depth-first through nested objects for a value stored under a given
 * key. findValue returns the same finder, and the match is read afterwards through getResult.
 */
package app.log2;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonKeyFinder {
    /**
     * Stays null until a match is found and is never cleared, so a reused finder keeps an earlier
     * result.
     */
    private Object result;

    private boolean isJsonObject(String input) {
        if (input == null) {
            return false;
        }

        try {
            new JSONObject(input);
        } catch (JSONException e) {
            return false;
        }

        return true;
    }

    private boolean isJsonArray(String input) {
        if (input == null) {
            return false;
        }
        try {
            new JSONArray(input);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public JsonKeyFinder findValue(String json,String key) {
        if (json == null) {
            throw new NullPointerException("JsonString shouldn't be null");
        }

        // A cheap substring test skips all parsing when the key text appears nowhere in the input.
        if (!json.contains(key)) return this;

        try {
            if (isJsonObject(json)) {
                JSONObject jsonObject = new JSONObject(json);
                Iterator iterator = jsonObject.keys();

                while (iterator.hasNext()) {
                    String jsonKey = (String) iterator.next();
                    Object jsonValue = jsonObject.get(jsonKey);
                    if (jsonKey.equals(key)) {
                        result = jsonValue;
                        return this;
                    }

                    if (jsonValue == null) {
                        continue;
                    } else {
                        // Nested arrays are not entered. A match inside a nested object does not
                        // stop this loop, so a later match can replace it.
                        if (isJsonObject(jsonValue.toString())) {
                            findValue(jsonValue.toString(),key);
                        }
                    }

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Object getResult() {
        return result;
    }


}
