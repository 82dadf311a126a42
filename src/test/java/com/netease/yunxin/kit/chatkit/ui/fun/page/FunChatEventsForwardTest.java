package com.netease.yunxin.kit.chatkit.ui.fun.page;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.imkit.team.TeamSettingActivity;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.fun.team.FunTeamListActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What other pages tell an open chat (history cleared, friend deleted), and forwarding a message to a group. */
@RunWith(RobolectricTestRunner.class)
public class FunChatEventsForwardTest {

    private static final String PW = "pw123456";

    /** Taps the confirm button of the dialog now on top (the app's ActionConfirmDialog). */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(com.eltadex.lewan.R.id.sumbit_tv));
    }

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void clearingTheGroupsHistoryInItsSettingsEmptiesTheOpenChat() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15060000201", PW, "Bob");
        MainActivity main = signIn("15060000202", PW, "Me");
        String me = IMKitClient.account();
        String team = im.seedTeam(bob, "Hikers", Arrays.asList(me));
        im.sendAs(bob, "Team", team, "text", "m1", null);
        im.sendAs(bob, "Team", team, "text", "m2", null);
        Activity chat = openConversation(main, "Hikers").get();
        RecyclerView rv = chat.findViewById(R.id.messageView);
        waitFor("the history", () -> rv.getAdapter().getItemCount() == 2);

        chat.findViewById(R.id.iv_chatsetting).performClick();
        Intent intent = nextStarted(chat);
        assertEquals(TeamSettingActivity.class.getName(), intent.getComponent().getClassName());
        TeamSettingActivity settings = Robolectric.buildActivity(TeamSettingActivity.class, intent).setup().get();
        click(settings.findViewById(com.eltadex.lewan.R.id.rlteam_clearhistory));
        confirm();
        waitFor("the open chat emptied", () -> rv.getAdapter().getItemCount() == 0);
        waitFor("the history gone on the server", () -> im.history(me, "Team", team).isEmpty());
    }

    @Test
    public void deletingTheFriendFromTheChatSettingsProfileClosesTheChat() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15060000211", PW, "Bob");
        MainActivity main = signIn("15060000212", PW, "Me");
        String me = IMKitClient.account();
        im.makeFriends(me, bob);
        im.sendAs(bob, "P2P", me, "text", "hello", null);
        Activity chat = openConversation(main, "Bob").get();
        waitFor("the history", () -> shownTexts(chat).contains("hello"));

        chat.findViewById(R.id.iv_chatsetting).performClick();
        Activity settings = Robolectric.buildActivity(FunChatSettingActivity.class, nextStarted(chat)).setup().get();
        settings.findViewById(R.id.avatarView).performClick();
        Intent intent = nextStarted(settings);
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        android.widget.TextView shownName = profile.findViewById(com.eltadex.lewan.R.id.user_name_tv);
        waitFor("the friend's profile", () -> profile.findViewById(com.eltadex.lewan.R.id.friend_ly).getVisibility() == View.VISIBLE
                && shownName.getText().length() > 0);
        click(profile.findViewById(com.eltadex.lewan.R.id.more_iv));
        click(ShadowDialog.getLatestDialog().findViewById(com.eltadex.lewan.R.id.delete_tv));
        confirm();
        waitFor("the chat closes", chat::isFinishing);
        assertTrue(im.friendsOf(me).isEmpty());
    }

    @Test
    public void longPressForwardsAMessageToAGroup() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15060000221", PW, "Bob");
        String carol = server().backend().createUser("+86", "15060000222", PW, "Carol");
        MainActivity main = signIn("15060000223", PW, "Me");
        String me = IMKitClient.account();
        String team = im.seedTeam(carol, "Climbers", Arrays.asList(me));
        im.sendAs(bob, "P2P", me, "text", "pass this on", null);
        Activity chat = openConversation(main, "Bob").get();
        waitFor("the message", () -> shownTexts(chat).contains("pass this on"));

        DialogFragment select = FunChatP2PActivityTest.forwardFirstMessage(chat);
        select.requireDialog().findViewById(R.id.teamTv).performClick();

        Intent pick = nextStarted(chat);
        assertEquals(FunTeamListActivity.class.getName(), pick.getComponent().getClassName());
        FunTeamListActivity teams = Robolectric.buildActivity(FunTeamListActivity.class, pick).setup().get();
        tapRow(teams.getWindow().getDecorView(), "Climbers");
        assertTrue(teams.isFinishing());
        Shadows.shadowOf(chat).receiveResult(pick, Shadows.shadowOf(teams).getResultCode(), Shadows.shadowOf(teams).getResultIntent());
        ShadowLooper.idleMainLooper();
        AlertDialog ok = (AlertDialog) ShadowDialog.getLatestDialog();
        ok.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the forwarded message in the group", () -> im.history(carol, "Team", team).equals(Arrays.asList("pass this on")));
    }
}
