package com.eltadex.lewan.redpack;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.rowOf;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.wallet.MyWalletActivity;
import com.eltadex.lewan.wallet.ShiMingActivity;
import com.eltadex.lewan.wallet.WalletInfoRedActivity;
import com.google.gson.JsonObject;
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

/** Red packets and transfers received in chats: opening and grabbing, refusals, records, taking or returning a transfer. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobsTest {

    static final int GOLD = 0;
    static final long DAY = 24L * 3600 * 1000;

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Sends a red packet as another account through the server, and its 1005 card into the chat. */
    static JsonObject sendPacket(String from, String sessionType, String to, String path, String body) {
        server().backend().credit(from, GOLD, 10000);
        server().backend().setPayPassword(from, "112233", "Sender Real");
        JsonObject packet = callAs(from, "POST", path, body).getAsJsonObject("data");
        JsonObject attach = new JsonObject();
        attach.addProperty("type", 1005);
        attach.add("data", packet);
        server().im().sendAs(from, sessionType, to, "custom", "[Red packet]", attach.toString());
        return packet;
    }

    /** Sends a gold transfer as another account through the server, and its 1004 card into the chat. */
    static void sendTransfer(String from, String to, long amount, String remark) {
        JsonObject transfer = callAs(from, "POST", "/wallet/transferMoney/initiate", "{\"amount\":" + amount
                + ",\"receiverUid\":" + to + ",\"payPassword\":\"112233\",\"remark\":\"" + remark + "\",\"coinType\":0}")
                .getAsJsonObject("data");
        JsonObject attach = new JsonObject();
        attach.addProperty("type", 1004);
        attach.add("data", transfer);
        server().im().sendAs(from, "P2P", to, "custom", "[Transfer]", attach.toString());
    }

    /** Taps the chat tab's row of this conversation; returns the chat page. */
    static Activity openChat(Activity main, String name) {
        TextView[] row = new TextView[1];
        waitFor("the conversation " + name, () -> (row[0] = findText(main.getWindow().getDecorView(), name)) != null);
        rowOf(row[0]).performClick();
        return openNext(main);
    }

    /** Taps the card (red packet or transfer) showing this text until the chat answers with a dialog or a page. */
    static void tapCard(Activity chat, String text) {
        waitFor("the card " + text, () -> findText(chat.getWindow().getDecorView(), text) != null);
        while (nextStarted(chat) != null) {
            // what the chat started before this tap
        }
        Dialog before = ShadowDialog.getLatestDialog();
        // the card answers once the chat has the account's bind info; its row is found again each time, as new
        // messages rebind the rows
        waitFor("the card to open", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != before && latest instanceof com.netease.yunxin.kit.common.ui.dialog.LoadingDialog) {
                return false; // the packet's details are loading
            }
            if (latest != before || Shadows.shadowOf(chat).peekNextStartedActivity() != null) {
                return true;
            }
            View card = findText(chat.getWindow().getDecorView(), text);
            while (card != null && card.getId() != R.id.big_ly) {
                card = (View) card.getParent();
            }
            if (card != null) {
                card.performClick();
            }
            return false;
        });
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void privateRedPacketOpenedFromChatCreditsReceiverAndShowsTip() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15030000301", "pw123456", "Bob");
        MainActivity main = signIn("15030000302", "pw123456", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "654321", "Me Real");
        im.sendAs(bob, "P2P", me, "text", "hi", null);
        JsonObject packet = sendPacket(bob, "P2P", me, "/redEnvelope/private/send",
            "{\"amount\":520,\"receiverUid\":" + me + ",\"payPassword\":\"112233\",\"remark\":\"For you\",\"coinType\":0}");
        Activity chat = openChat(main, "Bob");

        tapCard(chat, "For you");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.open_iv).performClick();
        waitFor("the credit", () -> server().backend().balance(me, GOLD) == 520);
        waitForTime("the amount shown", () -> "5.20".equals(text(dialog, R.id.number_tv)));
        waitFor("the tip sent to Bob", () -> im.history(bob, "P2P", me).size() == 3);
        assertEquals(9480, server().backend().balance(bob, GOLD));
        assertTrue(callAs(me, "POST", "/redEnvelope/private/receive",
            "{\"recordId\":" + packet.get("id").getAsLong() + "}").get("code").getAsInt() != 1);
    }

    @Test
    public void groupRedPacketGrabbedASecondTimeIsRefused() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15030000311", "pw123456", "Bob");
        String carol = server().backend().createUser("+86", "15030000312", "pw123456", "Carol");
        MainActivity main = signIn("15030000313", "pw123456", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "654321", "Me Real");
        String team = im.seedTeam(bob, "Grab club", Arrays.asList(me, carol));
        im.sendAs(bob, "Team", team, "text", "ready?", null);
        JsonObject packet = sendPacket(bob, "Team", team, "/redEnvelope/group/send", "{\"type\":0,\"amount\":300,\"groupId\":\""
            + team + "\",\"count\":2,\"payPassword\":\"112233\",\"remark\":\"Lucky draw\",\"coinType\":0}");
        Activity chat = openChat(main, "Grab club");

        tapCard(chat, "Lucky draw");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the same account takes its share on another device first
        callAs(me, "POST", "/redEnvelope/group/grab", "{\"recordId\":" + packet.get("id").getAsLong() + "}");
        long share = server().backend().balance(me, GOLD);
        dialog.findViewById(R.id.open_iv).performClick();
        waitForTime("the refusal", () -> "you already took this red packet".equals(text(dialog, R.id.remarks_tv)));
        assertEquals(share, server().backend().balance(me, GOLD));
        assertTrue(share > 0);
    }

    @Test
    public void expiredRedPacketIsShownExpiredAndReturnedToTheSender() {
        String bob = server().backend().createUser("+86", "15030000321", "pw123456", "Bob");
        MainActivity main = signIn("15030000322", "pw123456", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "654321", "Me Real");
        server().im().sendAs(bob, "P2P", me, "text", "hi", null);
        sendPacket(bob, "P2P", me, "/redEnvelope/private/send",
            "{\"amount\":300,\"receiverUid\":" + me + ",\"payPassword\":\"112233\",\"remark\":\"Old one\",\"coinType\":0}");
        server().backend().advanceClock(DAY + 60000);
        try {
            Activity chat = openChat(main, "Bob");
            tapCard(chat, "Old one");
            Dialog dialog = ShadowDialog.getLatestDialog();
            waitFor("the expired packet", () -> main.getString(com.hblx.letu2.R.string.redexpired_txt).equals(text(dialog, R.id.remarks_tv)));
            assertEquals(View.GONE, dialog.findViewById(R.id.open_iv).getVisibility());
            assertEquals(10000, server().backend().balance(bob, GOLD));
            assertEquals(0, server().backend().balance(me, GOLD));
        } finally {
            server().backend().advanceClock(-(DAY + 60000));
        }
    }

    @Test
    public void openingWithoutARealNameLeadsToRealNameVerification() {
        String bob = server().backend().createUser("+86", "15030000331", "pw123456", "Bob");
        MainActivity main = signIn("15030000332", "pw123456", "Me");
        String me = IMKitClient.account();
        server().im().sendAs(bob, "P2P", me, "text", "hi", null);
        sendPacket(bob, "P2P", me, "/redEnvelope/private/send",
            "{\"amount\":300,\"receiverUid\":" + me + ",\"payPassword\":\"112233\",\"remark\":\"Who are you\",\"coinType\":0}");
        Activity chat = openChat(main, "Bob");

        tapCard(chat, "Who are you");
        Dialog packet = ShadowDialog.getLatestDialog();
        packet.findViewById(R.id.open_iv).performClick();
        waitFor("the real-name question", () -> ShadowDialog.getLatestDialog() != packet);
        ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_tv).performClick();
        waitForStart(chat, ShiMingActivity.class);
        assertEquals(0, server().backend().balance(me, GOLD));
    }

    @Test
    public void redPacketRecordsReceivedAndSent() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "15030000341", "pw123456", "Bob");
        String carol = server().backend().createUser("+86", "15030000342", "pw123456", "Carol");
        MainActivity main = signIn("15030000343", "pw123456", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "654321", "Me Real");
        server().backend().credit(me, GOLD, 1000);
        String team = im.seedTeam(bob, "Records club", Arrays.asList(me, carol));
        callAs(me, "POST", "/redEnvelope/group/send", "{\"type\":0,\"amount\":200,\"groupId\":\"" + team
            + "\",\"count\":2,\"payPassword\":\"654321\",\"remark\":\"From me\",\"coinType\":0}");
        JsonObject bobs = sendPacket(bob, "Team", team, "/redEnvelope/group/send", "{\"type\":0,\"amount\":150,\"groupId\":\""
            + team + "\",\"count\":1,\"payPassword\":\"112233\",\"remark\":\"From Bob\",\"coinType\":0}");
        callAs(me, "POST", "/redEnvelope/group/grab", "{\"recordId\":" + bobs.get("id").getAsLong() + "}");

        // Mine, the gold tile (My Wallet), then the red packet records
        click(main.findViewById(R.id.myself_btn_group));
        waitFor("My Wallet", () -> main.findViewById(R.id.jinbi_tv).performClick()
            && Shadows.shadowOf(main).peekNextStartedActivity() != null);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, nextStarted(main)).setup().get();
        click(wallet.findViewById(R.id.hbjl_bt));
        WalletInfoRedActivity records = Robolectric.buildActivity(WalletInfoRedActivity.class, nextStarted(wallet)).setup().get();
        View page = records.getWindow().getDecorView();
        waitForTime("the packet received", () -> findText(page, "来自Records club的群红包") != null && findText(page, "￥1.50") != null);

        tapRow(page, records.getString(R.string.appui_red_sent));
        waitForTime("the packet sent", () -> findText(page, "发给Records club的拼手气红包") != null
            && findText(page, "￥2.00") != null && findText(page, "0/2个") != null);
    }

    @Test
    public void transferTakenAndAnotherReturnedFromTheChat() {
        String bob = server().backend().createUser("+86", "15030000351", "pw123456", "Bob");
        MainActivity main = signIn("15030000352", "pw123456", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "654321", "Me Real");
        server().backend().setPayPassword(bob, "112233", "Bob Real");
        server().backend().credit(bob, GOLD, 10000);
        server().im().sendAs(bob, "P2P", me, "text", "rent and a refund", null);
        sendTransfer(bob, me, 1200, "rent");
        sendTransfer(bob, me, 800, "not mine");
        Activity chat = openChat(main, "Bob");

        // take the first: my balance grows and Bob gets the taken card
        tapCard(chat, "12.00");
        TransferInfoActivity take = (TransferInfoActivity) openNext(chat);
        View accept = take.findViewById(R.id.button_tv);
        waitFor("the transfer waiting for me", () -> take.getString(R.string.dainishoukuan_txt).equals(text(take, R.id.title_tv)));
        click(accept);
        waitFor("the money taken", () -> server().backend().balance(me, GOLD) == 1200
            && take.getString(R.string.ninyishoukuan_txt).equals(text(take, R.id.title_tv)));
        waitFor("the card sent back to Bob", () -> server().im().history(bob, "P2P", me).size() == 4);

        // return the second: Bob has it back
        tapCard(chat, "8.00");
        TransferInfoActivity giveBack = (TransferInfoActivity) openNext(chat);
        View returnIt = giveBack.findViewById(R.id.tuihuan_tv);
        waitFor("the transfer waiting for me", () -> giveBack.getString(R.string.dainishoukuan_txt).equals(text(giveBack, R.id.title_tv)));
        click(returnIt);
        ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_tv).performClick();
        waitFor("the money returned", () -> server().backend().balance(bob, GOLD) == 10000 - 1200
            && giveBack.getString(R.string.nyth_txt).equals(text(giveBack, R.id.title_tv)));
        assertEquals(1200, server().backend().balance(me, GOLD));
    }
}
