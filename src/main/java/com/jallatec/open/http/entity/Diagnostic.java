/*
 * A vehicle diagnostic item with code, name and value strings that can be passed between Android
 * components as a Parcelable; it has getters but no setters.
 */
package com.jallatec.open.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One diagnostic finding of the vehicle: its code, status and text.
 */
public class Diagnostic implements Parcelable {
    private String code;
    private String name;
    private String value;

    public Diagnostic() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them, code, name, value; changing either
     * order alone would shift values between fields.
     */
    protected Diagnostic(Parcel in) {
        code = in.readString();
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<Diagnostic> CREATOR = new Creator<Diagnostic>() {
        @Override
        public Diagnostic createFromParcel(Parcel in) {
            return new Diagnostic(in);
        }

        @Override
        public Diagnostic[] newArray(int size) {
            return new Diagnostic[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(value);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
