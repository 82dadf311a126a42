package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The group's member list: search, removing members, and handing the group over (only to a friend). */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersListActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static String[] members(String prefix) {
        String[] out = new String[3];
        String[] names = {"Ann", "Bobby", "Cara"};
        for (int i = 0; i < 3; i++) {
            out[i] = server().backend().createUser("+86", prefix + i, "pw123456", names[i]);
        }
        return out;
    }

    /** The open confirm dialog: checks its text and taps its OK. */
    static void confirm(String text) {
        Dialog[] d = new Dialog[1];
        waitFor("the dialog " + text, () -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing()
            && d[0].findViewById(R.id.content_tv) != null
            && text.equals(((TextView) d[0].findViewById(R.id.content_tv)).getText().toString()));
        d[0].findViewById(R.id.sumbit_tv).performClick();
    }

    /** The group "Crew" (me and three members) › settings › its member list, once it shows all four. */
    static Activity openMemberList(MainActivity main, String tid, String member) {
        Activity settings = TeamPages.openSettings(main, tid, "Crew", member);
        click(settings.findViewById(R.id.tvmember));
        Activity page = openNext(settings);
        TextView count = page.findViewById(R.id.tvteammembers);
        waitFor("four members", () -> page.getString(R.string.fun_creategroup_members, "4").equals(count.getText().toString()));
        return page;
    }

    @Test
    public void ownerRemovesTwoMembersThenSearchesTheRest() {
        String[] m = members("1509006000");
        MainActivity main = signIn("15090060009", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        ImCloud im = server().im();
        String tid = im.seedTeam(IMKitClient.account(), "Crew", Arrays.asList(m));
        Activity page = openMemberList(main, tid, m[0]);
        TextView count = page.findViewById(R.id.tvteammembers);
        TextView action = ((BackTitleBar) page.findViewById(R.id.title)).getRightTextView();
        action.performClick();
        assertEquals(page.getString(R.string.setting_delete), action.getText().toString());
        tapRow(page.getWindow().getDecorView(), "Ann");
        tapRow(page.getWindow().getDecorView(), "Cara");
        action.performClick();
        confirm(page.getString(R.string.teammember_delete));
        waitFor("two left", () -> im.teamView(tid).getAsJsonObject("members").size() == 2);
        assertEquals("{\"" + IMKitClient.account() + "\":\"Owner\",\"" + m[1] + "\":\"Normal\"}",
            im.teamView(tid).get("members").toString());
        waitFor("the count", () -> page.getString(R.string.fun_creategroup_members, "2").equals(count.getText().toString()));

        EditText search = page.findViewById(R.id.edit_selector_friends);
        search.setText("Bo");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(page.getString(R.string.fun_creategroup_members, "1"), count.getText().toString());
        tapRow(page.getWindow().getDecorView(), "Bobby");
        assertEquals(m[1], nextStarted(page).getStringExtra("userId"));
    }

    @Test
    public void aSearchWhileRemovingStartsTheChoiceAfreshOnTheRowsFound() {
        String[] m = members("1509006020");
        MainActivity main = signIn("15090060209", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        ImCloud im = server().im();
        String tid = im.seedTeam(IMKitClient.account(), "Crew", Arrays.asList(m));
        Activity page = openMemberList(main, tid, m[0]);
        TextView action = ((BackTitleBar) page.findViewById(R.id.title)).getRightTextView();
        action.performClick();
        tapRow(page.getWindow().getDecorView(), "Cara");
        EditText search = page.findViewById(R.id.edit_selector_friends);
        search.setText("Ann");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tapRow(page.findViewById(R.id.rv_members), "Ann");
        action.performClick();
        confirm(page.getString(R.string.teammember_delete));
        waitFor("Ann removed", () -> im.teamView(tid).getAsJsonObject("members").size() == 3);
        assertEquals(null, im.teamView(tid).getAsJsonObject("members").get(m[0]));
    }

    @Test
    public void ownerHandsTheGroupToAFriendButNotToAStranger() {
        String[] m = members("1509006010");
        MainActivity main = signIn("15090060109", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        ImCloud im = server().im();
        im.makeFriends(me, m[1]);
        waitFor("the friend", () -> NIMClient.getService(FriendService.class).isMyFriend(m[1]));
        String tid = im.seedTeam(me, "Crew", Arrays.asList(m));
        Activity settings = TeamPages.openSettings(main, tid, "Crew", m[0]);
        click(settings.findViewById(R.id.rlteam_set));
        TeamOtherSettingActivity other = (TeamOtherSettingActivity) openNext(settings);
        waitFor("the members", () -> other.listmemebers.size() == 4);

        click(other.findViewById(R.id.flteamtransfer));
        Activity pick = openNext(other);
        TextView ok = ((BackTitleBar) pick.findViewById(R.id.title)).getRightTextView();
        tapRow(pick.getWindow().getDecorView(), "Ann");
        ok.performClick();
        confirm(pick.getString(R.string.teamsetting_transfer, "Ann"));
        confirm(pick.getString(R.string.transfer_fail));
        assertEquals(me, im.teamView(tid).get("owner").getAsString());

        tapRow(pick.getWindow().getDecorView(), "Bobby");
        ok.performClick();
        confirm(pick.getString(R.string.teamsetting_transfer, "Bobby"));
        confirm(pick.getString(R.string.transfer_success));
        waitFor("the result", pick::isFinishing);
        assertEquals(m[1], im.teamView(tid).get("owner").getAsString());
        assertEquals("Normal", im.teamView(tid).getAsJsonObject("members").get(me).getAsString());
    }
}
