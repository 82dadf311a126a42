package com.eltadex.lewan.main.mine;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.blacklist.FunBlackListActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab: what it shows, the privacy page and blacklist it opens, and logging out from it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    public static MainActivity openMine(String phone, String nickname) {
        MainActivity main = signIn(phone, "abc12345", nickname);
        click(main.findViewById(R.id.myself_btn_group));
        return main;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsNameBalancesAndVersion() throws Exception {
        MainActivity main = signIn("15040000001", "abc12345", "Mina");
        String me = IMKitClient.account();
        server().backend().credit(me, 0, 12345);
        server().backend().credit(me, 1, 678);
        server().backend().credit(me, 2, 9);
        click(main.findViewById(R.id.myself_btn_group));
        waitForTime("the name and balances", () -> "Mina".equals(text(main, R.id.tvName))
                && "123.45".equals(text(main, R.id.jinbi_tv)));
        assertEquals("6.78", text(main, R.id.yinbi_tv));
        assertEquals("9.00", text(main, R.id.tongbi_tv));
        assertEquals("v" + DataUtils.getVersionName(main), text(main, R.id.version_desc_tv));
    }

    @Test
    public void logoutReturnsToWelcomeAndForgetsTheLogin() {
        MainActivity main = openMine("15040000002", "Lou");
        click(main.findViewById(R.id.tvLogout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.sumbit_tv));
        Intent[] next = new Intent[1];
        waitFor("Welcome", () -> (next[0] = nextStarted(main)) != null);
        assertEquals(WelcomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("", DataUtils.get(main, IMUIKitConfig.LOGIN_TOKEN, "x"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyPageAndBlacklistOpenFromMine() {
        MainActivity main = openMine("15040000003", "Priv");
        click(main.findViewById(R.id.private_tv));
        Activity privacy = openNext(main);
        assertEquals(BrowseActivity.class, privacy.getClass());
        assertNotNull(findText(privacy.getWindow().getDecorView(), main.getString(R.string.yinsizhengche_txt)));
        WebView page = webView(privacy.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().startsWith(server().url()));

        click(main.findViewById(R.id.friend_tv));
        Activity blacklist = openNext(main);
        assertEquals(FunBlackListActivity.class, blacklist.getClass());
    }

    static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
