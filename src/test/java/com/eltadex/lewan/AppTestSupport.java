package com.eltadex.lewan;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lewan.server.StandInServer;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the job tests share: the stand-in server, started in-process once and named to the app
 * through the setting {@code lewan.server}, and waiting for the app's background work.
 */
public final class AppTestSupport {

    private static StandInServer server;

    private AppTestSupport() {
    }

    /** The server, started on a free port; the setting points the app at it. */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("lewan.server", server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the app's network work runs on its own threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The last SMS code the server "sent" to the phone. */
    public static String smsCode(String phone) {
        Pattern pattern = Pattern.compile("sms .*" + Pattern.quote(phone) + "\\D.*?(\\d{4,6})\\s*$");
        String code = null;
        for (String line : server().log()) {
            Matcher m = pattern.matcher(line);
            if (m.find()) {
                code = m.group(1);
            }
        }
        return code;
    }

    /** The activity that the given one started last. */
    public static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
