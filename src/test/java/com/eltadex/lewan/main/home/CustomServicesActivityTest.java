package com.eltadex.lewan.main.home;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Customer-service lines. The screen's only caller is the home dashboard (HomeFragment), which the main screen
 * does not show, so after signing in the test opens it as that button does.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomServicesActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The next screen the page opened (the base screen also asks for permissions, which is no screen of the app). */
    static Intent opened(Activity page) {
        Intent i;
        while ((i = Shadows.shadowOf(page).getNextStartedActivity()) != null && i.getComponent() == null) {
            // a permission request
        }
        return i;
    }

    @Test
    public void pickingALineOpensTheChatWithThatLinesStaffAndAnEmptyLineSaysSo() {
        String sue = server().backend().addStaff("Service Sue", 2);
        MainActivity main = signIn("13677000301", "pw123456", "Jan");
        CustomServicesActivity lines = Robolectric.buildActivity(CustomServicesActivity.class,
            new Intent(main, CustomServicesActivity.class)).setup().get();

        click(lines.findViewById(R.id.tv_taoleding));
        Intent[] chat = new Intent[1];
        waitFor("the chat", () -> (chat[0] = opened(lines)) != null);
        assertEquals(chat[0].toString(), FunChatP2PActivity.class.getName(), String.valueOf(chat[0].getComponent() == null ? null : chat[0].getComponent().getClassName()));
        assertEquals(sue, chat[0].getStringExtra("chat_account_id"));
        Activity p2p = Robolectric.buildActivity(FunChatP2PActivity.class, chat[0]).setup().get();
        EditText input = p2p.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.inputEt);
        input.setText("my order is late");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String me = IMKitClient.account();
        waitFor("the message at Sue's", () -> server().im().history(sue, "P2P", me).contains("my order is late"));

        // line 4 has no staff: the server's answer is shown and nothing opens
        click(lines.findViewById(R.id.tv_hezuo));
        waitFor("the no-staff message", () -> "no customer service is available".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(opened(lines));
    }
}
