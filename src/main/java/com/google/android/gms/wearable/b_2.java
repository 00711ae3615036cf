/*
 * Declares the deprecated, client-based form of the data calls. Every method takes a
 * com.google.android.gms.common.api.h_2 client and returns an l_2 typed by its result: Status, the
 * h_2 buffer, or one of the nested result interfaces. Several calls come in variants over one
 * result type. For example, b, jiangdk and g return h_2 from the client alone, then with a Uri,
 * then with a Uri and an int filter type. Listener callbacks receive e_2 buffers, which expose
 * their own Status.
 */
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Deprecated data API. {@link #zhedk} is the action broadcast when data changes.
 */

@Deprecated
public interface b_2 {
  /**
   * Same action string as c_2.i.
   */
  @NonNull
  String zhedk = "com.google.android.gms.wearable.DATA_CHANGED";
  /**
   * Same values as c_2.j and c_2.k.
   */
  int jiangdk = 0;
  int galrafen = 1;

  /**
   * c_2.galrafen_2 extends this interface, so one listener object can be passed to both APIs.
   */
  @Deprecated
  interface jiangdk_2 {
    void zhedk(@NonNull e_2 dataEvents);
  }

  /**
   * Result type of h and a.
   */
  @Deprecated
  interface galrafen_2 extends com.google.android.gms.common.api.r_2 {
    int r0();
  }

  /**
   * Result type of c, which starts from an Asset, and fudk, which starts from a g_2.
   */
  @Deprecated
  interface a_2 extends com.google.android.gms.common.api.r_2, com.google.android.gms.common.api.n_2 {
    @NonNull
    ParcelFileDescriptor P();

    @NonNull
    InputStream getInputStream();
  }

  /**
   * Result type of e and galrafen; i returns an f_2 whose getData may be null.
   */
  @Deprecated
  interface zhedk_2 extends com.google.android.gms.common.api.r_2 {
    @NonNull
    f_2 i();
  }

  /**
   * Source-retention annotation with no members, so it leaves no trace at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface fudk_2 {

  }

  @NonNull
  com.google.android.gms.common.api.l_2<Status> f(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull jiangdk_2 listener);

  /**
   * Takes the same listener as f, plus a Uri and an int filter type.
   */
  @NonNull
  com.google.android.gms.common.api.l_2<Status> d(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull jiangdk_2 listener,
      @NonNull Uri uri, int filterType);

  /**
   * Takes exactly the same parameters as f.
   */
  @NonNull
  com.google.android.gms.common.api.l_2<Status> zhedk(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull jiangdk_2 listener);

  @NonNull
  com.google.android.gms.common.api.l_2<a_2> c(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull Asset asset);

  @NonNull
  com.google.android.gms.common.api.l_2<a_2> fudk(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull g_2 asset);

  @NonNull
  com.google.android.gms.common.api.l_2<h_2> b(@NonNull com.google.android.gms.common.api.h_2 googleApiClient);

  @NonNull
  com.google.android.gms.common.api.l_2<h_2> jiangdk(@NonNull com.google.android.gms.common.api.h_2 googleApiClient,
                                                           @NonNull Uri uri);

  @NonNull
  com.google.android.gms.common.api.l_2<h_2> g(@NonNull com.google.android.gms.common.api.h_2 googleApiClient,
                                                           @NonNull Uri uri, int filterType);

  @NonNull
  com.google.android.gms.common.api.l_2<zhedk_2> e(
      @NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull Uri uri);

  /**
   * h and a mirror this pattern for galrafen_2 results; a also takes a filter type.
   */
  @NonNull
  com.google.android.gms.common.api.l_2<galrafen_2>
  h(@NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull Uri uri);

  @NonNull
  com.google.android.gms.common.api.l_2<galrafen_2>
  a(@NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull Uri uri,
      int filterType);

  /**
   * Takes a PutDataRequest and yields the same zhedk_2 result type as e.
   */
  @NonNull
  com.google.android.gms.common.api.l_2<zhedk_2>
  galrafen(@NonNull com.google.android.gms.common.api.h_2 googleApiClient, @NonNull PutDataRequest request);
}
