package com.eltadex.lewan.pay;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.pay.CollectionActivityTest.text;
import static com.eltadex.lewan.wallet.WalletInfoActivityTest.tapUntilStarted;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.wallet.MyWalletActivity;
import com.eltadex.lewan.wallet.WalletInfoActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gift exchange, from the silver wallet: a store scans my code, charges silver for gifts, I confirm; the receipt lists them. */
@RunWith(RobolectricTestRunner.class)
public class LipinDuiHuanActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void aStoreChargesSilverForGiftsAndIConfirm() throws Exception {
        String store = server().backend().createUser("+86", "15100070001", "abc12345", "Gift Shop");
        MainActivity main = signIn("15100070002", "abc12345", "Lin");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", null);
        server().backend().credit(me, 1, 800);

        click(main.findViewById(R.id.myself_btn_group));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class,
                tapUntilStarted(main, main.findViewById(R.id.yinbi_tv), MyWalletActivity.class)).setup().get();
        click(wallet.findViewById(R.id.lqmx_bt));
        WalletInfoActivity bills = Robolectric.buildActivity(WalletInfoActivity.class, nextStarted(wallet)).setup().get();
        waitFor("the silver wallet", () -> bills.findViewById(R.id.yinbi_ly).isShown());
        LipinDuiHuanActivity page = Robolectric.buildActivity(LipinDuiHuanActivity.class,
                tapUntilStarted(bills, bills.findViewById(R.id.lipinduihuan_tv), LipinDuiHuanActivity.class)).setup().get();
        ImageView qr = page.findViewById(R.id.fukuan_qrcode_iv);
        waitFor("the exchange code", () -> qr.getDrawable() instanceof BitmapDrawable);
        String code = CollectionAndPaymentActivityTest.scan(qr);

        callAs(store, "POST", "/wallet/payOuterCode/scan",
                "{\"amount\":300,\"codeMessage\":\"" + code + "\",\"coinType\":1,\"remark\":\"Harbour Store-Teddy bear-Mug\"}");
        // the page polls every 3 s and asks for the pay password
        enterPayPassword("135790");
        LipinDuiHuanSuccessActivity receipt = Robolectric.buildActivity(LipinDuiHuanSuccessActivity.class,
                waitForStart(page, LipinDuiHuanSuccessActivity.class)).setup().get();
        waitFor("the receipt", () -> "Harbour Store".equals(text(receipt, R.id.mendian_tv)));
        assertEquals("Teddy bear,Mug", text(receipt, R.id.lipin_tv));
        assertEquals("3.00", text(receipt, R.id.number_tv));
        assertEquals(500, server().backend().balance(me, 1));
        assertEquals(300, server().backend().balance(store, 1));
    }
}
