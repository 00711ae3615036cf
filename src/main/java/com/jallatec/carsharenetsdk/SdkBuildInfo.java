/*
 * Fixed release-build constants: debugging off, empty flavor, version code 105 and name 2.2.0.12.
 * Being compile-time constants, they are inlined into the classes that use them.
 */
package com.jallatec.carsharenetsdk;

public final class SdkBuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jallatec.carsharenetsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "2.2.0.12";
}
