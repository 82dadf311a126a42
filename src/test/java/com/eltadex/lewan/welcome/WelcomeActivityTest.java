package com.eltadex.lewan.welcome;

import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eltadex.lewan.AppTestSupport;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's start: the launcher with nothing saved, with a saved login, and opened by a deep link. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @After
    public void forgetDeepLinks() {
        // the app keeps these for its whole process; the JVM runs many "processes"
        IMApplication.schemeUserId = null;
        IMApplication.schemeTeamId = null;
        IMApplication.schemeCode = null;
        IMApplication.schemeSilverQrCode = null;
    }

    @Test
    public void coldStartWithNothingSavedShowsLoginAndRegister() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof IMApplication);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_ly).getVisibility());
        assertTrue(activity.findViewById(R.id.login_bt).isShown());
        assertTrue(activity.findViewById(R.id.reg_bt).isShown());
    }

    @Test
    public void coldStartWithASavedLoginRefreshesTheTokenLogsIntoImAndOpensMain() {
        signIn("13820000001", "abc12345", "Cat");
        String uid = IMKitClient.account();
        String refresh = DataUtils.getLocUserInfo().getRefreshToken();
        // the next start: the app's saved login is there, the IM SDK holds no session yet
        IMKitClient.logoutIM(null);
        assertNull(IMKitClient.account());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppTestSupport.waitForStart(welcome, MainActivity.class);
        assertEquals(uid, IMKitClient.account());
        assertNotEquals(refresh, DataUtils.getLocUserInfo().getRefreshToken());
    }

    @Test
    public void anAddUserDeepLinkIsKeptByWelcomeAndOpensTheUsersPageFromMain() {
        String other = server().backend().createUser("+86", "13820000002", "abc12345", "Dan");
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("timego://time_go_mm/add_user?userId=" + other + "&code=XY12"))).setup();
        assertEquals(other, IMApplication.schemeUserId);
        assertEquals("XY12", IMApplication.schemeCode);

        // the route key imkit://contact/userInfo.page, registered as Main starts, opens the profile with its params
        MainActivity main = signIn("13820000003", "abc12345", "Eve");
        Intent page = AppTestSupport.waitForStart(main, UserInfoActivity.class);
        assertEquals(other, page.getStringExtra("userId"));
        UserInfoActivity shown = Robolectric.buildActivity(UserInfoActivity.class, page).setup().get();
        AppTestSupport.waitFor("the name", () -> AppTestSupport.findText(shown.getWindow().getDecorView(), "Dan") != null);
    }
    @Test
    public void imLoginWithATokenTheServerDidNotIssueFailsThroughTheCallbackError() {
        signIn("13820000004", "abc12345", "Fin");
        // the saved chat token no longer matches the one the server issued
        DataUtils.set(RuntimeEnvironment.getApplication(), IMUIKitConfig.LOGIN_TOKEN, "not-the-issued-token");
        IMKitClient.logoutIM(null);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppTestSupport.waitForTime("the login failure", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(
                welcome.getString(R.string.login_fail).replaceAll("%.*", "")));
        assertNull(IMKitClient.account());
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.bottom_ly).getVisibility());
    }
}
