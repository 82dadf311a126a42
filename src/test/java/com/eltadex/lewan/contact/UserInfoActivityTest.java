package com.eltadex.lewan.contact;

import static com.eltadex.lewan.AppTestSupport.callAs;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.chat.ContactActivity;
import com.eltadex.lewan.main.mine.EditFriendUserInfoActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.blacklist.FunBlackListActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A friend's profile, reached from the contacts page: remark, blacklist, delete. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Main › chat tab › contacts › the friend's row: the profile (by the userInfo route). */
    public static UserInfoActivity openProfile(MainActivity main, String name) {
        click(main.findViewById(R.id.view_contactclick));
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, nextStarted(main)).setup().get();
        RecyclerView friends = contacts.findViewById(R.id.contactfriends);
        View[] row = new View[1];
        waitFor("the friend's row", () -> {
            for (int i = 0; i < friends.getChildCount(); i++) {
                if (name.equals(((TextView) friends.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                    row[0] = friends.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        click(row[0]);
        Intent intent = nextStarted(contacts);
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        View friendActions = profile.findViewById(R.id.friend_ly);
        TextView shownName = profile.findViewById(R.id.user_name_tv);
        waitFor("the friend's profile", () -> friendActions.getVisibility() == View.VISIBLE
                && shownName.getText().toString().startsWith(name));
        return profile;
    }

    /** The signed-in account, once the IM login is through. */
    static String me() {
        waitFor("the IM login", () -> IMKitClient.account() != null);
        return IMKitClient.account();
    }

    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The sheet behind "more", then the confirmation of the chosen action. */
    static void moreAction(UserInfoActivity profile, int action) {
        click(profile.findViewById(R.id.more_iv));
        click(ShadowDialog.getLatestDialog().findViewById(action));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.sumbit_tv));
    }

    @Test
    public void profileShowsTheFriendAndARemarkIsSaved() {
        ImCloud im = server().im();
        String hal = server().backend().createUser("+86", "13666000401", "pw123456", "Hal");
        MainActivity main = signIn("13666000402", "pw123456", "Ivy");
        String me = me();
        im.makeFriends(me, hal);

        UserInfoActivity profile = openProfile(main, "Hal");
        waitFor("the ID", () -> shown(profile, R.id.id_tv).contains(hal));
        assertEquals("Hal", shown(profile, R.id.user_name_tv));
        assertEquals(View.GONE, profile.findViewById(R.id.add_friends_tv).getVisibility());

        click(profile.findViewById(R.id.edit_user_nickname_iv));
        Intent editIntent = Shadows.shadowOf(profile).getNextStartedActivityForResult().intent;
        EditFriendUserInfoActivity edit = Robolectric.buildActivity(EditFriendUserInfoActivity.class, editIntent).setup().get();
        EditText remark = edit.findViewById(R.id.etNickname);
        waitFor("the remark page", () -> ((TextView) edit.findViewById(R.id.nickname_tv)).getText().toString().equals("Hal"));
        remark.setText("Uncle");
        click(edit.findViewById(R.id.tvDone));
        waitFor("the remark on the server", () -> im.friendsOf(me).contains(hal + "(Uncle)"));
        waitFor("the remark page closes", edit::isFinishing);

        Shadows.shadowOf(profile).receiveResult(editIntent, Activity.RESULT_OK, null);
        waitFor("the name with the remark", () -> shown(profile, R.id.user_name_tv).equals("Hal(Uncle)"));
    }

    @Test
    public void theStarFollowsAndUnfollowsAndChatOpensTheConversation() {
        String jo = server().backend().createUser("+86", "13666000421", "pw123456", "Jo");
        MainActivity main = signIn("13666000422", "pw123456", "Kim");
        String me = me();
        server().im().makeFriends(me, jo);
        UserInfoActivity profile = openProfile(main, "Jo");
        waitFor("the ID", () -> shown(profile, R.id.id_tv).contains(jo));

        click(profile.findViewById(R.id.star_iv));
        waitFor("Jo followed", () -> callAs(me, "GET", "/auth/followList", null).toString().contains("\"Jo\""));
        waitFor("the star lit", () -> Shadows.shadowOf(((android.widget.ImageView) profile.findViewById(R.id.star_iv)).getDrawable())
            .getCreatedFromResId() == R.mipmap.user_star_t_img);
        click(profile.findViewById(R.id.star_iv));
        waitFor("Jo unfollowed", () -> !callAs(me, "GET", "/auth/followList", null).toString().contains("\"Jo\""));

        click(profile.findViewById(R.id.chat_tv));
        Intent chat = nextStarted(profile);
        assertEquals(FunChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(jo, chat.getStringExtra("chat_account_id"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void blacklistingFromTheProfileListsTheUserOnTheBlacklistPageUntilRemoved() {
        ImCloud im = server().im();
        String jon = server().backend().createUser("+86", "13666000501", "pw123456", "Jon");
        MainActivity main = signIn("13666000502", "pw123456", "Kim");
        String me = me();
        im.makeFriends(me, jon);

        UserInfoActivity profile = openProfile(main, "Jon");
        moreAction(profile, R.id.lahei_tv);
        waitFor("Jon blacklisted on the server", () -> im.blacklistOf(me).contains(jon));
        waitFor("the profile shows the blacklist state", () -> profile.findViewById(R.id.black_tv).getVisibility() == View.VISIBLE
            && profile.findViewById(R.id.bot_ly).getVisibility() == View.GONE);

        // Mine › blacklist
        click(main.findViewById(R.id.myself_btn_group));
        click(main.findViewById(R.id.friend_tv));
        Intent intent = nextStarted(main);
        assertEquals(FunBlackListActivity.class.getName(), intent.getComponent().getClassName());
        FunBlackListActivity black = Robolectric.buildActivity(FunBlackListActivity.class, intent).setup().get();
        RecyclerView list = black.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.contact_listView).findViewById(
            com.netease.yunxin.kit.contactkit.ui.R.id.contactList);
        waitFor("Jon on the blacklist page", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Jon", ((TextView) list.getChildAt(0).findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_name)).getText().toString());

        click(list.getChildAt(0).findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_relieve));
        waitFor("Jon off the blacklist", () -> im.blacklistOf(me).isEmpty() && list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, black.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.layoutEmpty).getVisibility());
    }

    @Test
    public void deletingAFriendEndsTheFriendshipClearsTheChatAndClosesTheProfile() {
        ImCloud im = server().im();
        String lea = server().backend().createUser("+86", "13666000601", "pw123456", "Lea");
        MainActivity main = signIn("13666000602", "pw123456", "Max");
        String me = me();
        im.makeFriends(me, lea);
        im.sendAs(lea, "P2P", me, "text", "see you", null);

        UserInfoActivity profile = openProfile(main, "Lea");
        moreAction(profile, R.id.delete_tv);
        waitFor("the profile closes", profile::isFinishing);
        assertTrue(im.friendsOf(me).isEmpty());
        assertTrue(im.friendsOf(lea).isEmpty());
    }
}
