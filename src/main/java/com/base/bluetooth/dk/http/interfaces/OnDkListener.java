/*
 * Callback pair reporting a request's outcome by requestCode and requestName; onError carries no
 * cause.
 */
package com.base.bluetooth.dk.http.interfaces;

public interface OnDkListener {

    void onSuccess(int requestCode, String requestName, Object data);

    void onError(int requestCode, String requestName);
}
