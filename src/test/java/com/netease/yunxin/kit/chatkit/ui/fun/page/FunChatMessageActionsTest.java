package com.netease.yunxin.kit.chatkit.ui.fun.page;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.leave;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.messageRow;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.shownTexts;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.typeAndSend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatMsgCache;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lewan.server.ImCloud;

import org.robolectric.android.controller.ActivityController;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The long-press actions on a chat message: recall, reply and pin. */
@RunWith(RobolectricTestRunner.class)
public class FunChatMessageActionsTest {

    private static final String PW = "pw123456";

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Long-presses the view and picks the menu item of this title. */
    static void pick(View target, String title) {
        target.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem found = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (title.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                found = menu.getMenu().getItem(i);
            }
        }
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(found);
        ShadowLooper.idleMainLooper();
    }

    /** The titles of the menu that a long-press on the view opens. */
    static List<String> menuTitles(View target) {
        target.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            titles.add(menu.getMenu().getItem(i).getTitle().toString());
        }
        menu.dismiss();
        return titles;
    }

    /** The recalled notice of a message row, or null while the row shows its message. */
    static String recalledNotice(Activity chat, int position) {
        androidx.recyclerview.widget.RecyclerView rv = chat.findViewById(R.id.messageView);
        if (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position) {
            return null;
        }
        View action = messageRow(chat, position).findViewById(R.id.tv_action);
        View notice = action == null ? null : (View) action.getParent();
        if (notice == null || notice.getVisibility() != View.VISIBLE) {
            return null;
        }
        return ((TextView) notice.findViewById(R.id.messageText)).getText().toString();
    }

    @Test
    public void recallShowsMyMessageRecalledWithReEditAndTheirsRecalledToo() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800001801", PW, "Bob");
        MainActivity main = signIn("13800001802", PW, "Me");
        String me = IMKitClient.account();
        String theirs = im.sendAs(bob, "P2P", me, "text", "see you at five", null).get("uuid").getAsString();
        Activity chat = openConversation(main, "Bob").get();
        waitFor("the history", () -> shownTexts(chat).contains("see you at five"));
        typeAndSend(chat, "oops, wrong chat");
        waitFor("the sent text", () -> im.history(me, "P2P", bob).size() == 2
            && messageRow(chat, 1).findViewById(R.id.messageSending).getVisibility() == View.GONE);

        pick(messageRow(chat, 1).findViewById(R.id.messageText), "Recall");
        waitFor("recalled on the server", () -> im.recalled(me, "P2P", bob).equals(Arrays.asList("oops, wrong chat")));
        waitFor("my message recalled", () -> "You recalled a message".equals(recalledNotice(chat, 1)));
        messageRow(chat, 1).findViewById(R.id.tv_action).performClick();
        assertEquals("oops, wrong chat", ((EditText) chat.findViewById(R.id.inputEt)).getText().toString());

        im.revokeAs(bob, theirs);
        waitFor("their message recalled", () -> "The other party recalled a message".equals(recalledNotice(chat, 0)));
        assertEquals(View.GONE, messageRow(chat, 0).findViewById(R.id.tv_action).getVisibility());

        Activity again = openConversation(main, "Bob").get();
        waitFor("the history again", () -> "You recalled a message".equals(recalledNotice(again, 1)));
        assertEquals("The other party recalled a message", recalledNotice(again, 0));
    }

    @Test
    public void recalledMessageCanOnlyBeDeletedAndAMultiSelectForwardLeavesItOut() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800001831", PW, "Bob");
        MainActivity main = signIn("13800001832", PW, "Me");
        String me = IMKitClient.account();
        im.sendAs(bob, "P2P", me, "text", "keep this", null);
        String wrong = im.sendAs(bob, "P2P", me, "text", "sent to the wrong chat, sorry", null).get("uuid").getAsString();
        Activity chat = openConversation(main, "Bob").get();
        waitFor("the history", () -> shownTexts(chat).contains("sent to the wrong chat, sorry"));
        im.revokeAs(bob, wrong);
        waitFor("their message recalled", () -> "The other party recalled a message".equals(recalledNotice(chat, 1)));

        assertEquals(Arrays.asList("Delete"), menuTitles(messageRow(chat, 1).findViewById(R.id.messageContainer)));
        pick(messageRow(chat, 0).findViewById(R.id.messageText), "Multi-select");
        messageRow(chat, 1).findViewById(R.id.rbSelector).performClick();
        chat.findViewById(R.id.chatMsgSingleForwardIv).performClick();
        List<String> forwarded = new ArrayList<>();
        for (ChatMessageBean bean : ChatMsgCache.getMessageList()) {
            forwarded.add(bean.getMessageData().getMessage().getContent());
        }
        assertEquals(Arrays.asList("keep this"), forwarded);
    }

    @Test
    public void replyQuotesTheMessageInTheBarTheSentMessageAndTheDraft() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800001811", PW, "Bob");
        MainActivity main = signIn("13800001812", PW, "Me");
        String me = IMKitClient.account();
        String question = im.sendAs(bob, "P2P", me, "text", "lunch at noon?", null).get("uuid").getAsString();
        ActivityController<? extends Activity> controller = openConversation(main, "Bob");
        Activity chat = controller.get();
        waitFor("the history", () -> shownTexts(chat).contains("lunch at noon?"));
        View bar = chat.findViewById(R.id.replyLayout);

        pick(messageRow(chat, 0).findViewById(R.id.messageText), "Reply");
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Bob: lunch at noon?", ((TextView) chat.findViewById(R.id.replyContentTv)).getText().toString());
        chat.findViewById(R.id.replyCloseIv).performClick();
        assertEquals(View.GONE, bar.getVisibility());

        pick(messageRow(chat, 0).findViewById(R.id.messageText), "Reply");
        typeAndSend(chat, "sure");
        assertEquals(View.GONE, bar.getVisibility());
        waitFor("the reply on the server", () -> im.history(me, "P2P", bob).size() == 2);
        assertEquals(question, im.lastRemoteExt(me, "P2P", bob).getAsJsonObject()
            .getAsJsonObject("yxReplyMsg").get("idClient").getAsString());
        assertEquals("Bob: lunch at noon?", ((TextView) messageRow(chat, 1).findViewById(R.id.tvReply)).getText().toString());
        im.replyAs(bob, "P2P", me, "great", "sure");
        waitFor("their reply", () -> shownTexts(chat).contains("great"));
        assertEquals("Me: sure", ((TextView) messageRow(chat, 2).findViewById(R.id.tvReply)).getText().toString());

        pick(messageRow(chat, 0).findViewById(R.id.messageText), "Reply");
        ((EditText) chat.findViewById(R.id.inputEt)).setText("and dessert");
        leave(controller, main);
        Activity again = openConversation(main, "Bob").get();
        waitFor("the history again", () -> shownTexts(again).contains("great"));
        assertEquals("Bob: lunch at noon?", ((TextView) messageRow(again, 1).findViewById(R.id.tvReply)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.replyLayout).getVisibility());
        assertEquals("Bob: lunch at noon?", ((TextView) again.findViewById(R.id.replyContentTv)).getText().toString());
        assertEquals("and dessert", ((EditText) again.findViewById(R.id.inputEt)).getText().toString());
    }

    @Test
    public void pinnedMessageIsListedFromTheGroupSettingsAndATapJumpsToIt() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800001821", PW, "Bob");
        MainActivity main = signIn("13800001822", PW, "Me");
        String me = IMKitClient.account();
        String team = im.seedTeam(bob, "Hikers", Arrays.asList(me));
        im.sendAs(bob, "Team", team, "text", "meet at gate 3", null);
        for (int i = 1; i <= 25; i++) {
            im.sendAs(bob, "Team", team, "text", "chatter " + i, null);
        }
        Activity chat = openConversation(main, "Hikers").get();
        RecyclerView rv = chat.findViewById(R.id.messageView);
        waitFor("the history and the group", () -> rv.getAdapter().getItemCount() == 26
            && "Hikers(2)".equals(((TextView) chat.findViewById(R.id.tv_chattitle)).getText().toString()));

        pick(messageRow(chat, 0).findViewById(R.id.messageText), "Pin");
        waitFor("pinned on the server", () -> im.pinned(me, "Team", team).equals(Arrays.asList("meet at gate 3")));
        assertTrue(menuTitles(messageRow(chat, 0).findViewById(R.id.messageText)).contains("Unpin"));
        for (int i = 26; i <= 60; i++) {
            im.sendAs(bob, "Team", team, "text", "chatter " + i, null); // the pin falls out of the chat's first page
        }

        chat.findViewById(R.id.iv_chatsetting).performClick();
        Activity settings = openNext(chat);
        click(settings.findViewById(com.eltadex.lewan.R.id.rlteam_pin));
        Activity pins = openNext(settings);
        RecyclerView list = pins.findViewById(R.id.pin_recycler_view);
        waitFor("the pinned message", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TextView row = list.getChildAt(0).findViewById(R.id.messageText);
        assertEquals("meet at gate 3", row.getText().toString());

        row.performClick();
        assertTrue(pins.isFinishing());
        Activity jumped = openNext(pins);
        RecyclerView jumpedRv = jumped.findViewById(R.id.messageView);
        waitFor("the chat at the pinned message", () -> jumpedRv.getAdapter().getItemCount() == 61
            && ((LinearLayoutManager) jumpedRv.getLayoutManager()).findFirstVisibleItemPosition() == 0);

        pick(messageRow(jumped, 0).findViewById(R.id.messageText), "Unpin");
        waitFor("unpinned on the server", () -> im.pinned(me, "Team", team).equals(Collections.emptyList()));
    }
}
