/*
 * Holds compile-time constants for a release build with debugging switched off.
 */
package com.calleza.security;

public final class BuildInfo {
	public static final boolean DEBUG = false;

	/** 发布包名 */
	public static final String PACKAGE_NAME = "com.calleza.security";

	/** 发布构建名称 */
	public static final String BUILD_TYPE = "release";
}
