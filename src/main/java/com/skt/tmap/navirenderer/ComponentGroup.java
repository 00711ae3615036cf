/*
 * Composite node that passes configuration and theme events down to its children. Each dispatch
 * method first runs this group's own hook through the base class, then calls the same dispatch on
 * every child in insertion order, so nested groups carry events through the whole tree. Adding a
 * child sets its parent link, and removing a child clears it.
 */
package com.skt.tmap.navirenderer;

import androidx.annotation.NonNull;

import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;

import java.util.ArrayList;
import java.util.List;

public class ComponentGroup extends Component implements ComponentParent {

    private List<Component> components = new ArrayList<>();

    public ComponentGroup(@NonNull NaviContext naviContext) {
        super(naviContext);
    }

    public void addComponent(Component component) {
        // A component can belong to only one group; adding it to a second group, or adding it
        // twice to this one, throws before the list changes.
        if (component.getParent() != null)
            throw new IllegalStateException("already has a parent!");

        components.add(component);
        component.mParent = this;
    }

    @Override
    public void dispatchConfigurationDataChanged(ConfigurationData configurationData) {
        super.dispatchConfigurationDataChanged(configurationData);
        for (Component component : components) {
            component.dispatchConfigurationDataChanged(configurationData);
        }
    }

    @Override
    public void dispatchThemeChanged(ObjectStyle style) {
        super.dispatchThemeChanged(style);
        for (Component component : components) {
            component.dispatchThemeChanged(style);
        }
    }

    @Override
    public void dispatchThemeUpdated(ObjectStyle style, int flags) {
        super.dispatchThemeUpdated(style, flags);
        for (Component component : components) {
            component.dispatchThemeUpdated(style, flags);
        }
    }

    public void removeAllComponents() {
        for (Component component : components) {
            component.mParent = null;
        }
        components.clear();
    }

    public void removeComponent(Component component) {
        component.mParent = null;
        components.remove(component);
    }
}
