/*
 * Single-method result callback that delivers a status code and a message.
 */
package com.base.bluetooth.dk.client;

public interface IDkListener {

    void onReturn(int code, String msg);

}
