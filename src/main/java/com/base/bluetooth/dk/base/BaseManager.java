/*
 * Maps a numeric search type to its client manager singleton: 2 selects the BLE client and 1 the
 * NFC client. Any other value throws IllegalStateException naming that value.
 */
package com.base.bluetooth.dk.base;

import com.base.bluetooth.dk.BleSimulator.BleClientManager;

public class BaseManager {

    public static BaseManager newInstance(int searchType) {
        switch (searchType) {
            case 2:
                return BleClientManager.getInstance();
            case 1:
                return NfcClientManager.getInstance();
            default: break;
        }
        throw new IllegalStateException(String.format("unknown search type %d", searchType));
    }

}
