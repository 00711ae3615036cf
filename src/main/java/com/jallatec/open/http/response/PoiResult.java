/*
 * A Parcelable point of interest: name, address and position as strings. writeToParcel writes the
 * three in order, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order. There are no setters, so values arrive only by parceling or deserialization.
 */
package com.jallatec.open.http.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point of interest sent to the vehicle: its name, address and position.
 */
public class PoiResult implements Parcelable {
    private String name;
    private String address;
    private String position;

    public PoiResult() {
    }

    protected PoiResult(Parcel in) {
        // The read order must match writeToParcel (name, address, position); swapping two reads
        // would put each value in the wrong field.
        name = in.readString();
        address = in.readString();
        position = in.readString();
    }

    public static final Creator<PoiResult> CREATOR = new Creator<PoiResult>() {
        @Override
        public PoiResult createFromParcel(Parcel in) {
            return new PoiResult(in);
        }

        @Override
        public PoiResult[] newArray(int size) {
            return new PoiResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(position);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** "latitude,longitude" */
    public String getPosition() {
        return position;
    }
}
