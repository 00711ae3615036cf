/*
 * Base class for client-side listeners of the Ble2ClientListener interface. It extends its Stub,
 * so an instance can be handed across a binder. Every callback stays abstract except logging,
 * which has an empty default.
 */
package com.base.bluetooth.dk.callback.listener;

import com.base.bluetooth.dk.service.Ble2ClientListener;

public abstract class BleClientListener extends Ble2ClientListener.Stub {


    @Override
    public abstract void onConnectSuccess(String deviceMac, int code);

    @Override
    public abstract void onVehicleStatusUpdate(byte[] vehicleStatus);

    @Override
    public abstract void onRpaChallenge(byte status);

    @Override
    public abstract void onRpaSync(byte[] timeToExp);

    @Override
    public abstract void onRpaStatus(byte isSupport, boolean frameEnable);

    @Override
    public abstract void onCarControlExecuted(byte[] vehicleStatus);

    @Override
    public abstract void onCarControlSendResult(boolean succ);

    @Override
    public abstract void onSendTimeout();

    @Override
    public abstract void onSendSuccess(int instId);

    @Override
    public abstract void onError(int code, byte[] err);

    @Override
    public abstract void onConnectFail(int code, String msg);

    @Override
    public abstract void onCustResp(int cmdId, int respcode, byte[] response);

    @Override
    public abstract void onDisConnected(int code);

    /**
     * Optional hook; subclasses that do not override it drop log messages silently.
     */
    @Override
    public void logging(String msg) {

    }


}
