/*
 * Holds an error code and the raw message from a response, and turns the code into localized text
 * from the app's string resources when it can. It is Parcelable and writes the code before the
 * message.
 */
package com.jallatec.open.http.response;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotia.CommonOpenApi;
import com.jallatec.open.http.R;

public class Error implements Parcelable {

    private static final int RESULT_INHIBITION = 16009;

    private int code;
    private String message;

    public Error() {}

    /**
     * Builds the resource name from error_ plus the code, so code 5 gives error_5, and looks it up
     * among the string resources of the app package. getIdentifier returns 0 when no such resource
     * exists, and the generic error_code_unknown text is then formatted with the code instead.
     * When CommonOpenApi has no context, the method falls back to the raw message.
     */
    private String code2Msg() {
        Context context = CommonOpenApi.getInstance().getContext();
        if (context != null) {
            String idStr = "error_" + code;
            int id = context.getResources().getIdentifier(idStr, "string", context.getPackageName());
            if (id == 0) {
                return context.getString(R.string.error_code_unknown, code);
            }
            return context.getString(id);
        } else {
            return message;
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return code2Msg();
    }

    public String getMessageOriginal() {
        return message;
    }

    public boolean isInhibition()
    {
        return code == RESULT_INHIBITION;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Integer argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    protected Error(Parcel in) {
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
