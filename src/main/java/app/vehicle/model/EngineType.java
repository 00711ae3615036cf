/*
 * Lists the engine kinds, each carrying a string code read through getCode, with getEntries giving
 * all five constants in declaration order.
 */
package app.vehicle.model;

import annotations.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 发动机类型
 * 1-燃油车 2-油电混动 3-插电式混动
 * 4-纯电动 5-MHEV
 */
public enum EngineType {
     /**
      * Each code is the ordinal plus one as a string, e.g. MHEV has ordinal 4 and code "5", so
      * ordinal and code must not be mixed up.
      */
     COMBUSTION_ENGINE("1"), HYBRID("2")
    , PLUGIN_HYBRID("3"), BATTERY_ELECTRIC("4")
    , MHEV("5")
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    private final String code;

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public static EnumEntries<EngineType> getEntries() {
        return entries;
    }

    EngineType(String code) {
        this.code = code;
    }
}
