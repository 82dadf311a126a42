package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.rowOf;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The group's administrators (other settings › managers): the owner adds two (one found by search) and removes one. */
@RunWith(RobolectricTestRunner.class)
public class TeamManagerActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void ownerAddsTwoAdministratorsAndRemovesOne() {
        String[] m = TeamMembersListActivityTest.members("1509007000");
        MainActivity main = signIn("15090070009", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        ImCloud im = server().im();
        String tid = im.seedTeam(me, "Crew", Arrays.asList(m));
        Activity settings = TeamPages.openSettings(main, tid, "Crew", m[0]);
        click(settings.findViewById(R.id.rlteam_set));
        Activity other = openNext(settings);
        click(other.findViewById(R.id.flteammanager));
        Activity managers = openNext(other);
        TextView count = managers.findViewById(R.id.tv_titlemanager);
        waitFor("no administrators", () -> managers.getString(R.string.appui_team_manager_count, 0, 10).equals(count.getText().toString()));
        assertEquals("Me", ((TextView) managers.findViewById(R.id.tv_name)).getText().toString());

        ((BackTitleBar) managers.findViewById(R.id.title)).getRightTextView().performClick();
        Activity add = openNext(managers);
        TextView ok = ((BackTitleBar) add.findViewById(R.id.title)).getRightTextView();
        ok.performClick();
        assertEquals(add.getString(R.string.str_teammanager_add_not_toast), ShadowToast.getTextOfLatestToast());
        EditText search = add.findViewById(R.id.edit_selector_friends);
        search.setText("Bo");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tapRow(add.findViewById(R.id.recycler_searchlistView), "Bobby");
        search.setText("");
        tapRow(add.findViewById(R.id.recycler_member), "Ann");
        assertEquals(add.getString(R.string.str_teammanager_title_right, 2), ok.getText().toString());
        ok.performClick();
        waitForTime("the page closing", add::isFinishing);
        assertEquals("{\"" + me + "\":\"Owner\",\"" + m[0] + "\":\"Manager\",\"" + m[1] + "\":\"Manager\",\"" + m[2] + "\":\"Normal\"}",
            im.teamView(tid).get("members").toString());
        ShadowActivity shadow = Shadows.shadowOf(add);
        Shadows.shadowOf(managers).receiveResult(add.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        waitFor("two administrators", () -> managers.getString(R.string.appui_team_manager_count, 2, 10).equals(count.getText().toString()));

        View list = managers.findViewById(R.id.recyclerview_manager);
        waitFor("Ann's row", () -> findText(list, "Ann") != null);
        rowOf(findText(list, "Ann")).findViewById(R.id.iv_delete).performClick();
        TeamMembersListActivityTest.confirm(managers.getString(R.string.appui_team_manager_remove, "Ann"));
        waitFor("one administrator", () -> managers.getString(R.string.appui_team_manager_count, 1, 10).equals(count.getText().toString()));
        assertEquals("Normal", im.teamView(tid).getAsJsonObject("members").get(m[0]).getAsString());
    }
}
