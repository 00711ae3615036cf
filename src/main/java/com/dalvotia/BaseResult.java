/*
 * Wraps a result code, a message and a typed payload. Only code 1000 counts as success. getMessage
 * turns the code into text from app string resources when CommonOpenApi can supply a Context.
 */
package com.dalvotia;

import android.content.Context;

import java.io.Serializable;

/**
 * 通用返回结果
 *
 * @param <T> 数据类型
 */
public class BaseResult<T> implements Serializable {
    public int code;
    public String message;
    public T data;

    /**
     * Looks up a string resource named error_ plus the code, such as error_1001. If there is none,
     * it uses the stored message, or a generic unknown-code text with the code when that message
     * is null or empty. Without a Context it returns the stored message unchanged.
     */
    private String code2Msg() {
        Context context = null;
        try {
            // Any failure to get the Context is swallowed, leaving context null so the raw message
            // is used.
            context = CommonOpenApi.getInstance().getContext();
        } catch (Exception ignore) {

        }

        if (context != null) {
            int id = context.getResources().getIdentifier(("error_" + this.code), "string", context.getPackageName());
            if (id == 0) {
                if (message != null && message.length() > 0) {
                    return message;
                } else {
                    return context.getString(R.string.error_code_unknown, code);
                }
            } else {
                return context.getString(id);
            }
        } else {
            return this.message;
        }
    }

    /**
     * 获取格式化的错误信息
     */
    public String getMessage() {
        return code2Msg();
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return 1000 == this.code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
