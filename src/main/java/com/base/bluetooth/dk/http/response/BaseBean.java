/*
 * Generic response envelope holding an int code, a message and a typed data payload; isSucessful
 * is true only when code equals HttpEngine.CODE_SUCC_1000.
 */
package com.base.bluetooth.dk.http.response;

import com.base.bluetooth.dk.http.HttpEngine;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {

    private int code;
    private String message;
    /**
     * Java serialization of this Serializable envelope succeeds only if the runtime data object is
     * itself serializable or null.
     */
    private T data;

    @Override
    public String toString() {
        return "BaseBean{" +
                "code=" + code +
                ", msg='" + message + '\'' +
                ", results=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * Reads the message field; the setter is named setMessage, and toString labels these two
     * fields msg and results.
     */
    public String getMsg() {
        return message;
    }

    public boolean isSucessful() {
        return code == HttpEngine.CODE_SUCC_1000;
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
