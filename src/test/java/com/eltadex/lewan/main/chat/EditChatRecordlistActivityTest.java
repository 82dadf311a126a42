package com.eltadex.lewan.main.chat;

import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static com.eltadex.lewan.main.chat.ChatTabFragmentTest.confirm;
import static com.eltadex.lewan.main.chat.ChatTabFragmentTest.list;
import static com.eltadex.lewan.main.chat.ChatTabFragmentTest.row;
import static com.eltadex.lewan.main.chat.ChatTabFragmentTest.shows;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat tab's edit list: one action after another, each with its own effect. */
@RunWith(RobolectricTestRunner.class)
public class EditChatRecordlistActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void hidingAfterDeletingTwoKeepsTheHiddenChatsHistory() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000721", "pw123456", "Bob");
        String carol = server().backend().createUser("+86", "13800000722", "pw123456", "Carol");
        String dan = server().backend().createUser("+86", "13800000723", "pw123456", "Dan");
        MainActivity main = signIn("13800000724", "pw123456", "Me");
        String me = IMKitClient.account();
        im.sendAs(bob, "P2P", me, "text", "from bob", null);
        im.sendAs(carol, "P2P", me, "text", "from carol", null);
        im.sendAs(dan, "P2P", me, "text", "from dan", null);
        row(list(main), "Bob");

        main.findViewById(R.id.view_settingclick).performClick();
        EditChatRecordlistActivity edit = Robolectric.buildActivity(EditChatRecordlistActivity.class, nextStarted(main))
            .setup().get();
        RecyclerView rv = (RecyclerView) ((ViewGroup) edit.findViewById(R.id.conversation_edit)).getChildAt(0);
        row(rv, "Bob").performClick();
        row(rv, "Carol").performClick();
        edit.findViewById(R.id.tv_editrecord_delete).performClick();
        confirm();
        waitFor("Bob's and Carol's conversations deleted", () -> !im.recents(me).containsKey("P2P|" + bob)
            && !im.recents(me).containsKey("P2P|" + carol)
            && im.history(me, "P2P", bob).isEmpty() && im.history(me, "P2P", carol).isEmpty());
        waitForTime("their rows gone", () -> shows(rv, "Bob") == null && shows(rv, "Carol") == null);

        row(rv, "Dan").performClick();
        edit.findViewById(R.id.tv_editrecord_hide).performClick();
        confirm();
        waitForTime("Dan's row gone", () -> shows(rv, "Dan") == null);
        waitFor("Dan's conversation hidden", () -> !im.recents(me).containsKey("P2P|" + dan));
        // the chat tab hides it too, on the edit list's event: let its call reach the server first
        java.util.concurrent.CountDownLatch settled = new java.util.concurrent.CountDownLatch(1);
        com.netease.nimlib.client.ImCore.get().send(settled::countDown);
        waitFor("the chat tab's hiding", () -> settled.getCount() == 0);
        im.sendAs(dan, "P2P", me, "text", "again", null);
        int message = com.netease.yunxin.kit.conversationkit.ui.R.id.messageTv;
        waitFor("Dan back on the chat tab", () -> shows(list(main), "Dan") != null
            && "again".equals(((TextView) shows(list(main), "Dan").findViewById(message)).getText().toString()));
        assertEquals(Arrays.asList("from dan", "again"), im.history(me, "P2P", dan));
    }
}
