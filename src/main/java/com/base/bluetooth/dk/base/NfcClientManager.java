/*
 * Holds a lazily created singleton NFC client manager, which BaseManager returns for search type
 * 1.
 */
package com.base.bluetooth.dk.base;

public class NfcClientManager extends BaseManager{

    private static class NFCHolder{
        private static NfcClientManager instance = new NfcClientManager();
    }

    public static NfcClientManager getInstance(){
        return NFCHolder.instance;
    }
}
