/*
 * Receives the response of the force-finish request wired in by forceFinishCarSharing and either
 * re-emits it or switches to polling. On code 1000 with a non-empty trace id it returns
 * getCarshareTraceid, started with the current time.
 */
package com.jallatec.carShare;

import com.jallatec.carShare.entity.AsyncTraceId;
import com.jallatec.carShare.entity.CarShareResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ForceFinishTraceFunction implements Function<CarShareResult<AsyncTraceId>,ObservableSource<CarShareResult>> {

    /**
     * The instance and token are kept so polling runs with the same token as the force-finish
     * request.
     */
    final CarShareNetApiImpl api;
    final String token;

    ForceFinishTraceFunction(CarShareNetApiImpl api, String token) {
        this.api = api;
        this.token = token;
    }

    @Override
    public ObservableSource<CarShareResult> apply(CarShareResult<AsyncTraceId> carShareResult) throws Exception {

        // a successful call with a trace id is followed by polling for the async result
        if (carShareResult.getCode() == CarShareNetApiImpl.CODE_SUCC_1000) {
            if (carShareResult.getData() == null || carShareResult.getData().getTraceId() == null || carShareResult.getData().getTraceId().length() <= 0) {
                return Observable.just(carShareResult);
            } else {
                return api.getCarshareTraceid(System.currentTimeMillis(), carShareResult.getData().getTraceId(), token);
            }
        }
        // Non-success codes are never polled; the caller receives the original result unchanged.
        return Observable.just(carShareResult);

    }
}
