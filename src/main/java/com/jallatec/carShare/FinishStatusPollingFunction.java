package com.jallatec.carShare;

import com.jallatec.carShare.entity.CarShareResult;
import com.jallatec.carShare.entity.ReturnCarStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * One step of the return-status poll: while the service answers "still running" (2000) and less
 * than ASYNC_TIMEOUT has passed since curTime, polls again; past it, ends with a CODE_TIMEOUT
 * result; any other answer is the final result.
 */
class FinishStatusPollingFunction implements Function<CarShareResult<ReturnCarStatus>, ObservableSource<CarShareResult<ReturnCarStatus>>> {

    final CarShareNetApiImpl api;
    final long curTime;
    final String traceId;
    final String token;

    FinishStatusPollingFunction(CarShareNetApiImpl api, long curTime, String traceId, String token) {
        this.api = api;
        this.curTime = curTime;
        this.traceId = traceId;
        this.token = token;
    }

    @Override
    public ObservableSource<CarShareResult<ReturnCarStatus>> apply(CarShareResult<ReturnCarStatus> result) throws Exception {
        if (result.getCode() != CarShareNetApiImpl.CODE_RETRY_2000) {
            return Observable.just(result);
        }
        if (System.currentTimeMillis() - curTime >= CarShareNetApiImpl.ASYNC_TIMEOUT) {
            return Observable.just(new CarShareResult<ReturnCarStatus>(CarShareNetApiImpl.CODE_TIMEOUT, "timeout", null));
        }
        return api.getCarshareFinishTraceid(curTime, traceId, token);
    }
}
