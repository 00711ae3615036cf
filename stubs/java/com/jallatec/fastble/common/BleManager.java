/*
 * Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls,
 * done through Android's Bluetooth API: scan with a rule on the scan record, connect (with retries
 * and a time limit), MTU, notifications (CCCD write), writes split to the MTU (later chunks carry a 4-byte
 * chunk header, which the receiving ends skip), RSSI reads.
 */
package com.jallatec.fastble.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jallatec.fastble.callback.BleMtuChangedCallback;
import com.jallatec.fastble.callback.BleNotifyCallback;
import com.jallatec.fastble.callback.BleRssiCallback;
import com.jallatec.fastble.callback.BleScanAndConnectCallback;
import com.jallatec.fastble.callback.BleScanCallback;
import com.jallatec.fastble.callback.BleWriteCallback;
import com.jallatec.fastble.exception.BleException;
import com.jallatec.fastble.exception.CharacterException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("MissingPermission")
public class BleManager {

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    private Context context;
    private BluetoothAdapter adapter;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private ScanCallback activeScan;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private int splitWriteNum = 20;
    private long transIntervalTime;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app.getApplicationContext();
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = bm != null ? bm.getAdapter() : null;
    }

    public boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /**
     * In this stub the operate timeout is stored but never read, so MTU, notify, write and RSSI
     * requests never fail by timeout; FastBle uses this value to fail an operation that gets no
     * answer in time.
     */
    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) splitWriteNum = num;
        return this;
    }

    public BleManager setTransIntervalTime(long interval) {
        transIntervalTime = interval;
        return this;
    }

    // ------------------------------------------------------------------ scan

    public void scan(BleScanCallback callback) {
        startScan(new ScanListener() {
            public void started(boolean ok) { callback.onScanStarted(ok); }
            public void finished(BleDevice device, int n, int reason) { callback.onScanFinished(device, reason); }
        });
    }

    public void scanAndConnect(BleScanAndConnectCallback callback) {
        startScan(new ScanListener() {
            public void started(boolean ok) { callback.onScanStarted(ok); }
            public void finished(BleDevice device, int n, int reason) {
                callback.onScanFinished(device, n, reason);
                if (device != null) connect(device, callback);
            }
        });
    }

    private interface ScanListener {
        void started(boolean ok);
        void finished(BleDevice device, int scanned, int reason);
    }

    private void startScan(ScanListener listener) {
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || activeScan != null) {
            listener.started(false);
            return;
        }
        final int[] seen = {0};
        final BleScanRuleConfig rule = scanRule;
        activeScan = new ScanCallback() {
            @Override
            public void onScanResult(int type, ScanResult result) {
                seen[0]++;
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
                if (rule.getConnectRule() != null && (record == null || rule.getConnectRule().match(record) != 0)) return;
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), record, result.getTimestampNanos());
                if (stopScan()) main.post(() -> listener.finished(device, seen[0], 0));
            }

            @Override
            public void onScanFailed(int errorCode) {
                if (stopScan()) main.post(() -> listener.finished(null, seen[0], errorCode));
            }
        };
        ScanSettings settings = new ScanSettings.Builder().setScanMode(rule.getScanMode()).build();
        scanner.startScan(null, settings, activeScan);
        listener.started(true);
        main.postDelayed(() -> {
            if (stopScan()) listener.finished(null, seen[0], 1);
        }, rule.getScanTimeOut());
    }

    /** Stops the running scan; false when none ran. */
    private synchronized boolean stopScan() {
        if (activeScan == null) return false;
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(activeScan);
        activeScan = null;
        return true;
    }

    public void cancelScan() {
        stopScan();
    }

    // ------------------------------------------------------------------ connection

    private final class Conn extends BluetoothGattCallback {
        final BleDevice device;
        final BleScanAndConnectCallback callback;
        BluetoothGatt gatt;
        boolean connected;
        boolean activeDisconnect;
        int retries;
        BleMtuChangedCallback mtuCallback;
        BleRssiCallback rssiCallback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
        final List<Write> writes = new ArrayList<>();

        Conn(BleDevice device, BleScanAndConnectCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void open() {
            gatt = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this, BluetoothDevice.TRANSPORT_LE);
            main.postDelayed(() -> {
                if (!connected && conns.get(device.getMac()) == this) failed(new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout"));
            }, connectOverTime);
        }

        void failed(BleException e) {
            if (gatt != null) gatt.close();
            if (retries++ < reConnectCount) {
                main.postDelayed(this::open, reConnectInterval);
            } else {
                conns.remove(device.getMac());
                callback.onConnectFail(device, e);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connected = false;
                        conns.remove(device.getMac());
                        g.close();
                        callback.onDisConnected(activeDisconnect, device, g, status);
                    } else {
                        failed(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    callback.onConnectSuccess(device, g, status);
                } else {
                    g.disconnect();
                    failed(new BleException(BleException.ERROR_CODE_GATT, "discover services status " + status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleMtuChangedCallback cb = mtuCallback;
            mtuCallback = null;
            if (cb == null) return;
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onMtuChanged(mtu);
                else cb.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu status " + status));
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            BleNotifyCallback cb = notifyCallbacks.get(d.getCharacteristic().getUuid());
            if (cb == null || !CCCD.equals(d.getUuid())) return;
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onNotifySuccess();
                else cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor status " + status));
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            BleNotifyCallback cb = notifyCallbacks.get(c.getUuid());
            if (cb != null) main.post(() -> cb.onCharacteristicChanged(device, value));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            onCharacteristicChanged(g, c, c.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            main.post(() -> {
                Write w;
                synchronized (writes) {
                    if (writes.isEmpty()) return;
                    w = writes.get(0);
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    synchronized (writes) { writes.remove(0); }
                    w.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
                    nextWrite();
                    return;
                }
                byte[] chunk = w.chunks.get(w.sent - 1);
                w.callback.onWriteSuccess(w.sent, w.chunks.size(), chunk);
                if (w.sent >= w.chunks.size()) {
                    synchronized (writes) { writes.remove(0); }
                    nextWrite();
                } else {
                    main.postDelayed(this::writeChunk, transIntervalTime);
                }
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            BleRssiCallback cb = rssiCallback;
            rssiCallback = null;
            if (cb == null) return;
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onRssiSuccess(rssi);
                else cb.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "rssi status " + status));
            });
        }

        void nextWrite() {
            synchronized (writes) {
                if (writes.isEmpty()) return;
            }
            writeChunk();
        }

        @SuppressWarnings("deprecation")
        void writeChunk() {
            Write w;
            synchronized (writes) {
                if (writes.isEmpty()) return;
                w = writes.get(0);
            }
            w.c.setValue(w.chunks.get(w.sent++));
            w.c.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            if (!gatt.writeCharacteristic(w.c)) {
                synchronized (writes) { writes.remove(0); }
                w.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write refused"));
                nextWrite();
            }
        }
    }

    private static final class Write {
        final BluetoothGattCharacteristic c;
        final List<byte[]> chunks;
        final BleWriteCallback callback;
        int sent;

        Write(BluetoothGattCharacteristic c, List<byte[]> chunks, BleWriteCallback callback) {
            this.c = c;
            this.chunks = chunks;
            this.callback = callback;
        }
    }

    public void connect(BleDevice device, BleScanAndConnectCallback callback) {
        if (device == null || device.getDevice() == null) {
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "no device"));
            return;
        }
        callback.onStartConnect();
        Conn conn = new Conn(device, callback);
        conns.put(device.getMac(), conn);
        conn.open();
    }

    public void disconnect(BleDevice device) {
        Conn conn = device != null ? conns.get(device.getMac()) : null;
        if (conn != null && conn.gatt != null) {
            conn.activeDisconnect = true;
            conn.gatt.disconnect();
        }
    }

    /** Drops the link at once, telling nobody. */
    public void forceCloseBle(BleDevice device) {
        Conn conn = device != null ? conns.remove(device.getMac()) : null;
        if (conn != null && conn.gatt != null) {
            conn.gatt.disconnect();
            conn.gatt.close();
        }
    }

    // ------------------------------------------------------------------ operations

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Conn conn = conns.get(device.getMac());
        if (conn == null || !conn.connected) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "not connected"));
            return;
        }
        conn.mtuCallback = callback;
        if (!conn.gatt.requestMtu(mtu)) {
            conn.mtuCallback = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu refused"));
        }
    }

    @SuppressWarnings("deprecation")
    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Conn conn = conns.get(device.getMac());
        BluetoothGattCharacteristic c = conn != null && conn.connected ? find(conn.gatt, serviceUuid, notifyUuid) : null;
        if (c == null) {
            callback.onNotifyFailure(new CharacterException("characteristic not found: " + notifyUuid));
            return;
        }
        conn.notifyCallbacks.put(c.getUuid(), callback);
        if (!conn.gatt.setCharacteristicNotification(c, true)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "notification refused"));
            return;
        }
        BluetoothGattDescriptor d = c.getDescriptor(CCCD);
        if (d == null) {
            main.post(callback::onNotifySuccess);
            return;
        }
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!conn.gatt.writeDescriptor(d)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write refused"));
        }
    }

    public void writeSplit(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        write(device, serviceUuid, writeUuid, split(data), callback);
    }

    /** Writes again only the chunks (numbered as split numbers them) the peer missed. */
    public void writeMissed(BleDevice device, String serviceUuid, String writeUuid, byte[] data, short[] missed, BleWriteCallback callback) {
        List<byte[]> all = split(data);
        List<byte[]> chunks = new ArrayList<>();
        for (short idx : missed) {
            if (idx >= 0 && idx < all.size()) chunks.add(all.get(idx));
        }
        write(device, serviceUuid, writeUuid, chunks, callback);
    }

    /**
     * A frame in chunks of splitWriteNum bytes: chunk 0 is the frame's start; each later chunk is a
     * 4-byte chunk header (0, 0, chunk number high, low) and the next splitWriteNum - 4 bytes.
     */
    private List<byte[]> split(byte[] data) {
        List<byte[]> chunks = new ArrayList<>();
        int first = Math.min(splitWriteNum, data.length);
        byte[] head = new byte[first];
        System.arraycopy(data, 0, head, 0, first);
        chunks.add(head);
        int per = Math.max(1, splitWriteNum - 4);
        for (int off = first, n = 1; off < data.length; off += per, n++) {
            int len = Math.min(per, data.length - off);
            byte[] chunk = new byte[4 + len];
            chunk[2] = (byte) (n >> 8);
            chunk[3] = (byte) n;
            System.arraycopy(data, off, chunk, 4, len);
            chunks.add(chunk);
        }
        return chunks;
    }

    private void write(BleDevice device, String serviceUuid, String writeUuid, List<byte[]> chunks, BleWriteCallback callback) {
        Conn conn = conns.get(device.getMac());
        BluetoothGattCharacteristic c = conn != null && conn.connected ? find(conn.gatt, serviceUuid, writeUuid) : null;
        if (c == null) {
            callback.onWriteFailure(new CharacterException("characteristic not found: " + writeUuid));
            return;
        }
        if (chunks.isEmpty()) return;
        boolean idle;
        synchronized (conn.writes) {
            idle = conn.writes.isEmpty();
            conn.writes.add(new Write(c, chunks, callback));
        }
        if (idle) main.post(conn::nextWrite);
    }

    public void readRssi(BleDevice device, BleRssiCallback callback) {
        Conn conn = conns.get(device.getMac());
        if (conn == null || !conn.connected) {
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_OTHER, "not connected"));
            return;
        }
        conn.rssiCallback = callback;
        if (!conn.gatt.readRemoteRssi()) {
            conn.rssiCallback = null;
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "rssi refused"));
        }
    }

    private static BluetoothGattCharacteristic find(BluetoothGatt gatt, String serviceUuid, String charUuid) {
        BluetoothGattService s = gatt.getService(UUID.fromString(serviceUuid));
        return s != null ? s.getCharacteristic(UUID.fromString(charUuid)) : null;
    }
}
