/*
 * Holds one process-wide debug setting, a command ID and an ErrCode value, and offers pass-through
 * hooks that packers call on outgoing data. Each hook returns its input unchanged unless debugging
 * is enabled and the command matches. On a match it alters the value so the receiver sees the
 * chosen error: -1 for command, length or version fields, a shortened array for a format error, or
 * randomly overwritten bytes for the rest. Debugging starts disabled, so no hook acts until
 * setDebugInfo enables it.
 */
package com.base.bluetooth.dk.bleClient;

import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.utils.LogCommon;
import com.base.bluetooth.utils.TimeUtil;

import java.util.Random;

/**
 * Debug helper that corrupts data of one chosen command to provoke a chosen error.
 */
public class FaultInjector {
    private boolean debugEnabled = false;
    private int debugCmd;
    private int debugError;

    /**
     * Holder-class idiom: the JVM creates the single instance on the first getInstance call, and
     * class initialization runs that creation once.
     */
    private static class InstanceHolder {
        private static final FaultInjector INSTANCE = new FaultInjector();
    }

    public static final FaultInjector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Replaces all three settings together; debugCmd is compared with short command IDs and
     * debugError with ErrCode codes.
     */
    public void setDebugInfo(boolean debugEnable, int debugCmd, int debugError) {
        this.debugEnabled = debugEnable;
        this.debugCmd = debugCmd;
        this.debugError = debugError;
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "setDebugInfo debugEnable: " + this.debugEnabled + ", debugCmd: " + this.debugCmd + ", debugError: " + this.debugError);
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    private boolean matchesCmd(short cmdId) {
        return isDebugEnabled() && this.debugCmd == cmdId;
    }

    /**
     * Unlike the other hooks, this one ignores debugError: any enabled match on the command turns
     * its ID into -1.
     */
    public short injectCmdError(short cmdId) {
        return matchesCmd(cmdId) ? (short) -1 : cmdId;
    }

    public short injectLenError(short cmdId, short inShort) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_lenErr.getCode()) {
            return (short) -1;
        }
        return inShort;
    }

    public byte[] injectFormatError(short cmdId, byte[] inBin) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_formatErr.getCode()) {
            return truncate(inBin);
        }
        return inBin;
    }

    public byte[] injectDecodeError(short cmdId, byte[] inBin) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_decodeErr.getCode()) {
            return corruptBytes(inBin);
        }
        return inBin;
    }

    public byte injectVersionError(short cmdId, byte version) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_versionErr.getCode()) {
            return (byte) -1;
        }
        return version;
    }

    public byte[] injectSerialError(short cmdId, byte[] inBin) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_serialErr.getCode()) {
            return corruptBytes(inBin);
        }
        return inBin;
    }

    public byte[] injectDigestError(short cmdId, byte[] inBin) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_digestErr.getCode()) {
            return corruptBytes(inBin);
        }
        return inBin;
    }

    public byte[] injectVerifyError(short cmdId, byte[] inBin) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_verifyErr.getCode()) {
            return corruptBytes(inBin);
        }
        return inBin;
    }

    public byte[] injectSecretKeyError(short cmdId, byte[] inBin) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_dkSecretKeyDeErr.getCode()) {
            return corruptBytes(inBin);
        }
        return inBin;
    }

    public byte[] injectLongidError(short cmdId, byte[] inBin) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_dkLongidDeErr.getCode()) {
            return corruptBytes(inBin);
        }
        return inBin;
    }

    public byte[] injectCrcError(short cmdId, byte[] inBin) {
        if (matchesCmd(cmdId) && this.debugError == ErrCode.EEC_crcErr.getCode()) {
            return corruptBytes(inBin);
        }
        return inBin;
    }

    /**
     * Overwrites the caller's array in place and returns the same reference. It makes up to ten
     * writes (fewer for shorter arrays), each at a random index, possibly the same one twice, with
     * a value from 0 to 254; an empty array is returned untouched. Two calls seeded with the same
     * timestamp produce the same pattern.
     */
    private byte[] corruptBytes(byte[] inBin) {
        Random rand = new Random(TimeUtil.getTimeStamp());
        for (int i = 0; i < inBin.length && i < 10; i++) {
            inBin[rand.nextInt(inBin.length)] = (byte) rand.nextInt(255);
        }
        return inBin;
    }

    /**
     * Returns null for an empty array; otherwise the result is length % 2 bytes long. E.g. 5 bytes
     * in gives their first byte, 4 bytes give an empty array, and 1 byte gives a single zero byte.
     */
    private byte[] truncate(byte[] inBin) {
        if (inBin.length <= 0) {
            return null;
        }
        if (inBin.length != 0) {
            byte[] outBin = new byte[inBin.length % 2];
            if (inBin.length >= 2) {
                System.arraycopy(inBin, 0, outBin, 0, inBin.length % 2);
            }
            return outBin;
        }
        return null;
    }
}
