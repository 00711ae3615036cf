/*
 * Declares an entry interface with two non-null string getters, getId and r.
 */
package com.google.android.gms.wearable;

import androidx.annotation.NonNull;

public interface g_2 extends com.google.android.gms.common.data.f_2<g_2> {

  @NonNull
  String getId();

  @NonNull
  String r();
}
