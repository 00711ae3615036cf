package com.dalvotia.entity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotia.CommonOpenApi;
import com.dalvotia.R;

/**
 * Unified error scene object.
 *
 */
public class Error implements Parcelable {
    /***
     * Security inhibition.
     */
    public static final int RESULT_INHIBITION = 16009;

    /**
     * Parcel layout is code then message; the Parcel constructor must read them in this same
     * order.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }


    public int code;
    public String message;

    /***
     * Method of getting the error code.
     *
     * @return code
     */
    public int getCode() {
        return code;
    }

    /***
     * Method of setting the error code.
     *
     * @param code Error code.
     */
    public void setCode(Integer code) {
        // The parameter is a boxed Integer, so passing null throws NullPointerException on
        // unboxing.
        this.code = code;
    }


    /***
     * Resolves the localized message for the error code, or the original message without a context.
     *
     * @return error message
     */
    private String code2Msg() {
        // When a context is available the stored message is ignored and the text comes from string
        // resources named after the code, e.g. code 16009 looks up "error_16009".
        Context context = CommonOpenApi.getInstance().getContext();
        if (context != null) {
            Resources resources = context.getResources();
            int id = resources.getIdentifier(new StringBuilder("error_")
                    .append(code).toString(), "string", context.getPackageName());
            // getIdentifier returns 0 when no such resource exists, so the generic unknown-code
            // text formatted with the code is used instead.
            if (id == 0) {
                return context.getString(R.string.error_code_unknown, code);
            } else {
                return context.getString(id);
            }
        } else {
            // Without a context the stored message is returned as is, which may be null.
            return message;
        }
    }

    /***
     * Method of obtaining the error message value.
     *
     * @return error message
     */
    public String getMessage() {
        return code2Msg();
    }

    /***
     * Message setting method used to set up returned error messages.
     *
     * @param message Error message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /***
     * The method of obtaining the source of the error message value.
     *
     * @return error message
     */
    public String getMessageOriginal() {
        // Use this for the text received with the error, since getMessage replaces it whenever a
        // context exists.
        return message;
    }

    /***
     * Method of detecting if an error is a security inhibition.
     *
     * @return If it is a safety suppression, returns.
     */
    public boolean isInhibition() {
        return RESULT_INHIBITION == code;
    }

    public Error() {
    }

    public Error(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<Error> CREATOR = new Parcelable.Creator<Error>() {
        @Override
        public Error createFromParcel(Parcel source) {
            return new Error(source);
        }

        @Override
        public Error[] newArray(int size) {
            return new Error[size];
        }
    };
}
