package com.skt.tmap.navirenderer.popup;

import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

/**
 * Pieces of the main-road label sprite (resource package ROUTE_NAME), in sprite pixels at two
 * pixels per layout unit: the 13 by 38 unit caps and the middle that is stretched under the text.
 * MainRoadPopupObject uses 1 as the middle, 0, 4 and 6 as left caps and 2, 3 and 5 as right caps.
 */
public class MainRoadSprite {
    public static final List<Rect> MainRoad_Img_Info = Arrays.asList(
            new Rect(0, 0, 26, 76),
            new Rect(26, 0, 52, 76),
            new Rect(52, 0, 78, 76),
            new Rect(78, 0, 104, 76),
            new Rect(104, 0, 130, 76),
            new Rect(130, 0, 156, 76),
            new Rect(156, 0, 182, 76)
    );
}
