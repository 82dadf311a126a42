package com.netease.yunxin.kit.chatkit.ui.fun.page;

import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.leave;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.messageRow;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.rowText;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.shownTexts;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageAdapter;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.ArrayList;
import java.util.Arrays;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Sending a friend's business card from the chat's more panel, and mentioning a group member with "@". */
@RunWith(RobolectricTestRunner.class)
public class FunChatCardMentionTest {

    private static final String PW = "pw123456";

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void aFriendsCardPickedInTheMorePanelIsConfirmedSentAndOpensTheProfile() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000601", PW, "Bob");
        String carol = server().backend().createUser("+86", "13800000602", PW, "Carol");
        MainActivity main = signIn("13800000603", PW, "Me");
        String me = IMKitClient.account();
        im.makeFriends(me, carol);
        im.sendAs(bob, "P2P", me, "text", "hi", null);
        Activity chat = openConversation(main, "Bob").get();
        waitFor("the history", () -> shownTexts(chat).equals(Arrays.asList("hi")));

        chat.findViewById(R.id.inputMoreRb).performClick();
        tapRow(chat.findViewById(R.id.actionsPanelVp), chat.getString(R.string.chat_more_business_card));
        Intent selector = nextStarted(chat);
        assertEquals("com.eltadex.lewan.imkit.selector.FunContactSelectorActivity", selector.getComponent().getClassName());
        Shadows.shadowOf(chat).receiveResult(selector, Activity.RESULT_OK,
            new Intent().putStringArrayListExtra("selected_friends", new ArrayList<>(Arrays.asList(carol))));
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Carol", ((android.widget.TextView) confirm.findViewById(R.id.user_name_tv)).getText().toString());
        assertEquals("Bob", ((android.widget.TextView) confirm.findViewById(R.id.user_name_tv1)).getText().toString());
        confirm.findViewById(R.id.sumbit_tv).performClick();

        waitFor("the card at Bob's", () -> im.history(bob, "P2P", me).size() == 2);
        RecyclerView rv = chat.findViewById(R.id.messageView);
        waitFor("the card in the chat", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Carol", text(messageRow(chat, 1), R.id.user_name_tv));
        messageRow(chat, 1).findViewById(R.id.big_ly).performClick();
        Intent profile = nextStarted(chat);
        assertEquals("com.eltadex.lewan.contact.UserInfoActivity", profile.getComponent().getClassName());
        assertEquals(carol, profile.getStringExtra("contact_accountId"));
    }

    @Test
    public void typingAtPicksAMemberKeptInTheDraftSentWithTheTextAndAMentionMarksTheRow() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000611", PW, "Bob");
        String carol = server().backend().createUser("+86", "13800000612", PW, "Carol");
        MainActivity main = signIn("13800000613", PW, "Me");
        String me = IMKitClient.account();
        String team = im.seedTeam(bob, "Hikers", Arrays.asList(me, carol));
        im.sendAs(bob, "Team", team, "text", "hello all", null);

        ActivityController<? extends Activity> chat = openConversation(main, "Hikers");
        ((EditText) chat.get().findViewById(R.id.inputEt)).getText().append("@");
        Dialog[] picker = new Dialog[1];
        waitFor("the member list", () -> (picker[0] = ShadowDialog.getLatestDialog()) != null && picker[0].isShowing()
            && findText(picker[0].getWindow().getDecorView(), "Carol") != null);
        tapRow(picker[0].getWindow().getDecorView(), "Carol");
        assertEquals("@Carol ", ((EditText) chat.get().findViewById(R.id.inputEt)).getText().toString());
        leave(chat, main);

        chat = openConversation(main, "Hikers");
        EditText input = chat.get().findViewById(R.id.inputEt);
        assertEquals("@Carol ", input.getText().toString());
        input.getText().append("see you");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("the text at Carol's", () -> im.history(carol, "Team", team).contains("@Carol see you"));
        leave(chat, main);
        chat = openConversation(main, "Hikers");
        RecyclerView rv = chat.get().findViewById(R.id.messageView);
        waitFor("the history", () -> rv.getAdapter().getItemCount() == 2);
        IMMessage sent = ((ChatMessageAdapter) rv.getAdapter()).getMessageList().get(1).getMessageData().getMessage();
        assertEquals(Arrays.asList(carol), sent.getRemoteExtension().get("aitAccounts"));
        leave(chat, main);

        JsonObject ait = new JsonObject();
        ait.add("aitAccounts", new Gson().toJsonTree(Arrays.asList(me)));
        im.sendAs(bob, "Team", team, "@Me lunch?", ait);
        int mark = com.netease.yunxin.kit.conversationkit.ui.R.id.aitTv;
        waitFor("the mention in the chat tab", () -> "[Mentioned you]".equals(rowText(main, "Hikers", mark)));
    }
}
