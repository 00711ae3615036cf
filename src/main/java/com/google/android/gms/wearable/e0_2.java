/*
 * Rebuilds an Asset from a parcel. Fields 2 to 5 supply a byte array, a string, a
 * ParcelFileDescriptor and a Uri, and each one stays null when absent. The constructor receives
 * them in field-id order.
 */
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** Reads {@link Asset} instances from a parcel. */
public final class e0_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String text = null;
    int end = w0.zhedk_2.e0(parcel);
    byte[] bytes = null;
    ParcelFileDescriptor descriptor = null;
    Uri uri = null;
    while (parcel.dataPosition() < end) {
      int header = w0.zhedk_2.T(parcel);
      // Unknown field ids are skipped.
      switch (w0.zhedk_2.K(header)) {
        // No case handles id 1, so a field with that id is skipped like any unknown one.
        case 2: {
          bytes = w0.zhedk_2.d(parcel, header);
          break;
        }
        case 3: {
          text = w0.zhedk_2.C(parcel, header);
          break;
        }
        case 4: {
          // Parcelable fields are built through their type's CREATOR, here the standard Android
          // ParcelFileDescriptor.CREATOR and Uri.CREATOR.
          descriptor = w0.zhedk_2.y(parcel, header, ParcelFileDescriptor.CREATOR);
          break;
        }
        case 5: {
          uri = w0.zhedk_2.y(parcel, header, Uri.CREATOR);
          break;
        }
        default: {
          w0.zhedk_2.d0(parcel, header);
          break;
        }
      }
    }
    w0.zhedk_2.J(parcel, end);
    // Any mix of nulls can reach the constructor, including all four when the parcel holds no
    // known field.
    Asset asset = new Asset(bytes, text, descriptor, uri);
    return asset;
  }

  @Override
  public final Object[] newArray(int size) {
    return new Asset[size];
  }
}
