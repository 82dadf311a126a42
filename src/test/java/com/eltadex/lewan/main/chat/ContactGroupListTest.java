package com.eltadex.lewan.main.chat;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatTeamActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My groups on the contacts page: collapsed to three, expanded, and a group's chat opened from its row. */
@RunWith(RobolectricTestRunner.class)
public class ContactGroupListTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void allMyGroupsShowWhenExpandedAndARowOpensThatGroupsChat() {
        String ann = server().backend().createUser("+86", "15090020001", "pw123456", "Ann");
        MainActivity main = signIn("15090020002", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        ImCloud im = server().im();
        for (String name : new String[] {"Alpha", "Beta", "Gamma", "Delta"}) {
            im.seedTeam(ann, name, Collections.singletonList(IMKitClient.account()));
        }

        click(main.findViewById(R.id.view_contactclick));
        ContactActivity page = Robolectric.buildActivity(ContactActivity.class, nextStarted(main)).setup().get();
        RecyclerView groups = page.findViewById(R.id.contactgroups);
        TextView pull = page.findViewById(R.id.tv_indexfm_grouppull);
        waitFor("four groups, three shown", () -> pull.getVisibility() == View.VISIBLE
            && groups.getAdapter().getItemCount() == 3);
        assertEquals(page.getString(R.string.group_text) + " 4",
            ((TextView) page.findViewById(R.id.tv_indexfm_grouptitle)).getText().toString());
        click(pull);
        waitFor("all four groups", () -> groups.getAdapter().getItemCount() == 4);

        tapRow(groups, "Delta");
        FunChatTeamActivity chat = Robolectric.buildActivity(FunChatTeamActivity.class,
            waitForStart(page, FunChatTeamActivity.class)).setup().get();
        TextView title = chat.findViewById(R.id.tv_chattitle);
        waitFor("the group's chat", () -> "Delta(2)".equals(title.getText().toString()));
    }
}
