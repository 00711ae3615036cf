/*
 * Enumerates the SDK's error results, each pairing a numeric code with an English message. fromVal
 * finds a constant by its code, and toString formats a constant for logs.
 */
package com.base.bluetooth.dk.constant;

public enum BleSDKError {


    /**
     * Codes run consecutively from 10001 to 10027, and each constant's name ends with its own
     * code.
     */
    ERROR_SDK_10001(10001, "the device does not support Bluetooth"),
    ERROR_SDK_10002(10002, "the Bluetooth is off"),
    ERROR_SDK_10003(10003, "the current status of Bluetooth is not clear"),
    ERROR_SDK_10004(10004, "the Bluetooth is not authorized"),
    ERROR_SDK_10005(10005, "the Bluetooth fails to find target vehicle"),
    ERROR_SDK_10006(10006, "subscription feature channel failure"),
    ERROR_SDK_10007(10007, "the VIN is empty"),
    ERROR_SDK_10008(10008, "the digital key is empty"),
    ERROR_SDK_10009(10009, "identity authentication and mobile phone identity are inconsistent"),
    ERROR_SDK_10010(10010, "The parsing result of data returned by RPA is：Incorrect"),
    ERROR_SDK_10011(10011, "The parsing result of the data sychronously returned by RPA is: Incorrect"),
    ERROR_SDK_10012(10012, "The parsing result of vehicle status is: Incorrect"),
    ERROR_SDK_10013(10013, "the last command is in process "),
    ERROR_SDK_10014(10014, "characteristic value input is empty"),
    ERROR_SDK_10015(10015, "data sent is empty"),
    ERROR_SDK_10016(10016, "bncm returned data timed out, please try again"),
    ERROR_SDK_10017(10017, "fails to verify"),
    ERROR_SDK_10018(10018, "The parsing result of marked returned data is: Incorrect"),
    ERROR_SDK_10019(10019, "unknown error，abnormal disconnection of Bluetooth"),
    ERROR_SDK_10020(10020, "SDK not initialized"),
    ERROR_SDK_10021(10021, "Bluetooth scanning error，please check the permissions"),
    ERROR_SDK_10022(10022, "client certification is empty"),
    ERROR_SDK_10023(10023, "target vehicle verification failed"),
    ERROR_SDK_10024(10024, "weak signal of target vehicle，connection failure"),
    ERROR_SDK_10025(10025, "the target Bluetooth device is empty"),
    ERROR_SDK_10026(10026, "target vehicle mismatch"),
    ERROR_SDK_10027(10027, "the connection parameter is empty");

    private int code;
    private String name;

    /**
     * Scans all constants in declaration order. An unknown code such as 10028 or 0 returns null
     * rather than a default, unlike ErrCode.fromVal, so callers must check the result before use.
     */
    public static BleSDKError fromVal(int i) {
        for (BleSDKError e : values()) {

            if (e.getCode() == i) {
                return e;
            }
        }
        return null;
    }

    BleSDKError(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The code is printed in hex, not decimal: 10001 becomes 2711, giving "[2711] the device does
     * not support Bluetooth".
     */
    @Override
    public String toString() {

        String code_s = Integer.toHexString(code);

        return "[" + code_s + "] " + name;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the message text, while Enum.name() still gives the constant name, such as
     * ERROR_SDK_10001.
     */
    public String getName() {
        return name;
    }
}
