/*
 * Defines a one-method Binder callback, onDisconnectVehicle, in the standard AIDL shape so it can
 * be invoked across processes. The receiving side subclasses Stub and implements the method. The
 * sending side wraps the IBinder it got with Stub.asInterface, which returns the local object in
 * the same process and a Proxy otherwise. The Proxy writes the interface token and makes
 * transaction 1. Stub.onTransact checks the token, runs the method and writes an empty
 * no-exception reply, which the Proxy reads so that a remote exception is rethrown to the caller.
 */
package com.base.bluetooth.dk.service;

import android.os.IBinder;
import android.os.RemoteException;

public interface DisconnectVehicleListener extends android.os.IInterface {
    public static final String DESCRIPTOR = "com.base.bluetooth.dk.service.DisconnectVehicleListener";

    public void onDisconnectVehicle() throws RemoteException;

    public static abstract class Stub extends android.os.Binder implements DisconnectVehicleListener {
        static final int TRANSACTION_onDisconnectVehicle = 1;

        /**
         * Registers this object under the descriptor, so asInterface in the same process returns
         * it directly instead of a Proxy.
         */
        public Stub() {
            this.attachInterface(this, "com.base.bluetooth.dk.service.DisconnectVehicleListener");
        }

        public static DisconnectVehicleListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface("com.base.bluetooth.dk.service.DisconnectVehicleListener");
            if (((iin != null) && (iin instanceof DisconnectVehicleListener))) {
                return ((DisconnectVehicleListener) iin);
            }
            return new Proxy(obj);
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            // The interface token is checked only for user codes 1 to 0xffffff; system codes such
            // as INTERFACE_TRANSACTION are answered without it.
            if (code >= 1 && code <= 0xffffff) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onDisconnectVehicle: {
                    this.onDisconnectVehicle();
                    // An empty no-exception reply lets the caller's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        private static class Proxy implements DisconnectVehicleListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onDisconnectVehicle() throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous, so it blocks until the other side has run
                    // onDisconnectVehicle.
                    mRemote.transact(TRANSACTION_onDisconnectVehicle, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation with no binder behind it.
     */
    class Default implements DisconnectVehicleListener {

        @Override
        public void onDisconnectVehicle() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
