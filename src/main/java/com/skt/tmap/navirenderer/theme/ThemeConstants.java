package com.skt.tmap.navirenderer.theme;

/**
 * Default values for every style object. Colors are ARGB ints, so the top byte is alpha: 0xFF is
 * opaque, and 0x66 is 102/255, about 40 percent.
 */
public class ThemeConstants {

    /**
     * 경로 표시 색상 관련
     */

    // 기본 경로
    public static final int DEFAULT_ROUTE_BASIC_COLOR = 0xFF188BF4;
    public static final int DEFAULT_ROUTE_BASIC_OUTLINE_COLOR = 0xFF1E5E94;
    public static final int DEFAULT_TRAFFIC_GOOD_COLOR = 0xFF13BC62; // 원활
    public static final int DEFAULT_TRAFFIC_GOOD_OUTLINE_COLOR = 0xFF0C753D; // 원활
    public static final int DEFAULT_ROUTE_BASIC_NIGHT_COLOR = 0xFF00B4FF;
    public static final int DEFAULT_ROUTE_BASIC_NIGHT_OUTLINE_COLOR = 0xFF036A94;

    // 경로 이동 (이미 지난 경로)
    public static final int DEFAULT_ROUTE_PASSED_COLOR = 0xFFC6C6C6;
    /**
     * The day and night passed fill colors are equal, and only the outline differs slightly.
     * createNight still assigns them explicitly.
     */
    public static final int DEFAULT_ROUTE_PASSED_OUTLINE_COLOR = 0xFF747474;
    public static final int DEFAULT_ROUTE_PASSED_NIGHT_COLOR = 0xFFC6C6C6;
    public static final int DEFAULT_ROUTE_PASSED_NIGHT_OUTLINE_COLOR = 0xFF707070;

    // 반대 방향 경로
    public static final int DEFAULT_ROUTE_OPPOSITE_COLOR = 0xFFC6C6C6;
    /**
     * The opposite-direction colors are identical for day and night.
     */
    public static final int DEFAULT_ROUTE_OPPOSITE_OUTLINE_COLOR = 0xFF737573;
    public static final int DEFAULT_ROUTE_OPPOSITE_NIGHT_COLOR = 0xFFC6C6C6;
    public static final int DEFAULT_ROUTE_OPPOSITE_NIGHT_OUTLINE_COLOR = 0xFF737573;

    // 교통 정보
    public static final int DEFAULT_TRAFFIC_SLOW_COLOR = 0xFFFB9A0D; // 서행
    public static final int DEFAULT_TRAFFIC_SLOW_OUTLINE_COLOR = 0xFF9F5804; // 서행
    public static final int DEFAULT_TRAFFIC_BAD_COLOR = 0xFFF1522A; // 정체
    public static final int DEFAULT_TRAFFIC_BAD_OUTLINE_COLOR = 0xFF823A2F; // 정체
    public static final int DEFAULT_TRAFFIC_NODATA_COLOR = 0xFF6C6C6C; // 교통정보 없음
    public static final int DEFAULT_TRAFFIC_NODATA_OUTLINE_COLOR = 0xFF464646; // 교통정보 없음

    // 턴암
    public static final int DEFAULT_TURNARROW_COLOR = 0xFFFFFFFF;
    public static final int DEFAULT_TURNARROW_OUTLINE_COLOR = 0xFF787878;
    /**
     * The night turn-arrow colors equal the day ones.
     */
    public static final int DEFAULT_TURNARROW_NIGHT_COLOR = 0xFFFFFFFF;
    public static final int DEFAULT_TURNARROW_NIGHT_OUTLINE_COLOR = 0xFF787878;

    // 그림자
    public static final int DEFAULT_ROUTE_BASIC_SHADOW_COLOR = 0x66000000;
    /**
     * Shadow fills are black at alpha 0x66, about 40 percent.
     */
    public static final int DEFAULT_ROUTE_ALTERNATIVE_SHADOW_COLOR = 0x66000000;
    /**
     * Unlike the shadow fills, the shadow outline is opaque.
     */
    public static final int DEFAULT_ROUTE_SHADOW_OUTLINE_COLOR = 0xFF4D4D4D;

    // 추적 원
    public static final int DEFAULT_TRACK_CIRCLE_COLOR = 0x10176FE6;
    /**
     * Only alpha differs between day and night. The fill is 0x10 (about 6 percent) by day against
     * 0xF0 (about 94 percent) at night. The outline is 0x66 against 0xB3 (about 70 percent).
     */
    public static final int DEFAULT_TRACK_CIRCLE_NIGHT_COLOR = 0xF0176FE6;
    public static final int DEFAULT_TRACK_CIRCLE_OUTLINE_COLOR = 0x66176FE6;
    public static final int DEFAULT_TRACK_CIRCLE_NIGHT_OUTLINE_COLOR = 0xB3176FE6;

    // 대안 경로
    public static final int DEFAULT_ROUTE_ALTERNATIVE_COLOR = 0xE64D4D4D;
    /**
     * Alternative fills use alpha 0xE6 (230/255, about 90 percent), while their outlines are
     * opaque.
     */
    public static final int DEFAULT_ROUTE_ALTERNATIVE_NIGHT_COLOR = 0xE6262626;
    public static final int DEFAULT_ROUTE_ALTERNATIVE_NIGHT_OUTLINE_COLOR = 0xFF262626;
    public static final int DEFAULT_ROUTE_ALTERNATIVE_OUTLINE_COLOR = 0xFF4D4D4D;

    /**
     * 경로 표시 두께 관련
     */

    // 경로 선 두께와 높이
    public static final float DEFAULT_ROUTE_LINE_WIDTH = 5;
    public static final float DEFAULT_ROUTE_LINE_HEIGHT = 0;
    /**
     * RouteLineStyle starts from these navigation values, not from DEFAULT_ROUTE_LINE_WIDTH and
     * DEFAULT_ROUTE_LINE_HEIGHT above.
     */
    public static final float DEFAULT_NAVIGATION_ROUTE_LINE_WIDTH = 11;
    public static final float DEFAULT_NAVIGATION_ROUTE_LINE_HEIGHT = 0;

    public static final float DEFAULT_SELECTED_ROUTE_LINE_WIDTH = 9.5f;
    public static final float DEFAULT_ALTERNATE_ROUTE_LINE_WIDTH = 11;
    public static final float DEFAULT_ALTERNATE_ROUTE_LINE_HEIGHT = 0;

    // 턴 포인트 간격
    public static final float DEFAULT_ROUTE_TBT_FLOAT = 30.f;

    // 경로 색상 감쇠 비율
    public static final float DEFAULT_ROUTE_COLOR_DIM_RATIO = 0.8f;

    public static final String DEFAULT_NAVI_ICON_PACKAGE_CODE = "NAVIGATION_MARKER";

    // 안전운전 아이콘 이미지 코드
    public static final String DEFAULT_SDI_ICON_RESOURCE_CODE = "SAFE_DRIVE_ICON_ROUTE";

    // 주경로 텍스쳐 이미지 코드
    public static final String NAVIGATION_RESOURCE_CODE_MAINROAD_TEXTURE_DAY = "ROUTE_NAME_DAY";
    /**
     * createNight switches the main-road texture to this night code.
     */
    public static final String NAVIGATION_RESOURCE_CODE_MAINROAD_TEXTURE_NIGHT = "ROUTE_NAME_NIGHT";

    // 대안 경로 아이콘 이미지 코드
    public static final String NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_ICON_DAY = "ALTERNATIVE_ICON";

    // 대안 경로 안내 POPUP 이미지 코드 - right
    public static final String NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_INFO_POPUP_RIGHT_DAY = "ALTERNATIVE_POPUP_DAY_R3";

    // 대안 경로 안내 POPUP 이미지 코드 - left
    public static final String NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_INFO_POPUP_LEFT_DAY = "ALTERNATIVE_POPUP_DAY_L3";

    // 대안 경로 안내 POPUP 이미지 코드 - bottom
    public static final String NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_INFO_POPUP_BOTTOM_DAY = "ALTERNATIVE_POPUP_DAY_B3";

    // 대안 경로 안내 POPUP 이미지 코드 - top
    public static final String NAVIGATION_RESOURCE_CODE_ALTERNATIVE_ROUTE_INFO_POPUP_TOP_DAY = "ALTERNATIVE_POPUP_DAY_T3";

    /**
     * TurnArrow
     */
    // TURN ARROW 크기
    public static final float DEFAULT_TURN_ARROW_SIZE = 11.0f;

    /**
     * TrackPoint
     */
    public static final float DEFAULT_TRACK_CIRCLE_OUTLINE_WIDTH = 1;

    /**
     * Indicator
     */
    // 인디케이터 - 선 굵기
    public static final float DEFAULT_ROUTE_INDICATOR_WIDTH = 11.0F;

    // 인디케이터 - 간격
    public static final float DEFAULT_ROUTE_INDICATOR_INTERVAL = 44.0F;

    // 인디케이터 - 알파값
    public static final float DEFAULT_ROUTE_INDICATOR_ALPHA = 0.8f;

    /**
     * AlternateRouteInfo
     */
    // 대안 경로 안내 팝업 - 표시 배율
    public static final float DEFAULT_ALTERNATE_ROUTE_INFO_POPUP_DISPLAY_SCALE = 1.0f;

    // 대안 경로 안내 팝업 - 주경로 대비 시간 텍스트 폰트 크기
    public static final float DEFAULT_ALTERNATE_ROUTE_INFO_TIME_TEXT_SIZE = 18;

    // 대안 경로 안내 팝업 - 주경로 대비 시간 텍스트 색상
    public static final int DEFAULT_ALTERNATE_ROUTE_INFO_TIME_TEXT_COLOR = 0xFF000000;

    // 대안 경로 안내 팝업 - 주경로 대비 비용 텍스트 폰트 크기
    public static final float DEFAULT_ALTERNATE_ROUTE_INFO_TIME_COST_SIZE = 18;

    // 대안 경로 안내 팝업 - 주경로 대비 비용 텍스트 색상
    public static final int DEFAULT_ALTERNATE_ROUTE_INFO_COST_TEXT_COLOR = 0xFF000000;

    // 대안 경로 안내 팝업 - "Faster" 텍스트 색상
    public static final int DEFAULT_ALTERNATE_ROUTE_INFO_FASTER_TEXT_COLOR = 0xFF03A751;

    // 대안 경로 안내 팝업 - "Slower" 텍스트 색상
    public static final int DEFAULT_ALTERNATE_ROUTE_INFO_SLOWER_TEXTCOLOR = 0xFFF1532A;

    /**
     * MainRoad
     */
    // 주경로 - 텍스트 색상
    public static final int DEFAULT_MAINROAD_TEXT_COLOR = 0xFFFFFFFF;

    // 주경로 - 텍스트 크기
    public static final float DEFAULT_MAINROAD_TEXT_SIZE = 12.0f;

    // 주경로 - 표시 배율
    public static final float DEFAULT_MAINROAD_DISPLAY_SCALE = 1.0f;

    /**
     * TargetLine
     */
    // 목표선 - 너비
    public static final float DEFAULT_TARGET_LINE_WIDTH = 1.0F;

    // 목표선 - 색상
    public static final int DEFAULT_TARGET_LINE_COLOR = 0xFF7D7D7D;

    /**
     * GasStation
     */
    // 주유소 - 표시 배율
    public static final float DEFAULT_GASSTATION_DISPLAY_SCALE = 1.0f;
}
