package com.hf.log.base;

public final class BuildConfig {
  public static final boolean debuggable = false;
  public static final String applicationId = "com.hf.log.base";
  public static final String buildType = "release";
}
