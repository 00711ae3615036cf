/*
 * Holds a message plus two ints fixed at construction, where jiangdk returns the code argument and
 * zhedk returns the subcode argument.
 */
package com.google.android.gms.wearable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * An {@link IOException} carrying two integer codes.
 */
public class a_2 extends IOException {
  private final int a;
  private final int b;

  public a_2(
      @NonNull String message, int code, int subcode) {
    super(message);
    this.a = code;
    this.b = subcode;
  }

  public int jiangdk() {
    return a;
  }

  public int zhedk() {
    return b;
  }
}
