package com.google.android.gms.wearable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.g2_2;

/**
 * Buffer of {@link g2_2} entries. In addition this buffer carries the {@link Status} of its data
 * holder as a {@link com.google.android.gms.common.api.r_2}.
 */
public class h_2 extends com.google.android.gms.common.data.e_2 implements com.google.android.gms.common.api.r_2 {

  private final Status d;

  public h_2(@NonNull DataHolder dataHolder) {
    super(dataHolder);
    // The Status is built once, from K0 of the holder, and then kept for the buffer's lifetime.
    d = new Status(dataHolder.K0());
  }

  @NonNull
  @Override
  protected final Object e(int row, int column) {
    // Each call returns a new g2_2 for the given row and column; nothing is cached.
    return new g2_2(a, row, column);
  }

  @NonNull
  @Override
  protected final String h() {
    return "path";
  }

  @NonNull
  @Override
  public Status m() {
    return d;
  }
}
