package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatTeamActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The group invite card in a chat opens the join page: an open group lets me in, another asks its managers. */
@RunWith(RobolectricTestRunner.class)
public class TeamInvitedJoinActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static String card(String team, String name, String from) {
        return "{\"type\":1009,\"data\":{\"teamId\":\"" + team + "\",\"teamName\":\"" + name + "\",\"userId\":\"" + from + "\"}}";
    }

    /** Taps the invite card at this position of the chat and opens the join page, showing the group. */
    static Activity openCard(Activity chat, int position, String name) {
        RecyclerView rv = chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        waitFor("the cards", () -> rv.getAdapter().getItemCount() == 2);
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.card_invite).performClick();
        Activity page = Robolectric.buildActivity(TeamInvitedJoinActivity.class, nextStarted(chat)).setup().get();
        TextView groupName = page.findViewById(R.id.group_name_tv);
        waitFor("the group " + name, () -> name.equals(groupName.getText().toString()));
        return page;
    }

    @Test
    public void inviteCardJoinsAnOpenGroupAndAsksToJoinOneThatVerifies() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15090040001", "pw123456", "Bob");
        MainActivity main = signIn("15090040002", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        String open = im.seedTeam(bob, "Hikers", Collections.emptyList());
        String strict = im.seedTeam(bob, "Guarded", Collections.emptyList());
        JsonObject apply = new JsonObject();
        apply.addProperty("verifyType", "Apply");
        im.seedTeamFields(strict, apply);
        im.sendAs(bob, "P2P", me, "custom", null, card(open, "Hikers", bob));
        im.sendAs(bob, "P2P", me, "custom", null, card(strict, "Guarded", bob));
        Activity chat = openConversation(main, "Bob").get();

        Activity guarded = openCard(chat, 1, "Guarded");
        click(guarded.findViewById(R.id.join_tv));
        waitFor("the pending notice", () -> guarded.getString(R.string.dendaiqueren_txt).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList(me + ":" + strict + ":null"), im.teamApplicationsTo(bob));

        Activity hikers = openCard(chat, 0, "Hikers");
        assertEquals(hikers.getString(com.hblx.letu2.R.string.fun_creategroup_members, "1"),
            ((TextView) hikers.findViewById(R.id.group_number_tv)).getText().toString());
        click(hikers.findViewById(R.id.join_tv));
        FunChatTeamActivity groupChat = Robolectric.buildActivity(FunChatTeamActivity.class,
            waitForStart(hikers, FunChatTeamActivity.class)).setup().get();
        TextView title = groupChat.findViewById(R.id.tv_chattitle);
        waitFor("the group's chat", () -> "Hikers(2)".equals(title.getText().toString()));
        assertTrue(im.teamsOf(me).contains(open));
    }
}
