package com.skt.tmap.navirenderer;

/** Where NaviRenderer hands the hits on its route objects; true when the hit is consumed. */
public interface HitTestDispatcher {
    boolean dispatchAlternativeRouteCallback(String id, double x, double y);

    void dispatchCalloutPopupTrafficCallback(String id, int type, String invalidXml, String textColor, String time, double x, double y);

    boolean dispatchOilInfoCallback(String oilName, int id, double x, double y);

    boolean dispatchRouteFlagCallback(String flagName, int index, double x, double y);

    boolean dispatchRouteLineCallback(String routeId, int routeIndex, double x, double y);

    boolean dispatchTrafficCallback(String id, int type, String invalidXml, String textColor, String time, double x, double y);
}
