package com.jallatec.carShare;

import com.jallatec.carShare.entity.CarShareResult;
import com.jallatec.carShare.entity.ReturnCarStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Flat-maps the finish response. A success that carries a trace id is replaced by the return-status
 * polling stream, and any other response is emitted unchanged as a single item.
 */
class FinishSharingTraceFunction implements Function<CarShareResult<ReturnCarStatus>, ObservableSource<CarShareResult<ReturnCarStatus>>> {

    final CarShareNetApiImpl api;
    final String token;

    FinishSharingTraceFunction(CarShareNetApiImpl api, String token) {
        this.api = api;
        this.token = token;
    }

    @Override
    public ObservableSource<CarShareResult<ReturnCarStatus>> apply(CarShareResult<ReturnCarStatus> carShareResult) throws Exception {
        if (carShareResult.getCode() == CarShareNetApiImpl.CODE_SUCC_1000) {
            if (carShareResult.getData() == null || carShareResult.getData().getTraceId() == null || carShareResult.getData().getTraceId().length() <= 0) {
                return Observable.just(carShareResult);
            } else {
                return api.getCarshareFinishTraceid(System.currentTimeMillis(), carShareResult.getData().getTraceId(), token);
            }
        }
        return Observable.just(carShareResult);
    }
}
