package com.jallatec.carShare;

import com.jallatec.carShare.entity.CarShareResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * One step of the trace-id poll: while the service answers "still running" (2000) and less than
 * ASYNC_TIMEOUT has passed since curTime, polls again; past it, ends with a CODE_TIMEOUT result;
 * any other answer is the final result.
 */
class AsyncResultPollingFunction implements Function<CarShareResult, ObservableSource<CarShareResult>> {

    final CarShareNetApiImpl api;
    final long curTime;
    final String traceId;
    final String token;

    AsyncResultPollingFunction(CarShareNetApiImpl api, long curTime, String traceId, String token) {
        this.api = api;
        this.curTime = curTime;
        this.traceId = traceId;
        this.token = token;
    }

    @Override
    public ObservableSource<CarShareResult> apply(CarShareResult result) throws Exception {
        if (result.getCode() != CarShareNetApiImpl.CODE_RETRY_2000) {
            return Observable.just(result);
        }
        if (System.currentTimeMillis() - curTime >= CarShareNetApiImpl.ASYNC_TIMEOUT) {
            return Observable.just(new CarShareResult(CarShareNetApiImpl.CODE_TIMEOUT, "timeout", null));
        }
        return api.getCarshareTraceid(curTime, traceId, token);
    }
}
