/*
 * Binder stub for service-init results; serviceInitFinish ignores its code and message unless
 * overridden.
 */
package com.base.bluetooth.dk.callback.listener;

import android.os.RemoteException;

import com.base.bluetooth.dk.service.ServiceCallback;

public abstract class IServiceCallback extends ServiceCallback.Stub {

    @Override
    public void serviceInitFinish(int code, String message) throws RemoteException {
    }
}
