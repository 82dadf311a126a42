package com.eltadex.lewan.main.chat;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;
import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contacts page (chat tab › contacts): friends, groups, special follows. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static String text(RecyclerView list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void contactsListFriendsWithLastMessageMyGroupsFirstAndFollowsCollapsedToThree() {
        ImCloud im = server().im();
        String[] friends = new String[4];
        String[] names = {"Nia", "Oto", "Pam", "Quin"};
        for (int i = 0; i < 4; i++) {
            friends[i] = server().backend().createUser("+86", "1366600070" + i, "pw123456", names[i]);
        }
        MainActivity main = signIn("13666000710", "pw123456", "Rex");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        for (String f : friends) {
            im.makeFriends(me, f);
            server().backend().follow(me, f, null);
        }
        im.seedTeam(friends[0], "Their group", Collections.singletonList(me));
        im.seedTeam(me, "My group", Arrays.asList(friends[1]));
        im.sendAs(friends[2], "P2P", me, "text", "lunch?", null);

        click(main.findViewById(R.id.view_contactclick));
        ContactActivity page = Robolectric.buildActivity(ContactActivity.class, nextStarted(main)).setup().get();
        RecyclerView friendList = page.findViewById(R.id.contactfriends);
        RecyclerView groupList = page.findViewById(R.id.contactgroups);
        RecyclerView followList = page.findViewById(R.id.contacttbgz);
        TextView friendsPull = page.findViewById(R.id.tv_indexfm_friendspull);

        waitFor("four friends, collapsed to three", () -> friendsPull.getVisibility() == View.VISIBLE
            && friendList.getAdapter().getItemCount() == 3);
        assertEquals(page.getString(R.string.haoyou_txt) + " 4", ((TextView) page.findViewById(R.id.tv_indexfm_friendstitle)).getText().toString());
        click(friendsPull);
        waitFor("all four friends", () -> friendList.getChildCount() == 4);
        int pam = -1;
        for (int i = 0; i < 4; i++) {
            if ("Pam".equals(text(friendList, i, R.id.tv_name))) {
                pam = i;
            }
        }
        assertEquals("lunch?", text(friendList, pam, R.id.tv_hint));

        waitFor("two groups", () -> groupList.getChildCount() == 2);
        assertEquals("My group", text(groupList, 0, R.id.tv_name));
        assertEquals(View.VISIBLE, groupList.getChildAt(0).findViewById(R.id.tv_myteamtype).getVisibility());
        assertEquals("Their group", text(groupList, 1, R.id.tv_name));

        waitFor("special follows, three shown", () -> followList.getChildCount() == 3
            && page.findViewById(R.id.tebieguanzhu_ly).getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.tv_indexfm_tbgzpull));
        waitFor("all four follows", () -> followList.getChildCount() == 4);
    }
}
