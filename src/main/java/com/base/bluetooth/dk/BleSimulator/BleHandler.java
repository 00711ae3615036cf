/*
 * Simulates the vehicle side of a BLE link: starts advertising and a GATT server through
 * BleServerManager, reassembles frames written by the central into whole messages for
 * BleDataParser, and writes replies packed by BleDataPacker. Received frames, parse results,
 * timeouts and delayed follow-up replies all arrive as messages on one Handler running on a
 * dedicated HandlerThread, shared with BleCmdDispatcher, so reassembly state and reply chains are
 * processed serially on that thread. Progress, log text and failures go to an optional
 * BleServerListener. The eager singleton's constructor reads the context from MyApp and calls
 * FactorEngine.initBleCertKey() on first use of the class.
 */
package com.base.bluetooth.dk.BleSimulator;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.ParcelUuid;

import com.base.bluetooth.R;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.BleSimulator.advertiser.BleServerManager;
import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BroadCastPacket;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.callback.listener.BleReceiveCallback;
import com.base.bluetooth.dk.callback.listener.BleServerListener;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.constant.ChnType;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.fastble.callback.BleWriteCallback;
import com.jallatec.fastble.exception.BleException;

import java.util.Arrays;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BleHandler {
    private static final String TAG = "TAG_SERVER";
    private BleServerManager mBleServerManager;
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private BleServerListener mBleListener;
    private Context mContext;
    /**
     * Most recent frame packed by a send method; each send overwrites it and writes it at once, so
     * earlier replies are not kept here.
     */
    private volatile byte[] indicateData;

    /**
     * Reassembly counters: mTransIndex counts follow-up frames already copied, mSplitCount the
     * follow-up frames still expected, and mLastSplitSize the payload bytes in the final follow-up
     * frame (0 when the message fills it exactly).
     */
    private int mTransIndex = 0, mSplitCount = 0, mLastSplitSize = 0;
    /**
     * Total message length declared in the first frame's header; the reassembled buffer is never
     * allowed to grow past it.
     */
    private int mMsgLength = 0;
    /**
     * True while a multi-frame message is being collected; while set, even a frame that looks like
     * a first split is treated as a continuation.
     */
    private boolean bReceivingMSG = false;
    /**
     * Reassembly buffer: starts as a copy of the first frame and grows toward mMsgLength as
     * follow-up frames are copied in; null before the first message and after a disconnect or an
     * abandoned message.
     */
    private byte[] receiveData;

    /**
     * Receive hooks given to the GATT server in startVehicleSimulator; frames are not processed
     * here but posted to mHandler, so all reassembly runs on the bleHandler thread.
     */
    private BleReceiveCallback mRevCallback = new BleReceiveCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothDevice mDevice,int chnIdx, byte[] data) {
            // Copies the device address, channel index and bytes into an EventEntity, so the
            // handler side needs no BluetoothDevice.
            mHandler.obtainMessage(EventID.EVENT_BLE_RECEIVE_DATA, new EventEntity(mDevice.getAddress(), chnIdx, data)).sendToTarget();
        }

        @Override
        public void onReceiveSuccess() {
            log2Panel("Receive Success 02362A11-CF3A-11E1-EFDE-0002A5D5C51B");

        }

        @Override
        public void onReceiveFailure(BleException exception) {
            log2Panel("Receive Failure 02362A11-CF3A-11E1-EFDE-0002A5D5C51B");
            // Failures are logged and forwarded to the listener; successes are only logged.
            if (mBleListener != null)
                mBleListener.onReceiveFail(exception);
        }
    };

    /**
     * Settings for low-latency, high-power advertising; connectable decides whether a central can
     * open a GATT connection.
     */
    private AdvertiseSettings createAdvSettings(boolean connectable, int timeoutMillis) {
        AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
        builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
        builder.setConnectable(connectable);
        // For AdvertiseSettings a timeout of 0 means no time limit, which startVehicleSimulator
        // uses so advertising lasts until stopped.
        builder.setTimeout(timeoutMillis);
        builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
        AdvertiseSettings result = builder.build();
        return result;
    }

    /**
     * Manufacturer data of 23 bytes: a 2-byte head, the 16 UUID bytes, 2-byte major, 2-byte minor
     * and 1 TX power byte, merged in that order.
     */
    private AdvertiseData createIbeaconAdvData() {
        String original_uuid = UUID.fromString("A6B084C7-4EBB-4FB8-929B-EE9E448A75F3").toString().replaceAll("-", "").toLowerCase();
        byte[] UUID = new byte[16];
        String[] uuid_str = original_uuid.split("");
        for(int i=1, j = 0; i<uuid_str.length; i+=2, j++){
            int value1 = (Integer.parseInt(uuid_str[i], 16) << 4) | Integer.parseInt(uuid_str[i+1], 16);
            UUID[j] = (byte) value1;
        }
        byte[] Major = {0,0};
        byte[] Minor = {0,0};
        byte[] TxPow = {(byte) 0xC5};
        byte[] head = {0x02, 0x15};

        byte[] mData = BytesUtil.byteMerger(head,UUID , Major,Minor,TxPow);

        AdvertiseData.Builder data = new AdvertiseData.Builder();
        data.addManufacturerData(0x004C, mData);
        return data.build();
    }

    /**
     * Builds the same broadcast packet as createVehicleAdvData, but keeps only the first 4 of its
     * 18 trimmed bytes and adds a 128-bit service UUID.
     */
    private AdvertiseData createRespData() {
        BroadCastPacket bp = new BroadCastPacket();
        bp.setVersion(BleServerConfig.getInstance().getVersion());
        // Takes the last two bytes of the VIN; for a 17-byte VIN that is offset 15, length 2.
        bp.setVin2bytes(BytesUtil.cutbytes(BleServerParams.VIN, BleServerParams.VIN.length - 2, 2));
        bp.setCryptedId(new FactorEngine().genCrptedId(BleServerParams.VIN, BleServerParams.BROADCAST_RND));
        log2Panel("bp : " + bp.toBin().length + ", " + BytesUtil.bytes2HexString(bp.toBin()));
        // Drops the first two bytes of the serialised packet and keeps the next 18.
        byte[] datas = BytesUtil.cutbytes(bp.toBin(), 2, 18);
        AdvertiseData.Builder dataRsp = new AdvertiseData.Builder();
        byte[] ret = BytesUtil.cutbytes(datas, 0, 4);
        dataRsp.addManufacturerData(0x01fe, ret);
        dataRsp.addServiceUuid(ParcelUuid.fromString("02362AFF-CF3A-11E1-EFDE-0002A5D5C51B"));
        return dataRsp.build();
    }

    /**
     * Advertising payload for the simulator: a BroadCastPacket with the configured version, the
     * last two VIN bytes and an id from FactorEngine, serialised and trimmed to 18 bytes of
     * manufacturer data.
     */
    private AdvertiseData createVehicleAdvData() {
        BroadCastPacket bp = new BroadCastPacket();
        bp.setVersion(BleServerConfig.getInstance().getVersion());
        bp.setVin2bytes(BytesUtil.cutbytes(BleServerParams.VIN, BleServerParams.VIN.length - 2, 2));
        bp.setCryptedId(new FactorEngine().genCrptedId(BleServerParams.VIN, BleServerParams.BROADCAST_RND));
        log2Panel("bp : " + bp.toBin().length + ", " + BytesUtil.bytes2HexString(bp.toBin()));
        byte[] datas = BytesUtil.cutbytes(bp.toBin(), 2, 18);
        AdvertiseData.Builder dataRsp = new AdvertiseData.Builder();
        dataRsp.addManufacturerData(0x01fe, datas);
        return dataRsp.build();
    }

    /**
     * Created during class initialisation, so init() runs before any listener can be set; start
     * methods forward whatever listener is set at the time they are called.
     */
    private static final BleHandler INSTANCE = new BleHandler();

    public static final BleHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Order matters: the thread must be started before its Looper is taken, and the handler must
     * exist before it is handed to BleCmdDispatcher and before any receive callback posts to it.
     */
    private void init() {
        mContext = MyApp.getInstance().getContext();
        FactorEngine.initBleCertKey();
        mBleServerManager = BleServerManager.getInstance();
        mHandlerThread = new HandlerThread("bleHandler");
        mHandlerThread.start();
        // Events are dispatched here one at a time on the bleHandler thread, which is what lets
        // the reassembly fields go unsynchronised.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // disconnect events
                    case EventID.EVENT_DISCONNECT:
                    case EventID.EVENT_BLE_FAILED: {
                        EventEntity entity = (EventEntity) msg.obj;
                        log2Panel("EVENT_DISCONNECT : " + ErrCode.fromVal(entity.getCode()).toString());
                        // Drops any partly reassembled message so the next frame is read as a new
                        // first split; mMsgLength is left as is but is set again by the next first
                        // split before it is read.
                        bReceivingMSG = false;
                        mSplitCount = 0;
                        mTransIndex = 0;
                        receiveData = null;
                        break;
                    }
                    case EventID.EVENT_MSG_CUST_RESP: {
                        EventEntity entity = (EventEntity) msg.obj;
                        sendCustomResp(entity);
                        break;
                    }
                    case EventID.EVENT_MSG_CALIB_RESP: {
                        EventEntity entity = (EventEntity) msg.obj;
                        sendCalibResp(entity);
                        break;
                    }
                    case EventID.EVENT_MSG_DEBUG_RESP: {
                        EventEntity entity = (EventEntity) msg.obj;
                        sendDebugResp(entity);
                        break;
                    }
                    // raw data received on a characteristic
                    case EventID.EVENT_BLE_RECEIVE_DATA: {
                        EventEntity entity = (EventEntity) msg.obj;
                        log2Panel("REV UUID " + entity.getChnIdx() + " (len : " + entity.getContent().length + ") \n  " + BytesUtil.bytes2HexString(entity.getContent()));
                        recieveData(entity.getMac(), entity.getChnIdx(), entity.getContent());
                        break;
                    }
                    // a complete packet has been reassembled
                    case EventID.EVENT_BLE_RECEIVE_FINISHED: {
                        EventEntity entity = (EventEntity) msg.obj;
                        log2Panel("REV Finish ! len : " + entity.getContent().length);
                        // BleDataParser returns a short status code; only ErrCode.EEC_succ counts
                        // as success.
                        short ret = BleDataParser.dataParser(entity.getMac(), entity.getChnIdx(), entity.getContent());
                        log2Panel("DataParser ret : " + ret);
                        if (ret != ErrCode.EEC_succ.getCode()) {
                            showErrNotice(mContext.getString(R.string.cmd_parse_error));
                        }else {
                            // A successfully parsed command cancels any pending command timeout.
                            resetCmdTimer();
                        }
                        break;
                    }
                    // command timeout
                    case EventID.EVENT_INST_TIMEOUT:
                        showErrNotice(mContext.getString(R.string.cmd_time_out));
                        break;
                    case EventID.EVENT_BLE_MSG_NEXT: {
                        // send the next command
                        EventEntity entity = (EventEntity) msg.obj;
                        // Sends the reply named by the entity's command id; some replies re-post
                        // themselves for a follow-up, see sendNext.
                        sendNext(entity);
                        break;
                    }
                    case EventID.EVENT_MSG_CMD_ACK: {
                        EventEntity entity = (EventEntity) msg.obj;
                        sendCmdAck(entity);
                        break;
                    }
                    case EventID.EVENT_BOND_RESULT_RESP: {
                        EventEntity entity = (EventEntity) msg.obj;
                        // Second step of the bond exchange, posted 5000 ms after
                        // CMD_V2A_BOND_SEED_RESP in sendNext.
                        sendCmd(CmdType.CMD_V2A_BOND_RESULT, entity);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        // BleCmdDispatcher gets this same handler and starts with no current command.
        BleCmdDispatcher.getInstance().setmHandler(mHandler).setCurCmd(CmdType.CMD_INVALID);
    }

    /**
     * A frame starts a message when its magic number matches and the declared length exceeds the
     * header plus 2 bytes; for example, if getHeaderLen() returned 8, lengths up to 10 would not
     * count.
     */
    private boolean isFirstSplit(MessageHeader mh) {
        return mh.getMagicNumber() == PropField.MAGIC_NUMBER &&
                mh.getLength() > (mh.getHeaderLen() + 2);
    }

    private void log2Panel(String message) {
        if (mBleListener != null)
            mBleListener.logging(message);
    }

    /**
     * Schedules an event on the bleHandler thread; used to space out chained replies.
     */
    private void postMessage(int what, Object obj, int delayMillis){
        Message msg = mHandler.obtainMessage(what, obj);
        mHandler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Reassembles one message from frames of the negotiated transfer size. The first frame carries
     * a MessageHeader with the total length and is copied whole; each later frame contributes its
     * bytes after a 4-byte header. Offsets assume the first frame was exactly onceTransSize bytes
     * and every middle frame full. A completed message is posted as EVENT_BLE_RECEIVE_FINISHED
     * with a buffer of exactly the declared length.
     */
    private void recieveData(String mac,int chnIdx, byte[] data) {
        if (data != null) {
            try {
                int onceTransSize = mBleServerManager.getmTranSize();
                // each follow-up split carries a 4-byte header
                int realTransSize = onceTransSize - 4;
                boolean firstSplit = false;
                MessageHeader msgHeader = new MessageHeader(data);
                firstSplit = isFirstSplit(msgHeader);
                int length = msgHeader.getLength();
                if (firstSplit && !bReceivingMSG) {
                    log2Panel("isFirstSplit " + firstSplit + "  short? " + (length <= data.length));
                    // The whole message fits in this frame, so it is passed on unchanged,
                    // including any bytes past the declared length.
                    if (length <= data.length) {
                        mSplitCount = 0;
                        mHandler.obtainMessage(EventID.EVENT_BLE_RECEIVE_FINISHED, new EventEntity(mac,chnIdx,data)).sendToTarget();
                    } else {
                        receiveData = new byte[data.length];
                        mMsgLength = length;
                        mTransIndex = 0;
                        bReceivingMSG = true;
                        // Example: with onceTransSize 20 (16 payload bytes per later frame) and
                        // length 50, 30 bytes remain; 30 % 16 = 14 and 30 / 16 = 1, so mSplitCount
                        // = 2 follow-up frames, the last carrying 14 bytes.
                        mLastSplitSize = ((length - onceTransSize) % realTransSize);
                        mSplitCount = ((length - onceTransSize) / realTransSize) + ((mLastSplitSize > 0) ? 1 : 0);
                        System.arraycopy(data, 0, receiveData, 0, data.length);
                    }
                } else {
                    // Post-decrement: with no message in progress the counter drops below zero and
                    // the frame is ignored; it stays negative until the next first split or a
                    // disconnect resets it.
                    if (mSplitCount-- > 0) {
                        // Follow-up frame k (counting from 0) lands at onceTransSize + k *
                        // realTransSize; long arithmetic keeps the sum from overflowing before the
                        // range check below.
                        long offset = onceTransSize + (long) mTransIndex++ * realTransSize;
                        int copyLen = data.length - 4;
                        // A missing buffer, a frame shorter than its 4-byte header, or data past
                        // the declared length abandons the whole message and resets state.
                        if (receiveData == null || copyLen < 0 || offset < 0 || offset + copyLen > mMsgLength) {
                            bReceivingMSG = false;
                            mSplitCount = 0;
                            mTransIndex = 0;
                            receiveData = null;
                            return;
                        }
                        int end = (int) (offset + copyLen);
                        // Grows the buffer by doubling but never beyond mMsgLength. In the
                        // example, the first follow-up ends at 36, so the 20-byte buffer becomes
                        // min(50, max(36, 40)) = 40; the second ends at 50 and the buffer becomes
                        // 50.
                        if (end > receiveData.length) {
                            long grown = Math.max((long) end, receiveData.length * 2L);
                            receiveData = Arrays.copyOf(receiveData, (int) Math.min((long) mMsgLength, grown));
                        }
                        System.arraycopy(data, 4, receiveData, (int) offset, copyLen);
                        // Completion is decided by the frame count alone, so bytes that no frame
                        // covered stay zero.
                        if (mSplitCount == 0) {
                            bReceivingMSG = false;
                            mTransIndex = 0;
                            // Pads or trims to exactly mMsgLength so the parser sees the declared
                            // length.
                            byte[] msgData = receiveData.length == mMsgLength ? receiveData : Arrays.copyOf(receiveData, mMsgLength);
                            mHandler.obtainMessage(EventID.EVENT_BLE_RECEIVE_FINISHED, new EventEntity(mac,chnIdx,msgData)).sendToTarget();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the header or copying is printed and the frame
                // dropped; state changed before the exception is kept.
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels queued EVENT_INST_TIMEOUT messages on this handler and clears the receiving flag.
     */
    private void resetCmdTimer() {
        mHandler.removeMessages(EventID.EVENT_INST_TIMEOUT);
        bReceivingMSG = false;
    }

    /**
     * Each of these send helpers packs one fixed command type with BleDataPacker, stores it in
     * indicateData and writes it through sendData; they run on the bleHandler thread when reached
     * from the handler.
     */
    private void sendAppCertVerifyFailed(EventEntity entity) {
        log2Panel("send CMD_V2A_APP_CERT_VERIFY_FAILED");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_APP_CERT_VERIFY_FAILED, entity);
        writeData(indicateData);
    }

    private void sendAppFactorParseFailed(EventEntity entity) {
        log2Panel("send CMD_V2A_PARSE_APP_FACTOR_FAILED");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_PARSE_APP_FACTOR_FAILED, entity);
        writeData(indicateData);
    }

    private void sendCalibResp(EventEntity entity) {
        log2Panel("send CMD_V2A_CALIB_RESP");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_CALIB_RESP, entity);
        writeData(indicateData);
    }

    /**
     * Generic form for commands whose type is chosen by the caller, such as the bond replies.
     */
    private void sendCmd(CmdType cmdType, EventEntity entity){
        log2Panel("sendCmd : " + cmdType.getName());
        indicateData = BleDataPacker.dataPacker(cmdType, entity);
        writeData(indicateData);
    }

    private void sendCmdAck(EventEntity entity) {
        log2Panel("send CMD_A2V_INST_ACK");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_A2V_INST_ACK, entity);
        // The ACK path follows the channel the command came in on: UUID1's index uses sendData,
        // any other index uses send2Data.
        if (entity.getChnIdx() == ChnType.UUID1.getIdx()){
            writeData(indicateData);
        }else {
            write2Data(indicateData);
        }

    }

    private void sendCmdReceived(EventEntity entity) {
        log2Panel("send CMD_V2A_CMD_RECEIVED");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_CMD_RECEIVED, entity);
        writeData(indicateData);
    }

    private void sendCustomResp(EventEntity entity) {
        log2Panel("send CMD_V2A_CUST_RESP");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_CUST_RESP, entity);
        // Custom responses always use send2Data, whatever channel the request used.
        write2Data(indicateData);
    }

    private void sendDebugResp(EventEntity entity) {
        log2Panel("send CMD_V2A_DEBUG_RESP");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_DEBUG_RESP, entity);
        writeData(indicateData);
    }

    private void sendDigtalKeyStatus(EventEntity entity) {
        log2Panel("send CMD_V2A_DK_STATUS");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_DK_STATUS, entity);
        writeData(indicateData);
    }

    private void sendDkPreSyncRespStatus(EventEntity entity) {
        log2Panel("send CMD_V2A_DK_PRE_SYNC_RESP");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_DK_PRE_SYNC_RESP, entity);
        writeData(indicateData);
    }

    private void sendDkVerifyStatus(EventEntity entity) {
        log2Panel("send CMD_V2A_DK_VERIFY_STATUS");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_DK_VERIFY_STATUS, entity);
        writeData(indicateData);
    }

    /**
     * Maps the entity's command id to a reply; types not listed send nothing. Three cases chain a
     * second reply by changing the same entity's command id and re-posting it: pre-sync and verify
     * status lead to CMD_V2A_PAIRING_RESP after 5000 ms, command-received leads to CMD_V2A_RESULT
     * after 1000 ms, and bond seed leads to EVENT_BOND_RESULT_RESP after 5000 ms.
     */
    private void sendNext(EventEntity entity) {
        CmdType cmdType = CmdType.fromVal(entity.getCmdID());
        switch (cmdType) {
            case CMD_V2A_DK_STATUS:
                sendDigtalKeyStatus(entity);
                break;
            case CMD_V2A_APP_CERT_VERIFY_FAILED:
                sendAppCertVerifyFailed(entity);
                break;
            case CMD_V2A_PARSE_APP_FACTOR_FAILED:
                sendAppFactorParseFailed(entity);
                break;
            case CMD_V2A_SEND_VEHICLE_FACTOR:
                sendVehicleFactor();
                break;
            case CMD_V2A_SEND_VEHICLE_CERT:
                sendVehicleCert();

                break;
            case CMD_V2A_DK_PRE_SYNC_RESP:
                sendDkPreSyncRespStatus(entity);
                // The entity is mutated in place, so its original command id is gone once this
                // case runs; onAuthSucc fires when the status is sent, not after the delayed
                // pairing reply.
                entity.setCmdID(CmdType.CMD_V2A_PAIRING_RESP.getVal());
                postMessage(EventID.EVENT_BLE_MSG_NEXT,entity, 5000);
                if (mBleListener != null) mBleListener.onAuthSucc();
                break;
            case CMD_V2A_DK_VERIFY_STATUS:
                sendDkVerifyStatus(entity);
                entity.setCmdID(CmdType.CMD_V2A_PAIRING_RESP.getVal());
                postMessage(EventID.EVENT_BLE_MSG_NEXT,entity, 5000);
                if (mBleListener != null) mBleListener.onAuthSucc();
                break;
            case CMD_V2A_CMD_RECEIVED:
                sendCmdReceived(entity);
                entity.setCmdID(CmdType.CMD_V2A_RESULT.getVal());
                postMessage(EventID.EVENT_BLE_MSG_NEXT,entity, 1000);

                break;
            case CMD_V2A_RESULT:
                sendVehicleStatus(entity);
                break;
            case CMD_V2A_VSTATUS_SYNC:
                sendVehicleStatusSync(entity);
                break;
            case CMD_V2A_RPA_CHALLENGE:
                sendRpaChallenge(entity);
                break;
            case CMD_V2A_RPA_SYNC:
                sendRpaSync(entity);
                break;
            case CMD_V2A_RPA_STATUS:
                sendRpaStatus(entity);
                break;
            case CMD_V2A_BOND_SEED_RESP:
                // Packs under the entity's own type, which is CMD_V2A_BOND_SEED_RESP in this case.
                sendCmd(CmdType.fromVal(entity.getCmdID()), entity);
                postMessage(EventID.EVENT_BOND_RESULT_RESP, entity, 5000);
                break;
            case CMD_V2A_BOND_STATUS_RESP:
                sendCmd(CmdType.fromVal(entity.getCmdID()), entity);
                break;
            case CMD_V2A_PAIRING_RESP:
                sendPairingData(entity);
                break;
            default:
                break;
        }
    }

    private void sendPairingData(EventEntity entity) {
        log2Panel("send CMD_A2V_PAIRING_REQ ");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_PAIRING_RESP, entity);
        writeData(indicateData);
    }

    private void sendRpaChallenge(EventEntity entity) {
        log2Panel("send CMD_V2A_RPA_CHALLENGE");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_RPA_CHALLENGE, entity);
        writeData(indicateData);
    }

    private void sendRpaStatus(EventEntity entity) {
        log2Panel("send CMD_V2A_RPA_STATUS");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_RPA_STATUS, entity);
        writeData(indicateData);
    }

    private void sendRpaSync(EventEntity entity) {
        log2Panel("send CMD_V2A_RPA_SYNC");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_RPA_SYNC, entity);
        writeData(indicateData);
    }

    /**
     * Vehicle certificate and factor carry no request data, so the packer receives null.
     */
    private void sendVehicleCert() {
        log2Panel("send CMD_V2A_SEND_VEHICLE_CERT");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_SEND_VEHICLE_CERT, null);
        writeData(indicateData);

    }

    private void sendVehicleFactor() {
        log2Panel("send CMD_V2A_SEND_VEHICLE_FACTOR");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_SEND_VEHICLE_FACTOR, null);
        writeData(indicateData);
    }

    private void sendVehicleStatus(EventEntity entity) {
        log2Panel("send CMD_V2A_RESULT");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_RESULT, entity);
        writeData(indicateData);
    }

    private void sendVehicleStatusSync(EventEntity entity) {
        log2Panel("send CMD_V2A_VSTATUS_SYNC");
        indicateData = BleDataPacker.dataPacker(CmdType.CMD_V2A_VSTATUS_SYNC, entity);
        writeData(indicateData);
    }

    private void showErrNotice(String errStr) {
        log2Panel("EVENT_ERR_NOTICE : " + errStr);
    }

    /**
     * Writes through send2Data (logged as "UUID 1"); writeData below does the same through
     * sendData (logged as "UUID 0").
     */
    private void write2Data(byte[] value) {
        log2Panel("SEND UUID 1" + "(len : " + value.length + ") :\n  " + BytesUtil.bytes2HexString(value));
        BleServerManager.getInstance().send2Data(value, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // A long value may be written in several pieces; success is reported only when
                // current equals total, that is after the last piece, while each failure callback
                // is reported.
                if (current == total) {
                    if (mBleListener != null)
                        mBleListener.onSendSuccess();
                    log2Panel("Send Success !");
                }

            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (mBleListener != null)
                    mBleListener.onSendFail(exception);
                log2Panel("Send Failure !" + exception.toString());
            }
        });
    }

    private void writeData(byte[] value) {
        log2Panel("SEND UUID 0" + "(len : " + value.length + ") :\n  " + BytesUtil.bytes2HexString(value));
        BleServerManager.getInstance().sendData(value, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (current == total) {
                    if (mBleListener != null)
                        mBleListener.onSendSuccess();
                    log2Panel("Send Success !");
                }

            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (mBleListener != null)
                    mBleListener.onSendFail(exception);
                log2Panel("Send Failure !" + exception.toString());
            }
        });
    }


    /**
     * Logs the connected device's address through the listener, or the text "null" when there is
     * none.
     */
    public void getMAC() {
        BluetoothDevice dev = mBleServerManager.getConnectedDevices();
        log2Panel(dev != null ? dev.getAddress() : "null");
    }

    /**
     * Writes raw bytes with no packing, through the same path and callbacks as packed replies.
     */
    public void sendTestData(byte[] data) {
        writeData(data);
    }

    /**
     * The pairing payload is generated from the given MAC by FactorEngine; the current listener is
     * forwarded to BleServerManager before advertising starts.
     */
    public void startPairBroadcasting(String mPairMac) {
        byte[] bleData = new FactorEngine().genPairingBroadcast(mPairMac);
        mBleServerManager.setMsgListner(mBleListener);
        mBleServerManager.startPsBroadcasting(bleData);
        isAdvertising = true;
        if (mBleListener != null)
            mBleListener.onStartBroadCast();
    }
    /**
     * Uses the same BleServerManager advertising call as pairing, with a payload from
     * FactorEngine.genPSBroadcast.
     */
    public void startPsBroadcasting(String mVin) {
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "send ble Broadcasting local");
        byte[] bleData = new FactorEngine().genPSBroadcast(null);
        mBleServerManager.setMsgListner(mBleListener);
        mBleServerManager.startPsBroadcasting(bleData);
        isAdvertising = true;
        if (mBleListener != null)
            mBleListener.onStartBroadCast();
    }

    boolean isAdvertising = false;

    /**
     * The GATT server is initialised with mRevCallback before advertising starts, so a central
     * that connects can write at once; advertising is connectable and has no time limit.
     */
    public void startVehicleSimulator() {
        mBleServerManager.setMsgListner(mBleListener);
        mBleServerManager.initGattServer(mRevCallback);
        mBleServerManager.startBroadcasting(createAdvSettings(true, 0), createVehicleAdvData(), null);
        isAdvertising = true;
        if (mBleListener != null)
            mBleListener.onStartBroadCast();
    }

    /**
     * Stops the broadcast started by startPairBroadcasting or startPsBroadcasting, both of which
     * use the manager's startPsBroadcasting.
     */
    public void stopPsBroadcasting() {
        mBleServerManager.stopPsBroadcasting();
        if (mBleListener != null)
            mBleListener.onStopBroadCast();
    }

    /**
     * Stops the advertising started by startVehicleSimulator; the GATT server is not touched here.
     */
    public void stopVehicleSimulator() {
        mBleServerManager.stopBroadcasting();
        isAdvertising = false;
        if (mBleListener != null)
            mBleListener.onStopBroadCast();
    }

    /**
     * Private, so INSTANCE is the only object; all setup happens in init().
     */
    private BleHandler() {
        init();
    }

    /**
     * May be null; every call on it in this class is null-checked. Set it before a start method so
     * BleServerManager receives it too.
     */
    public void setMsgListner(BleServerListener bleListener) {
        mBleListener = bleListener;
    }
}
