package com.eltadex.lewan.welcome;

import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Welcome around a session: a saved login while the server can't be reached, and a session ended by another device. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSessionTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void savedLoginWithTheServerUnreachableOffersExitOrRetryAndRetryOpensMain() {
        signIn("15060000001", "abc12345", "Ann");
        String uid = IMKitClient.account();
        IMKitClient.logoutIM(null);

        WelcomeActivity welcome;
        Dialog[] shown = new Dialog[1];
        server().pause();
        try {
            welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            String tip = welcome.getString(com.hblx.letu2.R.string.contact_network_error_tip);
            waitForTime("the network dialog", () -> (shown[0] = ShadowDialog.getLatestDialog()) != null
                && shown[0].isShowing() && findText(shown[0].getWindow().getDecorView(), tip) != null);
        } finally {
            server().resume();
        }
        Dialog dialog = shown[0];
        assertNull(IMKitClient.account());
        assertEquals(welcome.getString(R.string.teamsetting_exit),
            ((TextView) dialog.findViewById(R.id.cancel_tv)).getText().toString());
        // Exit ends the process (System.exit); Retry asks again
        TextView retry = dialog.findViewById(R.id.sumbit_tv);
        assertEquals(welcome.getString(R.string.chongshi_txt), retry.getText().toString());
        retry.performClick();
        waitForStart(welcome, MainActivity.class);
        assertEquals(uid, IMKitClient.account());
    }

    @Test
    public void aLoginOfTheSameAccountOnAnotherDeviceEndsThisSessionAndWelcomeSaysSo() throws Exception {
        MainActivity main = signIn("15060000002", "abc12345", "Abe");
        String uid = IMKitClient.account();
        String chatToken = DataUtils.get(main, IMUIKitConfig.LOGIN_TOKEN, "");

        // the other device logs in to the IM cloud with the same account
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().url() + "im/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"accid\":\"" + uid + "\",\"token\":\"" + chatToken + "\"}").getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());

        Intent intent = waitForStart(main, WelcomeActivity.class);
        assertTrue(intent.getBooleanExtra("is_beiti", false));
        assertNull(IMKitClient.account());
        assertTrue(main.isFinishing());
        assertEquals("", DataUtils.get(main, IMUIKitConfig.LOGIN_ACCOUNT, "x"));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(findText(notice.getWindow().getDecorView(), "您的账号在其他设备登录") != null);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.bottom_ly).getVisibility());
    }
}
