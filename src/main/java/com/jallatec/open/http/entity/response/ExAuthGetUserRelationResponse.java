/*
 * A parcelable wrapper around one relation string. writeToParcel writes it, and the protected
 * Parcel constructor reads it back for CREATOR. A null value survives the round trip as null.
 */
package com.jallatec.open.http.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询用户和车的关系
 */
public class ExAuthGetUserRelationResponse implements Parcelable {
    /**
     * 用户与车的关系
     */
    public String relation;

    public ExAuthGetUserRelationResponse() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Anything added here must also be read at the same position in the Parcel constructor below.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.relation);
    }

    protected ExAuthGetUserRelationResponse(Parcel in) {
        this.relation = in.readString();
    }

    public static final Creator<ExAuthGetUserRelationResponse> CREATOR = new Creator<ExAuthGetUserRelationResponse>() {
        public ExAuthGetUserRelationResponse createFromParcel(Parcel source) {
            return new ExAuthGetUserRelationResponse(source);
        }

        public ExAuthGetUserRelationResponse[] newArray(int size) {
            return new ExAuthGetUserRelationResponse[size];
        }
    };

}
