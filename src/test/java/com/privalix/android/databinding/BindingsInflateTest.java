/*
 * Finds every view binding class by listing the package's class directories on the class path,
 * then calls each class's static inflate(LayoutInflater) reflectively with a themed inflater.
 * Failures are collected rather than thrown, so one run reports every broken layout by its root
 * cause. A second test builds TopTitleBar directly and checks that it holds a single child after a
 * title is set.
 */
package com.privalix.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.privalix.android.R;
import com.privalix.android.ui.views.TopTitleBar;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Every binding class inflates its layout in the app theme and finds each view it binds. */
    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // Layouts are inflated in the app theme so the theme attributes they reference resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyRenaultAndroid));
        Set<String> files = new TreeSet<>();
        // The package can appear in several class-path roots, and the TreeSet merges their
        // listings without duplicates and in name order. Each root must be a directory on disk for
        // File.list to list it.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("com/privalix/android/databinding"))) {
            files.addAll(Arrays.asList(new File(url.toURI()).list()));
        }
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            // Only names ending in Binding.class are counted, so nested and other classes in the
            // package are skipped.
            if (!file.endsWith("Binding.class")) continue;
            count++;
            Class<?> type = Class.forName("com.privalix.android.databinding." + file.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
            } catch (Exception | AssertionError e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The total number of binding classes found, which changes whenever a layout's binding is
        // added or removed.
        assertEquals(247, count);
        // The failures are compared as one joined string, so the failure message lists every
        // failing binding at once.
        assertEquals("", String.join("\n", failed));
    }

    /** The title bar view adds its inflated bar to itself once (adding it twice throws). */
    @Test
    public void topTitleBarHoldsItsBarOnce() {
        TopTitleBar bar = new TopTitleBar(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyRenaultAndroid));
        bar.setTitle("Notice");
        assertEquals(1, bar.getChildCount());
        assertEquals("Notice", bar.getTitle());
    }
}
