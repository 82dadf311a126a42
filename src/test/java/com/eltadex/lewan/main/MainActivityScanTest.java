package com.eltadex.lewan.main;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.main.authorize.AuthorizeActivity;
import com.huawei.hms.hmsscankit.MyScanKitActivity;
import com.king.zxing.util.CodeUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Scanning a code from the chat tab: the scanner (a picture instead of the camera) and what each code opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityScanTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The chat tab's scan icon, the scanner shown a picture of the code, and its result back in Main. */
    static void scan(MainActivity main, String code) throws Exception {
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.layout_chatfm_common_search).findViewById(R.id.iv_commonsearch_scan));
        ShadowActivity.IntentForResult started = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyScanKitActivity.class.getName(), started.intent.getComponent().getClassName());

        File picture = new File(main.getCacheDir(), "code" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            CodeUtils.createQRCode(code, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent camera = new Intent(started.intent).setData(Uri.fromFile(picture));
        MyScanKitActivity scanner = Robolectric.buildActivity(MyScanKitActivity.class, camera).setup().get();
        assertTrue(scanner.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(scanner);
        Shadows.shadowOf(main).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void scanningAFriendCardOpensTheProfile() throws Exception {
        String sam = server().backend().createUser("+86", "13666000801", "pw123456", "Sam");
        MainActivity main = signIn("13666000802", "pw123456", "Tia");
        scan(main, String.format(IMUIKitConfig.SHARE_ADD_USER, "ABCDEF", sam));

        Intent profile = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, profile).setup().get();
        TextView name = page.findViewById(R.id.user_name_tv);
        waitFor("Sam's profile", () -> "Sam".equals(name.getText().toString()));
    }

    @Test
    public void groupLoginLinkAndUnknownCodesEachGoTheirWay() throws Exception {
        String una = server().backend().createUser("+86", "13666000901", "pw123456", "Una");
        MainActivity main = signIn("13666000902", "pw123456", "Vic");
        String team = server().im().seedTeam(una, "Climbers", Collections.emptyList());

        scan(main, IMUIKitConfig.SHARE_INVCODE_START + "/invite?teamId=" + team + "&code=");
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView groupName = sheet.findViewById(R.id.group_name_tv);
        waitFor("the join sheet", () -> "Climbers".equals(groupName.getText().toString()));
        click(sheet.findViewById(R.id.join_tv));
        waitFor("joined the group", () -> server().im().teamsOf(IMKitClient.account()).contains(team));

        scan(main, "time_go_mm://qr_code_login/web123");
        Intent authorize = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AuthorizeActivity.class.getName(), authorize.getComponent().getClassName());
        assertEquals("web123", authorize.getStringExtra("deviceId"));

        scan(main, "https://news.example/today");
        Intent browser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/today", browser.getDataString());

        scan(main, "just some words");
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.qrcode_scan_activity_not_surpport_qrcontent),
            ((TextView) error.findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void theScannersMyQrCodeButtonShowsMyCard() throws Exception {
        MainActivity main = signIn("13970001101", "pw123456", "Wyn");
        String me = IMKitClient.account();
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.layout_chatfm_common_search).findViewById(R.id.iv_commonsearch_scan));
        MyScanKitActivity scanner = Robolectric.buildActivity(MyScanKitActivity.class,
            Shadows.shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        click(scanner.findViewById(R.id.my_qrcode_tv));
        Dialog card = ShadowDialog.getLatestDialog();
        Bitmap code = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) card.findViewById(R.id.qrcode_iv)).getDrawable()).getBitmap();
        String invite = server().backend().userView(me).get("inviteCode").getAsString();
        assertEquals(String.format(IMUIKitConfig.SHARE_ADD_USER, invite, me),
            com.huawei.hms.hmsscankit.ScanUtil.decodeWithBitmap(scanner, code, null)[0].getOriginalValue());
    }

    @Test
    public void joiningByAMembersGroupCodeRecordsThatMemberAsTheInviter() throws Exception {
        String una = server().backend().createUser("+86", "13970001201", "pw123456", "Una");
        String ray = server().backend().createUser("+86", "13970001202", "pw123456", "Ray");
        String team = server().im().seedTeam(una, "Rowers", Collections.singletonList(ray));
        String rayCode = server().backend().userView(ray).get("inviteCode").getAsString();
        MainActivity main = signIn("13666001203", "pw123456", "Sue");
        String me = IMKitClient.account();

        scan(main, IMUIKitConfig.SHARE_INVCODE_START + "/invite?teamId=" + team + "&code=" + rayCode);
        Dialog[] sheet = new Dialog[1];
        waitFor("the join sheet", () -> (sheet[0] = ShadowDialog.getLatestDialog()) != null
            && sheet[0].findViewById(R.id.join_tv) != null);
        TextView groupName = sheet[0].findViewById(R.id.group_name_tv);
        waitFor("the group", () -> "Rowers".equals(groupName.getText().toString()));
        click(sheet[0].findViewById(R.id.join_tv));
        waitFor("joined the group", () -> server().im().teamsOf(me).contains(team));
        assertEquals("Ray", callAs(una, "GET", "/group/inviteInfo/" + team + "/" + me, null)
            .getAsJsonObject("data").get("inviteUsername").getAsString());
    }
}
