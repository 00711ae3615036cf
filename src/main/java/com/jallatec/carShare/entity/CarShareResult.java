package com.jallatec.carShare.entity;

import java.io.Serializable;

/**
 * The envelope of every car-sharing answer: code (1000 = success), message and data.
 */
public class CarShareResult<T> implements Serializable {
    public int code;
    public String message;
    public T data;

    public CarShareResult() {
    }

    public CarShareResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 1000;
    }

    @Override
    public String toString() {
        return "CarShareResult{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
