/*
 * Declares an interface with a non-null name and a non-null set of n_2 values.
 */
package com.google.android.gms.wearable;

import androidx.annotation.NonNull;

import java.util.Set;

public interface galrafen_2 {

  @NonNull
  String getName();

  @NonNull
  Set<n_2> k();
}
