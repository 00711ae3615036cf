/*
 * Lets clients drive the key service through Binder, whether they run in the same process or
 * another. Proxy turns each call into a Parcel that holds the interface token and the arguments in
 * a fixed order, and sends it with that method's code. Stub.onTransact checks the token, reads the
 * arguments back in the same order and calls the service method of the concrete subclass. It then
 * writes an exception header and, for methods with a result, the value. Bundles travel behind a
 * 1/0 presence flag, listeners and callbacks as binders, and booleans as ints. Each call is
 * two-way, so the client waits until the service method returns.
 */
package com.base.bluetooth.dk.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The key service as its clients call it (in the service process or in process).
 * The Java form of an AIDL interface: Stub (binder side) and Proxy (caller side).
 */
public interface IDigtalKeyService extends IInterface {
    /**
     * Written first into every request Parcel and checked by enforceInterface before any argument
     * is read. The Stub also registers under it and reports it for INTERFACE_TRANSACTION, so
     * clients and service must share the same string.
     */
    String DESCRIPTOR = "com.base.bluetooth.dk.service.IDigtalKeyService";

    void scanBle(String dkid) throws RemoteException;

    /**
     * bundle may be null: the Proxy then sends only a 0 flag, and the service method receives
     * null.
     */
    void connectBle(String dkid, Bundle bundle) throws RemoteException;

    void connectVehicle(String dkid) throws RemoteException;

    /**
     * A null listener crosses as a null binder and arrives as null, because asInterface returns
     * null for a null binder.
     */
    void disconnectVehicle(String dkid, DisconnectVehicleListener listener) throws RemoteException;

    void disconnectAndDestroy(String dkid, DkServiceDestroyListener listener) throws RemoteException;

    void callBluetoothApi(String dkid, Bundle bundle) throws RemoteException;

    void setDkParams(Bundle bundle) throws RemoteException;

    /**
     * Called through a Proxy, the boolean result travels as an int after the exception header, and
     * any non-zero value reads as true.
     */
    boolean setListener(String dkid, Ble2ClientListener listener) throws RemoteException;

    /**
     * The callback crosses as a binder. For a client in another process the service receives a
     * Proxy, so calling it goes back over Binder into the client.
     */
    boolean setCallback(ServiceCallback callback) throws RemoteException;

    boolean setPendingIntent(Bundle bundle) throws RemoteException;

    void setRemoteView(Bundle bundle, int channelId) throws RemoteException;

    /**
     * The three switches and the level go in this order as four ints, the booleans as 1 or 0.
     */
    boolean setLogSwitch(boolean allSwitch, boolean fileSwitch, boolean consoleSwitch, int logLevel) throws RemoteException;

    void setDebugInfo(boolean debugEnable, int debugCmd, int debugError) throws RemoteException;

    boolean addLogaddUserid(String userId) throws RemoteException;

    boolean addLogaddVin(String vin) throws RemoteException;

    /**
     * The result may be null, since Parcel strings carry null through unchanged.
     */
    String getUseDkid() throws RemoteException;

    boolean isVehicleConnected(String dkid) throws RemoteException;

    int getVehicleConnectStatus() throws RemoteException;

    boolean sendCalibrationGear(String dkid) throws RemoteException;

    void setAutoConnect(boolean autoConnect) throws RemoteException;

    void setAutoRetryConnect() throws RemoteException;

    int getAutoRetryConnect() throws RemoteException;

    void startSyncRssi(String dkid) throws RemoteException;

    void stopSyncRssi() throws RemoteException;

    void stopScan() throws RemoteException;

    void stopService() throws RemoteException;

    /**
     * A concrete subclass supplies the service methods; its instance is the Binder object that
     * client Proxies reach.
     */
    abstract class Stub extends android.os.Binder implements IDigtalKeyService {
        /**
         * Each code is an offset from FIRST_CALL_TRANSACTION, and the code alone picks the method
         * in onTransact. Proxy and Stub must share this numbering: adding a method anywhere but
         * the end shifts every later code, and an unchanged peer would then reach the wrong
         * method.
         */
        static final int TRANSACTION_scanBle = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_connectBle = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_connectVehicle = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_disconnectVehicle = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_disconnectAndDestroy = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_callBluetoothApi = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setDkParams = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_setListener = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setCallback = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setPendingIntent = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_setRemoteView = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_setLogSwitch = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_setDebugInfo = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_addLogaddUserid = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_addLogaddVin = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getUseDkid = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_isVehicleConnected = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getVehicleConnectStatus = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_sendCalibrationGear = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_setAutoConnect = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setAutoRetryConnect = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_getAutoRetryConnect = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_startSyncRssi = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_stopSyncRssi = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_stopScan = IBinder.FIRST_CALL_TRANSACTION + 24;
        /**
         * The last of 26 codes, offsets 0 to 25, one for each method of the interface.
         */
        static final int TRANSACTION_stopService = IBinder.FIRST_CALL_TRANSACTION + 25;

        /**
         * Registers this object under DESCRIPTOR, so a client in the same process gets it back
         * from queryLocalInterface.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives a null binder as null. A binder whose local interface is this one is returned as
         * itself, so in-process calls skip Parcels entirely. Any other binder is wrapped in a
         * Proxy that transacts over Binder.
         */
        public static IDigtalKeyService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDigtalKeyService) return (IDigtalKeyService) iin;
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the service side for each incoming call. It matches the code to one method,
         * reads that method's arguments and writes the reply, and returns true for a handled call.
         */
        @Override
        public boolean onTransact(int txCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Reports the interface name to a caller asking which interface this binder
            // implements, without any token check.
            if (txCode == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (txCode) {
                case TRANSACTION_scanBle: {
                    // Throws SecurityException if the Parcel's token is not DESCRIPTOR, before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    scanBle(dkid);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_connectBle: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    // Reads the presence flag first. Only a non-zero flag is followed by Bundle
                    // data, so a 0 gives a null bundle and the next field is read right after the
                    // flag.
                    Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    connectBle(dkid, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_connectVehicle: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    connectVehicle(dkid);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disconnectVehicle: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    // A null binder gives a null listener. Otherwise the service gets the caller's
                    // own object when in process, or a Proxy that calls back into the client.
                    DisconnectVehicleListener listener = DisconnectVehicleListener.Stub.asInterface(data.readStrongBinder());
                    disconnectVehicle(dkid, listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disconnectAndDestroy: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    // Same binder handling as the disconnect listener above: null stays null.
                    DkServiceDestroyListener listener = DkServiceDestroyListener.Stub.asInterface(data.readStrongBinder());
                    disconnectAndDestroy(dkid, listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_callBluetoothApi: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    // Flag then Bundle, read after the dkid string, mirroring the Proxy's order.
                    Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    callBluetoothApi(dkid, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDkParams: {
                    data.enforceInterface(DESCRIPTOR);
                    // This call has no dkid, so the flag is the first field after the token.
                    Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    setDkParams(bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    Ble2ClientListener listener = Ble2ClientListener.Stub.asInterface(data.readStrongBinder());
                    // The result is written after writeNoException because the Proxy reads the
                    // exception header first and only then the int.
                    boolean result = setListener(dkid, listener);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback is read as a binder and converted by
                    // ServiceCallback.Stub.asInterface.
                    ServiceCallback callback = ServiceCallback.Stub.asInterface(data.readStrongBinder());
                    boolean result = setCallback(callback);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setPendingIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    boolean result = setPendingIntent(bundle);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setRemoteView: {
                    data.enforceInterface(DESCRIPTOR);
                    // The bundle comes before channelId, so the flag and Bundle data must be read
                    // before the int.
                    Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    int channelId = data.readInt();
                    setRemoteView(bundle, channelId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLogSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    // Four ints in a fixed order: three booleans, each true when non-zero, and
                    // then the level.
                    boolean allSwitch = data.readInt() != 0;
                    boolean fileSwitch = data.readInt() != 0;
                    boolean consoleSwitch = data.readInt() != 0;
                    int logLevel = data.readInt();
                    boolean result = setLogSwitch(allSwitch, fileSwitch, consoleSwitch, logLevel);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setDebugInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag is read as a boolean; debugCmd and debugError follow as plain ints.
                    boolean debugEnable = data.readInt() != 0;
                    int debugCmd = data.readInt();
                    int debugError = data.readInt();
                    setDebugInfo(debugEnable, debugCmd, debugError);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addLogaddUserid: {
                    data.enforceInterface(DESCRIPTOR);
                    String userId = data.readString();
                    boolean result = addLogaddUserid(userId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_addLogaddVin: {
                    data.enforceInterface(DESCRIPTOR);
                    String vin = data.readString();
                    boolean result = addLogaddVin(vin);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getUseDkid: {
                    data.enforceInterface(DESCRIPTOR);
                    // The string result follows the exception header and may be null.
                    String result = getUseDkid();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isVehicleConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    boolean result = isVehicleConnected(dkid);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getVehicleConnectStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int result is written as is, with no mapping.
                    int result = getVehicleConnectStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_sendCalibrationGear: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    boolean result = sendCalibrationGear(dkid);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setAutoConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean autoConnect = data.readInt() != 0;
                    setAutoConnect(autoConnect);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAutoRetryConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token for this call.
                    setAutoRetryConnect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAutoRetryConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getAutoRetryConnect();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startSyncRssi: {
                    data.enforceInterface(DESCRIPTOR);
                    String dkid = data.readString();
                    startSyncRssi(dkid);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopSyncRssi: {
                    data.enforceInterface(DESCRIPTOR);
                    stopSyncRssi();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopScan: {
                    data.enforceInterface(DESCRIPTOR);
                    stopScan();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopService: {
                    data.enforceInterface(DESCRIPTOR);
                    stopService();
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes outside this interface fall through to Binder.onTransact, which
                    // returns false for codes it does not handle.
                    return super.onTransact(txCode, data, reply, flags);
            }
        }

        /**
         * Runs in the client's process and turns each method into one Binder transaction with the
         * service.
         */
        private static class Proxy implements IDigtalKeyService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this Proxy on sends the original reference
                // rather than a wrapped one.
                return remote;
            }

            @Override
            public void scanBle(String dkid) throws RemoteException {
                // Both Parcels come from a pool; the finally block recycles each exactly once.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    // Flag 0 makes the call two-way: the client thread blocks until the service's
                    // onTransact returns. A service process that has died raises
                    // DeadObjectException here, a kind of RemoteException.
                    remote.transact(Stub.TRANSACTION_scanBle, data, reply, 0);
                    // Rethrows any exception the service side recorded in the reply; otherwise it
                    // just consumes the header.
                    reply.readException();
                } finally {
                    // Runs even when transact or readException throws, so the Parcels are never
                    // left out of the pool.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void connectBle(String dkid, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    // Writes 1 and the Bundle, or only 0 for null. This is the flag the Stub
                    // checks before calling Bundle.CREATOR.
                    if (bundle != null) { data.writeInt(1); bundle.writeToParcel(data, 0); } else { data.writeInt(0); }
                    remote.transact(Stub.TRANSACTION_connectBle, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void connectVehicle(String dkid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    remote.transact(Stub.TRANSACTION_connectVehicle, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void disconnectVehicle(String dkid, DisconnectVehicleListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    // A null listener goes as a null binder. Otherwise asBinder gives the Stub
                    // itself or, for a Proxy, its remote reference.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_disconnectVehicle, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void disconnectAndDestroy(String dkid, DkServiceDestroyListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    // The destroy listener follows dkid, in the order the Stub reads them.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_disconnectAndDestroy, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void callBluetoothApi(String dkid, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    // Bundle data follows dkid, behind the same presence flag.
                    if (bundle != null) { data.writeInt(1); bundle.writeToParcel(data, 0); } else { data.writeInt(0); }
                    remote.transact(Stub.TRANSACTION_callBluetoothApi, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDkParams(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Without a dkid, the flag directly follows the token.
                    if (bundle != null) { data.writeInt(1); bundle.writeToParcel(data, 0); } else { data.writeInt(0); }
                    remote.transact(Stub.TRANSACTION_setDkParams, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setListener(String dkid, Ble2ClientListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    // Null listeners are passed through as null binders.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_setListener, data, reply, 0);
                    // The exception header comes before the result. The return value is read
                    // inside the try, before the finally block recycles reply.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setCallback(ServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The callback is sent as a binder, or null when none is given.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_setCallback, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setPendingIntent(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) { data.writeInt(1); bundle.writeToParcel(data, 0); } else { data.writeInt(0); }
                    remote.transact(Stub.TRANSACTION_setPendingIntent, data, reply, 0);
                    reply.readException();
                    // Any non-zero int reads as true; the Stub writes only 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRemoteView(Bundle bundle, int channelId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag and Bundle first, then channelId, matching the Stub's read order.
                    if (bundle != null) { data.writeInt(1); bundle.writeToParcel(data, 0); } else { data.writeInt(0); }
                    data.writeInt(channelId);
                    remote.transact(Stub.TRANSACTION_setRemoteView, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setLogSwitch(boolean allSwitch, boolean fileSwitch, boolean consoleSwitch, int logLevel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans go as 1 or 0, followed by the level; the Stub reads all four in
                    // this order.
                    data.writeInt(allSwitch ? 1 : 0);
                    data.writeInt(fileSwitch ? 1 : 0);
                    data.writeInt(consoleSwitch ? 1 : 0);
                    data.writeInt(logLevel);
                    remote.transact(Stub.TRANSACTION_setLogSwitch, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDebugInfo(boolean debugEnable, int debugCmd, int debugError) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The debug flag goes as 1 or 0, followed by the two ints.
                    data.writeInt(debugEnable ? 1 : 0);
                    data.writeInt(debugCmd);
                    data.writeInt(debugError);
                    remote.transact(Stub.TRANSACTION_setDebugInfo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean addLogaddUserid(String userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(userId);
                    remote.transact(Stub.TRANSACTION_addLogaddUserid, data, reply, 0);
                    reply.readException();
                    // The result is read only after readException has confirmed that no exception
                    // came back.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean addLogaddVin(String vin) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(vin);
                    remote.transact(Stub.TRANSACTION_addLogaddVin, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getUseDkid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getUseDkid, data, reply, 0);
                    reply.readException();
                    // The string is read after the exception header and may be null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isVehicleConnected(String dkid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    remote.transact(Stub.TRANSACTION_isVehicleConnected, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getVehicleConnectStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getVehicleConnectStatus, data, reply, 0);
                    reply.readException();
                    // The int comes back exactly as the service method returned it.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean sendCalibrationGear(String dkid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    remote.transact(Stub.TRANSACTION_sendCalibrationGear, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAutoConnect(boolean autoConnect) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(autoConnect ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_setAutoConnect, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAutoRetryConnect() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the call carries no arguments.
                    remote.transact(Stub.TRANSACTION_setAutoRetryConnect, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getAutoRetryConnect() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getAutoRetryConnect, data, reply, 0);
                    reply.readException();
                    // Read after the exception header, like every result in this Proxy.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startSyncRssi(String dkid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dkid);
                    // The dkid is sent as a string and may be null.
                    remote.transact(Stub.TRANSACTION_startSyncRssi, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopSyncRssi() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_stopSyncRssi, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopScan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_stopScan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Like every call here this is two-way, so it returns only after the service's
                    // stopService method has returned or thrown.
                    remote.transact(Stub.TRANSACTION_stopService, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
