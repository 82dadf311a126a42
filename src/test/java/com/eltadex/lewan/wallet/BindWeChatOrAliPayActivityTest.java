package com.eltadex.lewan.wallet;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.me;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.openMyWallet;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Binding an Alipay receiving account from My Wallet: name, account and the QR picture, uploaded and kept. */
@RunWith(RobolectricTestRunner.class)
public class BindWeChatOrAliPayActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void bindAlipayWithItsQrPicture() throws Exception {
        MyWalletActivity wallet = openMyWallet("15100050001");
        click(wallet.findViewById(R.id.wdzfb_bt));
        BindWeChatOrAliPayActivity bind = Robolectric.buildActivity(BindWeChatOrAliPayActivity.class, nextStarted(wallet)).setup().get();
        ((TextView) bind.findViewById(R.id.name_et)).setText("Wang Da");
        ((TextView) bind.findViewById(R.id.number_et)).setText("wangda@alipay.example");
        // no QR picture yet: refused
        click(bind.findViewById(R.id.sumbit_bt));
        assertEquals("请上传支付宝收款码", ShadowToast.getTextOfLatestToast());

        Shadows.shadowOf(bind.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        java.lang.reflect.Field guard = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        guard.setLong(null, 0L);
        SelectorProviders.getInstance().destroy();
        click(bind.findViewById(R.id.image_iv));
        File qr = File.createTempFile("alipay", ".png");
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(qr)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(qr.getAbsolutePath());
        media.setRealPath(qr.getAbsolutePath());
        media.setFileName(qr.getName());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));

        click(bind.findViewById(R.id.sumbit_bt));
        waitFor("bound", bind::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(bind).getResultCode());
        JsonObject info = callAs(me(), "GET", "/auth/payInfo", null).getAsJsonObject("data");
        assertEquals("Wang Da", info.get("alipayRealName").getAsString());
        assertEquals("wangda@alipay.example", info.get("alipayNo").getAsString());
        String url = info.get("alipayQrCode").getAsString();
        assertTrue(url, url.startsWith(IMUIKitConfig.OSS_URL + "media/alipay/"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(qr.toPath()), in.readAllBytes());
        }
    }
}
