/*
 * Declares the deprecated client-based channel interface. zhedk takes a client, a node id and a
 * path, and its result's c may return null. h and l both take a client and a zhedk_2 listener and
 * yield a Status result. The listener has four Channel callbacks, three of which also receive a
 * close reason and an app-specific error code.
 */
package com.google.android.gms.wearable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Deprecated channel API. {@link #zhedk} is the channel event action.
 */
@Deprecated
public interface fudk_2 {
  @NonNull
  String zhedk = "com.google.android.gms.wearable.CHANNEL_EVENT";

  @Deprecated
  interface zhedk_2 {
    int d0 = 0;
    int e0 = 1;
    int f0 = 2;
    int g0 = 3;
    int h0 = 4;

    void a(@NonNull Channel channel);

    /**
     * b, c and d share one signature and differ only in name.
     */
    void b(@NonNull Channel channel, int closeReason, int appSpecificErrorCode);

    void c(@NonNull Channel channel, int closeReason, int appSpecificErrorCode);

    void d(@NonNull Channel channel, int closeReason, int appSpecificErrorCode);
  }

  /**
   * Source-retention annotation, absent at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface jiangdk_2 {}

  @Deprecated
  interface galrafen_2 extends com.google.android.gms.common.api.r_2 {
    @Nullable
    Channel c();
  }

  @NonNull
  com.google.android.gms.common.api.l_2<galrafen_2> zhedk(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull String nodeId, @NonNull String path);

  @NonNull
  com.google.android.gms.common.api.l_2<Status> h(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull zhedk_2 listener);

  /**
   * Takes exactly the same parameters as h.
   */
  @NonNull
  com.google.android.gms.common.api.l_2<Status> l(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull zhedk_2 listener);
}
