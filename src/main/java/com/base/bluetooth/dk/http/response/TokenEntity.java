/*
 * Parcelable holder for an access token and its expiry string, so both can pass between Android
 * components through a Parcel.
 */
package com.base.bluetooth.dk.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenEntity implements Parcelable {

    public String accessToken;
    public String expiresIn;

    public TokenEntity() {
    }

    public static final Creator<TokenEntity> CREATOR = new Creator<TokenEntity>() {
        @Override
        public TokenEntity createFromParcel(Parcel source) {
            return new TokenEntity(source);
        }

        @Override
        public TokenEntity[] newArray(int size) {
            return new TokenEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, accessToken first
        // and then expiresIn, or the two values come back swapped.
        dest.writeString(this.accessToken);
        dest.writeString(this.expiresIn);
    }

    protected TokenEntity(Parcel in) {
        this.accessToken = in.readString();
        this.expiresIn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
