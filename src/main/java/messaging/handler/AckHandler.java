/*
 * Handles an incoming ACK. It reports the worker's current message as sent when that message is
 * CON and its command id equals the ACK's two-byte command id. In every case it returns the event
 * that the command type's disposer finds for the device.
 */
package messaging.handler;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.AckPayload;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.dk.messageTask.MessageWorker;
import com.base.bluetooth.utils.BytesUtil;

public class AckHandler implements InstHandler {

    @Override
    public EventEntity handle(String macId, CmdType cmdType, MessageWorker messageWorker, int channelIndex, BasePayload basePayload, MsgCallBack callback) {
        MessageEntity message = messageWorker.getCurrentMessage();
        AckPayload ackPayload = (AckPayload) basePayload;
        // All four checks must hold: a null current message, a non-CON message, a different id or
        // a null callback skips the success report.
        if (message != null && message.getInstType() == InstType.CON && BytesUtil.bytes2Short(ackPayload.getCmdId()) == message.getCmdId().getVal() && callback != null) {
            callback.sendSucc(message);
        }
        return cmdType.getDisposer().findEvent(macId);
    }

    @Override
    public InstType getInstType() {
        return InstType.ACK;
    }

}
