/*
 * Starts one RSSI read of the linked device for each value received; RssiReadCallback then
 * forwards the reading to the vehicle.
 */
package com.base.bluetooth.dk.bleClient;

import com.base.bluetooth.dk.bean.payload.Request.RssiNotifyPayload;
import com.base.bluetooth.dk.http.wrapper.PreObserver;
import com.base.bluetooth.dk.linkMgr.DynParam;

import io.reactivex.disposables.Disposable;

class RssiPollObserver extends PreObserver<Long> {
    final DynParam dynParam;
    final RssiNotifyPayload payload;
    final DkServerImpl server;

    RssiPollObserver(DkServerImpl dkServerImpl, DynParam dynParam, RssiNotifyPayload rssiNotifyPayload) {
        this.server = dkServerImpl;
        this.dynParam = dynParam;
        this.payload = rssiNotifyPayload;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stores the subscription handle in the shared server field, replacing any earlier handle
        // there.
        this.server.rssiDisposable = disposable;
    }

    @Override
    public void _onNext(Long time) {
        this.server.bleManager.readRssi(this.dynParam.getBleDevice(), new RssiReadCallback(this));
    }
}
