/*
 * Base node of a tree of renderer parts: each node keeps the NaviContext it was built with and a
 * parent link that ComponentGroup sets. The public dispatch methods forward configuration and
 * theme events to the protected on-hooks. The hooks do nothing here, so subclasses override the
 * hooks and callers use the dispatch methods.
 */
package com.skt.tmap.navirenderer;

import androidx.annotation.NonNull;

import com.skt.tmap.navirenderer.resource.ResourceManager;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;

public class Component {

    protected NaviContext mNaviContext;
    /**
     * Written directly by ComponentGroup when a child is added or removed; null while the node is
     * detached.
     */
    protected ComponentParent mParent;

    public Component(@NonNull NaviContext naviContext) {
        this.mNaviContext = naviContext;
    }

    public void dispatchConfigurationDataChanged(ConfigurationData configurationData) {
        this.onConfigurationDataChanged(configurationData);
    }

    public void dispatchThemeChanged(ObjectStyle style) {
        this.onThemeChanged(style);
    }

    public void dispatchThemeUpdated(ObjectStyle style, int flags) {
        this.onThemeUpdated(style, flags);
    }

    public ResourceManager getResourceManager() {
        return getNaviContext().getResourceManager();
    }

    protected void onConfigurationDataChanged(ConfigurationData configurationData) {
    }

    protected void onThemeUpdated(ObjectStyle style, int flags) {
    }

    protected void onThemeChanged(ObjectStyle style) {
    }

    public final NaviContext getNaviContext() {
        return mNaviContext;
    }

    public final ComponentParent getParent() {
        return mParent;
    }
}
