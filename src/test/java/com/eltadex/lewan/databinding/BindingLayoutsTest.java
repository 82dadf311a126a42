package com.eltadex.lewan.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.eltadex.lewan.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every ViewBinding class of the app and the kits finds its views in its own layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static final String[] PACKAGES = {
            "com.eltadex.lewan.databinding",
            "com.netease.yunxin.kit.chatkit.ui.databinding",
            "com.netease.yunxin.kit.contactkit.ui.databinding",
            "com.netease.yunxin.kit.conversationkit.ui.databinding",
            "com.netease.yunxin.kit.teamkit.ui.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            List<File> files = new ArrayList<>();
            for (URL dir : Collections.list(BindingLayoutsTest.class.getClassLoader()
                    .getResources(pkg.replace('.', '/')))) {
                files.addAll(Arrays.asList(new File(dir.toURI()).listFiles()));
            }
            for (File file : files) {
                String name = file.getName();
                if (!name.endsWith("Binding.class") || name.contains("$") || name.endsWith("Test.class")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                count++;
                try {
                    inflate(type, inflater);
                } catch (InvocationTargetException e) {
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue("bindings found: " + count, count > 300);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static void inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        ViewGroup parent = new FrameLayout(inflater.getContext());
        try {
            Method method = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            method.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
    }
}
