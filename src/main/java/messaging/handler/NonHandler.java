package messaging.handler;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.messageTask.MessageWorker;

/**
 * NON messages get no ACK or success report. Only the event is built, and the worker, channelIndex, payload
 * and callback are ignored.
 */
public class NonHandler implements InstHandler{
    @Override
    public EventEntity handle(String macId, CmdType cmdType, MessageWorker messageWorker, int channelIndex, BasePayload basePayload, MsgCallBack callback) {
        return cmdType.getDisposer().findEvent(macId);
    }

    @Override
    public InstType getInstType() {
        return InstType.NON;
    }
}
