package com.eltadex.lewan.login;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.smsCode;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.welcome.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login's "forgot password": a registered phone, the SMS code, a new password, back to login. */
@RunWith(RobolectricTestRunner.class)
public class WangjiActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    private static void type(WangjiActivity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsSetWithTheSmsCodeAndWorksAtTheNextLogin() {
        String phone = "15060000011";
        server().backend().createUser("+86", phone, "old12345", "Bea");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.login_bt).performClick();
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, nextStarted(welcome)).setup().get();
        click(login.findViewById(R.id.wangji_tv));
        WangjiActivity page = Robolectric.buildActivity(WangjiActivity.class, nextStarted(login)).setup().get();

        // a phone nobody registered is refused
        type(page, R.id.phone_et, "15060000019");
        click(page.findViewById(R.id.next_iv));
        waitFor("the refusal", () -> page.getString(R.string.sjhwzcqxzc_txt).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.step1_ly).getVisibility());

        type(page, R.id.phone_et, phone);
        click(page.findViewById(R.id.next_iv));
        waitFor("the code step", () -> page.findViewById(R.id.step3_ly).getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.send_sms_tv));
        waitFor("the SMS", () -> smsCode(phone) != null);
        type(page, R.id.password_edit_text_code, smsCode(phone));
        click(page.findViewById(R.id.next_iv));
        waitForTime("the password step", () -> page.findViewById(R.id.step2_ly).getVisibility() == View.VISIBLE);
        type(page, R.id.password_et, "new12345");
        type(page, R.id.password_et1, "new12345");
        click(page.findViewById(R.id.next_iv));

        String done = page.getString(R.string.genghuancheng_to_login_txt1);
        Dialog[] notice = new Dialog[1];
        waitFor("the notice", () -> (notice[0] = ShadowDialog.getLatestDialog()) != null && notice[0].isShowing()
            && findText(notice[0].getWindow().getDecorView(), done) != null);
        notice[0].findViewById(R.id.sumbit_tv).performClick();
        assertTrue(page.isFinishing());
        String login1 = "{\"phone\":\"" + phone + "\",\"password\":\"%s\",\"areaCode\":\"+86\"}";
        assertEquals(1, callAs("0", "POST", "/auth/passwordLogin", String.format(login1, "new12345")).get("code").getAsInt());
        assertTrue(1 != callAs("0", "POST", "/auth/passwordLogin", String.format(login1, "old12345")).get("code").getAsInt());
    }
}
