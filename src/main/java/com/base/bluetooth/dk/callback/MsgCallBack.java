package com.base.bluetooth.dk.callback;

import com.base.bluetooth.dk.messageTask.MessageEntity;

/**
 * Callbacks for one MessageEntity's send lifecycle; decodeFail gets only the parser id, not a task.
 */
public interface MsgCallBack {

    void send(MessageEntity task, byte[] result);

    void sendAck(MessageEntity task, byte[] req, byte[] ack);

    void sendMiss(MessageEntity task, byte[] req, byte[] ack);

    void sendSucc(MessageEntity task);

    void resend(MessageEntity task, byte[] result);

    void decodeFail(short parserId);

    void sendTimeout(MessageEntity task);
}
