/*
 * A location that can also carry a route-match index and route id. Both values are -1 when a
 * constructor is given none. It can be sent through an Android Parcel by writing the base fields
 * first and then the two ints.
 */
package com.skt.tmap.navirenderer.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.skt.tmap.vsm.location.VSMLocationData;

public class MatchedLocation extends VSMLocationData implements Parcelable {
    /**
     * Stays -1 unless given by the full constructor, the copy constructor or a parcel.
     */
    private int index;
    private int routeId;

    public MatchedLocation(double latitude, double longitude, float degree, float accuracy, int index, int routeId) {
        super(latitude, longitude, degree, accuracy);
        this.index = index;
        this.routeId = routeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchedLocation)) {
            return false;
        }
        MatchedLocation matchedLocation = (MatchedLocation) obj;
        // Two instances are equal only if the base location fields and both the index and the
        // route id match.
        return super.equals(obj) && index == matchedLocation.index && routeId == matchedLocation.routeId;
    }

    public MatchedLocation(double latitude, double longitude, float degree, float accuracy) {
        super(latitude, longitude, degree, accuracy);
        this.index = -1;
        this.routeId = -1;
    }

    public MatchedLocation(@NonNull VSMLocationData vsmLocationData) {
        super(vsmLocationData);
        this.index = -1;
        this.routeId = -1;
    }

    public MatchedLocation(@NonNull MatchedLocation matchedLocation) {
        super(matchedLocation);
        this.index = matchedLocation.index;
        this.routeId = matchedLocation.routeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the reads in the Parcel constructor: the base fields
        // first, then index, then routeId.
        super.writeToParcel(dest, flags);

        dest.writeInt(this.index);
        dest.writeInt(this.routeId);
    }

    protected MatchedLocation(Parcel parcel) {
        super(parcel);

        this.index = parcel.readInt();
        this.routeId = parcel.readInt();
    }

    public static final Creator<MatchedLocation> CREATOR = new Creator<MatchedLocation>() {
        @Override
        public MatchedLocation createFromParcel(Parcel parcel) {
            return new MatchedLocation(parcel);
        }

        @Override
        public MatchedLocation[] newArray(int size) {
            return new MatchedLocation[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public int getRouteId() {
        return routeId;
    }
}
