package com.eltadex.lewan.pay;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.logIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** My payment code: a merchant scans it and charges; I confirm with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class CollectionAndPaymentActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** What a scanner reads off the QR image on screen. */
    static String scan(ImageView qr) throws Exception {
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void aMerchantChargesMyPaymentCodeAndIConfirm() throws Exception {
        String shop = server().backend().createUser("+86", "13900060101", "abc12345", "Shop");
        // the pay password is set before Main starts: Main reads the bind info once
        String me = server().backend().createUser("+86", "13900060102", "abc12345", "Payer");
        server().backend().setPayPassword(me, "135790", null);
        MainActivity main = logIn("13900060102", "abc12345");
        server().backend().credit(me, 0, 5000);
        // the wallet shortcut (pay code), once Main has the bind info
        waitFor("the pay code page", () -> {
            main.toWalletAction(2);
            return Shadows.shadowOf(main).peekNextStartedActivity() != null;
        });
        CollectionAndPaymentActivity page = Robolectric.buildActivity(CollectionAndPaymentActivity.class, nextStarted(main)).setup().get();
        ImageView qr = page.findViewById(R.id.fukuan_qrcode_iv);
        waitFor("the payment code", () -> qr.getDrawable() instanceof BitmapDrawable);
        String code = scan(qr);

        String payId = callAs(shop, "POST", "/wallet/payOuterCode/scan",
                "{\"amount\":1234,\"codeMessage\":\"" + code + "\",\"coinType\":0}").get("data").getAsString();
        // the page polls every 3 s and asks for the pay password
        enterPayPassword("135790");
        waitFor("paid", () -> server().backend().balance(shop, 0) == 1234);
        assertEquals(5000 - 1234, server().backend().balance(me, 0));
        assertEquals(2, callAs(shop, "GET", "/wallet/payOuterCode/getPayResult/" + payId, null)
                .getAsJsonObject("data").get("status").getAsInt());
    }
}
