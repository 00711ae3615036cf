/*
 * Carries one outgoing message for the worker queues: target mac and dkId, the command, a payload
 * object, the instruction kind, the channel, and timing values in milliseconds. Fields left unset
 * keep the defaults: REQ on UUID1, a 3000 ms period and resend interval, and a 20000 ms timeout.
 * The channel index decides which worker handles the message.
 */
package com.base.bluetooth.dk.messageTask;

import com.base.bluetooth.dk.constant.ChnType;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;

import java.io.Serializable;

public class MessageEntity implements Serializable {

    public static final String EXTRA_SIGN = "extra.sign";

    public static final String EXTRA_OBJECT = "extra.object";

    String mac, dkId;

    /**
     * Its disposer builds the outgoing frame and its value keys the periodic timer, so a periodic
     * message needs a non-null command.
     */
    CmdType cmdId;

    Object object;

    /**
     * REQ and CON keep the channel busy with resend and timeout timers until the channel is
     * released; other kinds free it right after sending.
     */
    InstType instType = InstType.REQ;

    /**
     * Its index selects one of the task's two workers, so it must be 0 or 1.
     */
    ChnType chnType = ChnType.UUID1;

    /**
     * When true, adding the message to a worker also schedules it to be pushed again every
     * periodTime milliseconds.
     */
    boolean period;

    /**
     * connectTime is used as the resend interval, and timeout as the wait for a reply before the
     * timeout callback fires.
     */
    int
            periodTime = 3000,
            connectTime = 3000,
            timeout = 20000;

    public int getTimeout() {
        return timeout;
    }

    public boolean isPeriod() {
        return period;
    }

    public String getDkId() {
        return dkId;
    }

    public int getConnectTime() {
        return connectTime;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public CmdType getCmdId() {
        return cmdId;
    }

    public int getPeriodTime() {
        return periodTime;
    }

    public void setPeriodTime(int periodTime) {
        this.periodTime = periodTime;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Object getObject() {
        return object;
    }

    public int getChnIdx() {
        return chnType.getIdx();
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public String getMac() {
        return mac;
    }

    public void setChnType(ChnType chnType) {
        this.chnType = chnType;
    }

    public void setCmdId(CmdType cmdId) {
        this.cmdId = cmdId;
    }

    /**
     * The chnIdx label prints the ChnType value itself, not its index.
     */
    @Override
    public String toString() {
        return "MessageEntity{"
                + "mac='"
                + mac
                + '\''
                + ", dkid='"
                + dkId
                + '\''
                + ", cmdID="
                + cmdId
                + ", object="
                + object
                + ", instType="
                + instType
                + ", chnIdx="
                + chnType
                + ", peroid="
                + period
                + ", peroidTime="
                + periodTime
                + ", conTime="
                + connectTime
                + ", timeout="
                + timeout
                + '}';
    }

    public void setInstType(InstType instType) {
        this.instType = instType;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setDkId(String dkId) {
        this.dkId = dkId;
    }

    public InstType getInstType() {
        return instType;
    }

    public void setPeriod(boolean period) {
        this.period = period;
    }

    public MessageEntity() {
    }

    /**
     * The channel stays at the UUID1 default here.
     */
    public MessageEntity(String mac, CmdType cmdId, Object object, InstType instType, boolean period) {
        this.mac = mac;
        this.cmdId = cmdId;
        this.object = object;
        this.instType = instType;
        this.period = period;
    }

    public MessageEntity(String mac, ChnType chnType, CmdType cmdId, Object object, InstType instType, boolean period) {
        this.mac = mac;
        this.chnType = chnType;
        this.cmdId = cmdId;
        this.object = object;
        this.instType = instType;
        this.period = period;
    }

}
