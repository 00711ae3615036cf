/*
 * Process-wide registry for the active ConfigurationData and for the listeners told when it
 * changes. setActiveConfigurationData records the new data in a static field, then hands it to
 * native code along with a wrapper listener. When the wrapper fires, it relays each event to every
 * registered listener in registration order, then to the per-call callback. Staging and unstaging
 * pass straight through to native methods.
 */
package com.skt.tmap.vsm.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ConfigurationDataManager {

    public interface OnConfigurationDataChangeListener {

        void onConfigurationDataDidChange(@NonNull ConfigurationData data);

        void onConfigurationDataWillChange();
    }

    private static ConfigurationData mActiveConfigurationData;

    /**
     * This is an ArrayList, so a listener added twice is notified twice, and remove drops only one
     * occurrence. A listener that adds or removes listeners during a notification makes the
     * for-each loop throw ConcurrentModificationException.
     */
    private static final List<OnConfigurationDataChangeListener> mOnConfigurationDataChangeListeners =
            new ArrayList<OnConfigurationDataChangeListener>();

    public static void addOnConfigurationDataChangeListener(OnConfigurationDataChangeListener listener) {
        mOnConfigurationDataChangeListeners.add(listener);
    }

    public static void removeOnConfigurationDataChangeListener(OnConfigurationDataChangeListener listener) {
        mOnConfigurationDataChangeListeners.remove(listener);
    }

    public static void setActiveConfigurationData(ConfigurationData data, final OnConfigurationDataChangeListener callback)
    {
        // This is an identity check. Passing the object that is already active, or null when none
        // is active, returns at once without notifying anyone.
        if (mActiveConfigurationData == data) {
            return;
        }
        OnConfigurationDataChangeListener listener = new OnConfigurationDataChangeListener() {

            @Override
            public void onConfigurationDataDidChange(@NonNull ConfigurationData data) {
                if (!mOnConfigurationDataChangeListeners.isEmpty()) {
                    for (OnConfigurationDataChangeListener listener : mOnConfigurationDataChangeListeners) {
                        listener.onConfigurationDataDidChange(data);
                    }
                }
                // The callback may be null; when present, it is told only after all registered
                // listeners.
                if (callback != null) {
                    callback.onConfigurationDataDidChange(data);
                }
            }

            @Override
            public void onConfigurationDataWillChange() {
                if (!mOnConfigurationDataChangeListeners.isEmpty()) {
                    for (OnConfigurationDataChangeListener listener : mOnConfigurationDataChangeListeners) {
                        listener.onConfigurationDataWillChange();
                    }
                }
                if (callback != null) {
                    callback.onConfigurationDataWillChange();
                }
            }
        };
        // Assigned before the native call, so getActiveConfigurationData already returns the new
        // data while that call runs.
        mActiveConfigurationData = data;
        nativeSetActiveConfigurationData(data, listener);
    }

    public static void stageConfigurationData(ConfigurationData data) {
        nativeStageConfigurationData(data);
    }

    public static void unstageConfigurationData(ConfigurationData data) {
         nativeUnstageConfigurationData(data);
    }

    @Nullable
    public static ConfigurationData getActiveConfigurationData() {
        return mActiveConfigurationData;
    }

    private static native void nativeSetActiveConfigurationData(ConfigurationData data,
                                                                OnConfigurationDataChangeListener listener);

    private static native void nativeStageConfigurationData(ConfigurationData data);

    private static native void nativeUnstageConfigurationData(ConfigurationData data);

}
