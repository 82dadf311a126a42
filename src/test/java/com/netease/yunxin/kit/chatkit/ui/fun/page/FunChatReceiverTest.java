package com.netease.yunxin.kit.chatkit.ui.fun.page;

import static com.eltadex.lewan.AppTestSupport.logIn;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.shownTexts;
import static com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivityTest.typeAndSend;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;
import java.util.List;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What one account sends, the other finds in order once it logs in on the same device. */
@RunWith(RobolectricTestRunner.class)
public class FunChatReceiverTest {

    private static final String PW = "pw123456";

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void messagesSentTogetherArriveInOrderAndTheReceiverLoggingInAfterwardsSeesThem() {
        ImCloud im = server().im();
        String bob = server().backend().createUser("+86", "13800000801", PW, "Bob");
        MainActivity main = signIn("13800000802", PW, "Me");
        String me = IMKitClient.account();
        im.sendAs(bob, "P2P", me, "text", "hi", null);
        Activity chat = openConversation(main, "Bob").get();
        waitFor("the history", () -> shownTexts(chat).equals(Arrays.asList("hi")));
        typeAndSend(chat, "one");
        typeAndSend(chat, "two");
        typeAndSend(chat, "three");
        List<String> sent = Arrays.asList("hi", "one", "two", "three");
        waitFor("the texts at Bob's", () -> im.history(bob, "P2P", me).size() == 4);
        assertEquals(sent, im.history(bob, "P2P", me));

        MainActivity bobMain = logIn("13800000801", PW);
        Activity bobChat = openConversation(bobMain, "Me").get();
        waitFor("Bob's history", () -> shownTexts(bobChat).equals(sent));
        assertEquals(bob, IMKitClient.account());
    }
}
