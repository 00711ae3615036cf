/*
 * Shared marker IDs, priority values and layer rendering orders for route, popup, SDI and test
 * markers. A generator fills the %d slot of the ID formats from one counter shared by all of them.
 */
package com.skt.tmap.navirenderer;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * {@link NaviRenderer}에 의한 경로폴리곤 및 POI 마커 등록에 사용되는 ID/랜더링우선순위/Marker우선순위 상수들
 * ({@link com.skt.tmap.vsm.map.marker.VSMMarkerBase} 참조)
 */
public class MarkerConstants {

    /**
     * Shared by every format and incremented before use, so the first generated ID carries 1 and
     * each later call gets the next number, whatever the format.
     */
    private static int markerCounter = 0;

    public static final String MARKER_ID_TARGETLINE = "TARGETLINE@__NaviRender__";
    public static final String MARKER_ID_SDI = "SDI@__NaviRenderer__";

    /**
     * Constants containing %d are meant for getMarkerId, and the others are used as they stand;
     * for example ROUTE[%d] becomes ROUTE[3] when it is the third ID generated.
     */
    public static final String MARKER_ID_ROUTE_FORMAT = "ROUTE[%d]@__NaviRender__";
    public static final String MARKER_ID_ACCIDENT_FORMAT = "ACCIDENT[%d]@__NaviRender__";
    public static final String MARKER_ID_ALTERNATE_POPUP = "ALTERPOPUP[%d]@__NaviRender__";
    public static final String MARKER_ID_ALTERNATE_SYMBOL = "ALTERSYMBOL@__NaviRender__";
    public static final String MARKER_ID_WAYPOINT_FORMAT = "WAYPOINT[%d]@__NaviRender__";

    public static final String MARKER_ID_OILINFO_POPUP_FORMAT = "OILINFO[%d]@__NaviRender__";

    public static final String MARKER_ID_MAINROAD_POPUP_FORMAT = "MAINROAD[%d]@__NaviRender__";

    public static final String MARKER_ID_TEST_CARINDEX = "CARINDEX@__NaviRender__";
    public static final String MARKER_ID_TEST_PROJECTION = "PROJECTION@__NaviRender__";

    // Marker Priority
    public static final int MARKER_PRIORITY_TARGETLINE = 30;
    public static final int MARKER_PRIORITY_STARTPOINT = 600;

    public static final int MARKER_PRIORITY_SDI = 500;

    /**
     * The selected, plain and alternate route lines take the adjacent values 700, 701 and 702,
     * which keeps a fixed order among the three kinds.
     */
    public static final int MARKER_PRIORITY_ALTERNATE_ROUTE = 702;
    public static final int MARKER_PRIORITY_ROUTE_SELECTED = 700;
    public static final int MARKER_PRIORITY_ROUTE = 701;

    public static final int MARKER_PRIORITY_ACCIDENT_ON_ROUTELINE_BASE = 310;
    public static final int MARKER_PRIORITY_ACCIDENT_BASE = 330;
    public static final int MARKER_PRIORITY_ALTERNATE_POPUP = 110;
    public static final int MARKER_PRIORITY_ALTERNATE_SYMBOL = 111; // ALTERNATE_POPUP 보다 높음

    public static final int MARKER_PRIORITY_MAINROAD_POPUP = 130;

    public static final int MARKER_PRIORITY_OILPOPUP_LOWEST = 120; // 주유팝업
    public static final int MARKER_PRIORITY_OILPOPUP = 121; // 주유팝업

    public static final int MARKER_PRIORITY_WAYPOINT_BASE = 140;

    // Rendering Order of Marker Layers in a MapView
    // 렌더링 순서에 따른 레이어(영역) 표시 우선 순위 설정
    public static final int MARKER_RENDERING_ORDER_ROUTELINE = 1;
    /**
     * Waypoint, alternate, alternate symbol, accident, oil and main-road popup markers share layer
     * 7. SDI and the start point share 6, the target line alone uses 8, and the route line uses 1.
     */
    public static final int MARKER_RENDERING_ORDER_WAYPOINT = 7;
    public static final int MARKER_RENDERING_ORDER_ALTERNATE = 7;
    public static final int MARKER_RENDERING_ORDER_ALTERNATE_SYMBOL = 7;
    public static final int MARKER_RENDERING_ORDER_ACCIDENT = 7;
    public static final int MARKER_RENDERING_ORDER_OILPOPUP = 7;
    public static final int MARKER_RENDERING_ORDER_MAINROAD_POPUP = 7;
    public static final int MARKER_RENDERING_ORDER_SDI = 6;
    public static final int MARKER_RENDERING_ORDER_STARTPOINT = 6;
    public static final int MARKER_RENDERING_ORDER_TARGETLINE = 8;

    /**
     * {@link com.skt.tmap.vsm.map.marker.VSMMarker}에 부여할 ID를 생성한다.
     *
     * @param markerIdFormat "%d"를 포함하는 marker id format ({@link MarkerConstants} 참조)
     * @return 중복되지 않는 Marker ID
     */
    @NonNull
    public static String getMarkerId(@NonNull String markerIdFormat) {
        // Locale.US keeps the number in ASCII digits whatever the device locale is. A format
        // without %d comes back unchanged, but the call still uses up a counter value.
        return String.format(Locale.US, markerIdFormat, ++markerCounter);
    }
}
