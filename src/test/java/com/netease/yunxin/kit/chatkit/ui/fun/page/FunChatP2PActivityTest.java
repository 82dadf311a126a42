package com.netease.yunxin.kit.chatkit.ui.fun.page;

import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** A one-to-one chat, opened from the chat tab. */
@RunWith(RobolectricTestRunner.class)
public class FunChatP2PActivityTest {

    private static final String PW = "pw123456";

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The texts of the message rows on screen, oldest first. */
    static List<String> shownTexts(Activity chat) {
        RecyclerView rv = chat.findViewById(R.id.messageView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.messageText);
            if (tv != null && tv.getVisibility() == View.VISIBLE) {
                out.add(tv.getText().toString());
            }
        }
        return out;
    }

    static void typeAndSend(Activity chat, String text) {
        EditText input = chat.findViewById(R.id.inputEt);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The row at a position of the message list, scrolled onto the screen. */
    static View messageRow(Activity chat, int position) {
        RecyclerView rv = chat.findViewById(R.id.messageView);
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The chat tab's shown text (message or draft) in the row of a name. */
    static String rowText(MainActivity main, String name, int id) {
        RecyclerView rv = (RecyclerView) ((ViewGroup) main.findViewById(
            com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView)).getChildAt(0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView nameTv = row.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.nameTv);
            TextView tv = row.findViewById(id);
            if (name.equals(nameTv.getText().toString()) && tv.getVisibility() == View.VISIBLE) {
                return tv.getText().toString();
            }
        }
        return null;
    }

    /** Leaves the chat with its back arrow and returns to the main screen. */
    static void leave(ActivityController<? extends Activity> chat, MainActivity main) {
        chat.get().findViewById(R.id.iv_back).performClick();
        assertTrue(chat.get().isFinishing());
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        chat.pause().stop().destroy();
        instrumentation.callActivityOnResume(main);
        try {
            java.lang.reflect.Method postResume = Activity.class.getDeclaredMethod("onPostResume");
            postResume.setAccessible(true);
            postResume.invoke(main); // resumes the fragments, as the system's performResume does
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void chatShowsHistorySendsTextRefusesEmptyAndReceivesLive() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000201", PW, "Bob");
        MainActivity main = signIn("13800000202", PW, "Me");
        String me = IMKitClient.account();
        im.sendAs(bob, "P2P", me, "text", "hello from bob", null);

        Activity chat = openConversation(main, "Bob").get();
        waitFor("the history", () -> shownTexts(chat).equals(Arrays.asList("hello from bob")));
        assertEquals("Bob", ((TextView) chat.findViewById(R.id.tv_chattitle)).getText().toString());

        typeAndSend(chat, "   ");
        typeAndSend(chat, "hi Bob");
        waitFor("the sent text on the server", () -> im.history(me, "P2P", bob).size() == 2);
        assertEquals(Arrays.asList("hello from bob", "hi Bob"), im.history(me, "P2P", bob));
        assertEquals("", ((EditText) chat.findViewById(R.id.inputEt)).getText().toString());

        im.sendAs(bob, "P2P", me, "text", "welcome back", null);
        waitFor("the incoming text", () -> shownTexts(chat).equals(Arrays.asList("hello from bob", "hi Bob", "welcome back")));
        waitFor("read on the server", () -> im.recents(me).get("P2P|" + bob) == 0);
    }

    @Test
    public void textLeftInTheInputIsKeptAsDraftShownInTheListAndRestored() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000211", PW, "Bob");
        MainActivity main = signIn("13800000212", PW, "Me");
        im.sendAs(bob, "P2P", IMKitClient.account(), "text", "are you there?", null);
        int draft = com.netease.yunxin.kit.conversationkit.ui.R.id.draftTvContent;
        int message = com.netease.yunxin.kit.conversationkit.ui.R.id.messageTv;

        ActivityController<? extends Activity> chat = openConversation(main, "Bob");
        ((EditText) chat.get().findViewById(R.id.inputEt)).setText("half a thought");
        leave(chat, main);
        waitFor("the draft in the list", () -> "half a thought".equals(rowText(main, "Bob", draft)));
        assertEquals(1, im.history(IMKitClient.account(), "P2P", bob).size());

        chat = openConversation(main, "Bob");
        EditText input = chat.get().findViewById(R.id.inputEt);
        assertEquals("half a thought", input.getText().toString());
        input.setText("");
        leave(chat, main);
        waitFor("the last message again", () -> "are you there?".equals(rowText(main, "Bob", message)));
        assertFalse("half a thought".equals(rowText(main, "Bob", draft)));
    }

    @Test
    public void customCardsRenderThroughTheirRegistrationsAndOpen() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000221", PW, "Bob");
        String carol = server().backend().createUser("+86", "13800000222", PW, "Carol");
        MainActivity main = signIn("13800000223", PW, "Me");
        String me = IMKitClient.account();
        String post = server().backend().addPost(bob, "sunset walk", new ArrayList<>(), null);
        String team = im.seedTeam(bob, "Hikers", new ArrayList<>());
        String[] cards = {
            "{\"type\":1003,\"data\":{\"accout\":\"" + carol + "\",\"name\":\"Carol\",\"avatar\":\"\"}}",
            "{\"type\":1007,\"data\":{\"albumId\":7,\"userId\":\"" + bob + "\",\"name\":\"Trip\",\"albumType\":0,"
                + "\"password\":\"\",\"fileCount\":3,\"cover\":\"\"}}",
            "{\"type\":1008,\"data\":{\"orderId\":\"o1\",\"payUid\":\"" + me + "\",\"userId\":\"" + bob
                + "\",\"productImg\":\"\",\"productMoney\":\"9.90\"}}",
            "{\"type\":1009,\"data\":{\"teamId\":\"" + team + "\",\"teamName\":\"Hikers\",\"userId\":\"" + bob + "\"}}",
            "{\"type\":1002,\"data\":{\"postId\":\"" + post + "\",\"picPath\":\"\",\"videoPath\":\"\","
                + "\"postContent\":\"sunset walk\",\"userId\":\"" + bob + "\",\"userAvatar\":\"\",\"userNickname\":\"Bob\"}}"};
        for (String card : cards) {
            im.sendAs(bob, "P2P", me, "custom", null, card);
        }

        Activity chat = openConversation(main, "Bob").get();
        RecyclerView rv = chat.findViewById(R.id.messageView);
        waitFor("the cards", () -> rv.getAdapter().getItemCount() == 5);
        assertEquals("Carol", text(messageRow(chat, 0), R.id.user_name_tv));
        assertEquals("Trip", text(messageRow(chat, 1), R.id.title_tv));
        assertEquals("3", text(messageRow(chat, 1), R.id.tv_useralbum_number));
        assertEquals("9.90", text(messageRow(chat, 2), R.id.tv_orderpay));
        assertTrue(text(messageRow(chat, 3), R.id.tv_invitegroup_content).contains("Hikers"));
        assertEquals("sunset walk", text(messageRow(chat, 4), R.id.title_tv));

        messageRow(chat, 0).findViewById(R.id.big_ly).performClick();
        Intent profile = nextStarted(chat);
        assertEquals("com.eltadex.lewan.contact.UserInfoActivity", profile.getComponent().getClassName());
        assertEquals(carol, profile.getStringExtra("contact_accountId"));
        messageRow(chat, 3).findViewById(R.id.card_invite).performClick();
        Intent invite = nextStarted(chat);
        assertEquals("com.eltadex.lewan.imkit.team.TeamInvitedJoinActivity", invite.getComponent().getClassName());
        assertEquals(team, invite.getStringExtra("teamId"));
    }

    @Test
    @Config(qualifiers = "h800dp") // fewer rows on screen than between the hit and today
    public void searchJumpsToTheHitAndTheCalendarToTheDaysFirstMessage() throws Exception {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000231", PW, "Bob");
        MainActivity main = signIn("13800000232", PW, "Me");
        String me = IMKitClient.account();
        long twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        for (int i = 1; i <= 24; i++) {
            String uuid = im.sendAs(bob, "P2P", me, "text", i == 2 ? "old apple pie" : "old " + i, null)
                .get("uuid").getAsString();
            im.backdate(uuid, twoDaysAgo + i);
        }
        for (int i = 1; i <= 12; i++) {
            im.sendAs(bob, "P2P", me, "text", "today " + i, null);
        }
        Activity chat = openConversation(main, "Bob").get();
        RecyclerView rv = chat.findViewById(R.id.messageView);
        waitFor("the history", () -> rv.getAdapter().getItemCount() == 36);

        chat.findViewById(R.id.iv_chatsearch).performClick();
        EditText search = chat.findViewById(R.id.edit_chatviewsearch);
        search.setText("apple");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView results = chat.findViewById(R.id.searchRv);
        waitFor("one hit", () -> results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        waitFor("the hit on screen", () -> shownTexts(chat).contains("old apple pie"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chatView).getVisibility());

        chat.findViewById(R.id.iv_chatsearch).performClick();
        chat.findViewById(R.id.calendarViewClick).performClick();
        CalendarView calendar = chat.findViewById(R.id.calendarView);
        Calendar today = Calendar.getInstance();
        dateListener(calendar).onSelectedDayChange(calendar, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH));
        waitFor("today's first message on screen", () -> shownTexts(chat).contains("today 1"));
        assertFalse(shownTexts(chat).contains("old apple pie"));
    }

    /** The listener that a tap on a day of the calendar reaches (the framework keeps it in the view's delegate). */
    static CalendarView.OnDateChangeListener dateListener(CalendarView view) throws ReflectiveOperationException {
        Field d = CalendarView.class.getDeclaredField("mDelegate");
        d.setAccessible(true);
        Object delegate = d.get(view);
        for (Class<?> c = delegate.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("mOnDateChangeListener");
                f.setAccessible(true);
                return (CalendarView.OnDateChangeListener) f.get(delegate);
            } catch (NoSuchFieldException ignored) {
                // declared further up
            }
        }
        throw new NoSuchFieldException("mOnDateChangeListener");
    }

    /** Long-presses the chat's first message and picks Forward; returns the dialog that asks where to. */
    static DialogFragment forwardFirstMessage(Activity chat) {
        messageRow(chat, 0).findViewById(R.id.messageText).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem forward = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if ("Forward".contentEquals(menu.getMenu().getItem(i).getTitle())) {
                forward = menu.getMenu().getItem(i);
            }
        }
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(forward);
        ShadowLooper.idleMainLooper();
        DialogFragment select = (DialogFragment) ((FragmentActivity) chat).getSupportFragmentManager()
            .findFragmentByTag("ChatBaseForwardSelectDialog");
        return select;
    }

    @Test
    public void longPressForwardsAMessageToAFriend() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000241", PW, "Bob");
        String carol = server().backend().createUser("+86", "13800000242", PW, "Carol");
        MainActivity main = signIn("13800000243", PW, "Me");
        String me = IMKitClient.account();
        im.makeFriends(me, carol);
        im.sendAs(bob, "P2P", me, "text", "pass this on", null);
        Activity chat = openConversation(main, "Bob").get();
        waitFor("the message", () -> shownTexts(chat).contains("pass this on"));

        DialogFragment select = forwardFirstMessage(chat);
        select.requireDialog().findViewById(R.id.p2pTv).performClick();
        Intent selector = nextStarted(chat);
        assertEquals("com.eltadex.lewan.imkit.selector.FunContactSelectorActivity", selector.getComponent().getClassName());
        Shadows.shadowOf(chat).receiveResult(selector, Activity.RESULT_OK,
            new Intent().putStringArrayListExtra("selected_friends", new ArrayList<>(Arrays.asList(carol))));
        ShadowLooper.idleMainLooper();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the forwarded message at Carol's", () -> im.history(carol, "P2P", me).equals(Arrays.asList("pass this on")));
    }
}
