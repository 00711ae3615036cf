package com.skt.tmap;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.skt.tmap";
  public static final String BUILD_TYPE = "release";
}
