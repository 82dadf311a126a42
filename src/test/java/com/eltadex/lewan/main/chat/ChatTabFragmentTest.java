package com.eltadex.lewan.main.chat;

import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chat tab: the list of recent conversations, its badges, and editing the list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabFragmentTest {

    private static final int NAME = com.netease.yunxin.kit.conversationkit.ui.R.id.nameTv;

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The chat tab's conversation list. */
    static RecyclerView list(MainActivity main) {
        View view = main.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView);
        return (RecyclerView) ((ViewGroup) view).getChildAt(0);
    }

    /** The shown text of a view in the row at a position ("" when hidden, null when the row is not shown). */
    static String rowText(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        TextView tv = holder.itemView.findViewById(id);
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString() : "";
    }

    /** The row showing this name now, or null. */
    static View shows(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (name.equals(((TextView) rv.getChildAt(i).findViewById(NAME)).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** The row showing this name, once shown. */
    static View row(RecyclerView rv, String name) {
        View[] found = new View[1];
        waitFor("the row " + name, () -> (found[0] = shows(rv, name)) != null);
        return found[0];
    }

    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sumbit_tv).performClick();
    }

    @Test
    public void chatTabListsConversationsNewestAndPinnedFirstWithUnreadAndBadges() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000101", "pw123456", "Bob");
        String carol = server().backend().createUser("+86", "13800000102", "pw123456", "Carol");
        String me = String.valueOf(Integer.parseInt(carol) + 1); // the next account the server makes
        im.stickTop(me, "P2P", carol);
        server().backend().addAnnouncement("Maintenance", "tonight");

        MainActivity main = signIn("13800000103", "pw123456", "Me");
        assertEquals(me, IMKitClient.account());
        im.requestFriend(bob, me, "let's be friends");
        im.sendAs(carol, "P2P", me, "text", "pinned hello", null);
        String team = im.seedTeam(bob, "Hikers", Collections.singletonList(me));
        im.sendAs(bob, "Team", team, "text", "team news", null);
        im.sendAs(bob, "P2P", me, "text", "hi 1", null);
        im.sendAs(bob, "P2P", me, "text", "hi 2", null);

        RecyclerView rv = list(main);
        int message = com.netease.yunxin.kit.conversationkit.ui.R.id.messageTv;
        int unread = com.netease.yunxin.kit.conversationkit.ui.R.id.unreadTv;
        waitFor("three conversations", () -> rv.getAdapter().getItemCount() == 3
            && "hi 2".equals(rowText(rv, 1, message)));
        assertEquals("Carol", rowText(rv, 0, NAME));
        assertEquals("pinned hello", rowText(rv, 0, message));
        assertEquals("Bob", rowText(rv, 1, NAME));
        assertEquals("2", rowText(rv, 1, unread));
        assertEquals("Hikers", rowText(rv, 2, NAME));
        assertEquals("team news", rowText(rv, 2, message));
        TextView tabUnread = main.findViewById(R.id.chatunread);
        waitFor("the tab's unread count", () -> "4".equals(tabUnread.getText().toString()));
        TextView notices = main.findViewById(R.id.view_chatfm_notifypoint);
        waitFor("the badge of the notice and the friend request", () -> notices.getVisibility() == View.VISIBLE
            && "2".equals(notices.getText().toString()));

        rowText(rv, 1, NAME);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = nextStarted(main);
        assertEquals(FunChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob, chat.getStringExtra("chat_account_id"));
    }

    @Test
    public void editListClearsUnreadHidesAndDeletesWithServerHistory() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000111", "pw123456", "Bob");
        String carol = server().backend().createUser("+86", "13800000112", "pw123456", "Carol");
        MainActivity main = signIn("13800000113", "pw123456", "Me");
        String me = IMKitClient.account();
        im.sendAs(bob, "P2P", me, "text", "from bob", null);
        im.sendAs(carol, "P2P", me, "text", "from carol", null);
        row(list(main), "Carol");

        main.findViewById(R.id.view_settingclick).performClick();
        EditChatRecordlistActivity edit = Robolectric.buildActivity(EditChatRecordlistActivity.class, nextStarted(main))
            .setup().get();
        RecyclerView rv = (RecyclerView) ((ViewGroup) edit.findViewById(R.id.conversation_edit)).getChildAt(0);
        row(rv, "Bob");
        ((BackTitleBar) edit.findViewById(R.id.titleBarView)).getRightTextView().performClick();
        confirm();
        waitFor("all read on the server", () -> im.recents(me).get("P2P|" + bob) == 0
            && im.recents(me).get("P2P|" + carol) == 0);
        int unread = com.netease.yunxin.kit.conversationkit.ui.R.id.unreadTv;
        waitForTime("the list to show all read", () -> row(rv, "Bob").findViewById(unread).getVisibility() != View.VISIBLE
            && row(rv, "Carol").findViewById(unread).getVisibility() != View.VISIBLE);

        row(rv, "Bob").performClick();
        edit.findViewById(R.id.tv_editrecord_hide).performClick();
        confirm();
        waitFor("Bob's conversation hidden", () -> !im.recents(me).containsKey("P2P|" + bob));
        assertEquals(Collections.singletonList("from bob"), im.history(me, "P2P", bob));
        waitForTime("Bob's row gone", () -> shows(rv, "Bob") == null);

        row(rv, "Carol").performClick();
        edit.findViewById(R.id.tv_editrecord_delete).performClick();
        confirm();
        waitFor("Carol's conversation deleted", () -> !im.recents(me).containsKey("P2P|" + carol)
            && im.history(me, "P2P", carol).isEmpty());
        waitForTime("Carol's row gone", () -> shows(rv, "Carol") == null);
    }
}
