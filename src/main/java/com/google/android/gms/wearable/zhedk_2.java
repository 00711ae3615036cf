/*
 * Declares a deprecated capability interface made of constants, an action string, and methods that
 * each take an h_2 client and return an l_2 pending result. The four methods returning Status (a,
 * b, d and zhedk) each take a listener. The methods c, fudk, galrafen and jiangdk instead return
 * the nested result types. Two source-only annotations close the interface.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

@Deprecated
public interface zhedk_2
{
	/**
	 * The fields a and galrafen both equal 1, and fudk and jiangdk both equal 0, so a comparison by
	 * value cannot tell the members of each pair apart.
	 */
	public static int a = 1;

	/**
	 * Fields declared in an interface are implicitly final, so these constants and the action
	 * string cannot be reassigned even though the keyword is absent.
	 */
	public static int fudk = 0;

	public static int galrafen = 1;

	public static int jiangdk = 0;

	@NonNull
	public static String zhedk = "com.google.android.gms.wearable.CAPABILITY_CHANGED";

	@NonNull
	public abstract com.google.android.gms.common.api.l_2<Status> a(@NonNull com.google.android.gms.common.api.h_2 client, @NonNull galrafen_2 listener, @NonNull String capability);

	/**
	 * Takes the same client and listener as the other Status-returning methods, but a Uri and an
	 * int filter type in place of a capability string.
	 */
	@NonNull
	public abstract com.google.android.gms.common.api.l_2<Status> b(@NonNull com.google.android.gms.common.api.h_2 client, @NonNull galrafen_2 listener, @NonNull Uri uri, int filterType);

	@NonNull
	public abstract com.google.android.gms.common.api.l_2<zhedk_3> c(@NonNull com.google.android.gms.common.api.h_2 client, @NonNull String capability);

	@NonNull
	public abstract com.google.android.gms.common.api.l_2<Status> d(@NonNull com.google.android.gms.common.api.h_2 client, @NonNull galrafen_2 listener);

	@NonNull
	public abstract com.google.android.gms.common.api.l_2<fudk_2> fudk(@NonNull com.google.android.gms.common.api.h_2 client, int filterType);

	@NonNull
	public abstract com.google.android.gms.common.api.l_2<a_2> galrafen(@NonNull com.google.android.gms.common.api.h_2 client, @NonNull String capability, int filterType);

	@NonNull
	public abstract com.google.android.gms.common.api.l_2<c_2> jiangdk(@NonNull com.google.android.gms.common.api.h_2 client, @NonNull String capability);

	@NonNull
	public abstract com.google.android.gms.common.api.l_2<Status> zhedk(@NonNull com.google.android.gms.common.api.h_2 client, @NonNull galrafen_2 listener, @NonNull String capability);

	@Deprecated
	public static interface c_2 extends com.google.android.gms.common.api.r_2 {}

	@Deprecated
	public static interface zhedk_3 extends com.google.android.gms.common.api.r_2 {}

	/**
	 * Result whose d0 returns a map from String keys to package-level galrafen_2 values; a_2 below
	 * returns a single such value.
	 */
	@Deprecated
	public static interface fudk_2 extends com.google.android.gms.common.api.r_2
	{
		@NonNull
		public abstract Map<String, com.google.android.gms.wearable.galrafen_2> d0();
	}

	@Deprecated
	public static interface a_2 extends com.google.android.gms.common.api.r_2
	{
		@NonNull
		public abstract com.google.android.gms.wearable.galrafen_2 j0();
	}

	/**
	 * Inside this interface the short name galrafen_2 means this nested listener. That is why the
	 * callback and the result getters spell out the package-level type in full.
	 */
	@Deprecated
	public static interface galrafen_2
	{
		public abstract void galrafen(@NonNull com.google.android.gms.wearable.galrafen_2 capability);
	}

	/**
	 * SOURCE retention drops these annotations from the class files, so nothing can read them at
	 * runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface jiangdk_2 {}

	@Retention(RetentionPolicy.SOURCE)
	public @interface b_2 {}
}
