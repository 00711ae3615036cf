/*
 * Returns a new PeriodicAdvertisingParameters builder on every call and leaves all its settings to
 * the caller.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.peroid;

import android.bluetooth.le.PeriodicAdvertisingParameters;

public final class PeriodicParamsFactory {
    public static PeriodicAdvertisingParameters.Builder createBuilder() {
        return new PeriodicAdvertisingParameters.Builder();
    }
}
