/*
 * Stores a debug switch, a default command and a default error code in the shared
 * "PrefHelper.client" preferences, and exposes the fixed command list and per-index error lists
 * from DebugDef. One lazily built instance serves all callers, and setters write through at once,
 * so getters return the last stored values across restarts.
 */
package com.base.bluetooth.dk.config;

import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.constant.DebugDef;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.helper.SharedPrefHelper;

import java.util.Arrays;
import java.util.List;

public class DebugCfg {
    /**
     * The getters and setters below repeat these key values as literals, so a key change must be
     * made in both places.
     */
    private final String SP_DEBUG_CMD = "def.debug.cmd";
    private final String SP_DEBUG_ERROR = "def.debug.error";
    private final String SP_DEBUG_STATE = "def.debug.state";
    private SharedPrefHelper spHelper;

    private static class Holder {
        private static final DebugCfg INSTANCE = new DebugCfg();
    }

    public static final DebugCfg getInstance() {
        return Holder.INSTANCE;
    }

    public List<CmdType> getDebugList() {
        return Arrays.asList(DebugDef.ARRAY_CMD);
    }

    public int getDefCmd() {
        // With nothing stored this returns CmdType.CMD_INVALID's value; getDefError likewise falls
        // back to ErrCode.EEC_succ's code.
        return this.spHelper.getInt("def.debug.cmd", CmdType.CMD_INVALID.getVal());
    }

    public int getDefError() {
        return this.spHelper.getInt("def.debug.error", ErrCode.EEC_succ.getCode());
    }

    public List<ErrCode> getErrList(int index) {
        // index selects a row of DebugDef.ARRAY_ERR, and an index outside that array throws
        // ArrayIndexOutOfBoundsException. The returned list is fixed-size and backed by the array.
        return Arrays.asList(DebugDef.ARRAY_ERR[index]);
    }

    public boolean isDebugEnable() {
        return this.spHelper.getBoolean("def.debug.state", false);
    }

    public void setDebugEnable(boolean enale) {
        this.spHelper.putBoolean("def.debug.state", enale);
    }

    public void setDefCmd(CmdType cmdType) {
        this.spHelper.putInt("def.debug.cmd", cmdType.getVal());
    }

    public void setDefError(ErrCode code) {
        this.spHelper.putInt("def.debug.error", code.getCode());
    }

    /**
     * Runs on the first getInstance call, so MyApp's context must be available by then.
     */
    private DebugCfg() {
        this.spHelper = SharedPrefHelper.getInstance(MyApp.getInstance().getContext(), "PrefHelper.client");
    }
}
