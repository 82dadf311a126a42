package com.eltadex.lewan.welcome;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.lewan.AppTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher (the manifest's MAIN/LAUNCHER activity) and prints what the first screen shows.
 * With -Dlewan.server=http://127.0.0.1:8765/ (the README's server) the app talks to that server; without it, to a
 * server started here.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppTest {

    @Test
    public void theLauncherShowsTheFirstScreen() throws Exception {
        if (System.getProperty("lewan.server") == null) {
            AppTestSupport.server();
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends android.app.Activity> first = Class.forName(launch.getComponent().getClassName())
                .asSubclass(android.app.Activity.class);
        android.app.Activity screen = Robolectric.buildActivity(first, launch).setup().get();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("First screen " + first.getSimpleName() + " (server " + System.getProperty("lewan.server") + "): " + texts);
        assertTrue(screen instanceof WelcomeActivity);
        assertTrue(!texts.isEmpty());
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
