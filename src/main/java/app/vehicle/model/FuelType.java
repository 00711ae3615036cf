/*
 * Lists the fuel kinds, each carrying a string code read through getCode, with getEntries giving
 * all nine constants, from GASOLINE to INVALID, in declaration order.
 */
package app.vehicle.model;

import annotations.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 车辆燃油类型
 * 0-汽油 1-柴油 2-汽油混动 3-柴油混动
 * 4-纯电动 5-氢燃料电池电动
 * 6-压缩天然气 7-液化石油气
 * 8-无效
 */
public enum FuelType {
     /**
      * Each code is the ordinal written as a decimal string, e.g. PURE_ELECTRIC has ordinal 4 and
      * code "4" and INVALID has ordinal 8 and code "8"; compare codes with equals, not ==.
      */
     GASOLINE("0"), DIESEL_OIL("1")
    , GASOLINE_HYBRID("2") ,DIESEL_HYBRID("3")
    , PURE_ELECTRIC("4"), HYDROGEN_FUEL_CELL_EV("5")
    , COMPRESSED_GAS("6"), LIQUEFIED_PROPANE_GAS("7")
    , INVALID("8")
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    private final String code;

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public static EnumEntries<FuelType> getEntries() {
        return entries;
    }

    FuelType(String code) {
        this.code = code;
    }
}
