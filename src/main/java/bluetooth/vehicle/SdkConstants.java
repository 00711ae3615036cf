/*
 * Compile-time build constants: package name, version code and name, flavor, build type and a
 * debug flag set to false.
 */
package bluetooth.vehicle;

public final class SdkConstants {
  public static final boolean DEBUG_ENABLED = false;
  public static final String PACKAGE_NAME = "com.example.bluetooth.dkapi";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BUILD_FLAVOR = "";
  public static final String BUILD_TYPE = "release";
}
