package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunContactSelectorDialog;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Inviting friends into a group from its settings (the selector dialog): members already in can't be picked. */
@RunWith(RobolectricTestRunner.class)
public class TeamInviteFriendsTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void ownerPicksAFriendInTheDialogAndTheFriendJoins() {
        ImCloud im = server().im();
        String ann = server().backend().createUser("+86", "15090050001", "pw123456", "Ann");
        String alice = server().backend().createUser("+86", "15090050002", "pw123456", "Alice");
        String bob = server().backend().createUser("+86", "15090050003", "pw123456", "Bobby");
        MainActivity main = signIn("15090050004", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        for (String f : new String[] {ann, alice, bob}) {
            im.makeFriends(me, f);
        }
        FriendService friends = NIMClient.getService(FriendService.class);
        waitFor("the friends", () -> friends.isMyFriend(ann) && friends.isMyFriend(alice) && friends.isMyFriend(bob));
        String tid = im.seedTeam(me, "Crew", Collections.singletonList(ann));
        Activity settings = TeamPages.openSettings(main, tid, "Crew", ann);

        tapRow(settings.getWindow().getDecorView(), settings.getString(R.string.invcode_friend_txt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(FunContactSelectorDialog.class, dialog.getClass());
        TextView invite = ((BackTitleBar) dialog.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.title)).getRightTextView();
        invite.performClick();
        assertEquals(settings.getString(R.string.select_empty_tips), ShadowToast.getTextOfLatestToast());

        tapRow(dialog.getWindow().getDecorView(), "Ann");
        tapRow(dialog.getWindow().getDecorView(), "Alice");
        assertEquals(settings.getString(R.string.invite_sure) + "(1)", invite.getText().toString());
        // a search shows Alice picked; she can be unpicked there, and picked again in the list
        EditText search = dialog.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.edit_selector_friends);
        search.setText("Alice");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tapRow(dialog.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.contact_searchlistView), "Alice");
        assertEquals(settings.getString(R.string.invite_sure), invite.getText().toString());
        search.setText("");
        tapRow(dialog.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.contact_listView), "Alice");
        assertEquals(settings.getString(R.string.invite_sure) + "(1)", invite.getText().toString());
        invite.performClick();
        waitFor("Alice in the group", () -> im.teamView(tid).getAsJsonObject("members").has(alice));
        waitFor("the dialog closed", () -> !dialog.isShowing());
        assertEquals(2 + 1, im.teamView(tid).getAsJsonObject("members").size());
        assertFalse(im.teamView(tid).getAsJsonObject("members").has(bob));
    }
}
