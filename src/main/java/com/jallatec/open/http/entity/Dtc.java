/*
 * Holds one health score, a timestamp and a list of Diagnostic entries, passes them between
 * Android components through Parcel, and orders instances by timestamp. The Parcel constructor
 * must read the fields in exactly the order that writeToParcel writes them.
 */
package com.jallatec.open.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Dtc implements Parcelable, Comparable<Dtc> {
    private long sysTimestamp;
    private int healthScore;
    private java.util.List<Diagnostic> diagnostics;


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order (long, then int, then typed list) must match the reads in the Parcel
        // constructor; reordering either side makes every later read take the wrong field.
        out.writeLong(sysTimestamp);
        out.writeInt(healthScore);
        // Android writes a null list as a marker that createTypedArrayList turns back into null,
        // so a Dtc whose diagnostics were never set keeps a null list after a round trip.
        out.writeTypedList(diagnostics);
    }

    public static final Parcelable.Creator<Dtc> CREATOR
            = new Parcelable.Creator<Dtc>() {
        public Dtc createFromParcel(Parcel in) {
            return new Dtc(in);
        }

        public Dtc[] newArray(int size) {
            return new Dtc[size];
        }
    };

    public Dtc() {

    }

    protected Dtc(Parcel in) {
        sysTimestamp = in.readLong();
        healthScore = in.readInt();
        diagnostics = in.createTypedArrayList(Diagnostic.CREATOR);
    }

    @Override
    public int compareTo(Dtc dtc) {
        // Sorts ascending by sysTimestamp: 100 against 200 gives -1, 200 against 200 gives 0, and
        // 300 against 200 gives 1. A null argument also gives 1 rather than throwing.
        if (dtc != null) {
            if (sysTimestamp < dtc.getSysTimestamp())
                return -1;
            if (sysTimestamp == dtc.getSysTimestamp())
                return 0;
        }
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public java.util.List<Diagnostic> getDiagnostics() {
        return diagnostics;
    }

    public int getHealthScore() {
        return healthScore;
    }

    public long getSysTimestamp() {
        return sysTimestamp;
    }

    public void setDiagnostics(java.util.List<Diagnostic> diagnostics) {
        this.diagnostics = diagnostics;
    }

    public void setHealthScore(int healthScore) {
        this.healthScore = healthScore;
    }

    public void setSysTimestamp(long sysTimestamp) {
        this.sysTimestamp = sysTimestamp;
    }
}
