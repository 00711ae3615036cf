/*
 * Maps each SdiType constant to a string key equal to its constant name, using the constant's
 * ordinal as the key of a static SparseArray built once when the class loads. The two getCode
 * overloads read that same table, one from an enum value and one from a raw ordinal, so both give
 * the same string for the same constant. Only the first sixty-five constants, up to
 * SDI_DISCHARGE_GAS_GRADE, have entries, and every other key yields null. The table's keys depend
 * on the enum's order, so the int overload only keeps its meaning while that order stays fixed.
 */
package com.skt.tmap.navirenderer.sdi;

import android.util.SparseArray;

import androidx.annotation.Nullable;

/**
 * Has only static members, and its whole state is the one shared table below, which this class
 * fills at load time and never reassigns or changes afterwards.
 */
public class SdiCodeConvert {
    /**
     * SdiType 순서값을 SDI 코드 문자열로 매핑
     */
    private static SparseArray<String> codeNames = new SparseArray<String>() {
        {
            // Keys go in ascending ordinal order, starting with 0 here, which lets
            // SparseArray.append add each one at the end without searching for a slot; a key out
            // of order would still be stored, through the slower insert path.
            append(SdiType.SDI_SPEED_ACCIDENT_POS.ordinal(), "SDI_SPEED_ACCIDENT_POS");
            append(SdiType.SDI_SPEED_LIMIT_POS.ordinal(), "SDI_SPEED_LIMIT_POS");
            append(SdiType.SDI_SPEED_BLOCK_START_POS.ordinal(), "SDI_SPEED_BLOCK_START_POS");
            append(SdiType.SDI_SPEED_BLOCK_END_POS.ordinal(), "SDI_SPEED_BLOCK_END_POS");
            append(SdiType.SDI_SPEED_BLOCK_MID_POS.ordinal(), "SDI_SPEED_BLOCK_MID_POS");
            append(SdiType.SDI_TAIL.ordinal(), "SDI_TAIL");
            append(SdiType.SDI_SIGNAL_ACCIDENT_POS.ordinal(), "SDI_SIGNAL_ACCIDENT_POS");
            append(SdiType.SDI_SPEED_LIMIT_DANGEROUS_AREA.ordinal(), "SDI_SPEED_LIMIT_DANGEROUS_AREA");
            append(SdiType.SDI_BOX_SPEED_LIMIT_POS.ordinal(), "SDI_BOX_SPEED_LIMIT_POS");
            append(SdiType.SDI_BUS_LANE.ordinal(), "SDI_BUS_LANE");
            append(SdiType.SDI_CHANGEROAD_POS.ordinal(), "SDI_CHANGEROAD_POS");
            append(SdiType.SDI_ROAD_CONTROL_POS.ordinal(), "SDI_ROAD_CONTROL_POS");
            append(SdiType.SDI_INTRUDER_AREA.ordinal(), "SDI_INTRUDER_AREA");
            append(SdiType.SDI_TRAFFICINFO_COLLECT_POS.ordinal(), "SDI_TRAFFICINFO_COLLECT_POS");
            append(SdiType.SDI_CCTV_AREA.ordinal(), "SDI_CCTV_AREA");
            append(SdiType.SDI_OVERLOAD_DANGEROUS_AREA.ordinal(), "SDI_OVERLOAD_DANGEROUS_AREA");
            append(SdiType.SDI_LOAD_BAD_CONTROL_POS.ordinal(), "SDI_LOAD_BAD_CONTROL_POS");
            append(SdiType.SDI_PARKING_CONTROL_POS.ordinal(), "SDI_PARKING_CONTROL_POS");
            append(SdiType.SDI_ONE_WAY_AREA.ordinal(), "SDI_ONE_WAY_AREA");
            append(SdiType.SDI_RAILWAY_CROSSING.ordinal(), "SDI_RAILWAY_CROSSING");
            append(SdiType.SDI_SCHOOL_ZONE_START.ordinal(), "SDI_SCHOOL_ZONE_START");
            append(SdiType.SDI_SCHOOL_ZONE_END.ordinal(), "SDI_SCHOOL_ZONE_END");
            append(SdiType.SDI_SPEEDBUMP.ordinal(), "SDI_SPEEDBUMP");
            append(SdiType.SDI_LPG_STATION.ordinal(), "SDI_LPG_STATION");
            append(SdiType.SDI_TUNNEL_AREA.ordinal(), "SDI_TUNNEL_AREA");
            append(SdiType.SDI_SERVICE_AREA.ordinal(), "SDI_SERVICE_AREA");
            append(SdiType.SDI_TOLLGATE.ordinal(), "SDI_TOLLGATE");
            append(SdiType.SDI_FOG_AREA.ordinal(), "SDI_FOG_AREA");
            append(SdiType.SDI_HAZARDOUS_AREA.ordinal(), "SDI_HAZARDOUS_AREA");
            append(SdiType.SDI_ACCIDEDNT_AREA.ordinal(), "SDI_ACCIDEDNT_AREA");
            append(SdiType.SDI_SHARP_CURVE_AREA.ordinal(), "SDI_SHARP_CURVE_AREA");
            append(SdiType.SDI_NEW_CURVE_AREA.ordinal(), "SDI_NEW_CURVE_AREA");
            append(SdiType.SDI_SLOPE_AREA.ordinal(), "SDI_SLOPE_AREA");
            append(SdiType.SDI_ROAD_KILL_AREA.ordinal(), "SDI_ROAD_KILL_AREA");
            append(SdiType.SDI_VISUAL_RIGHT_AREA.ordinal(), "SDI_VISUAL_RIGHT_AREA");
            append(SdiType.SDI_VISUAL_FRONT_AREA.ordinal(), "SDI_VISUAL_FRONT_AREA");
            append(SdiType.SDI_VISUAL_LEFT_AREA.ordinal(), "SDI_VISUAL_LEFT_AREA");
            append(SdiType.SDI_SIGNAL_VIOLATION_AREA.ordinal(), "SDI_SIGNAL_VIOLATION_AREA");
            append(SdiType.SDI_SPEED_DRIVING_AREA.ordinal(), "SDI_SPEED_DRIVING_AREA");
            append(SdiType.SDI_TRAFFIC_CONGEST_AREA.ordinal(), "SDI_TRAFFIC_CONGEST_AREA");
            append(SdiType.SDI_DIRECTION_LANE.ordinal(), "SDI_DIRECTION_LANE");
            append(SdiType.SDI_WALK_CROSS_AREA.ordinal(), "SDI_WALK_CROSS_AREA");
            append(SdiType.SDI_ROAD_ACCIDEDNT_AREA.ordinal(), "SDI_ROAD_ACCIDEDNT_AREA");
            append(SdiType.SDI_SPEED_ACCIDEDNT_AREA.ordinal(), "SDI_SPEED_ACCIDEDNT_AREA");
            append(SdiType.SDI_SLEEP_ACCIDEDNT_AREA.ordinal(), "SDI_SLEEP_ACCIDEDNT_AREA");
            append(SdiType.SDI_ACCIDENT_POS.ordinal(), "SDI_ACCIDENT_POS");
            append(SdiType.SDI_PEDESTRIAN_ACCIDENT_POS.ordinal(), "SDI_PEDESTRIAN_ACCIDENT_POS");
            append(SdiType.SDI_VEHICLE_BURGLARY_POS.ordinal(), "SDI_VEHICLE_BURGLARY_POS");
            append(SdiType.SDI_FALLING_AREA.ordinal(), "SDI_FALLING_AREA");
            append(SdiType.SDI_FREEZING_AREA.ordinal(), "SDI_FREEZING_AREA");
            append(SdiType.SDI_BOTTLENECK_POINT.ordinal(), "SDI_BOTTLENECK_POINT");
            append(SdiType.SDI_MERGE_POINT.ordinal(), "SDI_MERGE_POINT");
            append(SdiType.SDI_CRASH_AREA.ordinal(), "SDI_CRASH_AREA");
            append(SdiType.SDI_UNDERGROUND_AREA.ordinal(), "SDI_UNDERGROUND_AREA");
            append(SdiType.SDI_TRAFFIC_CALMING_AREA.ordinal(), "SDI_TRAFFIC_CALMING_AREA");
            append(SdiType.SDI_INTERCHANGE.ordinal(), "SDI_INTERCHANGE");
            append(SdiType.SDI_JUNCTION.ordinal(), "SDI_JUNCTION");
            append(SdiType.SDI_SERVICE_AREA_LPG.ordinal(), "SDI_SERVICE_AREA_LPG");
            append(SdiType.SDI_BRIDGE.ordinal(), "SDI_BRIDGE");
            append(SdiType.SDI_HWA03.ordinal(), "SDI_HWA03");
            append(SdiType.SDI_HWA06.ordinal(), "SDI_HWA06");
            append(SdiType.SDI_HWA09.ordinal(), "SDI_HWA09");
            append(SdiType.SDI_GOAL_OPPOSITE.ordinal(), "SDI_GOAL_OPPOSITE");
            append(SdiType.SDI_REST_PLACE.ordinal(), "SDI_REST_PLACE");
            // Last mapped key, ordinal 64; SDI_TUNNEL_CHANGE_LANE_POS (65), SDI_UNKNOWN (66) and
            // SDI_MAX (67) get no entry, so getCode returns null for each of them.
            append(SdiType.SDI_DISCHARGE_GAS_GRADE.ordinal(), "SDI_DISCHARGE_GAS_GRADE");
        }
    };

    /**
     * Looks up by the constant's ordinal, so getCode(SdiType.SDI_BUS_LANE) and getCode(9) both
     * return "SDI_BUS_LANE".
     */
    @Nullable
    public static String getCode(SdiType sdiType) {
        // A null sdiType throws NullPointerException at ordinal() rather than returning null; null
        // comes back only for constants without an entry.
        return codeNames.get(sdiType.ordinal());
    }

    /**
     * Takes a raw ordinal; negative numbers, values from 65 upward and any other unmapped key
     * return null instead of throwing, because SparseArray.get yields null for a missing key.
     */
    @Nullable
    public static String getCode(int code) {
        return codeNames.get(code);
    }

    /**
     * The ordinals of these constants are the keys of the table above, so inserting or reordering
     * constants shifts the ordinal of every constant after the change, and an integer passed to
     * getCode(int) then names a different constant.
     */
    public enum SdiType {
        SDI_SPEED_ACCIDENT_POS,
        SDI_SPEED_LIMIT_POS,
        SDI_SPEED_BLOCK_START_POS,
        SDI_SPEED_BLOCK_END_POS,
        SDI_SPEED_BLOCK_MID_POS,
        SDI_TAIL,
        SDI_SIGNAL_ACCIDENT_POS,
        SDI_SPEED_LIMIT_DANGEROUS_AREA,
        SDI_BOX_SPEED_LIMIT_POS,
        SDI_BUS_LANE,
        SDI_CHANGEROAD_POS,
        SDI_ROAD_CONTROL_POS,
        SDI_INTRUDER_AREA,
        SDI_TRAFFICINFO_COLLECT_POS,
        SDI_CCTV_AREA,
        SDI_OVERLOAD_DANGEROUS_AREA,
        SDI_LOAD_BAD_CONTROL_POS,
        SDI_PARKING_CONTROL_POS,
        SDI_ONE_WAY_AREA,
        SDI_RAILWAY_CROSSING,
        SDI_SCHOOL_ZONE_START,
        SDI_SCHOOL_ZONE_END,
        SDI_SPEEDBUMP,
        SDI_LPG_STATION,
        SDI_TUNNEL_AREA,
        SDI_SERVICE_AREA,
        SDI_TOLLGATE,
        SDI_FOG_AREA,
        SDI_HAZARDOUS_AREA,
        SDI_ACCIDEDNT_AREA,
        SDI_SHARP_CURVE_AREA,
        SDI_NEW_CURVE_AREA,
        SDI_SLOPE_AREA,
        SDI_ROAD_KILL_AREA,
        SDI_VISUAL_RIGHT_AREA,
        SDI_VISUAL_FRONT_AREA,
        SDI_VISUAL_LEFT_AREA,
        SDI_SIGNAL_VIOLATION_AREA,
        SDI_SPEED_DRIVING_AREA,
        SDI_TRAFFIC_CONGEST_AREA,
        SDI_DIRECTION_LANE,
        SDI_WALK_CROSS_AREA,
        SDI_ROAD_ACCIDEDNT_AREA,
        SDI_SPEED_ACCIDEDNT_AREA,
        SDI_SLEEP_ACCIDEDNT_AREA,
        SDI_ACCIDENT_POS,
        SDI_PEDESTRIAN_ACCIDENT_POS,
        SDI_VEHICLE_BURGLARY_POS,
        SDI_FALLING_AREA,
        SDI_FREEZING_AREA,
        SDI_BOTTLENECK_POINT,
        SDI_MERGE_POINT,
        SDI_CRASH_AREA,
        SDI_UNDERGROUND_AREA,
        SDI_TRAFFIC_CALMING_AREA,
        SDI_INTERCHANGE,
        SDI_JUNCTION,
        SDI_SERVICE_AREA_LPG,
        SDI_BRIDGE,
        SDI_HWA03,
        SDI_HWA06,
        SDI_HWA09,
        SDI_GOAL_OPPOSITE,
        SDI_REST_PLACE,
        SDI_DISCHARGE_GAS_GRADE,
        /**
         * From this constant to the end, none has an entry in the table, so getCode returns null
         * for all three.
         */
        SDI_TUNNEL_CHANGE_LANE_POS,
        SDI_UNKNOWN,
        SDI_MAX
    }



}
