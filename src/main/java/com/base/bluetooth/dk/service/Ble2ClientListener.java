/*
 * Carries each event declared below from the sending side to a listener object through Binder. A
 * caller holding a Proxy writes the interface token and the arguments into a Parcel in a fixed
 * order, then transacts with a per-method code. On the listener's side, Stub.onTransact checks the
 * token, reads the arguments back in that same order and calls the matching method of the concrete
 * subclass. Every Proxy call is two-way, so the calling thread waits until the listener method
 * returns. asInterface skips all parceling when the listener lives in the caller's own process.
 */
package com.base.bluetooth.dk.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The key service's events to a client.
 * The Java form of an AIDL interface: Stub (binder side) and Proxy (caller side).
 */
public interface Ble2ClientListener extends IInterface {
    /**
     * The token written first into every call's Parcel and checked by enforceInterface. It is also
     * the key under which the Stub registers itself and the name reported for
     * INTERFACE_TRANSACTION, so both ends must use the same string.
     */
    String DESCRIPTOR = "com.base.bluetooth.dk.service.Ble2ClientListener";

    /**
     * When called through a Proxy, this method and each one below block the calling thread until
     * the listener returns. A client process that is gone surfaces as a DeadObjectException, which
     * is a kind of RemoteException.
     */
    void onConnectSuccess(String deviceMac, int code) throws RemoteException;

    void onConnectFail(int code, String msg) throws RemoteException;

    void onDisConnected(int code) throws RemoteException;

    /**
     * err may be null: the Parcel carries a null array as a length of -1, and createByteArray
     * gives null back.
     */
    void onError(int code, byte[] err) throws RemoteException;

    void onCustResp(int cmdId, int respCode, byte[] response) throws RemoteException;

    void onRpaChallenge(byte status) throws RemoteException;

    void onRpaSync(byte[] timeToExp) throws RemoteException;

    /**
     * isSupport travels as a single byte and frameEnable as an int, 1 or 0.
     */
    void onRpaStatus(byte isSupport, boolean frameEnable) throws RemoteException;

    void onCarControlExecuted(byte[] vehicleStatus) throws RemoteException;

    void onCarControlSendResult(boolean succ) throws RemoteException;

    void onSendTimeout() throws RemoteException;

    void onSendSuccess(int instId) throws RemoteException;

    void onVehicleStatusUpdate(byte[] vehicleStatus) throws RemoteException;

    void logging(String msg) throws RemoteException;

    /**
     * A concrete subclass supplies the event methods; its instance is the Binder object that
     * remote Proxies reach.
     */
    abstract class Stub extends android.os.Binder implements Ble2ClientListener {
        /**
         * The code alone selects the method on the receiving side. Proxy and Stub therefore need
         * identical numbering, and inserting a method in the middle shifts every later code.
         */
        static final int TRANSACTION_onConnectSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onConnectFail = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onDisConnected = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onCustResp = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onRpaChallenge = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onRpaSync = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onRpaStatus = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onCarControlExecuted = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onCarControlSendResult = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onSendTimeout = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onSendSuccess = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_onVehicleStatusUpdate = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_logging = IBinder.FIRST_CALL_TRANSACTION + 13;

        /**
         * Registers this object under DESCRIPTOR, so that queryLocalInterface in the same process
         * finds it and asInterface hands it back directly.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a received binder into a usable listener. A null binder gives null. A binder that
         * is a Stub in this process is returned as itself, so calls run directly with no Parcel.
         * Any other binder is wrapped in a Proxy.
         */
        public static Ble2ClientListener asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof Ble2ClientListener) return (Ble2ClientListener) iin;
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the listener's side for each incoming call. It dispatches on the transaction
         * code and returns true once a call is handled.
         */
        @Override
        public boolean onTransact(int txCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers a query for the interface name with DESCRIPTOR. This needs no token check.
            if (txCode == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (txCode) {
                case TRANSACTION_onConnectSuccess: {
                    // Throws SecurityException when the token at the head of the Parcel is not
                    // DESCRIPTOR, so a Parcel built for another interface never reaches the
                    // method.
                    data.enforceInterface(DESCRIPTOR);
                    String deviceMac = data.readString();
                    int code = data.readInt();
                    onConnectSuccess(deviceMac, code);
                    // Marks the reply as free of exceptions. The Proxy's readException reads this
                    // header before returning. If the method throws instead, this line is skipped
                    // and the reply carries the exception.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onConnectFail: {
                    data.enforceInterface(DESCRIPTOR);
                    int code = data.readInt();
                    String msg = data.readString();
                    onConnectFail(code, msg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDisConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    int code = data.readInt();
                    onDisConnected(code);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    int code = data.readInt();
                    // Reads the array in the form writeByteArray produced, including null.
                    byte[] err = data.createByteArray();
                    onError(code, err);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCustResp: {
                    data.enforceInterface(DESCRIPTOR);
                    int cmdId = data.readInt();
                    int respCode = data.readInt();
                    // Reads cmdId, then respCode, then response: the same order in which the Proxy
                    // writes them, because Parcel fields carry no names.
                    byte[] response = data.createByteArray();
                    onCustResp(cmdId, respCode, response);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRpaChallenge: {
                    data.enforceInterface(DESCRIPTOR);
                    // One byte, matching the Proxy's writeByte.
                    byte status = data.readByte();
                    onRpaChallenge(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRpaSync: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] timeToExp = data.createByteArray();
                    onRpaSync(timeToExp);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRpaStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    byte isSupport = data.readByte();
                    // The boolean arrives as an int. Any non-zero value reads as true, while the
                    // Proxy sends only 1 or 0.
                    boolean frameEnable = data.readInt() != 0;
                    onRpaStatus(isSupport, frameEnable);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCarControlExecuted: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] vehicleStatus = data.createByteArray();
                    onCarControlExecuted(vehicleStatus);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCarControlSendResult: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean succ = data.readInt() != 0;
                    onCarControlSendResult(succ);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSendTimeout: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only the token precedes this call; no arguments follow it.
                    onSendTimeout();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSendSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    int instId = data.readInt();
                    onSendSuccess(instId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onVehicleStatusUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] vehicleStatus = data.createByteArray();
                    onVehicleStatusUpdate(vehicleStatus);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_logging: {
                    data.enforceInterface(DESCRIPTOR);
                    String msg = data.readString();
                    logging(msg);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes this interface does not define go to Binder.onTransact, which returns
                    // false for codes it does not handle.
                    return super.onTransact(txCode, data, reply, flags);
            }
        }

        /**
         * Runs in the caller's process and forwards each method to the remote listener as one
         * Binder transaction.
         */
        private static class Proxy implements Ble2ClientListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder itself, so handing this Proxy on through
                // writeStrongBinder passes the original reference rather than wrapping it again.
                return remote;
            }

            @Override
            public void onConnectSuccess(String deviceMac, int code) throws RemoteException {
                // Both Parcels come from a shared pool and must be recycled exactly once, which
                // the finally block does.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(deviceMac);
                    data.writeInt(code);
                    // Flag 0 makes this a two-way call: the thread waits here until the listener's
                    // onTransact has finished.
                    remote.transact(Stub.TRANSACTION_onConnectSuccess, data, reply, 0);
                    // Reads the header written on the other side and rethrows any exception
                    // recorded there. This makes a failure in the listener visible to the caller.
                    reply.readException();
                } finally {
                    // Runs even when transact or readException throws, so the Parcels always go
                    // back to the pool.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onConnectFail(int code, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(msg);
                    remote.transact(Stub.TRANSACTION_onConnectFail, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDisConnected(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    remote.transact(Stub.TRANSACTION_onDisConnected, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int code, byte[] err) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    // A null err is allowed here and reaches the listener as null.
                    data.writeByteArray(err);
                    remote.transact(Stub.TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCustResp(int cmdId, int respCode, byte[] response) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(cmdId);
                    data.writeInt(respCode);
                    data.writeByteArray(response);
                    remote.transact(Stub.TRANSACTION_onCustResp, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRpaChallenge(byte status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as a single byte, so the other side must read it with readByte.
                    data.writeByte(status);
                    remote.transact(Stub.TRANSACTION_onRpaChallenge, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRpaSync(byte[] timeToExp) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(timeToExp);
                    remote.transact(Stub.TRANSACTION_onRpaSync, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRpaStatus(byte isSupport, boolean frameEnable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByte(isSupport);
                    // The boolean goes as 1 or 0 after the byte, in the order onTransact reads
                    // them.
                    data.writeInt(frameEnable ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_onRpaStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCarControlExecuted(byte[] vehicleStatus) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(vehicleStatus);
                    remote.transact(Stub.TRANSACTION_onCarControlExecuted, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCarControlSendResult(boolean succ) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(succ ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_onCarControlSendResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onSendTimeout() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent, because this event has no arguments.
                    remote.transact(Stub.TRANSACTION_onSendTimeout, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onSendSuccess(int instId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(instId);
                    remote.transact(Stub.TRANSACTION_onSendSuccess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onVehicleStatusUpdate(byte[] vehicleStatus) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(vehicleStatus);
                    remote.transact(Stub.TRANSACTION_onVehicleStatusUpdate, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void logging(String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(msg);
                    remote.transact(Stub.TRANSACTION_logging, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
