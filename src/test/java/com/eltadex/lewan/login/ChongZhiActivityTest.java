package com.eltadex.lewan.login;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.smsCode;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.mine.AccountAndSecurityActivity;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Mine, Account and Security, the login password: reset with an SMS code, then logged out to Welcome. */
@RunWith(RobolectricTestRunner.class)
public class ChongZhiActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void resettingTheLoginPasswordRefusesAWrongCodeThenLogsOutAndTheNewPasswordWorks() {
        MainActivity main = signIn("13850000001", "abc12345", "Ivy");
        click(main.findViewById(R.id.myself_btn_group));
        click(main.findViewById(R.id.safe_tv));
        AccountAndSecurityActivity security = Robolectric.buildActivity(AccountAndSecurityActivity.class,
                waitForStart(main, AccountAndSecurityActivity.class)).setup().get();
        ChongZhiActivity[] page = new ChongZhiActivity[1];
        waitForTime("the reset page", () -> {
            click(security.findViewById(R.id.zhmm_bt));
            return (page[0] = startedPage(security)) != null;
        });
        ChongZhiActivity reset = page[0];
        waitForTime("the code step", () -> reset.findViewById(R.id.step3_ly).getVisibility() == View.VISIBLE
                && ((TextView) reset.findViewById(R.id.send_sms_tips_tv)).getText().toString().contains("13850000001"));
        click(reset.findViewById(R.id.send_sms_tv));
        waitFor("the SMS", () -> smsCode("13850000001") != null);
        String code = smsCode("13850000001");
        ((TextView) reset.findViewById(R.id.password_edit_text_code)).setText(code.equals("0000") ? "1111" : "0000");
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        click(reset.findViewById(R.id.next_iv));
        waitFor("the refusal", () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.step3_ly).getVisibility());
        ((TextView) reset.findViewById(R.id.password_edit_text_code)).setText(code);
        click(reset.findViewById(R.id.next_iv));
        waitForTime("the password step", () -> reset.findViewById(R.id.step2_ly).getVisibility() == View.VISIBLE);
        ((TextView) reset.findViewById(R.id.password_et)).setText("new12345");
        ((TextView) reset.findViewById(R.id.password_et1)).setText("new12345");
        click(reset.findViewById(R.id.next_iv));

        String relogin = reset.getString(R.string.genghuancheng_to_login_txt1);
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && com.eltadex.lewan.AppTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), relogin) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.sumbit_tv).performClick();
        waitForStart(reset, WelcomeActivity.class);
        assertNull(IMKitClient.account());
        assertTrue(main.isFinishing());
        assertEquals(1, com.eltadex.lewan.AppTestSupport.callAs("0", "POST", "/auth/passwordLogin",
                "{\"phone\":\"13850000001\",\"password\":\"new12345\",\"areaCode\":\"+86\"}").get("code").getAsInt());
    }

    private static ChongZhiActivity startedPage(AccountAndSecurityActivity from) {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity();
        if (i == null || i.getComponent() == null || !i.getComponent().getClassName().equals(ChongZhiActivity.class.getName())) {
            org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
            return null;
        }
        return Robolectric.buildActivity(ChongZhiActivity.class, org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
