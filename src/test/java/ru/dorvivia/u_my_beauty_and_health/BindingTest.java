/*
 * Checks every generated view-binding class by reflection. Class names come from the source files
 * in the databinding folder, and each class's static inflate is called with one activity's
 * inflater. The root it returns must be an instance of the type that class's getRoot declares.
 * Failures are collected instead of thrown, so one run lists every broken binding together.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Each view-binding class inflates its layout and finds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // a FragmentActivity's inflater, which knows the <fragment> tag of map_google
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
        // The path is relative, so the test must run from the module directory; if the folder is
        // not found, listFiles returns null and the loop fails.
        File[] sources = new File("src/main/java/ru/dorvivia/u_my_beauty_and_health/databinding").listFiles();
        List<String> failed = new ArrayList<>();
        for (File f : sources) {
            String name = f.getName().replace(".java", "");
            try {
                Class<?> c = Class.forName(BuildConfig.APPLICATION_ID + ".databinding." + name);
                ViewBinding b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(c.getMethod("getRoot").getReturnType().isInstance(b.getRoot()));
            } catch (Throwable e) {
                // A reflective invoke wraps anything thrown inside inflate, so the wrapped cause
                // is recorded when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        // The failure list is checked before the file count, so broken bindings are reported by
        // name even when the count also differs.
        assertEquals(String.join("\n", failed), 0, failed.size());
        assertEquals(39, sources.length);
    }
}
