/*
 * Defines a one-method Binder callback that carries an init status code and a message between
 * processes. Stub.asInterface wraps an IBinder: a binder in the same process returns the local
 * Stub, and any other binder gets a Proxy. The Proxy writes the descriptor token, the int and the
 * string into a Parcel and sends transaction 1. Stub.onTransact checks the token, reads the two
 * values in the same order and calls the subclass's serviceInitFinish. Default does nothing and
 * has no binder.
 */
package com.base.bluetooth.dk.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    String DESCRIPTOR = "com.base.bluetooth.dk.service.ServiceCallback";

    void serviceInitFinish(int status, String msg) throws RemoteException;

    abstract class Stub extends Binder implements ServiceCallback {
        static final int TRANSACTION_serviceInitFinish = 1;

        public Stub() {
            attachInterface(this, ServiceCallback.DESCRIPTOR);
        }

        public static ServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(ServiceCallback.DESCRIPTOR);
            // A local object of some other type under the same descriptor is not cast; it is
            // wrapped in a Proxy, so calls to it go through transact.
            if (iin == null || !(iin instanceof ServiceCallback)) {
                return new Proxy(binder);
            }
            return (ServiceCallback) iin;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only app-defined codes in this range are token-checked. Transaction 1 is inside it,
            // but INTERFACE_TRANSACTION is not and is answered with the bare descriptor.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(ServiceCallback.DESCRIPTOR);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(ServiceCallback.DESCRIPTOR);
                return true;
            } else if (code == TRANSACTION_serviceInitFinish) {
                // Reads must follow the write order in Proxy.serviceInitFinish, int first and then
                // string, or the parcel is misread.
                int arg_0 = data.readInt();
                String arg_1 = data.readString();
                serviceInitFinish(arg_0, arg_1);
                reply.writeNoException();
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ServiceCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void serviceInitFinish(int status, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(ServiceCallback.DESCRIPTOR);
                    data.writeInt(status);
                    data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_serviceInitFinish, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply; after
                    // writeNoException on the Stub side it returns normally.
                    reply.readException();
                } finally {
                    // Both pooled parcels are handed back in finally, even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return ServiceCallback.DESCRIPTOR;
            }
        }
    }

    class Default implements ServiceCallback {
        @Override
        public void serviceInitFinish(int status, String msg) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
