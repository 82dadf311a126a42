package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.rowOf;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Red packet permissions per member (group settings, owner only): switching off a member's sending. */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersList2ActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static JsonObject sendGroupPacket(String from, String tid) {
        server().backend().credit(from, 0, 10000);
        server().backend().setPayPassword(from, "112233", "Real " + from);
        return callAs(from, "POST", "/redEnvelope/group/send", "{\"type\":0,\"amount\":300,\"groupId\":\"" + tid
            + "\",\"count\":2,\"payPassword\":\"112233\",\"remark\":\"Lucky\",\"coinType\":0}");
    }

    @Test
    public void ownerSwitchesOffOneMembersSendingAndTheServerRefusesThatMembersRedPackets() {
        String[] m = TeamMembersListActivityTest.members("1509011000");
        MainActivity main = signIn("15090110009", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String tid = server().im().seedTeam(IMKitClient.account(), "Crew", Arrays.asList(m));
        Activity settings = TeamPages.openSettings(main, tid, "Crew", m[2]);
        View entry = settings.findViewById(R.id.flhbkz);
        waitFor("the red packet entry", () -> entry.getVisibility() == View.VISIBLE);
        click(entry);
        Activity page = openNext(settings);
        View list = page.findViewById(R.id.rv_members);
        waitFor("Ann's row", () -> findText(list, "Ann") != null);
        View row = rowOf(findText(list, "Ann"));
        CompoundButton send = row.findViewById(R.id.fahongbao_switch);
        CompoundButton receive = row.findViewById(R.id.shouhongbao_switch);
        assertTrue(send.isChecked() && receive.isChecked());

        send.performClick();
        waitFor("the switch stored", () -> !((TeamMembersList2Activity) page).getSwitchValue(Long.parseLong(m[0]), false));
        assertTrue(((TeamMembersList2Activity) page).getSwitchValue(Long.parseLong(m[0]), true));
        assertEquals("red packets are switched off for you in this group", sendGroupPacket(m[0], tid).get("error").getAsString());
        assertEquals(1, sendGroupPacket(m[1], tid).get("code").getAsInt());
    }
}
