/*
 * Catalog of protocol instructions: each constant binds a display name, a 16-bit instruction
 * value, an InstType role, a periodic flag and, for most entries, a PacketBuilder that either
 * packs an outgoing frame or handles an incoming one. Lookup runs the other way through fromVal
 * and isDef, which scan the constants in declaration order and compare against getVal, the value
 * narrowed to a short. Because of that narrowing and first-match order, both declaration order and
 * the sign of values at or above 0x8000 matter to callers. Each builder is created once, when the
 * enum is initialised, and is shared by every user of its constant.
 */
package com.base.bluetooth.dk.constant.inst;

import com.base.bluetooth.dk.bleClient.PacketBuilder;
import com.base.bluetooth.dk.bleClient.packer.AppFactorPacker;
import com.base.bluetooth.dk.bleClient.packer.AppCertPacker;
import com.base.bluetooth.dk.bleClient.packer.AuxLocDataPacker;
import com.base.bluetooth.dk.bleClient.packer.CalibrationGearPacker;
import com.base.bluetooth.dk.bleClient.packer.CalibReqPacker;
import com.base.bluetooth.dk.bleClient.packer.ConfirmCodePacker;
import com.base.bluetooth.dk.bleClient.packer.ControlPacker;
import com.base.bluetooth.dk.bleClient.packer.CustomPacker;
import com.base.bluetooth.dk.bleClient.packer.DebugPacker;
import com.base.bluetooth.dk.bleClient.packer.DigitalKeyPacker;
import com.base.bluetooth.dk.bleClient.packer.HeartTickPacker;
import com.base.bluetooth.dk.bleClient.packer.InstAckPacker;
import com.base.bluetooth.dk.bleClient.packer.NotifyPacker;
import com.base.bluetooth.dk.bleClient.packer.PairingReqPacker;
import com.base.bluetooth.dk.bleClient.packer.PreSyncPacker;
import com.base.bluetooth.dk.bleClient.packer.RpaAnswerPacker;
import com.base.bluetooth.dk.bleClient.packer.RpaReqPacker;
import com.base.bluetooth.dk.bleClient.packer.RssiSyncPacker;
import com.base.bluetooth.dk.bleClient.packer.TransDataPacker;
import com.base.bluetooth.dk.bleClient.packer.WakeUpPollingPacker;
import com.base.bluetooth.dk.bleClient.parser.AppCertVerifyDisposer;
import com.base.bluetooth.dk.bleClient.parser.CalibRespDisposer;
import com.base.bluetooth.dk.bleClient.parser.CustomRespDisposer;
import com.base.bluetooth.dk.bleClient.parser.DebugReqDisposer;
import com.base.bluetooth.dk.bleClient.parser.DkPreSyncRespDisposer;
import com.base.bluetooth.dk.bleClient.parser.DkVerifyDisposer;
import com.base.bluetooth.dk.bleClient.parser.DigtalKeyStatusDisposer;
import com.base.bluetooth.dk.bleClient.parser.AppFactorParseDisposer;
import com.base.bluetooth.dk.bleClient.parser.FlowControlDisposer;
import com.base.bluetooth.dk.bleClient.parser.VehicleStatusDisposer;
import com.base.bluetooth.dk.bleClient.parser.NotifyParser;
import com.base.bluetooth.dk.bleClient.parser.PairingRespParser;
import com.base.bluetooth.dk.bleClient.parser.RpaSyncParkParser;
import com.base.bluetooth.dk.bleClient.parser.VehicleCmdReceiveParser;
import com.base.bluetooth.dk.bleClient.parser.RpaChallengeParser;
import com.base.bluetooth.dk.bleClient.parser.RpaStatusParser;
import com.base.bluetooth.dk.bleClient.parser.VehicleStatusParser;
import com.base.bluetooth.dk.bleClient.parser.VehicleCertParser;
import com.base.bluetooth.dk.bleClient.parser.VehicleFactorParser;
import com.base.bluetooth.dk.bleClient.parser.AckEventParser;
import com.base.bluetooth.dk.bleClient.parser.ComErrorEventParser;

public enum CmdType {

    /**
     * Fallback result of fromVal when no value matches; it is built without a PacketBuilder, so
     * getDisposer returns null for it.
     */
    CMD_INVALID("CMD INVALID", -1, InstType.NON, false),

    // A2V: app to vehicle, V2A: vehicle to app
    CMD_A2V_CONNECT_CONFIRM("CONNECT CONFIRM", 0x101, InstType.REQ, false, new ConfirmCodePacker()),
    CMD_V2A_DK_STATUS("DK STATUS", 0x102, InstType.RSP, false, new DigtalKeyStatusDisposer()),

    // app and vehicle authentication
    CMD_A2V_SEND_APP_CERT("MOBILE CERT", 0x103, InstType.REQ, false, new AppCertPacker()),
    CMD_V2A_SEND_VEHICLE_CERT("VEHICLE CERT", 0x104, InstType.RSP, false, new VehicleCertParser()),
    CMD_V2A_APP_CERT_VERIFY_FAILED("CERT VERIFY FAILED", 0x105, InstType.RSP, false, new AppCertVerifyDisposer()),
    CMD_A2V_SEND_APP_FACTOR("APP FACTOR", 0x106, InstType.REQ, false, new AppFactorPacker()),
    CMD_V2A_PARSE_APP_FACTOR_FAILED("PARSE FACTOR FAILED", 0x107, InstType.RSP, false, new AppFactorParseDisposer()),
    CMD_V2A_SEND_VEHICLE_FACTOR("VEHICLE FACTOR", 0x108, InstType.RSP, false, new VehicleFactorParser()),

    CMD_A2V_DK_PRE_SYNC("DK PRESYNC", 0x109, InstType.REQ, false, new PreSyncPacker()),
    CMD_V2A_DK_PRE_SYNC_RESP("DK PRESYNC RESP", 0x10A, InstType.RSP, false, new DkPreSyncRespDisposer()),
    CMD_A2V_SEND_DKEY("DKEY", 0x10B, InstType.REQ, false, new DigitalKeyPacker()),
    CMD_V2A_DK_VERIFY_STATUS("DK VERIFY STATUS", 0x10C, InstType.RSP, false, new DkVerifyDisposer()),
    CMD_A2V_CONTROL("CONTROL", 0x110, InstType.REQ, false, new ControlPacker()),
    CMD_V2A_CMD_RECEIVED("CONTROL RECEIVED", 0x111, InstType.RSP, false, new VehicleCmdReceiveParser()),
    CMD_V2A_RESULT("CONTROL_RESULT", 0x112, InstType.CON, false, new VehicleStatusDisposer()),
    CMD_A2V_RPA_REQ("RPA REQ", 0x113, InstType.CON, false, new RpaReqPacker()),
    CMD_V2A_RPA_STATUS("RPA STATUS", 0x114, InstType.CON, false, new RpaStatusParser()),
    CMD_V2A_RPA_CHALLENGE("RPA CHALLENGE", 0x115, InstType.REQ, false, new RpaChallengeParser()),
    CMD_A2V_RPA_ANSWER("RPA ANSWER", 0x116, InstType.RSP, false, new RpaAnswerPacker()),
    CMD_V2A_RPA_SYNC("RPA SYNC", 0x117, InstType.NON, false, new RpaSyncParkParser()),

    /**
     * Uses the four-argument constructor, so like CMD_V2A_INST_REPLAY and the bond entries it has
     * no builder and getDisposer yields null; callers must check for null before use.
     */
    CMD_V2A_SYNC_PS_PARAM("SYNC PS PARAM", 0x11F, InstType.NON, false),

    CMD_A2V_TRANS("TRANS DATA", 0x120, InstType.CON, false, new TransDataPacker()),

    CMD_V2A_VSTATUS_SYNC("VSTATUS SYNC", 0x121, InstType.CON, false, new VehicleStatusParser()),
    CMD_A2V_WAKE_UP_POLLING("WAKE UP POLLING", 0x130, InstType.CON, false, new WakeUpPollingPacker()),
    CMD_A2V_CALIB_REQ("CALIB REQ", 0x131, InstType.CON, false, new CalibReqPacker()),
    CMD_V2A_CALIB_RESP("CALIB RESP", 0x132, InstType.CON, false, new CalibRespDisposer()),
    CMD_A2V_AUX_LOC_DATA("AUX LOC DATA", 0x133, InstType.NON, false, new AuxLocDataPacker()),

    CMD_A2V_PAIRING_REQ("PAIRING REQ", 0x137, InstType.CON, false, new PairingReqPacker()),
    CMD_V2A_PAIRING_RESP("PAIRING RESP", 0x138, InstType.CON, false, new PairingRespParser()),
    CMD_A2V_CUST_REQ("CUST REQ", 0x151, InstType.REQ, false, new CustomPacker()),
    CMD_V2A_CUST_RESP("CUST RESP", 0x152, InstType.RSP, false, new CustomRespDisposer()),
    CMD_V2A_INST_REPLAY("INST REPLAY", 0x153, InstType.NON, false),
    CMD_A2V_DEBUG_REQ("DEBUG REQ", 0x154, InstType.REQ, false, new DebugPacker()),
    CMD_V2A_DEBUG_RESP("DEBUG RESP", 0x155, InstType.RSP, false, new DebugReqDisposer()),
    CMD_A2V_NOTIFY("A2V NOTIFY", 0x156, InstType.NON, false, new NotifyPacker()),
    CMD_V2A_NOTIFY("V2A NOTIFY", 0x157, InstType.NON, false, new NotifyParser()),

    CMD_A2V_RSSI_SYNC("SYNC RSSI", 0x158, InstType.NON, false, new RssiSyncPacker()),
    CMD_A2V_CALIBRATION_GEAR("CALIBRATION GEAR", 0x170, InstType.CON, false, new CalibrationGearPacker()),

    //bond model
    CMD_A2V_BOND_STATUS_QUERY("BOND STATUS QUERY", 0x201, InstType.REQ, false),
    CMD_V2A_BOND_STATUS_RESP("BOND STATUS RESP", 0x202, InstType.RSP, false),
    CMD_A2V_BOND_WAIT("BOND WAIT", 0x203, InstType.REQ, false),
    CMD_V2A_BOND_WAIT("BOND WAIT", 0x204, InstType.RSP, false),
    CMD_A2V_BOND_SEED_SYNC("BOND SEED SYNC", 0x205, InstType.REQ, false),
    CMD_V2A_BOND_SEED_RESP("BOND SEED RESP", 0x206, InstType.RSP, false),
    CMD_A2V_BOND_WORK_REQ("BOND WORK REQ", 0x207, InstType.REQ, false),
    CMD_V2A_BOND_WORK_RESP("BOND WORK RESP", 0x208, InstType.RSP, false),
    CMD_V2A_BOND_RESULT("BOND RESULT", 0x209, InstType.RSP, false),

    // FLOW CTRL
    CMD_V2A_FLOW_CONTROL("FLOW CONTROL", 0xFFFC, InstType.CMD, false, new FlowControlDisposer()),
    CMD_V2A_COM_ERR("COMMON ERR", 0xFFFD, InstType.NON, false, new ComErrorEventParser()),
    CMD_A2V_INST_ACK("INST ACK", 0xFFFE, InstType.ACK, false, new InstAckPacker()),
    /**
     * Shares 0xFFFE with CMD_A2V_INST_ACK, which is declared first, so fromVal on that value
     * returns the A2V entry; this one, with its incoming-ack parser, is reached only by naming it
     * directly.
     */
    CMD_V2A_INST_ACK("INST ACK", 0xFFFE, InstType.ACK, false, new AckEventParser()),

    /**
     * The only constant created with the periodic flag set, so isPeroid returns true for it alone.
     */
    CMD_A2V_HEART_TICK("HEART TICK", 0xFFFF, InstType.NON, true, new HeartTickPacker());


    /**
     * Kept as an int so hex literals up to 0xFFFF compile in the constant list, but read back only
     * through getVal as a short.
     */
    private int val;
    private InstType type;
    private boolean peroid;

    private String name;

    /**
     * Used by the entries with no builder: stores name, value and role, and leaves disposer null
     * and the periodic flag false.
     */
    CmdType(String name, int val, InstType type, boolean p) {
        this.name = name;
        this.type = type;
        this.val = val;
        this.peroid = false;
    }

    /**
     * Returns the first constant in declaration order whose getVal equals val, or CMD_INVALID.
     * Since getVal is a short widened for the comparison, val must be passed sign-extended:
     * fromVal(0xFFFE) finds nothing, while fromVal(-2) returns CMD_A2V_INST_ACK.
     */
    public static CmdType fromVal(int val) {
        for (CmdType ev : CmdType.values()) {
            if (ev.getVal() == val) {
                return ev;
            }
        }
        return CmdType.CMD_INVALID;
    }

    /**
     * Same scan and short comparison as fromVal, but reports only whether any constant matches;
     * isDef(-1) is true because CMD_INVALID itself carries -1.
     */
    public static boolean isDef(int val) {
        boolean flag = false;
        for (CmdType ev : CmdType.values()) {
            if (ev.getVal() == val) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Packer for outgoing (A2V) entries or parser/disposer for incoming ones; one instance per
     * constant, null when the four-argument constructor was used.
     */
    private PacketBuilder disposer;

    CmdType(String name, int val, InstType type, boolean periodic, PacketBuilder disposer) {
        this.name = name;
        this.type = type;
        this.val = val;
        this.peroid = periodic;
        this.disposer = disposer;
    }

    public PacketBuilder getDisposer() {
        return disposer;
    }


    public String getName() {
        return name;
    }

    public InstType getType() {
        return type;
    }

    /**
     * Narrows the stored int to 16 bits: 0x101 stays 257, but 0xFFFE becomes -2 and 0xFFFF becomes
     * -1.
     */
    public short getVal() {
        return (short) val;
    }

    public boolean isPeroid() {
        return peroid;
    }

}
