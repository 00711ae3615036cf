/*
 * Binder stub for disconnect-vehicle notifications whose single callback does nothing unless
 * overridden.
 */
package com.base.bluetooth.dk.callback.listener;

import android.os.RemoteException;

import com.base.bluetooth.dk.service.DisconnectVehicleListener;

public abstract class DKDisconnectVehicleListener extends DisconnectVehicleListener.Stub {

    @Override
    public void onDisconnectVehicle() throws RemoteException {

    }
}
