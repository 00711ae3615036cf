/*
 * Declares an item interface exposing a non-null Uri, a map from String keys to g_2 entries,
 * nullable data bytes, and Z, which takes nullable bytes and returns an f_2.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import org.checkerframework.dataflow.qual.Pure;

public interface f_2 extends com.google.android.gms.common.data.f_2<f_2> {

  @NonNull
  Uri B0();

  @NonNull
  Map<String, g_2> C();

  @NonNull
  f_2 Z(@Nullable byte[] data);

  @Pure
  @Nullable
  byte[] getData();
}
