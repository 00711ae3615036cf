/*
 * A single-field parcelable that carries a user's openid string across a Parcel. CREATOR rebuilds
 * it through the protected constructor, and a null openid round-trips as null.
 */
package com.jallatec.open.http.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ExAuthGetUserOpenIdResponse implements Parcelable {
    /**
     * 用户的openid
     */
    public String openid;

    public ExAuthGetUserOpenIdResponse() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A single string means there is no ordering rule to keep, but a field added later must be
     * read in the same position it is written.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.openid);
    }

    protected ExAuthGetUserOpenIdResponse(Parcel in) {
        this.openid = in.readString();
    }

    public static final Creator<ExAuthGetUserOpenIdResponse> CREATOR = new Creator<ExAuthGetUserOpenIdResponse>() {
        public ExAuthGetUserOpenIdResponse createFromParcel(Parcel source) {
            return new ExAuthGetUserOpenIdResponse(source);
        }

        public ExAuthGetUserOpenIdResponse[] newArray(int size) {
            return new ExAuthGetUserOpenIdResponse[size];
        }
    };

}
