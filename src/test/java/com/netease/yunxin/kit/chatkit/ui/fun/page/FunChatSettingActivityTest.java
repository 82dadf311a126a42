package com.netease.yunxin.kit.chatkit.ui.fun.page;

import static com.eltadex.lewan.AppTestSupport.logIn;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.imkit.selector.FunContactSelectorActivity;
import com.eltadex.lewan.main.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A one-to-one chat's settings page, opened from the chat's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class FunChatSettingActivityTest {

    private static final String PW = "pw123456";
    private static final int NAME = com.netease.yunxin.kit.conversationkit.ui.R.id.nameTv;
    private static final int MUTE = com.netease.yunxin.kit.conversationkit.ui.R.id.muteIv;

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Opens the chat with this name from the chat tab, then its settings; waits for the name. */
    static Activity openSettings(ActivityController<? extends Activity> chat, String name) {
        chat.get().findViewById(R.id.iv_chatsetting).performClick();
        Activity settings = openNext(chat.get());
        TextView nameTv = settings.findViewById(R.id.nameTv);
        waitFor("the settings of " + name, () -> name.equals(nameTv.getText().toString()));
        return settings;
    }

    /** The chat tab's row at a position, laid out. */
    public static View tabRow(MainActivity main, int position) {
        RecyclerView rv = (RecyclerView) ((ViewGroup) main.findViewById(
            com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView)).getChildAt(0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Whether the chat tab shows this name first, with the mute mark, and the tab counts only this unread. */
    public static boolean firstAndMuted(MainActivity main, String name, String tabUnread) {
        View row = tabRow(main, 0);
        TextView count = main.findViewById(com.eltadex.lewan.R.id.chatunread);
        return row != null && name.equals(((TextView) row.findViewById(NAME)).getText().toString())
            && row.findViewById(MUTE).getVisibility() == View.VISIBLE
            && tabRow(main, 1) != null && count.getVisibility() == View.VISIBLE
            && tabUnread.equals(count.getText().toString());
    }

    @Test
    public void notifyOffAndStickTopShowOnTheChatTabAndStayAfterLogin() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000701", PW, "Bob");
        String carol = server().backend().createUser("+86", "13800000702", PW, "Carol");
        MainActivity main = signIn("13800000703", PW, "Me");
        String me = IMKitClient.account();
        im.sendAs(bob, "P2P", me, "text", "hi", null);

        ActivityController<? extends Activity> chat = openConversation(main, "Bob");
        Activity settings = openSettings(chat, "Bob");
        SwitchCompat notify = settings.findViewById(R.id.notifySC);
        SwitchCompat top = settings.findViewById(R.id.stickTopSC);
        assertTrue(notify.isChecked());
        assertFalse(top.isChecked());
        notify.performClick();
        top.performClick();
        waitFor("Bob muted and pinned", () -> !NIMClient.getService(FriendService.class).isNeedMessageNotify(bob)
            && NIMClient.getService(MsgService.class).isStickTopSession(bob, SessionTypeEnum.P2P));
        assertFalse(notify.isChecked());
        assertTrue(top.isChecked());
        settings.finish();
        FunChatP2PActivityTest.leave(chat, main);

        im.sendAs(bob, "P2P", me, "text", "later", null);
        im.sendAs(carol, "P2P", me, "text", "newer", null);
        waitFor("Bob first and muted, only Carol counted", () -> firstAndMuted(main, "Bob", "1"));

        MainActivity again = logIn("13800000703", PW);
        waitFor("the same after logging in again", () -> firstAndMuted(again, "Bob", "1"));
    }

    @Test
    public void avatarOpensTheProfileAndAddStartsAGroupWithTheFriend() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000711", PW, "Bob");
        MainActivity main = signIn("13800000712", PW, "Me");
        String me = IMKitClient.account();
        im.makeFriends(me, bob);
        im.sendAs(bob, "P2P", me, "text", "hi", null);
        Activity settings = openSettings(openConversation(main, "Bob"), "Bob");

        settings.findViewById(R.id.avatarView).performClick();
        Intent profile = nextStarted(settings);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob, profile.getStringExtra("userId"));

        settings.findViewById(R.id.addIv).performClick();
        Activity selector = openNext(settings);
        assertTrue(selector instanceof FunContactSelectorActivity);
        waitFor("Bob picked", () -> ((FunContactSelectorActivity) selector).getSelectedAccount()
            .equals(Collections.singletonList(bob)));
    }
}
