package com.eltadex.lewan.login;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.smsCode;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.AppTestSupport;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Welcome's Register: phone, SMS code, password, nickname and sex, then straight into Main. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The page ignores taps within 2 s (wall clock) of the last one: a user waits that long. */
    private static void tap(RegisterActivity page, int id) {
        page.lastTime = 0;
        click(page.findViewById(id));
    }

    private static void type(RegisterActivity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void registrationWithTheSmsCodeLogsTheNewUserIntoMain() {
        String phone = "13830000001";
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.reg_bt).performClick();
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class, nextStarted(welcome)).setup().get();

        type(page, R.id.phone_et, phone);
        tap(page, R.id.next_iv);
        waitForTime("the code step", () -> page.findViewById(R.id.step3_ly).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.step1_ly).getVisibility() == View.GONE);
        tap(page, R.id.send_sms_tv);
        waitFor("the SMS", () -> smsCode(phone) != null);
        type(page, R.id.password_edit_text_code, smsCode(phone));
        tap(page, R.id.next_iv);
        waitForTime("the password step", () -> page.findViewById(R.id.step2_ly).getVisibility() == View.VISIBLE);

        // the password rule: letters and digits
        type(page, R.id.password_et, "abcdefgh");
        type(page, R.id.password_et1, "abcdefgh");
        tap(page, R.id.next_iv);
        assertEquals(page.getString(R.string.qjcmmgs_txt), ShadowToast.getTextOfLatestToast());
        type(page, R.id.password_et, "abc12345");
        type(page, R.id.password_et1, "abc12345");
        tap(page, R.id.next_iv);
        waitForTime("the profile step", () -> page.findViewById(R.id.step4_ly).getVisibility() == View.VISIBLE);

        type(page, R.id.nickname_et, "Fay");
        tap(page, R.id.nv_iv);
        tap(page, R.id.next_iv);
        AppTestSupport.waitForStart(page, MainActivity.class);

        JsonObject user = server().backend().userView(IMKitClient.account());
        assertEquals("Fay", user.get("nickname").getAsString());
        assertEquals(0, user.get("userSex").getAsInt());
    }
}
