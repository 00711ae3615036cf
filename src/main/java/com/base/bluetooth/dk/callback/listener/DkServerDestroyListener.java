/*
 * Binder stub for service-destroy notifications; onServiceDestroy does nothing unless overridden.
 */
package com.base.bluetooth.dk.callback.listener;

import android.os.RemoteException;

import com.base.bluetooth.dk.service.DkServiceDestroyListener;

public abstract class DkServerDestroyListener extends DkServiceDestroyListener.Stub {

    @Override
    public void onServiceDestroy() throws RemoteException {

    }
}
