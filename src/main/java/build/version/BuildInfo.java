/*
 * These are compile-time constants, so the compiler copies their values into callers, and callers
 * must be recompiled after a change.
 */
package build.version;

// Version name and build constants
public final class BuildInfo {

    public static final String VERSION = "18.1.7";

    public static final String BUILD_TYPE = "release";
    public static final String packageName = "com.google.firebase.datatransport";
    public static final boolean isDebug = false;

}
