package com.base.bluetooth.dk.constant;

/**
 * Vehicle-side result codes grouped by range. 0x1000–0x100e cover framing and protocol,
 * 0x1010–0x1012 confirm and auth state, 0x102x certificates, 0x103x skey, 0x104x commands and
 * 0x105x the digital key. All are below 0x8000, so they stay positive in a short.
 */
public enum ErrCode {

    EEC_succ((short) 0x1000, "Succ"),//0x1000
    EEC_versionErr((short) 0x1001, "Protocol Version Err"),//0x1001
    EEC_lenErr((short) 0x1002, "Payload Length Err"),//0x1002
    EEC_crcErr((short) 0x1003, "CRC Err"),//0x1003
    EEC_decodeErr((short) 0x1004, "Payload Decode Err"),//0x1004
    EEC_formatErr((short) 0x1005, "Payload Format Err"),//0x1005

    EEC_verifyErr((short) 0x1006, "Verify Err"),//0x1006
    EEC_digestErr((short) 0x1007, "Digest Err"),//0x1007

    EEC_serialErr((short) 0x1008, "Seq Err"),//0x1008

    EEC_timestampErr((short) 0x1009, "TimeStamp Err"),//0x1009
    EEC_cmdMatchErr((short) 0x100a, "Cmd Match Err"),//0x100a

    EEC_timeout((short) 0x100b, "Timeout"),//0x100b
    EEC_busy((short) 0x100c, "BNCM Busy"),//0x100c

    EEC_retry((short) 0x100d, "Retry CMD"),//0x100d

    EEC_sendMiss((short) 0x100e, "Send Missing"),//0x100e


    EEC_confirmFailed((short) 0x1010,"ConFirm Failed"),//0x1010
    EEC_notAuthenticated((short) 0x1011,"DK Not Auth"),//0x1011
    EEC_authenticated((short) 0x1012,"DK Authed"),//0x1012



    ////Cert
    EEC_certVerifyErr((short) 0x1020, "Cert Verify Err"),//0x1020
    EEC_certExpired((short) 0x1021, "Cert Expired"),//0x1021
    EEC_certFormatErr((short) 0x1022, "Cert Format Err"),//0x1022


    //Skey
    EEC_skeyNotExisted((short) 0x1030, "Skey Not Existed"),//0x1030
    EEC_skeyErr((short) 0x1031, "Skey Err"),//0x1031

    ///Cmd
    EEC_cmdNotSupport((short) 0x1040, "Cmd Not Support"),//0x1040
    EEC_cmdSyncErr((short) 0x1041, "Cmd Sync Err"),//0x1041
    EEC_cmdOperateErr((short) 0x1042, "Cmd OP Err"),//0x1042

    EEC_cmdTimesLimited((short) 0x1043, "Cmd Times Limited"),//0x1043
    EEC_cmdNoPermiss((short) 0x1044, "Cmd No Permission"),//0x1044

    EEC_cmdExecuting((short) 0x1045, "Cmd Executing"),//0x1045
    EEC_cmdTimeout((short) 0x1046, "Cmd Timeout"),//0x1046

    EEC_cmdUndefine((short) 0x1047, "Cmd Undefined"),//0x1047

    //DK-入口
    EEC_dkNotExisted((short) 0x1050, "DK Not Existed"),//0x1050

    EEC_dkHashErr((short) 0x1051, "DK Hash Err"),//0x1051
    EEC_dkVerifyErr((short) 0x1052, "DK Verify Err"),//0x1052

    EEC_dkParseErr((short) 0x1053, "DK Parse Err"),//0x1053
    EEC_dkOwnerErr((short) 0x1054, "DK Owner Err"),//0x1054
    EEC_dkNotMatchV((short) 0x1055, "DK Not Match Vehicle"),//0x1055
    EEC_dkExpired((short) 0x1056, "DK Expired"),//0x1056

    EEC_dkLongidDeErr((short) 0x1057, "Longid Decode Err"),//0x1057
    EEC_dkSecretKeyDeErr((short) 0x1058, "SecretKey Decode Err"),//0x1058
    EEC_dkParamsErr((short) 0x1059, "DK Params Decode Err"),//0x1059
            ;

    private short code;
    private String name;

    /**
     * The short code widens to int before the compare. For example, fromVal(0x1003) gives
     * EEC_crcErr. Any unmatched value, such as 0 or 0x100f, returns EEC_decodeErr. So an unknown
     * code reads as a failure.
     */
    public static ErrCode fromVal(int i) {
        for (ErrCode sub : values()) {

            if (sub.getCode() == i) {
                return sub;
            }
        }
        return EEC_decodeErr;
    }

    ErrCode(short code, String name) {
        this.code = code;
        this.name = name;

    }

    @Override
    public String toString() {

        // No "0x" prefix. EEC_crcErr prints as "[1003] CRC Err".
        String code_s = Integer.toHexString(code);

        return "[" + code_s + "] " + name;
    }


    public short getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


}
