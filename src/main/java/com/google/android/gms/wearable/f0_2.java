/*
 * Rebuilds a ConnectionConfiguration from a parcel of tagged fields 2 to 16. These mix strings,
 * ints, booleans, a string list, and a nested zzf built by zzf.CREATOR. Absent fields keep their
 * defaults: null for objects, 0 for ints, false for booleans except field 15.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads {@link ConnectionConfiguration} instances from a parcel. */
public final class f0_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = w0.zhedk_2.e0(parcel);
    String firstString = null;
    String secondString = null;
    int firstInt = 0;
    int secondInt = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;
    String thirdString = null;
    boolean thirdFlag = false;
    String fourthString = null;
    String fifthString = null;
    int thirdInt = 0;
    boolean fourthFlag = false;
    // Field 15 defaults to true when absent.
    boolean fifthFlag = true;
    // Declared out of field order, but its value is still passed last, matching field 16.
    zzf zzfValue = null;
    ArrayList<String> stringList = null;
    while (parcel.dataPosition() < end) {
      int header = w0.zhedk_2.T(parcel);
        // Ids outside 2 to 16, including 1, reach the default case and are skipped.
        switch (w0.zhedk_2.K(header)) {
          case 2: {
            firstString = w0.zhedk_2.C(parcel, header);
            break;
          }
          case 3: {
            secondString = w0.zhedk_2.C(parcel, header);
            break;
          }
          case 4: {
            firstInt = w0.zhedk_2.V(parcel, header);
            break;
          }
          case 5: {
            secondInt = w0.zhedk_2.V(parcel, header);
            break;
          }
          case 6: {
            firstFlag = w0.zhedk_2.L(parcel, header);
            break;
          }
          case 7: {
            secondFlag = w0.zhedk_2.L(parcel, header);
            break;
          }
          case 8: {
            thirdString = w0.zhedk_2.C(parcel, header);
            break;
          }
          case 9: {
            thirdFlag = w0.zhedk_2.L(parcel, header);
            break;
          }
          case 10: {
            fourthString = w0.zhedk_2.C(parcel, header);
            break;
          }
          case 11: {
            fifthString = w0.zhedk_2.C(parcel, header);
            break;
          }
          case 12: {
            thirdInt = w0.zhedk_2.V(parcel, header);
            break;
          }
          case 13: {
            // Field 13 is read as an ArrayList of strings and stays null if absent.
            stringList = w0.zhedk_2.E(parcel, header);
            break;
          }
          case 14: {
            fourthFlag = w0.zhedk_2.L(parcel, header);
            break;
          }
          case 15: {
            fifthFlag = w0.zhedk_2.L(parcel, header);
            break;
          }
          case 16: {
            // Field 16 is a nested parcelable built by zzf.CREATOR and stays null if absent.
            zzfValue = w0.zhedk_2.y(parcel, header, zzf.CREATOR);
            break;
          }
          default:
          {
            w0.zhedk_2.d0(parcel, header);
            break;
          }
        }
    }
    w0.zhedk_2.J(parcel, end);
    // The fifteen arguments follow field-id order 2 through 16, even though the locals are
    // declared in a different order. For example, the list from field 13 sits between the int from
    // field 12 and the boolean from field 14.
    ConnectionConfiguration configuration = new ConnectionConfiguration(firstString, secondString, firstInt, secondInt, firstFlag, secondFlag, thirdString, thirdFlag, fourthString, fifthString, thirdInt, stringList, fourthFlag, fifthFlag, zzfValue);
    return configuration;
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionConfiguration[size];
  }
}
