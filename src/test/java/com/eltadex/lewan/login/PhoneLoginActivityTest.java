package com.eltadex.lewan.login;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.AppTestSupport;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Welcome's Login: the phone, then the password or an SMS code, into Main. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Welcome, Login, the phone number typed and checked as registered: the login page at its second step. */
    private static PhoneLoginActivity loginPage(String phone) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.login_bt).performClick();
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, nextStarted(welcome)).setup().get();
        ((TextView) login.findViewById(R.id.phone_et)).setText(phone);
        click(login.findViewById(R.id.next_iv));
        waitForTime("the password step", () -> login.findViewById(R.id.step1_ly).getVisibility() == View.GONE);
        return login;
    }

    private static Intent waitForMain(PhoneLoginActivity login) {
        return AppTestSupport.waitForStart(login, MainActivity.class);
    }

    /** A code of the same length that differs in every digit. */
    static String otherCode(String code) {
        StringBuilder b = new StringBuilder();
        for (char c : code.toCharArray()) {
            b.append((char) ('0' + (c - '0' + 1) % 10));
        }
        return b.toString();
    }

    @Test
    public void passwordLoginShowsTheServersErrorThenOpensMain() {
        String uid = server().backend().createUser("+86", "13810000001", "abc12345", "Ann");
        PhoneLoginActivity login = loginPage("13810000001");

        ((TextView) login.findViewById(R.id.password_et)).setText("wrong999");
        click(login.findViewById(R.id.next_iv));
        waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(IMKitClient.account());

        ((TextView) login.findViewById(R.id.password_et)).setText("abc12345");
        click(login.findViewById(R.id.next_iv));
        waitForMain(login);
        assertEquals(uid, IMKitClient.account());
        assertEquals(uid, DataUtils.get(login, IMUIKitConfig.LOGIN_ACCOUNT, ""));
        assertEquals(uid, DataUtils.getLocUserInfo().getUser_uid());
        assertTrue(login.isFinishing());
        assertTrue(server().log().contains("login " + uid));
    }

    @Test
    public void smsLoginWithTheCodeSentOpensMain() {
        String uid = server().backend().createUser("+86", "13810000002", "abc12345", "Bea");
        PhoneLoginActivity login = loginPage("13810000002");
        click(login.findViewById(R.id.change_sms_code_tv));
        assertEquals(View.VISIBLE, login.findViewById(R.id.step3_ly).getVisibility());
        click(login.findViewById(R.id.send_sms_tv));
        waitFor("the SMS", () -> AppTestSupport.smsCode("13810000002") != null);

        String code = AppTestSupport.smsCode("13810000002");
        ((TextView) login.findViewById(R.id.password_edit_text_code)).setText(otherCode(code));
        click(login.findViewById(R.id.next_iv));
        waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(IMKitClient.account());

        ((TextView) login.findViewById(R.id.password_edit_text_code)).setText(code);
        click(login.findViewById(R.id.next_iv));
        waitForMain(login);
        assertEquals(uid, IMKitClient.account());
    }

    @Test
    public void aBannedAccountIsRefusedAndWelcomeShowsTheBan() {
        String uid = server().backend().createUser("+86", "13810000003", "abc12345", "Cal");
        server().backend().ban(uid);
        PhoneLoginActivity login = loginPage("13810000003");
        ((TextView) login.findViewById(R.id.password_et)).setText("abc12345");
        click(login.findViewById(R.id.next_iv));
        Intent intent = AppTestSupport.waitForStart(login, WelcomeActivity.class);
        assertNull(IMKitClient.account());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        String banned = welcome.getString(R.string.gzhyfj_txt);
        waitForTime("the ban notice", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && AppTestSupport.findText(d.getWindow().getDecorView(), banned) != null;
        });
    }

    @Test
    public void theTermsOfServiceLinkOpensTheTerms() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.login_bt).performClick();
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, nextStarted(welcome)).setup().get();
        TextView terms = login.findViewById(R.id.mobile_tips_tv);
        android.text.Spanned text = (android.text.Spanned) terms.getText();
        int at = text.toString().indexOf(login.getString(R.string.fuwuxieyi_txt));
        text.getSpans(at, at + 1, android.text.style.ClickableSpan.class)[0].onClick(terms);
        Intent page = nextStarted(login);
        assertEquals(IMUIKitConfig.RBCHAT_SERVICE_CN_URL, page.getStringExtra("url"));
    }
}
