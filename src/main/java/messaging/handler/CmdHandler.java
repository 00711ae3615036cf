/*
 * Handles an incoming flow-control payload. When the state is 3, it stops the worker's resending
 * and passes the current message, its raw bytes and the payload's missing array to sendMiss. A
 * null payload or any other state only looks up the event.
 */
package messaging.handler;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.FLowControlPayload;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.messageTask.MessageWorker;

public class CmdHandler implements InstHandler {

    @Override
    public EventEntity handle(String macId, CmdType cmdType, MessageWorker messageWorker, int channelIndex, BasePayload basePayload, MsgCallBack callback) {
        FLowControlPayload flowControlPayload = (FLowControlPayload) basePayload;
        if (flowControlPayload != null && flowControlPayload.getState() == 3) {
            // Resending is cancelled even when callback is null.
            messageWorker.cancelResend();
            if (callback != null)
                callback.sendMiss(messageWorker.getCurrentMessage(), messageWorker.getRawBytes(), flowControlPayload.getMissingArray());
        }
        return cmdType.getDisposer().findEvent(macId);
    }

    @Override
    public InstType getInstType() {
        return InstType.CMD;
    }
}
