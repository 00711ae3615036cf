/*
 * Holds fixed build flags and name strings; debug mode is off and none of these values change at
 * runtime.
 */
package app.buildinfo;

public final class BuildConstants {

    public static final String VARIANT_UNSPECIFIED = "unspecified";
    public static final String VARIANT_RELEASE = "release";
    public static final String KTX_PACKAGE = "com.google.firebase.messaging.ktx";

    public static final boolean DEBUG_MODE = false;
}
