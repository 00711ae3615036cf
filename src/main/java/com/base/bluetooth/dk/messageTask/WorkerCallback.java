/*
 * Hooks a MessageWorker uses to report timeouts, request resends and hand over the next message to
 * send.
 */
package com.base.bluetooth.dk.messageTask;

public interface WorkerCallback {

    void onTimeout(MessageEntity entity, byte[] data);

    void resend(MessageEntity entity, byte[] data);

    void onSend(MessageEntity entity);
}
