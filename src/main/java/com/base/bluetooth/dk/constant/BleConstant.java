/*
 * Gathers the fixed values the BLE layer works with: packet size, channel count, timeouts, retry
 * counts and delays, the service and characteristic UUID strings, log tags and local file names.
 * Most of them are final. CMACKEY and B_BNCM_SUPPORT are plain public statics, so any code can
 * reassign them and every reader sees the change.
 */
package com.base.bluetooth.dk.constant;

import com.base.bluetooth.application.MyApp;

/**
 * Timeouts declared as short must stay within 32767. AUTH_TIME, OPERATE_TIME and CONNECT_TIME at
 * 20000 fit, while SCAN_TIME_MAX is a long.
 */
public class BleConstant {

    /**
     * 单次发送超过此长度，直接发送指端包
     */

    public final static short DEF_MTU = 243;

    /**
     * 通道数
     */

    public final static int CHANNEL_COUNT = 2;

    /**
     * 单次扫描超(校车外)
     */

    public final static short SCAN_TIME = 10000;

    /**
     * 最大单次扫描超(校车内外combine)
     */

    public final static long SCAN_TIME_MAX = 15000;

    public static final String TAG_CLIENT = Logs.MODULE;

    public static final String TAG_SERVER = "TAG_SERVER";

    /**
     * 蓝牙UUID，服务端告诉客户端
     */

    public final static String ServiceUUID = "02362AFF-CF3A-11E1-EFDE-0002A5D5C51B";
    /**
     * IndicateUUID with WriteUUID, and Indicate2UUID with Write2UUID, are the two channel pairs
     * that match CHANNEL_COUNT. ChnType.fromUUID compares them with case-sensitive equals, so a
     * UUID string in another letter case falls back to the first channel.
     */
    public final static String IndicateUUID = "02362A11-CF3A-11E1-EFDE-0002A5D5C51B";

    public final static String Indicate2UUID = "02362A13-CF3A-11E1-EFDE-0002A5D5C51B";

    public final static String WriteUUID = "02362A10-CF3A-11E1-EFDE-0002A5D5C51B";

    public final static String Write2UUID = "02362A12-CF3A-11E1-EFDE-0002A5D5C51B";

    public final static String DiscriptorUUID = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * 单次认证超时
     */

    public final static short AUTH_TIME = 20000;

    /**
     * MTU重发次数
     */

    public final static int MTU_RETRY_TIMES = 2;

    /**
     * open Notify重发次数
     */

    public final static int NOTIFY_RETRY_TIMES = 5;

    /**
     * 操作指令超时
     */

    public final static short OPERATE_TIME = 20000;

    /**
     * 断开连接超时
     */

    public final static short DISCONNET_TIME = 4000;

    /**
     * 单次连接超时
     */

    public final static short CONNECT_TIME = 20000;


    /**
     * AES秘钥
     */

    public static String CMACKEY = "55555555555555555555555555555555";


    /**
     * 报文发送间隔
     */

    public final static short MSG_PEROID_TIME = 3000;

    /**
     * 报文重发间隔
     */

    public final static short MSG_RESEND_TIME = 3000;

    /**
     * 报文每帧单次重发次数
     */

    public final static int MSG_RETRY_TIMES = 3;

    /**
     * 关闭通知间隔
     */

    public final static int NOTIFY_DELAY = 10;

    /**
     * MTU延时间隔
     */

    public final static int MTU_DELAY = 10;

    /**
     * 客户端支持最大箱主钥匙数
     */

    public final static byte MAX_BKA_NUM = 5;

    private static final String DKLIST_FILE_NAME = "dklist2.0";

    /**
     * Reads the user id from the MyApp instance on every call rather than caching it.
     */
    public static final String getUserCertId() {
        return MyApp.getInstance().getUserId();
    }

    /**
     * 校车设置及广播
     */

    public static boolean B_BNCM_SUPPORT = true;

    /**
     *
     * @return 本地持久cert名称
     */

    public static final String getBleCertName() {
        return "cert_ble";
    }

    /**
     *
     * @return 本地持久dklist名称
     */

    public static final String getDkListName(){
        return DKLIST_FILE_NAME;
    }


}
