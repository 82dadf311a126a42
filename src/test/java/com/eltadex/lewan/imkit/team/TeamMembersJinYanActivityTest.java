package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.rowOf;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The muted members (group settings › mute list): a manager unmutes a normal member but not another manager. */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersJinYanActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static void tapUnmute(View list, String name) {
        waitFor(name + "'s row", () -> findText(list, name) != null);
        rowOf(findText(list, name)).findViewById(R.id.jinyan_iv).performClick();
    }

    @Test
    public void managerUnmutesANormalMemberButNotAnotherManager() {
        String[] m = TeamMembersListActivityTest.members("1509008000");
        MainActivity main = signIn("15090080009", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        ImCloud im = server().im();
        String tid = im.seedTeam(m[2], "Crew", Arrays.asList(me, m[0], m[1]));
        im.seedMember(tid, me, "Manager", false);
        im.seedMember(tid, m[0], "Normal", true);
        im.seedMember(tid, m[1], "Manager", true);
        Activity settings = TeamPages.openSettings(main, tid, "Crew", m[2]);
        View entry = settings.findViewById(R.id.fljinyan);
        waitFor("the mute list entry", () -> entry.getVisibility() == View.VISIBLE);
        click(entry);
        Activity page = openNext(settings);
        RecyclerView list = page.findViewById(R.id.rv_members);
        waitFor("two muted", () -> list.getAdapter().getItemCount() == 2);

        tapUnmute(list, "Bobby");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Manager+muted", im.teamView(tid).getAsJsonObject("members").get(m[1]).getAsString());

        tapUnmute(list, "Ann");
        waitFor("Ann unmuted", () -> "Normal".equals(im.teamView(tid).getAsJsonObject("members").get(m[0]).getAsString()));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
