package com.base.bluetooth.application;

/**
 * Told once when the key SDK's init ends.
 */
public interface BleSDKInitCallBack {
    void onResult(BleSDKInitResult result);
}
