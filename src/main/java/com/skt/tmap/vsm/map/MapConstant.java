/*
 * Holds the zoom range (levels 0 to 23, so 24 levels) and the animation duration, plus a check
 * that stops at the first invalid point in a list; an empty list passes.
 */
package com.skt.tmap.vsm.map;

import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.List;

public class MapConstant {
    public static final int MAX_ZOOM_LEVEL = 23;
    public static final int MIN_ZOOM_LEVEL = 0;
    public static final int ZOOM_LEVEL_COUNT = MAX_ZOOM_LEVEL - MIN_ZOOM_LEVEL + 1;
    public static final int ANIMATION_DURATION = 1000;

    public static boolean checkPointsValidity(List<VSMMapPoint> points, String objectId) {
        final int size = points.size();
        for (int i = 0; i < size; i++) {
            // The first point that fails returns false straight away, so later points are not
            // checked.
            if (!points.get(i).checkValidity(objectId)) {
                // 메시지만 구성하고 출력하지 않는다
                new StringBuilder().append("id:(").append(objectId).append(") is invalid. idx:(").append(i)
                        .append("), size:").append(size);
                return false;
            }
        }

        return true;
    }
}
