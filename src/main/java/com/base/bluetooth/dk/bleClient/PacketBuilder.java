/*
 * Declares what a packet handler offers: building frame bytes from a MessageEntity, writing a
 * header, pairing command types, finding events by ID, parsing incoming payloads per address, and
 * sending payloads by type and command.
 */
package com.base.bluetooth.dk.bleClient;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.messageTask.MessageEntity;

public interface PacketBuilder {

    byte[] buildFrame(MessageEntity entity);

    short writeHeader(MessageHeader messageHeader, byte[] data);

    boolean isPair(CmdType first, CmdType second);

    EventEntity findEvent(String id);

    BasePayload parsePayload(String address, MessageHeader messageHeaderDown, byte[] data);

    short send(String address, int type, short cmdId, BasePayload basePayload);
}
