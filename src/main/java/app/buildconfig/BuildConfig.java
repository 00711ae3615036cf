package app.buildconfig;

public final class BuildConfig {

    public static final String FLAVOR = "unspecified";
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE = "com.google.firebase.ktx";

    public static final boolean DEBUG_ENABLED = false;

}
