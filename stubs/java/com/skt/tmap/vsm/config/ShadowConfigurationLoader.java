package com.skt.tmap.vsm.config;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Method;

/**
 * Stand-in for the configuration loader natives of the map engine (vsmsdk_jni, not rebuilt; on a
 * device it fetches the map configuration from the map hub). It reports, after load() returns, a
 * configuration with no layers, styles or resource packages, so the start-up that VsmHelper runs
 * goes on to the engine.
 */
@Implements(ConfigurationLoader.class)
public class ShadowConfigurationLoader {
    @RealObject
    private ConfigurationLoader loader;

    @Implementation
    protected void nativeLoad() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method success = ConfigurationLoader.class.getDeclaredMethod("loaderSuccess", ConfigurationData.class);
                success.setAccessible(true);
                success.invoke(loader, new ConfigurationData());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
