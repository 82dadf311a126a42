package com.eltadex.lewan.redpack;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.logIn;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.imkit.team.TeamMembersList1Activity;
import com.eltadex.lewan.main.MainActivity;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;
import java.util.List;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Red packets and transfers sent from a chat's "more" panel. */
@RunWith(RobolectricTestRunner.class)
public class SendRedPacketActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Opens the chat with this name and taps the given action of its "more" panel; returns the chat. */
    static Activity moreAction(MainActivity main, String chatName, String title) {
        Activity chat = openConversation(main, chatName).get();
        click(chat.findViewById(R.id.inputMoreRb));
        View[] action = new View[1];
        waitFor("the action " + title, () -> (action[0] = findText(chat.getWindow().getDecorView(), title)) != null);
        ((View) action[0].getParent()).performClick();
        return chat;
    }

    /** Opens the member list from an exclusive packet once the group and its members have loaded; the list's Intent. */
    static Intent askForMember(SendRedPacketActivity send, int memberCount) {
        View pick = send.findViewById(R.id.zhuanshu_ly);
        waitFor("the group's members", () -> send.listmemebers.size() == memberCount);
        Intent[] asked = new Intent[1];
        waitFor("the member list", () -> {
            pick.performClick();
            // pages that other pages started before are passed over
            for (Intent started = nextStarted(send); started != null; started = nextStarted(send)) {
                if (started.getComponent() != null
                    && TeamMembersList1Activity.class.getName().equals(started.getComponent().getClassName())) {
                    asked[0] = started;
                    return true;
                }
            }
            return false;
        });
        return asked[0];
    }

    /** The page the chat started, set up, once it has shown the wallet balance it loads on resume. */
    static <T extends Activity> T openWithWallet(Class<T> page, Activity chat) {
        T a = Robolectric.buildActivity(page, nextStarted(chat)).setup().get();
        TextView balance = a.findViewById(R.id.jinbi_tv);
        waitFor("the wallet balance", () -> balance.getText().length() > 0);
        return a;
    }

    /** Signs me in with a pay password and 5000 of this coin; opens a transfer from the chat with Bob, who wrote first. */
    static TransferAccountsActivity openTransfer(String bob, String myPhone, int coin) {
        MainActivity main = signIn(myPhone, "abc12345", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Me Real");
        server().backend().credit(me, coin, 5000);
        server().im().sendAs(bob, "P2P", me, "text", "pay me back", null);
        return openWithWallet(TransferAccountsActivity.class, moreAction(main, "Bob", "Transfer"));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the send button and returns the toast it showed. */
    static String tapSend(Activity a) {
        ShadowToast.reset();
        click(a.findViewById(R.id.tv_login));
        return ShadowToast.getTextOfLatestToast();
    }

    static String last(List<String> seen) {
        return seen.get(seen.size() - 1);
    }

    /** The newest group red packet this account sent, as the server's records list it. */
    static JsonObject lastSent(String uid) {
        return callAs(uid, "GET", "/auth/send?page=1&size=20", null).getAsJsonObject("data")
                .getAsJsonObject("groupSendRecords").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void sendAPrivateRedPacketFromTheChat() {
        String bob = server().backend().createUser("+86", "15030000101", "abc12345", "Bob");
        MainActivity main = signIn("15030000102", "abc12345", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Me Real");
        server().backend().credit(me, 0, 10000);
        server().im().sendAs(bob, "P2P", me, "text", "lunch?", null);

        Activity chat = moreAction(main, "Bob", main.getString(R.string.fahongbao_txt));
        SendRedPacketActivity send = openWithWallet(SendRedPacketActivity.class, chat);
        // no amount, or more than the balance, is refused
        assertEquals(send.getString(R.string.number_not_null_tips_txt), tapSend(send));
        type(send, R.id.number_hint_et, "100.01");
        assertEquals(send.getString(R.string.yebz_txt), tapSend(send));
        type(send, R.id.number_hint_et, "1.05");
        type(send, R.id.memo_et, "for lunch");
        tapSend(send);
        // a wrong pay password is refused by the dialog; the right one sends
        enterPayPassword("111111");
        Dialog pay = ShadowDialog.getLatestDialog();
        waitFor("the wrong password refused", () -> send.getString(R.string.zfmmcw_txt)
                .equals(((TextView) pay.findViewById(R.id.error_tv)).getText().toString()));
        enterPayPassword("135790");
        waitFor("the red packet sent", send::isFinishing);

        assertEquals(10000 - 105, server().backend().balance(me, 0));
        // the card reaches Bob's chat
        assertEquals(main.getString(com.hblx.letu2.R.string.hongbao_chat_txt), last(server().im().history(bob, "P2P", me)));
    }

    @Test
    public void sendALuckyRedPacketToAGroup() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15030000111", "abc12345", "Bob");
        String carol = server().backend().createUser("+86", "15030000112", "abc12345", "Carol");
        MainActivity main = signIn("15030000113", "abc12345", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Me Real");
        server().backend().credit(me, 0, 10000);
        String team = im.seedTeam(bob, "Lunch club", Arrays.asList(me, carol));
        im.sendAs(bob, "Team", team, "text", "who pays?", null);

        Activity chat = moreAction(main, "Lunch club", main.getString(R.string.fahongbao_txt));
        SendRedPacketActivity send = openWithWallet(SendRedPacketActivity.class, chat);
        type(send, R.id.number_hint_et, "3");
        // no count, or more shares than members, is refused
        assertEquals(send.getString(R.string.size_not_null_tips_txt), tapSend(send));
        type(send, R.id.size_hint_et, "4");
        assertEquals(send.getString(R.string.hbgsbncgdqqlzs_txt), tapSend(send));
        type(send, R.id.size_hint_et, "3");
        tapSend(send);
        enterPayPassword("135790");
        waitFor("the red packet sent", send::isFinishing);

        assertEquals(10000 - 300, server().backend().balance(me, 0));
        JsonObject record = lastSent(me);
        assertEquals(0, record.get("type").getAsInt());
        assertEquals(3, record.get("sendCount").getAsInt());
        assertEquals(main.getString(com.hblx.letu2.R.string.hongbao_chat_txt), last(im.history(carol, "Team", team)));
    }

    @Test
    public void sendAnExclusiveRedPacketToAMemberPicked() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15030000121", "abc12345", "Bob");
        String carol = server().backend().createUser("+86", "15030000122", "abc12345", "Carol");
        MainActivity main = signIn("15030000123", "abc12345", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Me Real");
        server().backend().credit(me, 0, 10000);
        String team = im.seedTeam(bob, "Book club", Arrays.asList(me, carol));
        im.sendAs(bob, "Team", team, "text", "thanks Carol", null);

        Activity chat = moreAction(main, "Book club", main.getString(R.string.fahongbao_txt));
        SendRedPacketActivity send = openWithWallet(SendRedPacketActivity.class, chat);
        click(send.findViewById(R.id.tips_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.jt_ly).performClick();
        type(send, R.id.number_hint_et, "2");
        // nobody picked yet
        assertEquals("请先选择收红包用户", tapSend(send));

        // Carol is picked
        Intent asked = askForMember(send, 3);
        TeamMembersList1Activity members = Robolectric.buildActivity(TeamMembersList1Activity.class, asked).setup().get();
        tapRow(members.getWindow().getDecorView(), "Carol");
        Shadows.shadowOf(send).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(members).getResultIntent());
        assertEquals("Carol", ((TextView) send.findViewById(R.id.user_name_tv)).getText().toString());

        long before = server().backend().balance(me, 0);
        tapSend(send);
        enterPayPassword("135790");
        waitFor("the red packet sent", send::isFinishing);
        assertEquals(before - 200, server().backend().balance(me, 0));
        JsonObject record = lastSent(me);
        assertEquals(2, record.get("type").getAsInt());
        assertEquals(1, record.get("sendCount").getAsInt());
        assertEquals(main.getString(com.hblx.letu2.R.string.hongbao_chat_txt), last(im.history(carol, "Team", team)));
    }

    @Test
    public void sendAGiftRedPacketToAGroup() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15030000131", "abc12345", "Bob");
        String me = server().backend().createUser("+86", "15030000132", "abc12345", "Me");
        server().backend().setAllowGiftCoin(me, true);
        server().backend().setPayPassword(me, "135790", "Me Real");
        server().backend().credit(me, 2, 50);
        String team = im.seedTeam(bob, "Wedding", Arrays.asList(me));
        im.sendAs(bob, "Team", team, "text", "welcome", null);
        MainActivity main = logIn("15030000132", "abc12345");

        Activity chat = moreAction(main, "Wedding", "Cash gift");
        SendGiftRedPacketActivity send = openWithWallet(SendGiftRedPacketActivity.class, chat);
        type(send, R.id.size_hint_et, "2");
        // more gift coins than the balance are refused
        type(send, R.id.number_hint_et, "60");
        assertEquals(send.getString(R.string.yebz_txt), tapSend(send));
        type(send, R.id.number_hint_et, "20");
        tapSend(send);
        enterPayPassword("135790");
        waitFor("the gift red packet sent", send::isFinishing);

        assertEquals(30, server().backend().balance(me, 2));
        assertEquals(2, lastSent(me).get("sendCount").getAsInt());
        assertEquals(main.getString(com.hblx.letu2.R.string.hongbao_chat_txt), last(im.history(bob, "Team", team)));
    }

    @Test
    public void transferInTheChatWithItsFee() {
        String bob = server().backend().createUser("+86", "15030000201", "abc12345", "Bob");
        server().backend().setFeeRates(0, 0, 1.0);
        try {
            TransferAccountsActivity transfer = openTransfer(bob, "15030000202", 1);
            String me = IMKitClient.account();
            type(transfer, R.id.number_hint_et, "51");
            assertEquals(transfer.getString(R.string.yebz_txt), tapSend(transfer));
            // 1% of 20 is rounded up to a whole 1
            type(transfer, R.id.number_hint_et, "20");
            assertEquals("1", ((TextView) transfer.findViewById(R.id.shouxufei_tv)).getText().toString());
            assertEquals("21", ((TextView) transfer.findViewById(R.id.totaljine_tv)).getText().toString());
            tapSend(transfer);
            enterPayPassword("135790");
            waitFor("the transfer sent", transfer::isFinishing);
            assertEquals(5000 - 2100, server().backend().balance(me, 1));
            assertEquals(transfer.getString(com.hblx.letu2.R.string.zhuangzhang_chat_txt), last(server().im().history(bob, "P2P", me)));
        } finally {
            server().backend().setFeeRates(0, 0, 0);
        }
    }

    @Test
    public void aGiftRedPacketCanBeMadeEqualShares() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15030000141", "abc12345", "Bob");
        String me = server().backend().createUser("+86", "15030000142", "abc12345", "Me");
        server().backend().setAllowGiftCoin(me, true);
        server().backend().setPayPassword(me, "135790", "Me Real");
        server().backend().credit(me, 2, 50);
        String team = im.seedTeam(bob, "Picnic", Arrays.asList(me));
        im.sendAs(bob, "Team", team, "text", "welcome", null);
        MainActivity main = logIn("15030000142", "abc12345");

        Activity chat = moreAction(main, "Picnic", "Cash gift");
        SendGiftRedPacketActivity send = openWithWallet(SendGiftRedPacketActivity.class, chat);
        click(send.findViewById(R.id.tips_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.jt_ly));
        assertEquals(send.getString(R.string.pthb_txt), ((TextView) send.findViewById(R.id.tips_tv)).getText().toString());
        // 10 for each of 2
        type(send, R.id.size_hint_et, "2");
        type(send, R.id.number_hint_et, "10");
        tapSend(send);
        enterPayPassword("135790");
        waitFor("the gift red packet sent", send::isFinishing);

        assertEquals(30, server().backend().balance(me, 2));
        assertEquals(1, lastSent(me).get("type").getAsInt());
    }

    @Test
    public void transferFeeFollowsTheCoinChosen() {
        String bob = server().backend().createUser("+86", "15030000211", "abc12345", "Bob");
        server().backend().setFeeRates(1.0, 0, 0);
        try {
            TransferAccountsActivity transfer = openTransfer(bob, "15030000212", 0);
            String me = IMKitClient.account();
            type(transfer, R.id.number_hint_et, "30");
            assertEquals("0", ((TextView) transfer.findViewById(R.id.shouxufei_tv)).getText().toString());
            click(transfer.findViewById(R.id.jinbi_ly));
            assertEquals("1", ((TextView) transfer.findViewById(R.id.shouxufei_tv)).getText().toString());
            assertEquals("31", ((TextView) transfer.findViewById(R.id.totaljine_tv)).getText().toString());
            tapSend(transfer);
            enterPayPassword("135790");
            waitFor("the transfer sent", transfer::isFinishing);
            assertEquals(5000 - 3100, server().backend().balance(me, 0));
        } finally {
            server().backend().setFeeRates(0, 0, 0);
        }
    }

    @Test
    public void theTransferAmountTakesWholeNumbersOnly() {
        String bob = server().backend().createUser("+86", "15030000221", "abc12345", "Bob");
        TransferAccountsActivity transfer = openTransfer(bob, "15030000222", 1);
        String me = IMKitClient.account();
        android.widget.EditText amount = transfer.findViewById(R.id.number_hint_et);
        amount.requestFocus();
        // typed on the keyboard: "2.5" (the point is not taken)
        for (int key : new int[] {android.view.KeyEvent.KEYCODE_2, android.view.KeyEvent.KEYCODE_PERIOD, android.view.KeyEvent.KEYCODE_5}) {
            amount.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            amount.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
        assertEquals("25", amount.getText().toString());
        tapSend(transfer);
        enterPayPassword("135790");
        waitFor("the transfer sent", transfer::isFinishing);
        assertEquals(5000 - 2500, server().backend().balance(me, 1));
    }

    @Test
    public void aTransferWhoseChatMessageIsRefusedSaysSo() {
        String bob = server().backend().createUser("+86", "15030000231", "abc12345", "Bob");
        TransferAccountsActivity transfer = openTransfer(bob, "15030000232", 1);
        String me = IMKitClient.account();
        server().im().blacklist(bob, me);
        type(transfer, R.id.number_hint_et, "10");
        tapSend(transfer);
        enterPayPassword("135790");
        waitFor("the money sent", () -> server().backend().balance(me, 1) == 5000 - 1000);
        // 7101: the receiver has blacklisted the sender
        waitForTime("the refused message told", () -> "发送失败：7101".equals(ShadowToast.getTextOfLatestToast()));
    }
}
