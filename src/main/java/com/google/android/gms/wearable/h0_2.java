/*
 * Rebuilds a zzh from a parcel. Field 1 is a Uri built with Uri.CREATOR and field 2 is an int;
 * they stay null and 0 when absent, and other ids are skipped. The constructor takes them in that
 * order.
 */
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads {@link zzh} instances from a parcel. */
public final class h0_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Uri uri = null;
    int end = w0.zhedk_2.e0(parcel);
    int value = 0;
    while (parcel.dataPosition() < end) {
      int header = w0.zhedk_2.T(parcel);
      // Unknown field ids are skipped.
      switch (w0.zhedk_2.K(header)) {
        case 1: {
          // A repeated field 1 replaces the earlier Uri, so the last occurrence wins.
          uri = w0.zhedk_2.y(parcel, header, Uri.CREATOR);
          break;
        }
        case 2: {
          value = w0.zhedk_2.V(parcel, header);
          break;
        }
        default: {
          w0.zhedk_2.d0(parcel, header);
          break;
        }
      }
    }
    w0.zhedk_2.J(parcel, end);
    zzh result = new zzh(uri, value);
    return result;
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzh[size];
  }
}
