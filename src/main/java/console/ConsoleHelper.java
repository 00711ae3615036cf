/*
 * Class-wide peer manager. getInstance only reads the instance and returns null until
 * getOrCreateInstance first creates it; both methods synchronize on the class.
 */
package console;

import annotations.Nullable;

public class ConsoleHelper extends com.facebook.stetho.inspector.helper.ChromePeerManager {
    private static ConsoleHelper instance;

    private ConsoleHelper() {
    }

    @Nullable
    public static synchronized ConsoleHelper getInstance() {
        return instance;
    }

    public static synchronized ConsoleHelper getOrCreateInstance() {
        if (instance == null) {
            instance = new ConsoleHelper();
        }
        return instance;
    }
}
