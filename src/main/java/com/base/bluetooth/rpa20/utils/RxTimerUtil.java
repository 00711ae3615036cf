package com.base.bluetooth.rpa20.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One-shot timers on the main thread.
 */
public class RxTimerUtil {

    public interface IRxNext {
        void doNext(long number);
    }

    /** Runs next on the main thread after delayMillis. */
    public static Disposable timer(long delayMillis, IRxNext next) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }
}
