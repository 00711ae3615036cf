/*
 * Two-method callback: typed data on success, or an error code and message on failure.
 */
package com.base.bluetooth.sharing.listener;

public interface SharingListener<T> {
    void onSuccess(T data);

    void onFailure(int code, String msg);
}
