package com.eltadex.lewan.main;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.logIn;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.utils.QRCodeScheme;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying a machine (here an ATM) from its scanned code, as MainActivity.processQRCodeScanResult does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityMachinePayTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The chat tab's scan icon; the scanner hands Main the code it read, as ScanKitActivity returns it. */
    static void scanned(MainActivity main, String code) {
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.layout_chatfm_common_search).findViewById(R.id.iv_commonsearch_scan));
        ShadowActivity.IntentForResult scanner = Shadows.shadowOf(main).getNextStartedActivityForResult();
        Intent result = new Intent().putExtra(ScanUtil.RESULT, new HmsScan(code, HmsScan.QRCODE_SCAN_TYPE));
        Shadows.shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void payAnAtmFromItsScannedCode() {
        String me = server().backend().createUser("+86", "15110000011", "abc12345", "Cal");
        server().backend().setPayPassword(me, "246810", null);
        server().backend().credit(me, 0, 5000);
        MainActivity main = logIn("15110000011", "abc12345");

        // ATM "A7" asks 20 (whole yuan); Main answers a scan only once it has the bind info, so scan till the dialog shows
        String code = QRCodeScheme.QR_CODE_PSCHEME_PAYMENT_ATM + "A7/20";
        waitFor("the pay dialog", () -> {
            scanned(main, code);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.rv_keyboard) != null;
        });
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("20", ((TextView) pay.findViewById(R.id.tv_tip_money)).getText().toString());

        ShadowToast.reset();
        enterPayPassword("246810");
        waitFor("paid", () -> main.getString(R.string.zhiufuchengg_txt).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000 - 2000, server().backend().balance(me, 0));
        assertTrue(server().log().contains("machinePay ATM A7 " + me + " 2000"));
    }
}
