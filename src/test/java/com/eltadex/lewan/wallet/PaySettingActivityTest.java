package com.eltadex.lewan.wallet;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.smsCode;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.me;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay settings, from Mine: the pay password by SMS, password-free payment, fingerprint, real name. */
@RunWith(RobolectricTestRunner.class)
public class PaySettingActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static PaySettingActivity openPaySetting(String phone) {
        MainActivity main = signIn(phone, "abc12345", "p" + phone.substring(7));
        click(main.findViewById(R.id.myself_btn_group));
        waitFor("Pay settings", () -> main.findViewById(R.id.pay_setting_tv).performClick()
                && Shadows.shadowOf(main).peekNextStartedActivity() != null);
        PaySettingActivity setting = Robolectric.buildActivity(PaySettingActivity.class, nextStarted(main)).setup().get();
        waitFor("the settings", () -> !text(setting, R.id.set_pass_tv).isEmpty() && !text(setting, R.id.shiming_tv).isEmpty());
        return setting;
    }

    @Test
    public void setThePayPasswordBySms() {
        String phone = "13900020001";
        PaySettingActivity setting = openPaySetting(phone);
        assertEquals(setting.getString(R.string.weishezhi_txt), text(setting, R.id.set_pass_tv));
        click(setting.findViewById(R.id.set_pass_bt));
        SetPayPasswordActivity set = Robolectric.buildActivity(SetPayPasswordActivity.class, nextStarted(setting)).setup().get();
        waitFor("the bound phone", () -> text(set, R.id.phone_tv).endsWith(phone));
        click(set.findViewById(R.id.getcode_tv));
        waitFor("the SMS", () -> smsCode(phone) != null);
        String code = smsCode(phone);
        // a wrong code stays on step 1
        ((TextView) set.findViewById(R.id.password_edit_text)).setText(code.equals("1111") ? "2222" : "1111");
        click(set.findViewById(R.id.sumbit_bt));
        waitFor("the refusal", () -> set.getString(R.string.yzmbzq_txt).equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) set.findViewById(R.id.password_edit_text)).setText(code);
        click(set.findViewById(R.id.sumbit_bt));
        waitFor("step 2", () -> set.findViewById(R.id.password_edit_text_code) != null
                && set.findViewById(R.id.password_edit_text_code).isShown());
        // two different entries are refused
        ((TextView) set.findViewById(R.id.password_edit_text_code)).setText("135790");
        ((TextView) set.findViewById(R.id.password_edit_text_code1)).setText("135791");
        click(set.findViewById(R.id.sumbit_bt));
        assertEquals(set.getString(R.string.mimaquernemimabuyizhi_txt), ShadowToast.getTextOfLatestToast());
        ((TextView) set.findViewById(R.id.password_edit_text_code1)).setText("135790");
        click(set.findViewById(R.id.sumbit_bt));
        waitFor("success", () -> set.findViewById(R.id.succ_tv).isShown());

        setting.onResume();
        waitFor("the password shown as set", () -> setting.getString(R.string.appui_change_pay_pass).equals(text(setting, R.id.set_pass_tv)));
    }

    @Test
    public void passwordFreeFingerprintAndRealName() {
        PaySettingActivity setting = openPaySetting("13900020002");
        server().backend().setPayPassword(me(), "135790", null);
        setting.onResume();
        waitFor("the password shown as set", () -> setting.getString(R.string.appui_change_pay_pass).equals(text(setting, R.id.set_pass_tv)));

        // password-free payment: only with the agreement ticked
        click(setting.findViewById(R.id.mianmi_sc));
        Dialog mianmi = ShadowDialog.getLatestDialog();
        click(mianmi.findViewById(R.id.sumbit_tv));
        assertTrue(mianmi.isShowing());
        assertFalse(DataUtils.get(setting, "hasMianMi", false));
        ((CheckBox) mianmi.findViewById(R.id.register_form_agreeLisenseCb)).setChecked(true);
        click(mianmi.findViewById(R.id.sumbit_tv));
        assertTrue(DataUtils.get(setting, "hasMianMi", false));

        // no fingerprint sensor here: the fingerprint row is hidden
        assertEquals(View.GONE, setting.findViewById(R.id.zhiwen_fy).getVisibility());

        // real name: a malformed ID number is refused, a valid one is kept by the server
        assertEquals(setting.getString(R.string.weishezhi_txt), text(setting, R.id.shiming_tv));
        click(setting.findViewById(R.id.shiming_bt));
        ShiMingActivity shiming = Robolectric.buildActivity(ShiMingActivity.class, nextStarted(setting)).setup().get();
        ((TextView) shiming.findViewById(R.id.name_et)).setText("Wang Da");
        ((TextView) shiming.findViewById(R.id.number_et)).setText("A123456780");
        click(shiming.findViewById(R.id.sumbit_bt));
        assertEquals(shiming.getString(R.string.appui_id_number_invalid), ShadowToast.getTextOfLatestToast());
        ((TextView) shiming.findViewById(R.id.number_et)).setText("a123456789");
        click(shiming.findViewById(R.id.sumbit_bt));
        waitFor("verified", shiming::isFinishing);
        assertEquals("Wang Da", server().backend().userView(me()).get("realName").getAsString());
        setting.onResume();
        waitFor("shown as verified", () -> setting.getString(R.string.appui_real_name_done).equals(text(setting, R.id.shiming_tv)));
    }
}
