package com.base.bluetooth.dk.BleSimulator;

import com.base.bluetooth.dk.base.BaseManager;

/**
 * The BLE search client BaseManager hands out for search type 2. Lazy singleton through a holder
 * class, as NfcClientManager.
 */
public class BleClientManager extends BaseManager {

    private static class BleHolder {
        private static BleClientManager instance = new BleClientManager();
    }

    public static BleClientManager getInstance() {
        return BleHolder.instance;
    }
}
