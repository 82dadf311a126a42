package com.eltadex.lewan.redpack;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    static String lastCard(String viewer, String other) {
        List<String> seen = server().im().history(viewer, "P2P", other);
        return seen.get(seen.size() - 1);
    }

    @Test
    public void sendAPrivateRedPacketFromTheChat() {
        String bob = server().backend().createUser("+86", "13900050101", "abc12345", "Bob");
        MainActivity main = signIn("13900050102", "abc12345", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Me Real");
        server().backend().credit(me, 0, 10000);
        server().im().sendAs(bob, "P2P", me, "text", "lunch?", null);

        Activity chat = moreAction(main, "Bob", main.getString(R.string.fahongbao_txt));
        SendRedPacketActivity send = Robolectric.buildActivity(SendRedPacketActivity.class, nextStarted(chat)).setup().get();
        // more than the balance is refused
        ((TextView) send.findViewById(R.id.number_hint_et)).setText("100.01");
        waitFor("the refusal", () -> {
            click(send.findViewById(R.id.tv_login));
            return send.getString(R.string.yebz_txt).equals(ShadowToast.getTextOfLatestToast());
        });
        ((TextView) send.findViewById(R.id.number_hint_et)).setText("1.05");
        ((TextView) send.findViewById(R.id.memo_et)).setText("for lunch");
        click(send.findViewById(R.id.tv_login));
        // a wrong pay password is refused by the dialog; the right one sends
        enterPayPassword("111111");
        Dialog pay = ShadowDialog.getLatestDialog();
        waitFor("the wrong password refused", () -> send.getString(R.string.zfmmcw_txt)
                .equals(((TextView) pay.findViewById(R.id.error_tv)).getText().toString()));
        enterPayPassword("135790");
        waitFor("the red packet sent", send::isFinishing);

        assertEquals(10000 - 105, server().backend().balance(me, 0));
        // the card reaches Bob's chat
        assertEquals(main.getString(com.hblx.letu2.R.string.hongbao_chat_txt), lastCard(bob, me));
    }

    @Test
    public void transferInTheChat() {
        String bob = server().backend().createUser("+86", "13900050201", "abc12345", "Bob");
        MainActivity main = signIn("13900050202", "abc12345", "Me");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Me Real");
        server().backend().setPayPassword(bob, "246802", "Bob Real");
        server().backend().credit(me, 1, 5000);
        server().im().sendAs(bob, "P2P", me, "text", "pay me back", null);

        Activity chat = moreAction(main, "Bob", "Transfer");
        TransferAccountsActivity transfer = Robolectric.buildActivity(TransferAccountsActivity.class, nextStarted(chat)).setup().get();
        ((TextView) transfer.findViewById(R.id.number_hint_et)).setText("51");
        waitFor("the refusal", () -> {
            click(transfer.findViewById(R.id.tv_login));
            return transfer.getString(R.string.yebz_txt).equals(ShadowToast.getTextOfLatestToast());
        });
        ((TextView) transfer.findViewById(R.id.number_hint_et)).setText("20");
        click(transfer.findViewById(R.id.tv_login));
        enterPayPassword("135790");
        waitFor("the transfer sent", transfer::isFinishing);
        assertEquals(3000, server().backend().balance(me, 1));
        assertEquals(main.getString(com.hblx.letu2.R.string.zhuangzhang_chat_txt), lastCard(bob, me));
    }
}
