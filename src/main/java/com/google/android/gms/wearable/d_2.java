package com.google.android.gms.wearable;

import androidx.annotation.NonNull;

/**
 * An entry with a type ({@link #i0} or {@link #j0}) and an associated {@link f_2}.
 */
public interface d_2 extends com.google.android.gms.common.data.f_2<d_2> {

  int i0 = 1;

  int j0 = 2;

  int getType();

  @NonNull
  f_2 i();
}
