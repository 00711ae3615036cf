/*
 * Collects string parameters into a map, skipping null or empty keys and storing null values as
 * empty strings.
 */
package galrafen;

import java.util.HashMap;
import java.util.Map;

public class ParamMap {
    public Map<String, Object> params = new HashMap<>();

    public void putParam(String key, String value) {
        if (key != null && !key.isEmpty()) {
            if (value == null) {
                params.put(key, "");
            } else {
                params.put(key, value);
            }
        }
    }

    /**
     * Returns the live map rather than a copy, so edits through it change this object.
     */
    public Map<String, Object> getParams() {
        return params;
    }

}
