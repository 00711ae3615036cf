/*
 * Adapts a Reactive Streams subscriber for server responses that extend BaseResponse. onNext hands
 * each non-null result whose token is still valid to the subclass's _onNext. onError prints the
 * stack trace and passes the message chosen by translateError to _onError. onStart and onCompleted
 * are empty hooks that subclasses may override.
 */
package com.base.bluetooth.http;

import com.base.bluetooth.http.response.BaseResponse;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import org.json.JSONException;
import org.reactivestreams.Subscriber;

import retrofit2.HttpException;

/**
 * 实现订阅者，处理异常盒返回结果
 */
public abstract class BaseSubscriber<T extends BaseResponse> implements Subscriber<T> {
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;

    public void onStart() {
    }

    public void onCompleted() {
    }

    /**
     * <p/>
     * 得到具体的异常
     *
     * @param e
     */
    public static String translateError(Throwable e) {
        // Walks the cause chain and keeps the layer just above the innermost cause. For A caused
        // by B caused by C, throwable ends as B, and an exception with no cause is used as it is.
        Throwable throwable = e;
        // 取最内层异常的上一层
        while (e.getCause() != null) {
            throwable = e;
            e = e.getCause();
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
        }

        return throwable.getMessage();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        _onError(translateError(e));
    }

    @Override
    public final void onNext(T result) {
        if (result == null || result.isTokenUnavailable()) {
        } else {
            _onNext(result);
        }
    }

    public abstract void _onNext(T result);

    public abstract void _onError(String msg);
}
