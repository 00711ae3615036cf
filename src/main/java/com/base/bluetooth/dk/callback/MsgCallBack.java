package com.base.bluetooth.dk.callback;

import com.base.bluetooth.dk.messageTask.MessageTask;

/**
 * Callbacks for one MessageTask's send lifecycle; decodeFail gets only the parser id, not a task.
 */
public interface MsgCallBack {

    void send(MessageTask task, byte[] result);

    void sendAck(MessageTask task, byte[] req, byte[] ack);

    void sendMiss(MessageTask task, byte[] req, byte[] ack);

    void sendSucc(MessageTask task);

    void resend(MessageTask task, byte[] result);

    void decodeFail(short parserId);

    void sendTimeout(MessageTask task);
}
