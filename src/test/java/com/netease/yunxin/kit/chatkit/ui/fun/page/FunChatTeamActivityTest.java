package com.netease.yunxin.kit.chatkit.ui.fun.page;

import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.main.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;
import java.util.List;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group chat, opened from the chat tab. */
@RunWith(RobolectricTestRunner.class)
public class FunChatTeamActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void teamChatShowsNewMessagesPillJumpsToFirstUnreadAndSends() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000301", "pw123456", "Bob");
        MainActivity main = signIn("13800000302", "pw123456", "Me");
        String me = IMKitClient.account();
        String team = im.seedTeam(bob, "Hikers", Arrays.asList(me));
        for (int i = 1; i <= 12; i++) {
            im.sendAs(bob, "Team", team, "text", "m" + i, null);
        }
        waitFor("12 unread at hand", () -> {
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(team, SessionTypeEnum.Team);
            return recent != null && recent.getUnreadCount() == 12;
        });

        Activity chat = openConversation(main, "Hikers").get();
        assertEquals("Hikers(2)", ((TextView) chat.findViewById(R.id.tv_chattitle)).getText().toString());
        TextView pill = chat.findViewById(R.id.tv_newmessage);
        assertEquals(View.VISIBLE, pill.getVisibility());
        assertEquals("12 new messages", pill.getText().toString());
        RecyclerView rv = chat.findViewById(R.id.messageView);
        waitFor("the history", () -> rv.getAdapter().getItemCount() == 12);
        assertTrue(FunChatP2PActivityTest.shownTexts(chat).contains("m12"));

        pill.performClick();
        waitFor("the first unread on screen", () -> FunChatP2PActivityTest.shownTexts(chat).contains("m1"));
        assertEquals(View.GONE, pill.getVisibility());

        FunChatP2PActivityTest.typeAndSend(chat, "on my way");
        waitFor("the group's history on the server", () -> im.history(bob, "Team", team).size() == 13);
        List<String> history = im.history(bob, "Team", team);
        assertEquals("on my way", history.get(12));
    }
}
