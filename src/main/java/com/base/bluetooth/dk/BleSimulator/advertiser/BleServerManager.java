/*
 * Runs the phone as a BLE GATT peripheral: it opens a GATT server holding the service built by
 * ServiceCreator, tracks connected centrals, hands their writes to a BleReceiveCallback and sends
 * outgoing data as a chain of notifications. Connection, write and notification-sent callbacks
 * only post a Message to mHandler, which is bound to the main looper, so listeners and the send
 * queue are driven from handleMessage on the main thread. An outgoing payload is cut into packets
 * by dataSlicer; one packet is notified per step, and each onNotificationSent reports progress and
 * sends the next packet until the queue is empty. Advertising requests go to a lazily created
 * AdvertiserAdapter.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.BleSimulator.advertiser.general.GeneralAdvDataBuilder;
import com.base.bluetooth.dk.callback.listener.BleReceiveCallback;
import com.base.bluetooth.dk.callback.listener.BleServerListener;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.constant.event.MsgID;
import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.fastble.callback.BleWriteCallback;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import app.ble.error.BleStateException;
import app.ble.error.BleConnectionException;

import reflect.ReflectUtil;

/**
 * Implements Handler.Callback because mHandler is built with this object as its callback, so every
 * Message posted to it ends in handleMessage.
 */
@TargetApi(21)
public class BleServerManager implements Handler.Callback {

    private static final String TAG = "BleServerManager";

    // ****************************************************************
    //
    //  Initialization : Static Singleton
    //
    // ***************************************************************
    private Context mContext;

    /**
     * The JVM initializes Holder, and so builds the single instance, the first time getInstance
     * reads INSTANCE.
     */
    private static class Holder {
        private static final BleServerManager INSTANCE = new BleServerManager();

    }

    public static final BleServerManager getInstance() {
        return Holder.INSTANCE;
    }
    private BleServerManager() {
        // If MyApp has no context yet, init returns early and the manager keeps null context,
        // manager and adapter fields.
        init(MyApp.getInstance().getContext());
    }

    private void init(Context appCtx) {
        // Makes init run at most once: a second call with a context already stored does nothing.
        if(null != mContext)
            return;

        if(null == appCtx)
            return;

        this.mContext = appCtx;

        if (null == mBluetoothManager) {
            mBluetoothManager = (BluetoothManager) appCtx
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            // No Bluetooth system service means mBluetoothAdapter stays null;
            // getBtAddressViaReflection checks for that case.
            if (null == mBluetoothManager) {
                return;
            }
        }

        mBluetoothAdapter = mBluetoothManager.getAdapter();
    }

    // ****************************************************************
    //
	//  Member Variables
    //
	// ***************************************************************
    private BluetoothManager mBluetoothManager;
    /**
     * Null whenever init returned before reaching getAdapter.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Created on first use by getAdvertiser and reused by every start and stop call.
     */
    private AdvertiserAdapter mAdvertiser;
    /**
     * Non-null only between initGattServer and destroy; writeChr and write2Chr look up the service
     * through it.
     */
    private BluetoothGattServer mBluetoothGattServer;

    /* Collection of notification subscribers */
    private Set<BluetoothDevice> mRegisteredDevices = new HashSet<BluetoothDevice>();
    /**
     * Packets still waiting to be notified to the connected devices.
     */
    private Queue<byte[]> mDataQueue;

    /**
     * Read when each event happens, so connection messages carry whichever listener was set at
     * that moment.
     */
    private BleServerListener mBleListener;
    /**
     * Packet count of the current transfer; handleMessage uses it as the denominator of progress
     * reports.
     */
    private int mTotalNum;

    /**
     * Replaced by each sendData or send2Data call, so starting a new transfer redirects all later
     * progress reports to the new callback.
     */
    private BleWriteCallback mCallback;
    /**
     * Holds the last payload passed to sendData or send2Data.
     */
    private byte[] mData;
    /** Whether the current transfer notifies on the second channel (send2Data). */
    private boolean mOn2Chr;

    // Handler
    private Handler mHandler = new Handler(Looper.getMainLooper(), this);

    /**
     * Packet size in bytes: 20 is the default 23-byte ATT MTU minus 3 bytes of notification
     * header, and onMtuChanged resets it to mtu - 3.
     */
    private int mTranSize = 20;

    // ****************************************************************
    //
    //  Server connect Helper Methods
    //
    // ***************************************************************

    public BluetoothAdapter getBtAdapter() {
        return mBluetoothAdapter;
    }

    public int getmTranSize() {
        return mTranSize;
    }

    public void setMsgListner(BleServerListener msgLsn) {
        mBleListener = msgLsn;
    }


    /**
     * Starts a transfer on notify channel 02362A11; success and failure per packet come back
     * through callback from handleMessage, and a new call discards the queue of any transfer still
     * running.
     */
    public void sendData(final byte[] data, BleWriteCallback callback) {

        mCallback = callback;

        splitData(data);
    }

    /**
     * Cuts source into plain chunks of at most maxSize bytes with no header; for 45 bytes and
     * maxSize 20 it yields 20, 20 and 5 bytes.
     */
    private static Queue<byte[]> splitByte(byte[] source, int maxSize) {

        Queue<byte[]> retQ = new LinkedList<>();

        if (null == source) {
            // A null source gives an empty queue, while a zero-length array runs the loop once and
            // gives a queue holding one empty array.
            return retQ;
        }
        byte[] target;
        int point = 0;
        do {
            // Copies the whole remaining tail each round; only its first maxSize bytes are kept
            // when it is too long.
            target = new byte[source.length - point];
            System.arraycopy(source, point, target, 0, source.length - point);

            byte[] newByte;
            if (target.length <= maxSize) {
                newByte = new byte[target.length];
                System.arraycopy(target, 0, newByte, 0, target.length);
                point += target.length;
            } else {

                newByte = new byte[maxSize];

                System.arraycopy(source, point, newByte, 0, maxSize);

                point += maxSize;
            }

            retQ.offer(newByte);

        } while (point < source.length);

        return retQ;
    }

    private void splitData(byte[] data) {

        // Stored before the null check, so a rejected null call still overwrites the previous
        // payload.
        this.mData = data;

        if (null == data) {
            throw new IllegalArgumentException("data is Null!");
        }

        // Guards against a zero or negative packet size, which onMtuChanged could set from an MTU
        // below 4.
        if (mTranSize < 1) {
            throw new IllegalArgumentException("split count should higher than 0!");
        }

        Queue<byte[]> queue = dataSlicer(data, mTranSize);

        mDataQueue = queue;

        // Counted after slicing, so it includes the first raw packet and every headed packet.
        mTotalNum = queue.size();

        // Tells writeNextChr to keep using writeChr, the 02362A11 channel, for the packets after
        // this one.
        mOn2Chr = false;
        // Only the first packet is sent here; each later one is sent after onNotificationSent
        // reports the previous one.
        writeChr();
    }

    private void writeChr() {

        // An empty queue ends the transfer without a further callback, because handleMessage
        // already reported the last packet as sent.
        if (mDataQueue.peek() == null) {
            releaseWriter();
            return;
        }

        // With no connected device the transfer is dropped and the failure goes to the current
        // callback.
        if(mRegisteredDevices.size() < 1) {
            releaseWriter();
            mCallback.onWriteFailure(new BleConnectionException("No device connected"));
            return;
        }

        // Polled before notifying, so the count handleMessage computes as mTotalNum minus queue
        // size already includes this packet.
        byte[] value = mDataQueue.poll();

        String chnUuidStr = "02362A11-CF3A-11E1-EFDE-0002A5D5C51B";

        // The same packet goes to every registered device, and each onNotificationSent callback,
        // one per device, moves the queue on by one packet.
        for (BluetoothDevice device : mRegisteredDevices) {
            // Needs initGattServer to have added the 02362AFF service, otherwise getService finds
            // nothing.
            BluetoothGattCharacteristic characteristic = mBluetoothGattServer
                    .getService(UUID.fromString("02362AFF-CF3A-11E1-EFDE-0002A5D5C51B"))
                    .getCharacteristic(UUID.fromString(chnUuidStr));

            characteristic.setValue(value);

            // With confirm set to true the packet is sent as an indication, which the central must
            // acknowledge before onNotificationSent fires.
            mBluetoothGattServer.notifyCharacteristicChanged(device,
                    characteristic, true);
        }
    }

    /**
     * @param data
     * @param callback
     * @apiNote 当前方式为二次分包发送相关内容
     */
    public void send2Data(final byte[] data, BleWriteCallback callback) {

        // Same flow as sendData, but every packet of the transfer is notified on channel 02362A13.
        mCallback = callback;

        split2Data(data);
    }

    private void split2Data(byte[] data) {

        this.mData = data;

        if (null == data) {
            throw new IllegalArgumentException("data is Null!");
        }

        if (mTranSize < 1) {
            throw new IllegalArgumentException("split count should higher than 0!");
        }

        Queue<byte[]> queue = dataSlicer(data, mTranSize);

        mDataQueue = queue;

        mTotalNum = queue.size();

        // Tells writeNextChr to keep using write2Chr for the rest of this transfer.
        mOn2Chr = true;
        write2Chr();
    }

    /**
     * Notifies the next packet on the channel the current transfer started on.
     */
    private void writeNextChr() {
        // Keeps all packets of one transfer on the channel chosen when it started.
        if (mOn2Chr) {
            write2Chr();
        } else {
            writeChr();
        }
    }

    /**
     * Notifies the next packet on the second notify channel.
     */
    private void write2Chr() {

        if (mDataQueue.peek() == null) {
            releaseWriter();
            return;
        }

        if(mRegisteredDevices.size() < 1) {
            releaseWriter();
            mCallback.onWriteFailure(new BleConnectionException("No device connected"));
            return;
        }

        byte[] value = mDataQueue.poll();

        // Only the characteristic differs from writeChr; empty-queue, no-device and polling rules
        // are the same.
        String chnUuidStr = "02362A13-CF3A-11E1-EFDE-0002A5D5C51B";
        for (BluetoothDevice device : mRegisteredDevices) {
            BluetoothGattCharacteristic characteristic = mBluetoothGattServer
                    .getService(UUID.fromString("02362AFF-CF3A-11E1-EFDE-0002A5D5C51B"))
                    .getCharacteristic(UUID.fromString(chnUuidStr));

            characteristic.setValue(value);

            mBluetoothGattServer.notifyCharacteristicChanged(device,
                    characteristic, true);
        }
    }


    /**
     * Split data as piece of pk.
     *
     * @param data You input Data
     * @return the packet queue, or null for null or empty data
     * @apiNote completed 底层分包
     */
    private Queue<byte[]> dataSlicer(final byte[] data, int segSize) {

        // Null or empty input yields null rather than an empty queue.
        if (data == null || data.length == 0) return null;

        Queue<byte[]> queue = new LinkedList<>();

        // A payload that fits in one packet is queued as is, with no header, as the same array
        // object.
        if (data.length <= segSize) {
            queue.offer(data);
            return queue;
        }

        /*
         * Segment Head = 2bytes for Num of Seg + 2bytes for the whole seg count
         */
        int headSize = 4;
        // Payload bytes per packet after the first, once the 4-byte header is taken off.
        int dataSize = segSize - headSize;

        // For 50 bytes and segSize 20: dataSize is 16, rest = 30 % 16 = 14, and num = 30 / 16 + 1
        // = 2 headed packets after the first.
        int rest = (data.length - segSize) % dataSize;

        int num = (data.length - segSize) / dataSize + ((rest > 0) ? 1 : 0);

        byte[] dstSeg;

        byte[] dstSegHead1 = new byte[segSize];

        // The first packet carries the first segSize bytes raw, with no header, so the receiver
        // reads the header only from packet 2 on.
        System.arraycopy(data, 0, dstSegHead1, 0, segSize);

        queue.offer(dstSegHead1);

        // 加上Head 用于切割的数据结构
        for (int i = 1; i <= num; ++i) {

            // Only the last packet is shortened, and only when rest is non-zero; in the 50-byte
            // example packet i = 2 is 18 bytes, 4 of header and data bytes 36 to 49.
            if (i == num && rest != 0) {
                // 最后一段
                dstSeg = new byte[rest + headSize];
                // Source offset skips the raw first packet plus i - 1 full payloads: for i = 1 the
                // copy starts at byte 20, for i = 2 at byte 36.
                System.arraycopy(data, segSize + (i - 1) * dataSize, dstSeg, headSize, rest);

            } else {
                dstSeg = new byte[segSize];
                System.arraycopy(data, segSize + (i - 1) * dataSize, dstSeg, headSize, dataSize);
            }

            // Bytes 0 and 1 hold the packet number i, as the two bytes BytesUtil.short2Bytes
            // gives; the raw first packet is not counted, so numbering starts at 1.
            byte[] segNum = BytesUtil.short2Bytes((short) i);
            System.arraycopy(segNum, 0, dstSeg, 0, 2);

            // Bytes 2 and 3 hold num, the count of headed packets only, which is one less than
            // mTotalNum.
            byte[] totalNum = BytesUtil.short2Bytes((short) num);
            System.arraycopy(totalNum, 0, dstSeg, 2, 2);

            queue.offer(dstSeg);
        }

        return queue;
    }

    /**
     * Ends a transfer: drops the remaining packets and any queued next-packet or send-result
     * messages, so no further progress callbacks come from them.
     */
    private void releaseWriter() {

        // 释放资源(回收）
        mDataQueue.clear();

        mHandler.removeMessages(MsgID.MSG_BLE_SPLIT_WRITE);
        mHandler.removeMessages(MsgID.MSG_DATA_BLE_SEND);
    }

    // ****************************************************************
    //
    //  BLE Comm Controller
    //
    // ***************************************************************

    /**
     * 1. Free the {@link #mBluetoothGattServer}
     * 2. make it <code>null</code>.
     */
    public void destroy() {

        if (null != mBluetoothGattServer) {
            mBluetoothGattServer.close();

            // Clearing the field lets a later initGattServer open a fresh server, since it returns
            // early while one exists.
            mBluetoothGattServer = null;
        }

    }

    /**
     * @return the mac address, Null if Failure.
     * @apiNote 反射方法获取本机 BlueTooth Address.
     */
    public String getBtAddressViaReflection() {

        // Without an adapter there is nothing to read the address from.
        if (null == this.mBluetoothAdapter) {
            return null;
        }

        // Field indirection
        Object obj =
                new ReflectUtil().target(this.mBluetoothAdapter).get().field("mService");

        if (null == obj) {
            return null;
        }

        // Calls getAddress on that service object; a null or non-String result gives null.
        Object btAddress =
                new ReflectUtil().target(obj).invoke().method("getAddress").value();

        if (null != btAddress && btAddress instanceof String) {
            return (String) btAddress;
        }

        return null;
    }

    /**
     * @return the first device connected to the GATT server, or null.
     */
    public BluetoothDevice getConnectedDevices() {

        // Asks the system, not mRegisteredDevices, which devices the GATT server currently has
        // connected.
        List<BluetoothDevice> devices =
                mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);

        if (null != devices && devices.size() > 0) {
            return devices.get(0);
        }

        return null;
    }

    public BluetoothLeAdvertiser getLeAdvertiser() {
        return mBluetoothAdapter.getBluetoothLeAdvertiser();
    }

    public void initGattServer(final BleReceiveCallback rvcallback) {

        // Opens the server once; call destroy first to open it again.
        if (null != mBluetoothGattServer) {
            return;
        }

        mBluetoothGattServer = mBluetoothManager.openGattServer(mContext,
                new BluetoothGattServerCallback() {

                    @Override
                    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId,
                                                            int offset,
                                                            BluetoothGattCharacteristic characteristic) {
                        super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
                        // Answers with the characteristic's whole current value and echoes the
                        // requested offset; the value is not sliced by offset.
                        mBluetoothGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset,
                                characteristic.getValue());

                    }

                    @Override
                    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId,
                                                             BluetoothGattCharacteristic characteristic, boolean preparedWrite,
                                                             boolean responseNeeded,
                                                             int offset, byte[] value) {

                        super.onCharacteristicWriteRequest(device, requestId, characteristic,
                                preparedWrite, responseNeeded, offset, value);

                        // Hand the received value over to the handler (164)
                        Message msg = mHandler.obtainMessage();
                        // The write is handled in handleMessage on the main thread; device and the
                        // receive callback given to initGattServer travel in msg.obj.
                        msg.what = MsgID.MSG_DATA_BLE_RECEIVE;
                        msg.obj = new Object[]{device, rvcallback};

                        Bundle b = new Bundle();
                        b.putByteArray(MsgID.KEY_RECEIVE_BUNDLE_VALUE, value);

                        // Get the Characteristic hit.
                        String uuidStr = characteristic.getUuid().toString();
                        // UUID.toString gives lowercase text, and getChnIdx compares ignoring
                        // case, so 02362A10 maps to 0 and 02362A12 to 1.
                        int channelIdx = ServiceCreator.getChnIdx(uuidStr);
                        b.putInt(MsgID.KEY_RECEIVE_CHN_IDX, channelIdx);

                        msg.setData(b);

                        // Posted before the response is sent, so the handler may still see the
                        // data before the central gets its acknowledgement.
                        mHandler.sendMessage(msg);

                        if (responseNeeded) {
                            // The acknowledgement echoes the written value back.
                            mBluetoothGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                                    offset, value);
                        }
                    }

                    @Override
                    public void onDescriptorReadRequest(BluetoothDevice device, int requestId,
                                                        int offset,
                                                        BluetoothGattDescriptor descriptor) {

                        // Answers every descriptor read with the same fixed ten-byte array,
                        // whatever descriptor was asked for.
                        byte[] testValue = {10, 11, 12, 13, 14, 15, 16, 17, 18, 19};

                        mBluetoothGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                                offset, testValue);
                    }

                    @Override
                    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId,
                                                         BluetoothGattDescriptor descriptor, boolean preparedWrite,
                                                         boolean responseNeeded,
                                                         int offset, byte[] value) {

                        super.onDescriptorWriteRequest(device, requestId, descriptor, preparedWrite,
                                responseNeeded, offset, value);

                        // Configuration descriptor writes are only logged; devices join
                        // mRegisteredDevices on connection, not when they enable notifications.
                        if (mBleListener != null) {
                            mBleListener.logging("DescriptorWriteRequest to: "
                                    + BytesUtil.bytes2HexString(value));
                        }

                        // A fixed ten-byte array is returned as the write response when the
                        // central asks for one.
                        byte[] testValue = {19, 18, 17, 16, 15, 14, 13, 12, 11, 10};

                        if (responseNeeded) {
                            mBluetoothGattServer.sendResponse(device, requestId,
                                    BluetoothGatt.GATT_SUCCESS, offset, testValue);
                        }
                    }

                    @Override
                    public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
                        super.onExecuteWrite(device, requestId, execute);
                    }

                    @Override
                    public void onNotificationSent(BluetoothDevice device, int status) {
                        super.onNotificationSent(device, status);

                        // Report the notification result to the handler (165).
                        mHandler.obtainMessage(MsgID.MSG_DATA_BLE_SEND, status, 0, device)
                                .sendToTarget();
                    }

                    @Override
                    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {

                        super.onConnectionStateChange(device, status, newState);

                        if (newState == BluetoothGatt.STATE_DISCONNECTED) {

                            // Removed before the message is posted, so a packet step running after
                            // this no longer notifies the gone device.
                            mRegisteredDevices.remove(device);

                            mHandler.obtainMessage(MsgID.MSG_DISCONNECTED, status, newState,
                                    new Object[]{device, mBleListener}).sendToTarget();

                        } else if (newState == BluetoothGatt.STATE_CONNECTED) {

                            // Every connected device becomes a notification target right away.
                            mRegisteredDevices.add(device);

                            mHandler.obtainMessage(MsgID.MSG_CONNECT_SUCC, status, newState,
                                    new Object[]{device, mBleListener}).sendToTarget();
                        }

                    }

                    @Override
                    public void onMtuChanged(BluetoothDevice device, int mtu) {
                        super.onMtuChanged(device, mtu);

                        if (mBleListener != null) {
                            mBleListener.logging("onMtuChanged to " + mtu);
                        }

                        // Example: an MTU of 185 gives 182-byte packets; only later sendData or
                        // send2Data calls use it, since a running transfer is already sliced.
                        mTranSize = mtu - 3;
                    }
                });

        // 添加一个Service
        BluetoothGattService service = new ServiceCreator().creator();
        mBluetoothGattServer.addService(service);

    }

    public void startBroadcasting(AdvertiseSettings advSettings,
                            AdvertiseData advData, AdvertiseData advResponse) {
        // Captures the listener current at this call for the advertiser's callbacks.
        final BleServerListener callback = mBleListener;

        AdvertiserAdapter adapter = getAdvertiser();

        adapter.startCustAdvertiser(getLeAdvertiser(), advSettings, advData, advResponse, callback);
    }

    public void stopBroadcasting() {
        AdvertiserAdapter adapter = getAdvertiser();

        adapter.stopCustAdvertiser(getLeAdvertiser());
    }

    private AdvertiserAdapter getAdvertiser() {
        if (null == mAdvertiser) {
            // isPeroidAdvSupport returns false, so newInstance hands back
            // GeneralAdvertiser.getInstance().
            mAdvertiser = AdvertiserAdapter.newInstance(isPeroidAdvSupport());
        }

        return mAdvertiser;
    }

    public void startPsBroadcasting(byte[] uLoc) {

        AdvertiserAdapter adapter = getAdvertiser();
        // The location advertisement data is built from uLoc by GeneralAdvDataBuilder, and its
        // scan response from GeneralAdvDataBuilder.locRespData.
        adapter.startLocAdvertiser(getLeAdvertiser(), GeneralAdvDataBuilder.locAdvData(uLoc),
                GeneralAdvDataBuilder.locRespData(), mBleListener);
    }

    public void stopPsBroadcasting() {

        AdvertiserAdapter adapter = getAdvertiser();
        adapter.stopLocAdvertiser(getLeAdvertiser());
    }

    /**
     * Periodic advertising is not used; the general advertiser is always chosen.
     *
     * @return always false
     */
    private boolean isPeroidAdvSupport() {

        // Keeps getAdvertiser on the general advertiser.
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {

            // Send the next packet
            case MsgID.MSG_BLE_SPLIT_WRITE:

                // Sends the next packet on the channel the current transfer started on.
                writeNextChr();

                break;

            // Disconnected
            case MsgID.MSG_DISCONNECTED: {

                Object obj = msg.obj;

                if (obj instanceof Object[]) {

                    Object[] objArr = (Object[]) obj;
                    // Payload is the device and the listener posted by onConnectionStateChange.
                    BluetoothDevice device = (BluetoothDevice) objArr[0];
                    BleServerListener listener = (BleServerListener) objArr[1];

                    if (null != listener) {
                        listener.onConnectFail(device,
                                new BleStateException("BLE disconnected"));
                    }
                }
            }

            break;

            // Connected
            case MsgID.MSG_CONNECT_SUCC: {

                Object obj = msg.obj;

                if (obj instanceof Object[]) {

                    Object[] objArr = (Object[]) obj;
                    BluetoothDevice device = (BluetoothDevice) objArr[0];
                    BleServerListener listener = (BleServerListener) objArr[1];

                    // Generate the connect key from VIN and BROADCAST_RND
                    BleServerParams.connectKey =
                            FactorEngine.genConnectkey(BleServerParams.VIN,
                                    BleServerParams.BROADCAST_RND);

                    if (null != listener) {
                        // arg2 carries the newState posted with the message, which is
                        // STATE_CONNECTED here.
                        listener.onConnectSuccess(device, msg.arg2);
                        listener.logging("Connect key Gen: "
                                + BytesUtil.bytes2HexString(BleServerParams.connectKey));
                    }
                }

            }

            break;

            // Data written by the client
            case MsgID.MSG_DATA_BLE_RECEIVE:

                Object obj = msg.obj;

                if (obj instanceof Object[]) {

                    Object[] objArr = (Object[]) obj;
                    BluetoothDevice device = (BluetoothDevice) objArr[0];
                    BleReceiveCallback callback = (BleReceiveCallback) objArr[1];

                    Bundle b = msg.getData();

                    byte[] receiveArr = b.getByteArray(MsgID.KEY_RECEIVE_BUNDLE_VALUE);

                    // 0 for writes on 02362A10, 1 for 02362A12, as set in
                    // onCharacteristicWriteRequest.
                    int channelIdx = b.getInt(MsgID.KEY_RECEIVE_CHN_IDX);

                    if (null != callback) {
                        callback.onCharacteristicChanged(device, channelIdx, receiveArr);
                    }

                }

                break;

            // Notification sent
            case MsgID.MSG_DATA_BLE_SEND: {

                // The packet just notified was already polled, so with 3 packets the first report
                // gives sent = 3 - 2 = 1 and the last gives 3.
                int sent = mTotalNum - mDataQueue.size();

                BluetoothDevice device = (BluetoothDevice) msg.obj;
                // A failed notification is reported, but the next packet is still sent below.
                if (msg.arg1 != BluetoothGatt.GATT_SUCCESS) {
                    // failure

                    if (null != mCallback) {
                        mCallback.onWriteFailure(
                                new BleConnectionException("exception occur while writing : " + sent));
                    }

                } else {

                    if (null != mCallback) {
                        mCallback.onWriteSuccess(sent, mTotalNum, null);
                    }

                }

                // When mHandler, which runs on the main looper, delivers this message the check
                // holds and the next packet is written at once; otherwise the step is posted to
                // the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {

                    writeNextChr();
                } else {
                    mHandler.obtainMessage(MsgID.MSG_BLE_SPLIT_WRITE).sendToTarget();
                }
            }

            break;

            default:
                break;
        }

        // Every message, known or not, counts as handled.
        return true;
    }
}
