package util;

import android.content.Context;

/**
 * Holds the application context that the security suite is prepared with.
 */
public final class InternalUtils {

    private static volatile Context appContext;

    private InternalUtils() {
    }

    /**
     * Keeps the application context of the given context; called before the suite's native init.
     */
    public static void prepare(Context context) {
        appContext = context.getApplicationContext();
    }
}
