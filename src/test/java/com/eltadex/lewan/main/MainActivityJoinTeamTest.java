package com.eltadex.lewan.main;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatTeamActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;
import java.util.List;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Joining a group from its scanned invite link: pending approval (with the inviter), refused, and already in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityJoinTeamTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Scans the group's link and waits for its join sheet; returns the sheet's button. */
    static TextView scanAndShowSheet(MainActivity main, String team, String name, String code) throws Exception {
        MainActivityScanTest.scan(main, IMUIKitConfig.SHARE_INVCODE_START + "/invite?teamId=" + team + "&code=" + code);
        Dialog[] sheet = new Dialog[1];
        waitFor("the join sheet of " + name, () -> (sheet[0] = ShadowDialog.getLatestDialog()) != null
            && sheet[0].isShowing() && sheet[0].findViewById(R.id.group_name_tv) != null
            && name.equals(((TextView) sheet[0].findViewById(R.id.group_name_tv)).getText().toString()));
        return sheet[0].findViewById(R.id.join_tv);
    }

    static JsonObject verify(String type) {
        JsonObject f = new JsonObject();
        f.addProperty("verifyType", type);
        return f;
    }

    @Test
    public void inviteLinkAsksToJoinWithTheInviterIsRefusedByAPrivateGroupAndOpensAGroupIAmIn() throws Exception {
        ImCloud im = server().im();
        String ann = server().backend().createUser("+86", "15090030001", "pw123456", "Ann");
        String ivy = server().backend().createUser("+86", "15090030002", "pw123456", "Ivy");
        String ivyCode = server().backend().userView(ivy).get("inviteCode").getAsString();
        MainActivity main = signIn("15090030003", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        String asking = im.seedTeam(ann, "Askers", Collections.singletonList(ivy));
        im.seedTeamFields(asking, verify("Apply"));
        String closed = im.seedTeam(ann, "Closed", Collections.emptyList());
        im.seedTeamFields(closed, verify("Private"));
        String mine = im.seedTeam(ann, "Mine", Collections.singletonList(me));

        click(scanAndShowSheet(main, asking, "Askers", ivyCode));
        waitFor("the pending notice", () -> main.getString(R.string.dendaiqueren_txt).equals(ShadowToast.getTextOfLatestToast()));
        List<String> applications = im.teamApplicationsTo(ann);
        assertEquals(1, applications.size());
        assertTrue(applications.get(0), applications.get(0).startsWith(me + ":" + asking + ":")
            && applications.get(0).contains("\"inviteCode\":\"" + ivyCode + "\"") && applications.get(0).contains("Ivy"));
        assertFalse(im.teamsOf(me).contains(asking));

        click(scanAndShowSheet(main, closed, "Closed", ""));
        waitFor("the refusal", () -> "failed, error code =802".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(im.teamsOf(me).contains(closed));

        TextView enter = scanAndShowSheet(main, mine, "Mine", "");
        assertEquals(main.getString(R.string.jinru_group_txt), enter.getText().toString());
        click(enter);
        assertEquals(mine, ((com.netease.nimlib.sdk.team.model.Team) waitForStart(main, FunChatTeamActivity.class)
            .getSerializableExtra("chat_account")).getId());
    }
}
