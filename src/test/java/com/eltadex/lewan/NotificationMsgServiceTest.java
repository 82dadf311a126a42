package com.eltadex.lewan;

import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** Messages that arrive while the app is in the background raise a local notification from the app's service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMsgServiceTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The user goes to the home screen: every activity of the app is paused and stopped. */
    private static void pressHome() {
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity a : new ArrayList<>(monitor.getActivitiesInStage(Stage.RESUMED))) {
            ins.callActivityOnPause(a);
        }
        for (Stage stage : new Stage[] {Stage.PAUSED, Stage.STARTED}) {
            for (Activity a : new ArrayList<>(monitor.getActivitiesInStage(stage))) {
                ins.callActivityOnStop(a);
            }
        }
    }

    @Test
    public void mainStartsTheServiceWhichNotifiesOfAMessageInTheBackgroundOnTheBellsChannel() {
        String bob = server().backend().createUser("+86", "15060000041", "abc12345", "Bob");
        MainActivity main = signIn("15060000042", "abc12345", "Eli");
        Context app = RuntimeEnvironment.getApplication();
        Intent started = null;
        for (Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); i != null;
                i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(NotificationMsgService.class.getName())) {
                started = i;
            }
        }
        assertNotNull("Main starts the notification service", started);
        assertFalse(started.getBooleanExtra("isShowNoDetail", true));
        NotificationMsgService service = Robolectric.buildService(NotificationMsgService.class, started).create().startCommand(0, 1).get();
        // the system restarts the sticky service without an intent
        service.onStartCommand(null, 0, 2);

        // in the background, and the system has since closed the main page; the service stays
        pressHome();
        assertEquals(0, IMApplication.getForegroundActCount());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);

        server().im().sendAs(bob, "P2P", IMKitClient.account(), "text", "are you free tonight?", null);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = Shadows.shadowOf(nm);
        waitFor("the notification", () -> shadow.getNotification(0) != null);
        Notification n = shadow.getNotification(0);
        assertEquals("Bob", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("are you free tonight?", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("xxmoren", n.getChannelId());
        NotificationChannel channel = nm.getNotificationChannel("xxmoren");
        assertNotNull(channel);
        assertEquals(app.getString(R.string.bell_default), channel.getName().toString());
    }
}
