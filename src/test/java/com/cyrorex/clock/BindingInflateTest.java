/*
 * Robolectric test that finds every generated view-binding class by listing the compiled class
 * files, then calls each one's static inflate with a themed inflater. Failures are collected
 * rather than stopping at the first, so one run reports every broken layout.
 */
package com.cyrorex.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Every view-binding class of the app inflates its layout: each view its bind() looks up is there, of its type.
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in the app theme lets layouts resolve theme attributes during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so the test must run from the module root
        // after compiling. A missing directory gives null and then a NullPointerException.
        String[] names = new File("target/classes/com/cyrorex/clock/databinding").list();
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) continue;
            bindings++;
            Class<?> type = Class.forName("com.cyrorex.clock.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
            } catch (Exception e) {
                // Reflection wraps inflation errors, so the underlying cause is recorded when
                // there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // Exact count of binding classes; adding or removing a layout changes it.
        assertEquals(81, bindings);
        // Comparing against an empty list puts every collected failure into the assertion message.
        assertEquals(new ArrayList<String>(), failures);
    }
}
