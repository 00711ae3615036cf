/*
 * Routes outgoing messages to one of two MessageWorker threads, chosen by channel index, and
 * decodes incoming frames. A worker takes a queued entry and calls onSend, which reaches
 * sendMessage: it builds the frame, hands it to MsgCallBack to transmit, and arms timers for REQ
 * and CON messages. handleReceived checks a frame against the worker's waiting message, dispatches
 * it to the InstHandler for its instruction type, and posts the resulting event to the Android
 * Handler. The public methods and sendMessage are synchronized on the task.
 */
package com.base.bluetooth.dk.messageTask;

import android.os.Handler;
import android.os.Message;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;

import messaging.handler.InstHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageTask {

    private volatile MessageWorker[] workers = new MessageWorker[2];

    private Handler handler;

    private MsgCallBack callBack;

    private Map<InstType, InstHandler> handlers = new ConcurrentHashMap<>();

    public MessageTask(Handler handler, List<InstHandler> handlerList, MsgCallBack callBack) {
        this.handler = handler;
        this.callBack = callBack;
        // Handlers are keyed by their instruction type, so a later one with the same type replaces
        // an earlier one.
        for (InstHandler h : handlerList) {
            handlers.put(h.getInstType(), h);
        }
        initWorkers();
    }

    /**
     * Without a Handler, callback or InstHandler list, frames are still built and decoded but not
     * transmitted or dispatched.
     */
    public MessageTask() {
        initWorkers();
    }

    private void initWorkers() {
        LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "TaskMessager init");
        for (int i = 0; i < 2; i++) {
            workers[i] = new MessageWorker(workerCallback);
            workers[i].start();
        }
    }

    /**
     * As a field initializer it is set before either constructor body runs, so initWorkers never
     * passes null to the workers.
     */
    private WorkerCallback workerCallback = new WorkerCallback() {
        @Override
        public void onTimeout(MessageEntity entity, byte[] data) {
            if (callBack != null) {
                callBack.sendTimeout(entity);
            }
        }

        @Override
        public void resend(MessageEntity entity, byte[] data) {
            if (callBack != null) {
                callBack.resend(entity, data);
            }
        }

        @Override
        public void onSend(MessageEntity entity) {
            sendMessage(entity);
        }
    };

    /**
     * Runs on a worker thread once that worker holds its send permit. The frame is stored on the
     * worker before transmitting because the resend and timeout timers read it from there.
     */
    private synchronized void sendMessage(MessageEntity entity) {
        if (entity != null) {
            int i = entity.getChnIdx();
            LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "sendProcessMsg: " + entity.toString());
            workers[i].setCurrentMessage(entity);
            // Each new send restarts from three tries; startResend uses one, so two resends
            // follow.
            workers[i].setResendCount(3);
            workers[i].setRawBytes(entity.getCmdId().getDisposer().buildFrame(entity));
            if (callBack != null) {
                callBack.send(entity, workers[i].getRawBytes());
            }
            // A REQ or CON keeps the permit until resetWorker or releaseSendPermit is called.
            // Other kinds clear the slot and free the permit, so the next queued message goes at
            // once.
            if (entity.getInstType() == InstType.REQ || entity.getInstType() == InstType.CON) {
                workers[i].startResend(entity);
                workers[i].startTimeout(entity);
            } else {
                workers[i].setCurrentMessage(null);
                workers[i].releaseSendPermit();
            }
        }
    }

    /**
     * Returns EEC_succ when the frame was decoded, matched and handed on, otherwise the code of
     * the first failing step. The worker for chnIdx supplies the message awaiting a reply.
     */
    public synchronized short handleReceived(String mac, int chnIdx, final byte[] rawBytes) {
        MessageHeader header = new MessageHeader(rawBytes);
        CmdType cmdType = CmdType.fromVal(header.getCmdId());
        short ret = ErrCode.EEC_succ.getCode();
        MessageEntity entity = workers[chnIdx].getCurrentMessage();
        BasePayload payload = null;
        InstType instType = InstType.INVALID;
        // An A2V instruction ACK is handled as the V2A ACK command.
        if (header.getCmdId() == CmdType.CMD_A2V_INST_ACK.getVal()) {
            cmdType = CmdType.CMD_V2A_INST_ACK;
        }
        LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "revHandler: data cmd:" + cmdType.getName() + ", (Len : " + rawBytes.length + ") \n" + BytesUtil.bytes2HexString(rawBytes));
        if (cmdType.getDisposer() == null) {
            return ErrCode.EEC_cmdNotSupport.getCode();
        }
        ret = cmdType.getDisposer().writeHeader(header, rawBytes);
        if (ret == ErrCode.EEC_succ.getCode()) {
            if (!CmdType.isDef(header.getCmdId())) {
                return ErrCode.EEC_cmdUndefine.getCode();
            }
        }
        // An ACK or RSP must answer the command that is currently waiting for a reply.
        if (ret == ErrCode.EEC_succ.getCode() && entity != null && entity.getCmdId() != null) {
            if (cmdType.getType() == InstType.ACK || cmdType.getType() == InstType.RSP) {
                // A waiting CON accepts only an ACK. A waiting REQ accepts only an RSP that its
                // disposer pairs with it, and other kinds need only the pairing; for example, an
                // RSP arriving while a CON waits returns EEC_cmdMatchErr. The worker's initial
                // empty entity has no command, so nothing is checked before the first send.
                if ((entity.getCmdId().getType() == InstType.CON && cmdType.getType() != InstType.ACK)
                        || (entity.getCmdId().getType() != InstType.CON
                        && ((entity.getCmdId().getType() == InstType.REQ && cmdType.getType() != InstType.RSP)
                        || !cmdType.getDisposer().isPair(entity.getCmdId(), cmdType)))) {
                    return ErrCode.EEC_cmdMatchErr.getCode();
                }
            }
        }
        if (ret == ErrCode.EEC_succ.getCode()) {
            payload = cmdType.getDisposer().parsePayload(mac, header, rawBytes);
            ret = cmdType.getDisposer().send(mac, chnIdx, header.getCmdId(), payload);
        }
        if (ret == ErrCode.EEC_succ.getCode()) {
            InstHandler messageHandler = handlers.get(cmdType.getType());
            if (messageHandler == null) {
                LogCommon.getInstance().log_warn(" >>DK_BLE_UTIL<< ", "revHandler no handler for:" + cmdType.getType());
                return ret;
            }
            EventEntity ee = messageHandler.handle(mac, cmdType, workers[chnIdx], chnIdx, payload, callBack);
            LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "revHandler ee: " + ee.toString());
            // The event id becomes the Message's what and the EventEntity its obj; EVENT_NONE
            // results are only logged.
            if (handler != null && ee.getEvtID() != EventID.EVENT_NONE) {
                Message msg = handler.obtainMessage(ee.getEvtID(), ee);
                msg.sendToTarget();
            } else {
                LogCommon.getInstance().log_warn(" >>DK_BLE_UTIL<< ", "revHandler error:" + handler);
            }
        } else {
            // Only failures from writeHeader or the disposer's send reach decodeFail; the earlier
            // returns skip it.
            if (callBack != null) {
                callBack.decodeFail(ret);
            }
        }
        return ret;
    }

    /**
     * Stops every timer and both worker loops and drops pending Handler messages; the workers are
     * not restarted here.
     */
    public synchronized void reset() {
        for (int i = 0; i < 2; i++) {
            workers[i].cancelResend();
            workers[i].cancelTimeout();
            workers[i].shutdown();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Frees a channel for its next queued message by clearing the awaited message, stopping its
     * timers and giving back the send permit.
     */
    public synchronized void resetWorker(int chnIdx) {
        workers[chnIdx].setCurrentMessage(null);
        workers[chnIdx].cancelResend();
        workers[chnIdx].cancelTimeout();
        workers[chnIdx].releaseSendPermit();
    }

    /**
     * Adds at the tail and starts periodic resends if requested; push instead puts the message at
     * the head so it goes next.
     */
    public synchronized void enqueue(MessageEntity entity) {
        workers[entity.getChnIdx()].add(entity);
    }

    public synchronized void push(MessageEntity entity) {
        workers[entity.getChnIdx()].push(entity);
    }

    public synchronized void removeMessage(MessageEntity entity) {
        workers[entity.getChnIdx()].remove(entity);
    }

}
