package com.eltadex.lewan.redpack;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.eltadex.lewan.R;
import com.eltadex.lewan.imkit.team.TeamMembersList1Activity;
import com.eltadex.lewan.main.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The member list of an exclusive red packet (group chat › red packet › exclusive): it refuses me as the receiver. */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersList1ActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void pickingMyselfForAnExclusiveRedPacketIsRefused() {
        String bob = server().backend().createUser("+86", "15090120001", "pw123456", "Bob");
        String carol = server().backend().createUser("+86", "15090120002", "pw123456", "Carol");
        MainActivity main = signIn("15090120003", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String team = server().im().seedTeam(bob, "Book club", Arrays.asList(IMKitClient.account(), carol));
        server().im().sendAs(bob, "Team", team, "text", "hi", null);
        UserService users = NIMClient.getService(UserService.class);
        waitFor("my name known", () -> users.getUserInfo(IMKitClient.account()) != null
            && "Me".equals(users.getUserInfo(IMKitClient.account()).getName()));

        Activity chat = SendRedPacketActivityTest.moreAction(main, "Book club", main.getString(R.string.fahongbao_txt));
        SendRedPacketActivity send = SendRedPacketActivityTest.openWithWallet(SendRedPacketActivity.class, chat);
        click(send.findViewById(R.id.tips_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.jt_ly).performClick();
        Intent asked = SendRedPacketActivityTest.askForMember(send, 3);
        TeamMembersList1Activity members = Robolectric.buildActivity(TeamMembersList1Activity.class, asked).setup().get();

        tapRow(members.getWindow().getDecorView(), "Me");
        assertEquals("不能给自己发红包哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(members.isFinishing());
    }
}
