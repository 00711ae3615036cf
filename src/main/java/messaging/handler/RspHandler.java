/*
 * Handles a response. If the worker has a current message that the disposer pairs with this
 * command type, it reports that message as sent. For an app certificate verify failure carrying
 * the CRC error code, it also asks to resend the message with the worker's raw bytes. The event
 * lookup runs in every case.
 */
package messaging.handler;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.AppCertVerifyPayload;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.dk.messageTask.MessageWorker;

public class RspHandler implements InstHandler {

    @Override
    public EventEntity handle(String macId, CmdType cmdType, MessageWorker messageWorker, int channelIndex, BasePayload basePayload, MsgCallBack callback) {
        MessageEntity message = messageWorker.getCurrentMessage();
        if (message != null) {
            // 响应是否对应当前发送的消息
            boolean matched = cmdType.getDisposer().isPair(message.getCmdId(), cmdType);
            if (matched) {
                if (callback != null)
                    callback.sendSucc(messageWorker.getCurrentMessage());
                // The cast to AppCertVerifyPayload happens only after the command value matches,
                // and callback is checked last, so without a callback resend is skipped.
                if (CmdType.CMD_V2A_APP_CERT_VERIFY_FAILED.getVal() == cmdType.getVal() && ErrCode.EEC_crcErr.getCode() == ((AppCertVerifyPayload) basePayload).getErrCode() && callback != null) {
                    //证书校验失败crc错误要重发
                    callback.resend(message, messageWorker.getRawBytes());
                }
            }
        }
        return cmdType.getDisposer().findEvent(macId);
    }

    @Override
    public InstType getInstType() {
        return InstType.RSP;
    }

}
