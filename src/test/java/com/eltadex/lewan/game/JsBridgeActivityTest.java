package com.eltadex.lewan.game;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.provider.MediaStore;
import android.webkit.WebSettings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.pay.NfcReaderActivityTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.ml.scan.HmsScan;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.smallbuer.jsbridge.core.BridgeWebView;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web pages with the JS bridge: the merchant page (JsBridgeActivity) and the service page (KeFuActivity). */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeActivityTest {

    private static int seq;

    @BeforeClass
    public static void startServer() {
        server();
    }

    static ShadowWebView web(Activity page) {
        return Shadows.shadowOf((BridgeWebView) page.findViewById(R.id.jsbridge_bridgewebview));
    }

    /** The page calls a handler (WebViewJavascriptBridge.callHandler reaches the bridge's native object); returns the call's id. */
    static String callFromPage(Activity page, String handler, String data) {
        Object bridge = web(page).getJavascriptInterface("LewanBridgeNative");
        String id = "js_" + (++seq);
        try {
            Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
            send.setAccessible(true);
            send.invoke(bridge, handler, data, id);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return id;
    }

    /** The answer the page receives for that call (the bridge evaluates _response(id, answer) in the page). */
    static String answer(Activity page, String id) {
        String[] out = new String[1];
        waitFor("the answer to " + id, () -> {
            String js = web(page).getLastEvaluatedJavascript();
            String head = "_response(" + JSONObject.quote(id) + ",";
            if (js == null || !js.contains(head)) {
                return false;
            }
            try {
                out[0] = new JSONArray("[" + js.substring(js.indexOf(head) + "_response(".length(), js.lastIndexOf(");")) + "]").getString(1);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
            return true;
        });
        return out[0];
    }

    static String ask(Activity page, String handler, String data) {
        return answer(page, callFromPage(page, handler, data));
    }

    /** Main › Mine › merchant: the merchant page. */
    static JsBridgeActivity openMerchantPage(MainActivity main) {
        click(main.findViewById(R.id.myself_btn_group));
        click(main.findViewById(R.id.to_merchant_tv));
        return Robolectric.buildActivity(JsBridgeActivity.class, nextStarted(main)).setup().get();
    }

    @Test
    public void theMerchantPageLoadsFromTheServerAndTheBridgeAnswersWhoIsSignedIn() {
        MainActivity main = signIn("13677000201", "pw123456", "Bea");
        String me = IMKitClient.account();
        server().backend().credit(me, 0, 1234);

        JsBridgeActivity page = openMerchantPage(main);
        assertTrue(web(page).getLastLoadedUrl(), web(page).getLastLoadedUrl().startsWith(server().url() + "h5/merchant/?v="));
        assertLocked(page);

        assertEquals(me, ask(page, "getUserId", ""));
        assertEquals("Bea", JsonParser.parseString(ask(page, "getUserInfo", "")).getAsJsonObject().get("nickname").getAsString());
        String token = ask(page, "getUserToken", "");
        assertTrue(token, token.startsWith("Bearer ") && token.length() > 10);
        assertEquals("zh-CN", ask(page, "getLanguage", ""));
        assertEquals("1234", ask(page, "getBalance", ""));
        ask(page, "finish", "");
        assertTrue(page.isFinishing());
    }

    /** A page with the bridge reads no local files from a file page and loads no plain-http parts into an https page. */
    static void assertLocked(Activity page) {
        WebSettings settings = ((BridgeWebView) page.findViewById(R.id.jsbridge_bridgewebview)).getSettings();
        assertFalse(settings.getAllowFileAccessFromFileURLs() || settings.getAllowUniversalAccessFromFileURLs());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
    }

    @Test
    public void nfcPayReadsACardOnTheFirstCallAndAnswersItsIdByteReversed() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = signIn("13677000251", "pw123456", "Jon");
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(main);
        Shadows.shadowOf(adapter).setEnabled(true);
        click(main.findViewById(R.id.iv_indexfm_notifytop2));
        readCard(Robolectric.buildActivity(KeFuActivity.class, nextStarted(main)).setup().get(), adapter);
        readCard(openMerchantPage(main), adapter);
    }

    static void readCard(Activity page, NfcAdapter adapter) throws Exception {
        String id = callFromPage(page, "nfcPay", "");
        waitFor("reader mode", () -> Shadows.shadowOf(adapter).isInReaderMode());
        // the reader's callback comes on a binder thread
        Tag tag = NfcReaderActivityTest.tag();
        Throwable[] crash = new Throwable[1];
        Thread binder = new Thread(() -> Shadows.shadowOf(adapter).dispatchTagDiscovered(tag));
        binder.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        binder.start();
        binder.join();
        assertNull(crash[0]);
        assertEquals("3c2ba104", answer(page, id));
        waitFor("reader mode off", () -> !Shadows.shadowOf(adapter).isInReaderMode());
    }

    @Test
    public void topUpPaysTheAppsOrderOnlyWithTheRightPayPassword() {
        MainActivity main = signIn("13677000211", "pw123456", "Cal");
        String me = IMKitClient.account();
        server().backend().credit(me, 0, 1000);
        server().backend().setPayPassword(me, "135790", null);
        long order = server().backend().addOauthCharge(me, 7, 300);
        JsBridgeActivity page = openMerchantPage(main);

        // the pay dialog checks the password first: a wrong one is refused there; closing the dialog answers "cancelled"
        String id = callFromPage(page, "topup", "\"" + order + "\"");
        enterPayPassword("111111");
        waitFor("the wrong-password notice", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).equals(page.getString(R.string.zfmmcw_txt)));
        assertEquals(1000, server().backend().balance(me, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_key).performClick();
        assertEquals(0, JsonParser.parseString(answer(page, id)).getAsJsonObject().get("code").getAsInt());

        id = callFromPage(page, "topup", "\"" + order + "\"");
        enterPayPassword("135790");
        JsonObject paid = JsonParser.parseString(answer(page, id)).getAsJsonObject();
        assertEquals(1, paid.get("code").getAsInt());
        assertEquals(1, paid.getAsJsonObject("data").get("status").getAsInt());
        assertEquals(700, server().backend().balance(me, 0));
    }

    @Test
    public void helpPayOrderGoesToTheFriendAsAChatMessage() {
        String fay = server().backend().createUser("+86", "13677000221", "pw123456", "Fay");
        MainActivity main = signIn("13677000222", "pw123456", "Gus");
        String me = IMKitClient.account();
        server().im().makeFriends(me, fay);
        JsBridgeActivity page = openMerchantPage(main);

        callFromPage(page, "getOrderInfo", "{\"orderid\":\"A-77\",\"payUid\":\"" + fay + "\",\"img\":\"x.png\",\"money\":\"12.50\"}");
        waitFor("the help-pay card at Fay's", () -> server().im().history(fay, "P2P", me).size() == 1);
    }

    @Test
    public void scanFromThePageAnswersTheCodeRead() {
        MainActivity main = signIn("13677000231", "pw123456", "Hoa");
        JsBridgeActivity page = openMerchantPage(main);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        String id = callFromPage(page, "scanQrcode", "");
        Intent[] started = new Intent[1];
        waitFor("the scanner", () -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = Shadows.shadowOf(page).getNextStartedActivityForResult();
            started[0] = next == null ? null : next.intent;
            return started[0] != null && started[0].getComponent() != null
                    && started[0].getComponent().getClassName().equals("com.huawei.hms.hmsscankit.HtmlScanKitActivity");
        });
        Intent scan = started[0];
        Shadows.shadowOf(page).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("hello page", 1)));
        JsonObject read = JsonParser.parseString(answer(page, id)).getAsJsonObject();
        assertEquals(1, read.get("code").getAsInt());
        assertEquals("hello page", read.get("data").getAsString());
    }

    @Test
    public void theServicePageOpensFromTheChatTabAndAnswersTheUser() {
        MainActivity main = signIn("13677000241", "pw123456", "Ivo");
        click(main.findViewById(R.id.iv_indexfm_notifytop2));
        KeFuActivity page = Robolectric.buildActivity(KeFuActivity.class, nextStarted(main)).setup().get();
        assertTrue(web(page).getLastLoadedUrl(), web(page).getLastLoadedUrl().startsWith(server().url() + "h5/kefu/"));
        assertLocked(page);
        assertEquals(IMKitClient.account(), ask(page, "getUserId", ""));
        // a photo picker closed with nothing picked gives the page's file input its empty answer
        Uri[][] picked = {{Uri.EMPTY}};
        web(page).getWebChromeClient().onShowFileChooser(page.findViewById(R.id.jsbridge_bridgewebview), uris -> picked[0] = uris, null);
        Intent picker = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        Shadows.shadowOf(page).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(picked[0]);
        ask(page, "goBack", "");
        assertTrue(page.isFinishing());
    }
}
