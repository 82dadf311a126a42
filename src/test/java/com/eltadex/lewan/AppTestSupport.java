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
        }
        // Each Robolectric sandbox (e.g. another graphics mode) loads its own copy of this class and server.
        System.setProperty("lewan.server", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (the app's network work runs on its own threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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

    /** Creates the user on the server (+86) and logs in through Welcome's Login with phone and password; returns Main, set up. */
    public static com.eltadex.lewan.main.MainActivity signIn(String phone, String password, String nickname) {
        server().backend().createUser("+86", phone, password, nickname);
        return logIn(phone, password);
    }

    /** Logs an account that the server already holds (+86) in through Welcome's Login; returns Main, set up. */
    public static com.eltadex.lewan.main.MainActivity logIn(String phone, String password) {
        endEarlierTestsSession();
        Activity welcome = org.robolectric.Robolectric.buildActivity(com.eltadex.lewan.welcome.WelcomeActivity.class).setup().get();
        welcome.findViewById(com.eltadex.lewan.R.id.login_bt).performClick();
        Activity login = org.robolectric.Robolectric.buildActivity(com.eltadex.lewan.login.PhoneLoginActivity.class, nextStarted(welcome)).setup().get();
        ((android.widget.TextView) login.findViewById(com.eltadex.lewan.R.id.phone_et)).setText(phone);
        click(login.findViewById(com.eltadex.lewan.R.id.next_iv));
        android.view.View step1 = login.findViewById(com.eltadex.lewan.R.id.step1_ly);
        waitForTime("the password step", () -> step1.getVisibility() == android.view.View.GONE);
        ((android.widget.TextView) login.findViewById(com.eltadex.lewan.R.id.password_et)).setText(password);
        click(login.findViewById(com.eltadex.lewan.R.id.next_iv));
        Intent main = waitForStart(login, com.eltadex.lewan.main.MainActivity.class);
        return org.robolectric.Robolectric.buildActivity(com.eltadex.lewan.main.MainActivity.class, main).setup().get();
    }

    /** Waits (letting delayed posts come due) until the app starts this page; returns its Intent, skipping other starts. */
    public static Intent waitForStart(Activity from, Class<? extends Activity> page) {
        Intent[] found = new Intent[1];
        waitForTime(page.getSimpleName(), () -> {
            for (Intent i = nextStarted(from); i != null; i = nextStarted(from)) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(page.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * The IM SDK is static: an earlier test's account is still logged in, and the login page would take it for this one.
     * Ends it as the app's logout does, forgetting the saved login that Welcome would otherwise log in again.
     */
    private static void endEarlierTestsSession() {
        if (com.netease.nimlib.sdk.NIMClient.getCurrentAccount() != null) {
            com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).logout();
        }
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.eltadex.lewan.utils.DataUtils.set(app, com.eltadex.lewan.IMUIKitConfig.LOGIN_ACCOUNT, "");
        com.eltadex.lewan.utils.DataUtils.set(app, com.eltadex.lewan.IMUIKitConfig.LOGIN_TOKEN, "");
    }

    /** Builds and sets up the activity that the given one started last (as the system would open it). */
    public static Activity openNext(Activity from) {
        Intent intent = nextStarted(from);
        if (intent == null) {
            fail(from.getClass().getSimpleName() + " opened nothing");
        }
        try {
            return build(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T build(Class<T> page, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Taps the row (nearest clickable parent) of the TextView under root that shows this text, once it shows. */
    public static void tapRow(android.view.View root, String text) {
        android.widget.TextView[] found = new android.widget.TextView[1];
        waitFor("a row showing " + text, () -> (found[0] = findText(root, text)) != null);
        android.view.View row = found[0];
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
    }

    /** The first shown TextView under root whose text is exactly this (laying the root out first on a tall window, so that lists show all their rows), or null. */
    public static android.widget.TextView findText(android.view.View root, String text) {
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) {
                return (android.widget.TextView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) that holds this view. */
    public static android.view.View rowOf(android.view.View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    /** Clicks a view the way a user does: after the app's 1 s double-click guard (AppUtils.isDoubleClick) has passed. */
    public static void click(android.view.View view) {
        passDoubleClickGuard();
        view.performClick();
    }

    /** Touches the middle of a view as a finger does (down and up through its window), after the double-click guard has passed. */
    public static void touch(android.view.View view) {
        passDoubleClickGuard();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app's 1 s double-click guard pass, as a user's pause between taps does. */
    private static void passDoubleClickGuard() {
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // AppUtils.lastClickTime is static and outlives each test's fake clock; a fresh test clock starts earlier.
        try {
            java.lang.reflect.Field f = com.eltadex.lewan.utils.AppUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Like waitFor, but also lets the app's delayed posts (Handler.postDelayed) come due: the fake clock moves 100 ms a round. */
    public static void waitForTime(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            if (condition.getAsBoolean()) {
                return true;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The other account acting through the server: an HTTP call to the app's backend as that uid; returns the JSON answer. */
    public static com.google.gson.JsonObject callAs(String uid, String method, String path, String jsonBody) {
        server().token("test-" + uid, uid);
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().url() + path.substring(1)).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer test-" + uid);
            if (jsonBody != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(jsonBody.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the 6 digits on the open pay-password dialog's own keypad (PayDialog, PayCashDialog) and taps its button. */
    public static void enterPayPassword(String digits) {
        android.app.Dialog[] shown = new android.app.Dialog[1];
        waitForTime("the pay password dialog", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(com.eltadex.lewan.R.id.rv_keyboard) != null) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        });
        android.app.Dialog dialog = shown[0];
        androidx.recyclerview.widget.RecyclerView keys = dialog.findViewById(com.eltadex.lewan.R.id.rv_keyboard);
        keys.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        keys.layout(0, 0, 1080, keys.getMeasuredHeight());
        for (char c : digits.toCharArray()) {
            if (c == '0') {
                dialog.findViewById(com.eltadex.lewan.R.id.tv_zero).performClick();
            }
            for (int i = 0; i < keys.getChildCount(); i++) {
                android.widget.TextView key = keys.getChildAt(i).findViewById(com.eltadex.lewan.R.id.top_name);
                if (key.getText().toString().equals(String.valueOf(c))) {
                    key.performClick();
                }
            }
        }
        dialog.findViewById(com.eltadex.lewan.R.id.sumbit_bt).performClick();
    }

    /** Taps the chat tab's conversation row showing this name (once it shows); returns the chat page's controller, set up. */
    public static org.robolectric.android.controller.ActivityController<? extends Activity> openConversation(Activity main, String name) {
        android.view.ViewGroup list = main.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView);
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list.getChildAt(0);
        android.view.View[] row = new android.view.View[1];
        waitFor("the conversation " + name, () -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                android.widget.TextView tv = rv.getChildAt(i).findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.nameTv);
                if (name.equals(tv.getText().toString())) {
                    row[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
        Intent intent = nextStarted(main);
        try {
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return org.robolectric.Robolectric.buildActivity(page, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
