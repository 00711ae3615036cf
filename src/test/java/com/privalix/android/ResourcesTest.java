/*
 * Checks under Robolectric that the app manifest loads with its package name, and that
 * R.string.app_name keeps a fixed id that is also the application's label resource and resolves to
 * the same text.
 */
package com.privalix.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void manifestLoadsAndRResolvesAtItsNumber() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.privalix.android", context.getPackageName());
        // Pins the generated id; a resource change that moves it fails here.
        assertEquals(2131951698, R.string.app_name);
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
    }
}
