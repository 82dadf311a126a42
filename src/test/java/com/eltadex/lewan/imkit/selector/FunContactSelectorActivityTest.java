package com.eltadex.lewan.imkit.selector;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatTeamActivity;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Creating a group: pick friends, name the group, and its chat opens with the tip. */
@RunWith(RobolectricTestRunner.class)
public class FunContactSelectorActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void pickTwoFriendsNameTheGroupAndItsChatOpensWithTheTip() {
        MainActivity main = signIn("13900040001", "pw123456", "Owner");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        ImCloud im = server().im();
        String alice = server().backend().createUser("+86", "13900040002", "pw123456", "Alice");
        String bob = server().backend().createUser("+86", "13900040003", "pw123456", "Bobby");
        im.makeFriends(me, alice);
        im.makeFriends(me, bob);
        FriendService friends = NIMClient.getService(FriendService.class);
        waitFor("the new friends", () -> friends.isMyFriend(alice) && friends.isMyFriend(bob));

        click(main.findViewById(R.id.view_addclick));
        Activity selector = openNext(main);
        tapRow(selector.getWindow().getDecorView(), "Alice");
        tapRow(selector.getWindow().getDecorView(), "Bobby");
        ((BackTitleBar) selector.findViewById(R.id.title)).getRightTextView().performClick();
        Activity trans = openNext(selector);
        Intent asked = nextStarted(trans);
        FunContactSelectorSettingActivity page = Robolectric.buildActivity(FunContactSelectorSettingActivity.class, asked).setup().get();
        assertEquals("Group members (2)", ((TextView) page.findViewById(R.id.tvgroup_members)).getText().toString());

        TextView create = ((BackTitleBar) page.findViewById(R.id.title)).getRightTextView();
        ((EditText) page.findViewById(R.id.edit_groupname)).setText("  ");
        create.performClick();
        assertEquals("Please enter a group name", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        ((EditText) page.findViewById(R.id.edit_groupname)).setText("Weekend");
        create.performClick();
        assertTrue(page.isFinishing());
        Shadows.shadowOf(trans).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(page).getResultIntent());

        waitFor("the group on the server", () -> im.teamsOf(me).size() == 1);
        String tid = im.teamsOf(me).get(0);
        waitFor("the tip in the group", () -> im.history(alice, "Team", tid).contains("Group created"));
        JsonObject team = im.teamView(tid);
        assertEquals("Weekend", team.get("name").getAsString());
        assertEquals("{\"" + me + "\":\"Owner\",\"" + alice + "\":\"Normal\",\"" + bob + "\":\"Normal\"}",
            team.get("members").toString());
        assertEquals("{\"showQrCode\":1,\"allowAddFriends\":1}", team.get("extension").getAsString());
        Intent[] chat = new Intent[1];
        // (the page also asks for the notification permission on the way)
        waitFor("the group's chat", () -> (chat[0] = nextStarted(selector)) != null && chat[0].getComponent() != null);
        assertEquals(FunChatTeamActivity.class.getName(), chat[0].getComponent().getClassName());
        Activity chatPage = Robolectric.buildActivity(FunChatTeamActivity.class, chat[0]).setup().get();
        assertEquals("Weekend(3)", ((TextView) chatPage.findViewById(R.id.tv_chattitle)).getText().toString());
    }
}
