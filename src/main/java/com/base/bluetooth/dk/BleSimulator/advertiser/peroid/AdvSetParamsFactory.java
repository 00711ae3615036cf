/*
 * Hands out a new, empty AdvertisingSetParameters builder for each caller to configure.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.peroid;

import android.bluetooth.le.AdvertisingSetParameters;

public final class AdvSetParamsFactory {

    public static AdvertisingSetParameters.Builder createBuilder() {
        return new AdvertisingSetParameters.Builder();
    }

}
