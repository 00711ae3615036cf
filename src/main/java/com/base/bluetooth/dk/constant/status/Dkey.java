/*
 * Groups the digital-key enums, each pairing its constants with a numeric code and often a display
 * or status string. Static lookups scan values() and return the first constant that matches. Most
 * lookups fall back to a designated unknown constant when nothing matches, but KeyStatus returns
 * null, so its callers must check for null. Enums nested in an interface are implicitly public and
 * static.
 */
package com.base.bluetooth.dk.constant.status;

public interface Dkey {

    /**
     * Protocol version byte. Unknown carries 0x03, so fromVal((byte) 3) returns Unknown just as an
     * unmatched byte such as 0x04 does.
     */
    enum ProVer {
        Ver01((byte) 0x01),
        Ver02((byte) 0x02),
        Unknown((byte) 0x03);

        private byte ver;

        ProVer(byte ver) {
            this.ver = ver;
        }

        public byte getVal() {
            return ver;
        }

        public static ProVer fromVal(byte ver) {
            final ProVer[] values = values();
            for (ProVer proVer : values) {
                if (proVer.getVal() == ver) {
                    return proVer;
                }
            }
            return Unknown;
        }
    }

    /**
     * Key lifecycle states with English labels and codes 0 to 8. DkUnknown is the constant for
     * code 0, yet both lookups return null, not DkUnknown, when nothing matches.
     */
    enum KeyStatus {
        DkUnknown("Unknown", 0x00),
        DkCreated("Created", 0x01),
        DkSyncSending("Sync Sending", 0x02),
        DkSyncFailure("Sync Failed", 0x03),
        DkSyncSucc("Sync Succ", 0x04),
        DkAuthed("Authed", 0x05),
        DkActived("Actived", 0x06),
        DkExpired("Expired", 0x07),
        DkDeleted("Deleted", 0x08);

        private String statusName;
        private int value;

        KeyStatus(String statusName, int value) {
            this.statusName = statusName;
            this.value = value;
        }

        public String getStatus() {
            return statusName;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matches the label exactly and with case, e.g. "Sync Succ" gives DkSyncSucc while "sync
         * succ" gives null; a null argument also yields null because String.equals(null) is false.
         */
        public static KeyStatus fromStatus(String status) {
            for (KeyStatus keyStatus : KeyStatus.values()) {
                if (keyStatus.getStatus().equals(status)) {
                    return keyStatus;
                }
            }
            return null;
        }

        /**
         * Matches the int code, e.g. 5 gives DkAuthed and 9 gives null.
         */
        public static KeyStatus fromVal(int status) {
            for (KeyStatus keyStatus : KeyStatus.values()) {
                if (keyStatus.getValue() == status) {
                    return keyStatus;
                }
            }
            return null;
        }
    }

    /**
     * Key roles, each with a Chinese display name. Unknown has an empty name and code 0, and
     * fromVal returns it both for 0 and for any code that matches nothing.
     */
    enum KeyType {
        Unknown("", 0),
        Owner("主钥匙", 0x01), //主
        Friend("副钥匙", 0x02),//副
        Rental("租赁钥匙", 0x03);  //租

        private String name;
        private int value;

        KeyType(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public static KeyType fromVal(int value) {
            for (KeyType keyType : KeyType.values()) {
                if (keyType.getValue() == value) {
                    return keyType;
                }
            }
            return KeyType.Unknown;
        }
    }

    /**
     * Permission kinds with codes 1 and 2 (constant names are lowercase as they stand); fromVal
     * falls back to Unknown, which shares code 0 and an empty name.
     */
    enum PermissionType {
        Unknown("", 0),
        fixed("固定时间权限", 0x01), //固定
        forever("永久权限", 0x02);//永久

        private String name;
        private int value;

        PermissionType(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public static PermissionType fromVal(int value) {
            for (PermissionType type : PermissionType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return PermissionType.Unknown;

        }

    }

    /**
     * Device kinds identified only by a numeric string "0" to "4". fromDevice compares strings, so
     * device 1 must be passed as "1", and null or text such as "01" gives Unknown.
     */
    enum DeviceType {
        Unknown("0"),
        Phone("1"),
        Watch("2"),
        BLE("3"),
        NFC("4");

        private String deviceName;

        DeviceType(String name) {
            this.deviceName = name;
        }

        public String getDevice() {
            return deviceName;
        }

        public static DeviceType fromDevice(String deviceName) {
            for (DeviceType device : DeviceType.values()) {
                if (device.getDevice().equals(deviceName)) {
                    return device;
                }
            }
            return DeviceType.Unknown;
        }

    }

    /**
     * Each constant carries the same number both as a string and as an int. Only the int has a
     * lookup, and fromVal falls back to Unknown for any code outside 0 to 5.
     */
    enum SourceType {
        Unknown("0", 0),
        BLE_Mobile("1",1),
        BLE_Watch("2",2),
        NFC_Mobile("3",3),
        NFC_Watch("4",4),
        NFC_Card("5",5);

         private String deviceName;
         private int val;

         SourceType(String deviceName, int val) {
            this.deviceName = deviceName;
            this.val = val;
        }

        public String getSource() {
            return deviceName;
        }
        public int getVal() {
            return val;
        }
        public static SourceType fromVal(int source) {
            for (SourceType device : SourceType.values()) {
                if (device.getVal() == source) {
                    return device;
                }
            }
            return SourceType.Unknown;
        }

    }

    /**
     * Calibration progress codes 0 to 5; fromVal maps any code that matches nothing to UNKNOWN,
     * the same constant used for code 0.
     */
    enum Calib {

        UNKNOWN(0), //未知
        CALIBSTART(1), //开始校准
        CALIBRATING(2), //正在校准
        CALIBFINISH(3), //校准完成
        CALIBFAIL(4),   //校准失败
        CALIB_NOT(5);   //无校准功能

        private int value;

        Calib(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Calib fromVal(int value) {
            for (Calib temp : Calib.values()) {
                if (temp.getValue() == value) {
                    return temp;
                }
            }
            return Calib.UNKNOWN;
        }

    }

    /**
     * Feature bundles with Chinese descriptions and codes 0 to 3. fromStatus needs the full
     * description text exactly as written here, and both lookups return Function0 when nothing
     * matches.
     */
    enum FunctionType {
        Function0("未知状态", 0),
        Function01("蓝牙钥匙+远程控制", 1),
        Function02("蓝牙钥匙", 2),
        Function03("远程控制", 3);

        private String statusName;
        private int value;

        FunctionType(String statusName, int value) {
            this.statusName = statusName;
            this.value = value;
        }

        public String getContent() {
            return statusName;
        }

        public int getValue() {
            return value;
        }


        public static FunctionType fromStatus(String status) {
            for (FunctionType keyStatus : FunctionType.values()) {
                if (keyStatus.getContent().equals(status)) {
                    return keyStatus;
                }
            }
            return Function0;
        }

        public static FunctionType fromVal(int status) {
            for (FunctionType keyStatus : FunctionType.values()) {
                if (keyStatus.getValue() == status) {
                    return keyStatus;
                }
            }
            return Function0;
        }

    }

    /**
     * A finer-grained set of bundles of the same kind as FunctionType, with codes 0 to 7; its
     * lookups behave the same way and default to Function0.
     */
    enum Function {
        Function0("未知状态", 0),
        Function01("蓝牙钥匙与远程控制基础功能+车辆定位+车辆定位与车辆状态查询", 1),
        Function02("蓝牙钥匙与远程控制基础功能", 2),
        Function03("蓝牙钥匙与远程控制基础功能+车辆定位", 3),
        Function04("蓝牙钥匙基础功能+车辆定位", 4),
        Function05("蓝牙钥匙基础功能", 5),
        Function06("远程控制基础功能+车辆定位与状态查询", 6),
        Function07("远程控制基础功能", 7);

        private String statusName;
        private int value;

        Function(String statusName, int value) {
            this.statusName = statusName;
            this.value = value;
        }

        public String getContent() {
            return statusName;
        }

        public int getValue() {
            return value;
        }


        public static Function fromStatus(String status) {
            for (Function keyStatus : Function.values()) {
                if (keyStatus.getContent().equals(status)) {
                    return keyStatus;
                }
            }
            return Function0;
        }

        public static Function fromVal(int status) {
            for (Function keyStatus : Function.values()) {
                if (keyStatus.getValue() == status) {
                    return keyStatus;
                }
            }
            return Function0;
        }

    }


    /**
     * Share states of a key, each with an English label and a code from 0 to 10. Unlike KeyStatus,
     * both lookups default to SHARE_STATUS_UNKNOWN instead of null.
     */
    enum ShareKeyStatus {
        SHARE_STATUS_UNKNOWN ("Unknown",0), // 未知状态/无分享
        SHARE_STATUS_NOT_ACCEPT ("Not Accepted" ,1),// 分享未接受/待接受
        SHARE_STATUS_OWNER_CANCELED ("Owner Canceled",2),//  车主取消分享
        SHARE_STATUS_USER_CANCELED ("User Canceled",3),//  收钥匙人取消
        SHARE_STATUS_ACCEPTED_NOT_START ("Accepted Not Start",4), //  接收成功未开始
        SHARE_STATUS_ACCEPTED_STARTED ("Accepted Started",5),//  接收且正在使用
        SHARE_STATUS_ACCEPTED_OVERTIME ("Accepted Overtime",6),//  接收且使用结束
        SHARE_STATUS_REJECTED ("Rejected",7),            //  拒绝分享
        SHARE_STATUS_INVALID ("Invalid",8),//无效的
        SHARE_STATUS_FINISH ("Finished",9),   //结束
        SHARE_STATUS_DELETED ("Deleted",10);//删除


        private String statusName;
        private int value;

        ShareKeyStatus(String statusName, int value) {
            this.statusName = statusName;
            this.value = value;
        }

        public String getStatus() {
            return statusName;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matches the label exactly and with case, e.g. "Accepted Started" gives
         * SHARE_STATUS_ACCEPTED_STARTED; a null argument gives SHARE_STATUS_UNKNOWN.
         */
        public static ShareKeyStatus fromStatus(String status) {
            for (ShareKeyStatus keyStatus : ShareKeyStatus.values()) {
                if (keyStatus.getStatus().equals(status)) {
                    return keyStatus;
                }
            }
            return SHARE_STATUS_UNKNOWN;
        }

        public static ShareKeyStatus fromVal(int status) {
            for (ShareKeyStatus keyStatus : ShareKeyStatus.values()) {
                if (keyStatus.getValue() == status) {
                    return keyStatus;
                }
            }
            return SHARE_STATUS_UNKNOWN;
        }

    }
}
