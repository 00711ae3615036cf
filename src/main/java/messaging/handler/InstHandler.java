/*
 * Contract for handlers of one instruction type: handle reacts to an incoming payload, possibly
 * through the callback, and returns the event for the device; getInstType names the type served.
 */
package messaging.handler;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.messageTask.MessageWorker;

public interface InstHandler {
    EventEntity handle(String macId, CmdType cmdType, MessageWorker messageWorker, int channelIndex, BasePayload basePayload, MsgCallBack callback);

    InstType getInstType();
}
