/*
 * Rebuilds an AppTheme from a parcel by reading tagged fields until the position reaches end. Ids
 * 1 to 4 fill the four int constructor arguments in that order. Any other id is skipped, and an id
 * that never appears leaves its argument at 0.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads {@link AppTheme} instances from a parcel. */
public final class d0_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = w0.zhedk_2.e0(parcel);
    int first = 0;
    int second = 0;
    int third = 0;
    int fourth = 0;
    while (parcel.dataPosition() < end) {
      int header = w0.zhedk_2.T(parcel);
      // Unknown field ids are skipped.
      switch (w0.zhedk_2.K(header)) {
        // If an id repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        case 1: {
          first = w0.zhedk_2.V(parcel, header);
          break;
        }
        case 2: {
          second = w0.zhedk_2.V(parcel, header);
          break;
        }
        case 3: {
          third = w0.zhedk_2.V(parcel, header);
          break;
        }
        case 4: {
          fourth = w0.zhedk_2.V(parcel, header);
          break;
        }
        default: {
          w0.zhedk_2.d0(parcel, header);
          break;
        }
      }
    }
    w0.zhedk_2.J(parcel, end);
    // The arguments follow field-id order 1 through 4.
    AppTheme theme = new AppTheme(first, second, third, fourth);
    return theme;
  }

  @Override
  public final Object[] newArray(int size) {
    return new AppTheme[size];
  }
}
