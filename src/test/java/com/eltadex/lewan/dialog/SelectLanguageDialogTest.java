package com.eltadex.lewan.dialog;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;
import com.google.gson.JsonElement;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.contactkit.ui.fun.blacklist.FunBlackListActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Mine's language row: the choice is saved, sent to the server, every later request asks for it, and the pages show it. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageDialogTest {

    private static final Locale START = Locale.getDefault();

    @BeforeClass
    public static void startServer() {
        server();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(START);
    }

    /** The Accept-Language values of the requests that the app's HTTP log shows, oldest first. */
    private static List<String> acceptLanguages() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LAILIAOLIAO")) {
            int at = item.msg.indexOf("Accept-Language: ");
            if (at >= 0) {
                out.add(item.msg.substring(at + "Accept-Language: ".length()).trim());
            }
        }
        return out;
    }

    private static String serverLanguage(String uid) {
        JsonElement e = server().backend().userView(uid).get("language");
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    @Test
    public void choosingEnglishSavesItTellsTheServerAndLaterRequestsAskForIt() {
        MainActivity main = signIn("15060000021", "abc12345", "Cy");
        String me = IMKitClient.account();
        click(main.findViewById(R.id.myself_btn_group));
        // Mine has its user's details before the language changes (the change recreates the pages)
        waitFor("Mine's user", () -> "Cy".equals(((TextView) main.findViewById(R.id.tvName)).getText().toString()));
        assertFalse(acceptLanguages().isEmpty());
        assertFalse(acceptLanguages().contains("en-US"));

        click(main.findViewById(R.id.yuyan_ll));
        SelectLanguageDialog dialog = (SelectLanguageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yw_ly).performClick();
        assertFalse(dialog.isShowing());

        assertEquals(2, (int) DataUtils.get(main, "locale", 0));
        assertEquals(2, (int) ChatDataUtils.get(main, "locale", 0));
        waitFor("the language on the server", () -> "en-US".equals(serverLanguage(me)));
        List<String> sent = acceptLanguages();
        assertEquals("en-US", sent.get(sent.size() - 1));
        assertEquals(main.getString(R.string.yinyu_txt),
            ((TextView) main.findViewById(R.id.yuyan_desc_tv)).getText().toString());
    }

    @Test
    public void eachLanguageShowsMineAndTheNextPageInItAndEnglishComesBack() {
        MainActivity main = signIn("15060000022", "abc12345", "Dy");
        main = choose(main, R.id.rw_ly, "日本語", "ブラックリストに登録したユーザーからのメッセージは受信されません");
        main = choose(main, R.id.jt_ly, "简体中文", "你不会收到黑名单中用户的消息");
        main = choose(main, R.id.ft_ly, "繁體中文", "你不會收到黑名單中使用者的訊息");
        choose(main, R.id.yw_ly, "English", "You will not receive messages from people on your blacklist");
    }

    /** Picks the language's row in Mine; checks Mine's label and the blacklist page it opens; returns Main as recreated. */
    private static MainActivity choose(MainActivity main, int row, String label, String blacklistTips) {
        openMine(main);
        click(main.findViewById(R.id.yuyan_ll));
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        MainActivity[] now = new MainActivity[1];
        waitFor("Main recreated in the new language", () -> {
            for (Activity a : ActivityUtils.getActivityList()) {
                if (a instanceof MainActivity && a != main && !a.isDestroyed()) {
                    now[0] = (MainActivity) a;
                }
            }
            return now[0] != null;
        });
        openMine(now[0]);
        assertEquals(label, ((TextView) now[0].findViewById(R.id.yuyan_desc_tv)).getText().toString());
        click(now[0].findViewById(R.id.friend_tv));
        ActivityController<FunBlackListActivity> next =
            Robolectric.buildActivity(FunBlackListActivity.class, waitForStart(now[0], FunBlackListActivity.class)).setup();
        assertNotNull(findText(next.get().getWindow().getDecorView(), blacklistTips));
        next.pause().stop().destroy();
        return now[0];
    }

    /** Opens Mine and waits for its user (the change recreates the pages, so it waits before each one). */
    private static void openMine(MainActivity main) {
        click(main.findViewById(R.id.myself_btn_group));
        waitFor("Mine's user", () -> "Dy".equals(((TextView) main.findViewById(R.id.tvName)).getText().toString()));
    }
}
