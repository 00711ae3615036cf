/*
 * Carries one event as a value object: a device address, an event ID and description, a command
 * ID, a channel index, a result code and a byte payload. Each constructor fills a different subset
 * of these. Fields a constructor skips keep their initial values, so evtID starts as
 * EventID.EVENT_NONE, evtDes as an empty string and code as 0.
 */
package com.base.bluetooth.dk.bean;

import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;

import java.util.Arrays;

public class EventEntity {
    private String mac;
    private short evtID = EventID.EVENT_NONE;
    private String evtDes = "";

    /**
     * Starts as the invalid command value and changes only through the constructors that take a
     * cmdID, or through setCmdID.
     */
    private short cmdID = CmdType.CMD_INVALID.getVal();
    private int chnIdx;
    private short code ;
    private byte[] content;

    /**
     * Returns a copy, so callers cannot change the stored payload. A null payload comes back as an
     * empty array rather than null.
     */
    public byte[] getContent() {
        if (null != content) {
            return content.clone();
        }
        else {
            return new byte[]{};
        }

    }

    /**
     * Stores a copy of the given array. Null is kept as null, and getContent then turns it into an
     * empty array.
     */
    public void setContent(byte[] content) {
        this.content = content != null ? content.clone() : null;
    }

    /**
     * The IDs and the code print in hex through Integer.toHexString, which first widens the short
     * to an int. A code of (short) -1 therefore shows as ffffffff, not ffff.
     */
    @Override
    public String toString() {
        return "EventEntity{" +
                "mac='" + mac + '\'' +
                ", evtID=" + Integer.toHexString(evtID) +
                ", evtDes=" + evtDes +
                ", cmdID=" + Integer.toHexString(cmdID) +
                ", chnIdx=" + chnIdx +
                ", errCode=" + Integer.toHexString(code) +
                ", content=" + Arrays.toString(content) +
                '}';
    }

    public EventEntity(short cmdID, short code, byte[] payload) {
        this.cmdID = cmdID;
        this.code = code;
        this.content = payload != null ? payload.clone() : null;
    }

    public EventEntity(String mac, short cmdID, short code, byte[] content) {
        this.mac = mac;
        this.cmdID = cmdID;
        this.code = code;
        this.content = content != null? content.clone():null;
    }

    /**
     * Used for channel events. cmdID is set to the invalid value and code is left at 0.
     */
    public EventEntity(String mac, int chnIdx, byte[] content) {
        this.mac = mac;
        this.cmdID = CmdType.CMD_INVALID.getVal();
        this.chnIdx = chnIdx;
        this.content = content != null? content.clone():null;
    }

    public int getChnIdx() {
        return chnIdx;
    }

    public short getCmdID() {
        return cmdID;
    }

    public short getCode() {
        return code;
    }

    public String getEvtDes() {
        return evtDes;
    }

    public short getEvtID() {
        return evtID;
    }

    public String getMac() {
        return mac;
    }

    public void setChnIdx(int chnIdx) {
        this.chnIdx = chnIdx;
    }

    public void setCmdID(short cmdID) {
        this.cmdID = cmdID;
    }

    public void setCode(short code) {
        this.code = code;
    }

    public void setEvtDes(String evtDes) {
        this.evtDes = evtDes;
    }

    public void setEvtID(short evtID) {
        this.evtID = evtID;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
