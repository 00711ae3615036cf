package com.jallatec.carShare.entity;

import com.jallatec.open.http.response.BaseResult;

/**
 * The envelope of every car-sharing answer: the open HTTP SDK's envelope (code, 1000 = success; message;
 * data) under the car-share API's name.
 */
public class CarShareResult<T> extends BaseResult<T> {

    public CarShareResult() {
    }

    public CarShareResult(int code, String message, T data) {
        super(code, message, data);
    }
}
