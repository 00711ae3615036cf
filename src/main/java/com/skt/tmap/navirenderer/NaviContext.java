/*
 * Access point through which components reach their owner's shared services, from map settings and
 * markers to the current theme style; NaviRenderer implements it and passes itself to each
 * component it builds.
 */
package com.skt.tmap.navirenderer;

import android.content.Context;

import com.skt.tmap.navirenderer.resource.ResourceManager;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.map.VSMMapViewSettings;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;

public interface NaviContext {
    ConfigurationData getConfigurationData();

    Context getContext();

    HitTestDispatcher getHitTestDispatcher();

    VSMMarkerManager getMarkerManager();

    ObjectStyle getObjectStyle();

    ResourceManager getResourceManager();

    VSMMapViewSettings getViewSetting();
}
