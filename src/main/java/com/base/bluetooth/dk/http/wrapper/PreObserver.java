/*
 * RxJava Observer base that hands each item to the subclass's _onNext and only logs errors, with
 * their message, through LogCommon. Subscription and completion are ignored.
 */
package com.base.bluetooth.dk.http.wrapper;

import com.base.bluetooth.utils.LogCommon;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class PreObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "DkApiManager onError: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }


    public abstract void _onNext(T t);


}
