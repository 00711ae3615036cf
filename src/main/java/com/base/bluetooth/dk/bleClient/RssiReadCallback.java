/*
 * Handles the result of one RSSI read started by RssiPollObserver. A failure is only logged; a
 * success writes the signal into the observer's payload and submits it as an RSSI sync command on
 * channel UUID2 to the device's MAC. Both paths log the time since the server's lastConnectTime.
 */
package com.base.bluetooth.dk.bleClient;

import com.base.bluetooth.dk.constant.ChnType;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.fastble.callback.BleRssiCallback;
import com.jallatec.fastble.exception.BleException;

class RssiReadCallback extends BleRssiCallback {
    final RssiPollObserver observer;

    RssiReadCallback(RssiPollObserver rssiPollObserver) {
        this.observer = rssiPollObserver;
    }

    @Override
    public void onRssiFailure(BleException exception) {
        this.observer.server.log(" >>DK_BLE_EXCEPT<< ", "get RSSI failed , Delaytime: " + (System.currentTimeMillis() - this.observer.server.lastConnectTime) + " ms");
    }

    @Override
    public void onRssiSuccess(int signalMeasured) {
        this.observer.server.log(" >>DK_BLE_COMMON<< ", "sync RSSI Instruction , rssi: " + signalMeasured + ", Delaytime: " + (System.currentTimeMillis() - this.observer.server.lastConnectTime) + " ms");
        // The same payload object serves every poll, so each success overwrites the previous
        // signal before sending.
        this.observer.payload.setSignal(signalMeasured);
        DkServerImpl dkServerImpl = this.observer.server;
        dkServerImpl.submitCmd(this.observer.dynParam.getMac(), ChnType.UUID2, CmdType.CMD_A2V_RSSI_SYNC, this.observer.payload);
    }
}
