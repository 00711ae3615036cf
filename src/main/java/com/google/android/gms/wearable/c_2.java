/*
 * Declares the task-based form of the data calls as an abstract class. Each abstract method
 * returns an i_2 task instead of taking a client. Both constructors pass s_2.b and s_2.zhedk_2.b,
 * with the caller's options, to the g_2 superclass. The queries follow the same variant pattern as
 * b_2: o0, p0 and q0 return h_2 from nothing, a Uri, and a Uri with a filter type, while l0 and m0
 * repeat the Uri pattern for an Integer.
 */
package com.google.android.gms.wearable;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Task-based data API. {@link #i} is the action broadcast when data changes.
 */
public abstract class c_2 extends com.google.android.gms.common.api.g_2<s_2.zhedk_2> {

  /**
   * Same action string as b_2.zhedk.
   */
  @NonNull
  public static final String i = "com.google.android.gms.wearable.DATA_CHANGED";

  /**
   * j and k mirror b_2.jiangdk and b_2.galrafen.
   */
  public static final int j = 0;

  public static final int k = 1;

  /**
   * Source-retention annotation, absent at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface zhedk_2 {}

  public interface galrafen_2 extends b_2.jiangdk_2 {
    /**
     * Redeclares the inherited b_2.jiangdk_2 callback with the same signature.
     */
    @Override
    void zhedk(@NonNull e_2 dataEvents);
  }

  /**
   * Abstract counterpart of b_2.a_2; its zhedk has the same return type as P there.
   */
  public abstract static class jiangdk_2 implements com.google.android.gms.common.api.n_2 {
    @NonNull
    public abstract ParcelFileDescriptor zhedk();

    @NonNull
    public abstract InputStream getInputStream();
  }

  public c_2(@NonNull Activity activity, @NonNull com.google.android.gms.common.api.g_2.zhedk_2 options) {
    super(activity, s_2.b, s_2.zhedk_2.b, options);
  }

  /**
   * Differs from the Activity constructor only in the first argument.
   */
  public c_2(@NonNull Context context, @NonNull com.google.android.gms.common.api.g_2.zhedk_2 options) {
    super(context, s_2.b, s_2.zhedk_2.b, options);
  }

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<Void> j0(@NonNull galrafen_2 listener);

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<Void> k0(
      @NonNull galrafen_2 listener, @NonNull Uri uri, int filterType);

  /**
   * Takes only a listener like j0, but its task yields a Boolean rather than Void.
   */
  @NonNull
  public abstract com.google.android.gms.tasks.i_2<Boolean> u0(@NonNull galrafen_2 listener);

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<h_2> o0();

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<h_2> p0(@NonNull Uri uri);

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<h_2> q0(
      @NonNull Uri uri, int filterType);

  /**
   * n0 yields an f_2 from a Uri, and t0 yields one from a PutDataRequest.
   */
  @NonNull
  public abstract com.google.android.gms.tasks.i_2<f_2> n0(@NonNull Uri uri);

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<Integer> l0(@NonNull Uri uri);

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<Integer> m0(
      @NonNull Uri uri, int filterType);

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<f_2> t0(@NonNull PutDataRequest putDataRequest);

  /**
   * r0 and s0 yield the same result type, starting from an Asset or from a g_2.
   */
  @NonNull
  public abstract com.google.android.gms.tasks.i_2<jiangdk_2> r0(@NonNull Asset asset);

  @NonNull
  public abstract com.google.android.gms.tasks.i_2<jiangdk_2> s0(@NonNull g_2 asset);
}
