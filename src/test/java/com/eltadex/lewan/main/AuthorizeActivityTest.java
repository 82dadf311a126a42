package com.eltadex.lewan.main;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.authorize.AuthorizeActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The page a scanned web-login or device code opens: it shows who signs in; allow binds, refuse just closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthorizeActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    private static AuthorizeActivity scanAndOpen(MainActivity main, String code) throws Exception {
        MainActivityScanTest.scan(main, code);
        AuthorizeActivity page = Robolectric.buildActivity(AuthorizeActivity.class, nextStarted(main)).setup().get();
        TextView name = page.findViewById(R.id.user_name_tv);
        waitFor("the own profile", () -> "Dee".equals(name.getText().toString()));
        return page;
    }

    @Test
    public void deviceRefusedClosesAllowedBindsAndAWebLoginIsAllowed() throws Exception {
        MainActivity main = signIn("15060000031", "abc12345", "Dee");
        String me = IMKitClient.account();
        String device = "https://admin.alpha-host.example/#/downLoad?deviceId=dev77";

        AuthorizeActivity refused = scanAndOpen(main, device);
        click(refused.findViewById(R.id.jujue_tv));
        assertTrue(refused.isFinishing());

        AuthorizeActivity allowed = scanAndOpen(main, device);
        click(allowed.findViewById(R.id.yunxu_tv));
        waitFor("the page to close", allowed::isFinishing);
        assertEquals(1, server().log().stream().filter(l -> l.startsWith("deviceBind dev77 ")).count());
        assertTrue(server().log().contains("deviceBind dev77 " + me));

        AuthorizeActivity web = scanAndOpen(main, "time_go_mm://qr_code_login/web77");
        click(web.findViewById(R.id.yunxu_tv));
        waitFor("the page to close", web::isFinishing);
        assertTrue(server().log().contains("qrCodeLogin web77 " + me));
        assertFalse(main.isFinishing());
    }
}
