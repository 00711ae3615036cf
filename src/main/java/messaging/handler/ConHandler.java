/*
 * Answers an incoming CON message by asking the callback to send an ACK that echoes the payload's
 * sequence number and timestamp, then returns the event found for the device.
 */
package messaging.handler;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.constant.ChnType;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.dk.messageTask.MessageWorker;

public class ConHandler implements InstHandler{

    @Override
    public EventEntity handle(String macId, CmdType cmdType, MessageWorker messageWorker, int channelIndex, BasePayload basePayload, MsgCallBack callback) {
        // The ACK entity targets the same device, the channel given by channelIndex and the same
        // command type, with no payload. basePayload must be non-null whenever callback is set.
        if (callback != null)
            callback.sendAck(new MessageEntity(macId, ChnType.fromVal(channelIndex), cmdType, null, InstType.ACK, false), basePayload.getnSeq(), basePayload.getmTimeStamp());
        return cmdType.getDisposer().findEvent(macId);
    }

    @Override
    public InstType getInstType() {
        return InstType.CON;
    }

}
