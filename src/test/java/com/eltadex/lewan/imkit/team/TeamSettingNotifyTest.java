package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.openConversation;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;

import android.app.Activity;
import android.view.View;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivityTest;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The group's settings: its message notify or blocking, and pinning it, as the chat tab then shows them. */
@RunWith(RobolectricTestRunner.class)
public class TeamSettingNotifyTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void notifyBlockAndStickTopOfTheGroupShowOnTheChatTab() {
        ImCloud im = server().im();
        String owner = server().backend().createUser("+86", "13970041021", "pw123456", "Boss");
        String ann = server().backend().createUser("+86", "13970041022", "pw123456", "Ann");
        MainActivity main = signIn("13970041023", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        String tid = im.seedTeam(owner, "Walkers", Collections.singletonList(me));
        im.sendAs(owner, "Team", tid, "text", "hello", null);
        waitFor("the group's row", () -> {
            View row = FunChatSettingActivityTest.tabRow(main, 0);
            return row != null && findText(row, "Walkers") != null;
        });
        ActivityController<? extends Activity> chat = openConversation(main, "Walkers");
        click(chat.get().findViewById(R.id.iv_chatsetting));
        Activity settings = openNext(chat.get());
        View notify = settings.findViewById(R.id.tvnotify);
        View block = settings.findViewById(R.id.tvpingbi);
        View top = settings.findViewById(R.id.llteamsetting_top);
        waitFor("the group's notify shown", notify::isSelected);
        click(block);
        waitFor("the group blocked", () -> block.isSelected() && !notify.isSelected());
        click(notify);
        waitFor("the group notifying again", () -> notify.isSelected() && !block.isSelected());
        click(block);
        click(top);
        waitFor("the group blocked and pinned", () -> block.isSelected() && top.isSelected());
        settings.finish();
        chat.pause().stop().destroy();

        im.sendAs(owner, "Team", tid, "text", "news", null);
        im.sendAs(ann, "P2P", me, "text", "newer", null);
        waitFor("the group first and muted, only Ann counted",
            () -> FunChatSettingActivityTest.firstAndMuted(main, "Walkers", "1"));
    }
}
