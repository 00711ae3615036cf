/*
 * Generic server result carrying a code, a message and a payload. Success means code 1000, a token
 * is unavailable when the code is 30007 or 30008, and getMessage turns the code into display text.
 */
package com.base.bluetooth.http.response;

import android.content.Context;

import com.base.bluetooth.R;
import com.base.bluetooth.application.MyApp;

import java.io.Serializable;

/**
 * <p/>
 * 服务器返回的数据基类
 */
public class BaseResult<T> extends BaseResponse implements Serializable {
    public String message;
    private T data;

    private String code2Msg() {
        Context context = MyApp.getInstance().getContext();

        String msg;
        if (context != null) {
            // Looks up a string resource named after the code, so code 42 looks for error_42; a
            // result of 0 means no such resource exists.
            int resId = context.getResources().getIdentifier("error_" + code, "string", context.getPackageName());

            if (resId == 0) {
                if (message != null && message.length() > 0) {
                    msg = message;
                } else {
                    msg = context.getString(R.string.error_code_unknown, code);
                }
            } else {
                msg = context.getString(resId);
            }
        } else {
            // Without an application context the raw server message is returned, which may be
            // null.
            msg = message;
        }

        return msg;
    }


    public String getMessage() {
        return code2Msg();
    }

    @Override
    public boolean isTokenUnavailable() {
        return isInvalidCode(code);
    }

    @Override
    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return 1000 == code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
