/*
 * Wraps one private SharedPreferences file with typed getters and committing setters, reached
 * through a lazily created instance. init must be called with a Context before the first
 * getInstance, because the constructor reads the static context to open the file.
 */
package app.log2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {
    public static final String PREF_NAME = "PrefLogHelper";
    public static PrefHelper instance;
    private static Context context;
    /**
     * This field is static and is replaced each time the constructor runs.
     */
    public static SharedPreferences prefs;

    public PrefHelper() {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static PrefHelper getInstance() {
        if (instance == null)
            instance = new PrefHelper();
        return instance;
    }

    public static void init(Context context) {
        PrefHelper.context = context;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putDouble(String key, double value) {
        SharedPreferences.Editor editor = prefs.edit();
        // SharedPreferences has no double type, so the value's raw IEEE 754 bits are stored as a
        // long; 1.5 is stored as 0x3FF8000000000000.
        editor.putLong(key, Double.doubleToRawLongBits(value));
        // commit writes to storage before returning.
        editor.commit();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public Double getDouble(String key, double defValue) {
        // The default is encoded the same way, so a missing key decodes back to exactly defValue.
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToRawLongBits(defValue)));
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

}
