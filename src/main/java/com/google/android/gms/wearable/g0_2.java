/*
 * Rebuilds a zzf from a parcel. Field 1 is a list of zzh objects built with zzh.CREATOR, fields 2
 * and 3 are string lists, and any absent field stays null. The constructor takes the zzh list
 * first, then the two string lists, so it follows field-id order even though the locals are
 * declared differently.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads {@link zzf} instances from a parcel. */
public final class g0_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = w0.zhedk_2.e0(parcel);
    ArrayList<String> firstStrings = null;
    ArrayList<String> secondStrings = null;
    ArrayList zzhList = null;
    while (parcel.dataPosition() < end) {
      int header = w0.zhedk_2.T(parcel);
      // Unknown field ids are skipped.
      switch (w0.zhedk_2.K(header)) {
        case 1: {
          zzhList = w0.zhedk_2.H(parcel, header, zzh.CREATOR);
          break;
        }
        case 2: {
          firstStrings = w0.zhedk_2.E(parcel, header);
          break;
        }
        case 3: {
          secondStrings = w0.zhedk_2.E(parcel, header);
          break;
        }
        // Any other id, such as 0 or anything above 3, is skipped.
        default: {
          w0.zhedk_2.d0(parcel, header);
          break;
        }
      }
    }
    w0.zhedk_2.J(parcel, end);
    zzf result = new zzf(zzhList, firstStrings, secondStrings);
    return result;
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzf[size];
  }
}
