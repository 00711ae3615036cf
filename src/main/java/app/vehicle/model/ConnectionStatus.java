/*
 * Lists the key connection states, each carrying a string code read through getCode, with
 * getEntries giving all four constants in declaration order.
 */
package app.vehicle.model;

import annotations.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 钥匙连接状态
 * 0-未注册 1-已断开 2-已连接 3-连接中
 */
public enum ConnectionStatus {
     /**
      * Each code is the ordinal written as a decimal string, e.g. DK_CONNECTED has ordinal 2 and
      * code "2"; compare codes with equals, not ==.
      */
     DK_UNREGISTERED("0") , DK_DISCONNECTED("1")
    ,DK_CONNECTED("2")    , DK_CONNECTING("3")
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    private final String code;

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public static EnumEntries<ConnectionStatus> getEntries() {
        return entries;
    }

    ConnectionStatus(String code) {
        this.code = code;
    }
}
