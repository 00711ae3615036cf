/*
 * Pairs each command type in ARRAY_CMD with a list of ErrCode values in ARRAY_ERR at the same
 * index. Each per-command list is a private array, and only the two combined arrays are public.
 * Index 0 pairs CMD_INVALID with a list holding only the success code. Indexes 1 to 6 follow the
 * numbered comments on the lists.
 */
package com.base.bluetooth.dk.constant;

import com.base.bluetooth.dk.constant.inst.CmdType;

/**
 * Every list after the first begins with versionErr, lenErr, crcErr and serialErr, then adds codes
 * for its own command. DIGTALKEY_ERR is the longest, with 14 entries.
 */
public class DebugDef {

    /**
     * 0 不出错，显示ErrorType为空白
     */

    private static final ErrCode[] NON_ERR = new ErrCode[]
            {
                    ErrCode.EEC_succ,
            };


    /**
     * 1 下发 connnect_cofirm
     */

    private static final ErrCode[] COMFIRM_ERR = new ErrCode[]
            {
                    ErrCode.EEC_versionErr,
                    ErrCode.EEC_lenErr,
                    ErrCode.EEC_crcErr,
                    ErrCode.EEC_serialErr,
                    ErrCode.EEC_decodeErr,
                    ErrCode.EEC_formatErr,
                    ErrCode.EEC_digestErr,
            };


    /**
     * 2 下发 send_cloundcert
     */

    private static final ErrCode[] CERT_ERR = new ErrCode[]
            {
                    ErrCode.EEC_versionErr,
                    ErrCode.EEC_lenErr,
                    ErrCode.EEC_crcErr,
                    ErrCode.EEC_serialErr,
                    ErrCode.EEC_formatErr,
            };


    /**
     * 3 下发 send_appcloudfactor
     */

    private static final ErrCode[] FACTOR_ERR = new ErrCode[]
            {
                    ErrCode.EEC_versionErr,
                    ErrCode.EEC_lenErr,
                    ErrCode.EEC_crcErr,
                    ErrCode.EEC_serialErr,
                    ErrCode.EEC_formatErr,
                    ErrCode.EEC_digestErr,
                    ErrCode.EEC_verifyErr,
            };


    /**
     * 4 下发 send_digitalkey
     */

    private static final ErrCode[] DIGTALKEY_ERR = new ErrCode[]
            {
                    ErrCode.EEC_versionErr,
                    ErrCode.EEC_lenErr,
                    ErrCode.EEC_crcErr,
                    ErrCode.EEC_serialErr,
                    ErrCode.EEC_decodeErr,
                    ErrCode.EEC_dkParseErr,
                    ErrCode.EEC_dkHashErr,
                    ErrCode.EEC_dkVerifyErr,
                    ErrCode.EEC_dkOwnerErr,
                    ErrCode.EEC_dkNotMatchV,
                    ErrCode.EEC_dkExpired,
                    ErrCode.EEC_dkSecretKeyDeErr,
                    ErrCode.EEC_dkLongidDeErr,
                    ErrCode.EEC_dkParamsErr,
            };



    /**
     * 5 下发 dk_presync_status
     */

    private static final ErrCode[] PRESYNC_ERR = new ErrCode[]
            {
                    ErrCode.EEC_versionErr,
                    ErrCode.EEC_lenErr,
                    ErrCode.EEC_crcErr,
                    ErrCode.EEC_serialErr,
                    ErrCode.EEC_decodeErr,
                    ErrCode.EEC_formatErr,
                    ErrCode.EEC_dkSecretKeyDeErr,
                    ErrCode.EEC_dkLongidDeErr,
            };


    /**
     * 6 下发 control
     */

    private static final ErrCode[] CONTROL_ERR = new ErrCode[]
            {
                    ErrCode.EEC_versionErr,
                    ErrCode.EEC_lenErr,
                    ErrCode.EEC_crcErr,
                    ErrCode.EEC_serialErr,
                    ErrCode.EEC_decodeErr,
                    ErrCode.EEC_formatErr,
            };



    /**
     * Order matters: ARRAY_CMD[i] belongs with ARRAY_ERR[i], so moving or adding an entry in one
     * array needs the same change in the other. Both arrays hold 7 entries. For example, index 4
     * gives CMD_A2V_SEND_DKEY with the 14 DIGTALKEY_ERR codes.
     */
    public static final CmdType[] ARRAY_CMD =
            new CmdType[]
                    {
                            CmdType.CMD_INVALID,
                            CmdType.CMD_A2V_CONNECT_CONFIRM,
                            CmdType.CMD_A2V_SEND_APP_CERT,
                            CmdType.CMD_A2V_SEND_APP_FACTOR,
                            CmdType.CMD_A2V_SEND_DKEY,
                            CmdType.CMD_A2V_DK_PRE_SYNC,
                            CmdType.CMD_A2V_CONTROL,
                    };

    /**
     * final fixes only the outer reference. The rows are ordinary arrays, so code holding
     * ARRAY_ERR can overwrite entries in any row, including the private lists it points to.
     */
    public final static ErrCode[][] ARRAY_ERR =
            new ErrCode[][]
                    {
                            NON_ERR,
                            COMFIRM_ERR,
                            CERT_ERR,
                            FACTOR_ERR,
                            DIGTALKEY_ERR,
                            PRESYNC_ERR,
                            CONTROL_ERR,
                    };


}
