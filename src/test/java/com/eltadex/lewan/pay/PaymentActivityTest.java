package com.eltadex.lewan.pay;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.pay.CollectionActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;
import com.king.zxing.util.CodeUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Paying from a scanned code: a friend's payment code (a transfer) or a merchant's receive code. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Scans the code from the chat tab (the scanner is shown a picture of it) and opens the page Main starts. */
    static PaymentActivity scanToPay(MainActivity main, String code) throws Exception {
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.layout_chatfm_common_search).findViewById(R.id.iv_commonsearch_scan));
        ShadowActivity.IntentForResult started = Shadows.shadowOf(main).getNextStartedActivityForResult();
        File picture = new File(main.getCacheDir(), "code" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            CodeUtils.createQRCode(code, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent camera = new Intent(started.intent).setData(Uri.fromFile(picture));
        Class<? extends android.app.Activity> scannerPage = Class.forName(started.intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        android.app.Activity scanner = Robolectric.buildActivity(scannerPage, camera).setup().get();
        Shadows.shadowOf(main).receiveResult(started.intent, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
        Intent page = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(PaymentActivity.class, page).setup().get();
    }

    /** Taps Pay until the page (having the wallet and bind info) opens the pay password dialog; returns it. */
    static Dialog pay(PaymentActivity pay) {
        waitFor("the pay password dialog", () -> {
            click(pay.findViewById(R.id.tv_login));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.rv_keyboard) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void payAFriendsCodeWhereAWrongPasswordIsRefusedAndNoFingerprintIsOffered() throws Exception {
        String ann = server().backend().createUser("+86", "15100080001", "abc12345", "Ann");
        // fingerprint payment was switched on before; this device has no sensor, so the app's start drops it
        DataUtils.set(RuntimeEnvironment.getApplication(), "hasFinger", true);
        MainActivity main = signIn("15100080002", "abc12345", "Bob");
        assertFalse(DataUtils.get(main, "hasFinger", true));
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Bob Li");
        server().backend().credit(me, 0, 5000);

        PaymentActivity page = scanToPay(main, String.format(IMUIKitConfig.SHARE_USER_PAYMENT_CODE, ann));
        waitFor("the payee", () -> "Ann".equals(text(page, R.id.user_name_tv)));
        ((TextView) page.findViewById(R.id.number_hint_et)).setText("12.34");
        ((TextView) page.findViewById(R.id.memo_et)).setText("lunch");
        Dialog dialog = pay(page);
        assertEquals(View.GONE, dialog.findViewById(R.id.zhiwenzhifu_tv).getVisibility());

        enterPayPassword("111111");
        TextView error = dialog.findViewById(R.id.error_tv);
        waitFor("the refusal", () -> error.isShown() && page.getString(R.string.zfmmcw_txt).equals(error.getText().toString()));
        assertTrue(dialog.isShowing());
        assertEquals(5000, server().backend().balance(me, 0));

        enterPayPassword("135790");
        waitFor("paid", () -> page.findViewById(R.id.shoukuanfang_tv) != null);
        assertEquals(page.getString(R.string.appui_payment_success), text(page, R.id.title_tv));
        assertEquals("12.34", text(page, R.id.number_tv));
        assertEquals("Ann", text(page, R.id.shoukuanfang_tv));
        assertEquals(5000 - 1234, server().backend().balance(me, 0));
    }

    @Test
    public void payAMerchantsReceiveCode() throws Exception {
        String shop = server().backend().createUser("+86", "15100080003", "abc12345", "Tea House");
        MainActivity main = signIn("15100080004", "abc12345", "Cai");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", null);
        server().backend().credit(me, 0, 2000);

        PaymentActivity page = scanToPay(main, "time_go_mm://biz_receive_qr_code/" + shop);
        waitFor("the merchant", () -> "Tea House".equals(text(page, R.id.user_name_tv)));
        ((TextView) page.findViewById(R.id.number_hint_et)).setText("8.5");
        pay(page);
        enterPayPassword("135790");
        waitFor("paid", () -> page.findViewById(R.id.shoukuanfang_tv) != null);
        assertEquals("8.50", text(page, R.id.number_tv));
        assertEquals(850, server().backend().balance(shop, 0));
        assertEquals(1150, server().backend().balance(me, 0));
    }
}
