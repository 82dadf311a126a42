package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The group's settings, opened from its chat: the announcement, and leaving the group. */
@RunWith(RobolectricTestRunner.class)
public class TeamSettingActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Signs in, puts the account in a group (owned by the account when owner is null) and opens its settings. */
    static Activity openSettings(String phone, String owner, String name) {
        MainActivity main = signIn(phone, "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        String other = owner != null ? owner : server().backend().createUser("+86", phone + "9", "pw123456", "Ann");
        ImCloud im = server().im();
        String tid = owner != null ? im.seedTeam(owner, name, Collections.singletonList(me))
            : im.seedTeam(me, name, Collections.singletonList(other));
        return TeamPages.openSettings(main, tid, name, other);
    }

    @Test
    public void ownerWritesTheAnnouncementFromTheGroupChat() {
        Activity settings = openSettings("13900041001", null, "Readers");
        String tid = server().im().teamsOf(IMKitClient.account()).get(0);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rlteam_set).getVisibility());
        click(settings.findViewById(R.id.rlteam_announcement));
        Activity page = openNext(settings);
        View editing = page.findViewById(R.id.layout_teammanager);
        TextView length = page.findViewById(R.id.tv_textlength);
        waitFor("the editable announcement", () -> editing.getVisibility() == View.VISIBLE
                && length.getText().toString().endsWith("/500"));
        ((EditText) page.findViewById(R.id.edit_teamannouncement)).setText("Meet at 9");
        click(page.findViewById(R.id.tv_teamannouncement_save));
        waitForTime("the saved announcement", page::isFinishing);
        assertEquals("Meet at 9", server().im().teamView(tid).get("announcement").getAsString());
    }

    @Test
    public void memberLeavesTheGroupFromItsSettings() {
        String owner = server().backend().createUser("+86", "13900041011", "pw123456", "Boss");
        Activity settings = openSettings("13900041012", owner, "Club");
        String me = IMKitClient.account();
        assertEquals(View.GONE, settings.findViewById(R.id.rlteam_set).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.fljinyan).getVisibility());
        click(settings.findViewById(R.id.tvexit));
        ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_tv).performClick();
        waitFor("leaving", settings::isFinishing);
        assertTrue(server().im().teamsOf(me).isEmpty());
        assertEquals("{\"" + owner + "\":\"Owner\"}", server().im().teamView(server().im().teamsOf(owner).get(0))
            .get("members").toString());
    }

    @Test
    public void aMemberOpenedFromTheGridShowsWhoInvitedThem() {
        MainActivity main = signIn("13900041021", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        String ann = server().backend().createUser("+86", "13900041022", "pw123456", "Ann");
        String cid = server().backend().createUser("+86", "13900041023", "pw123456", "Cid");
        String tid = server().im().seedTeam(me, "Hikers", java.util.Arrays.asList(ann, cid));
        // as the app reports invitations: I invited Ann, and Ann invited Cid
        callAs(me, "POST", "/message/inviteCallback", "{\"groupId\":\"" + tid + "\",\"invitedUser\":[\"" + ann + "\"],\"inviteUser\":\"" + me + "\"}");
        callAs(ann, "POST", "/message/inviteCallback", "{\"groupId\":\"" + tid + "\",\"invitedUser\":[\"" + cid + "\"],\"inviteUser\":\"" + ann + "\"}");
        Activity settings = TeamPages.openSettings(main, tid, "Hikers", ann);

        tapRow(settings.findViewById(R.id.recyclerssss), "Cid");
        Activity profile = openNext(settings);
        View panel = profile.findViewById(R.id.shangji_ly);
        assertEquals(View.GONE, panel.getVisibility());
        waitFor("the inviters", () -> panel.getVisibility() == View.VISIBLE);
        assertEquals("Me", ((TextView) profile.findViewById(R.id.shangji_tv)).getText().toString());
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.yaoqingren_tv)).getText().toString());
    }
}
