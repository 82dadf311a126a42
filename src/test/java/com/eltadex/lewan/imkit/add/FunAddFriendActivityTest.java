package com.eltadex.lewan.imkit.add;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.contact.UserInfoActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.index.add.AddFriendsActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Finding a user by ID or phone and asking them to be a friend. */
@RunWith(RobolectricTestRunner.class)
public class FunAddFriendActivityTest {

    private static final int C_ID_INPUT = com.netease.yunxin.kit.contactkit.ui.R.id.et_add_friend_account;

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Main › chat tab "add friend" › search: the add-friend search page. */
    static FunAddFriendActivity openSearch(MainActivity main) {
        click(main.findViewById(R.id.view_friendgclick));
        AddFriendsActivity add = Robolectric.buildActivity(AddFriendsActivity.class, nextStarted(main)).setup().get();
        click(add.findViewById(R.id.tv_addfriends_search));
        return Robolectric.buildActivity(FunAddFriendActivity.class, nextStarted(add)).setup().get();
    }

    @Test
    public void searchByIdOpensTheProfileWhereAFriendRequestIsSent() {
        String bob = server().backend().createUser("+86", "13666000101", "pw123456", "Bob");
        MainActivity main = signIn("13666000102", "pw123456", "Amy");
        FunAddFriendActivity search = openSearch(main);

        ((EditText) search.findViewById(C_ID_INPUT)).setText(bob);
        click(search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.iv_friendaccount_search));
        View result = search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.layout_userinfo);
        waitFor("the search result", () -> result.getVisibility() == View.VISIBLE);
        assertEquals("Bob", ((TextView) search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_username)).getText().toString());

        click(result);
        Intent profileIntent = nextStarted(search);
        assertEquals(UserInfoActivity.class.getName(), profileIntent.getComponent().getClassName());
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, profileIntent).setup().get();
        View add = profile.findViewById(R.id.add_friends_tv);
        TextView id = profile.findViewById(R.id.id_tv);
        waitFor("the profile", () -> add.getVisibility() == View.VISIBLE && id.getText().toString().contains(bob));
        assertEquals("Bob", ((TextView) profile.findViewById(R.id.user_name_tv)).getText().toString());

        click(add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.edit_addfriends_verifymsg)).setText("I am Amy");
        click(dialog.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_addfriends_send));
        String me = IMKitClient.account();
        waitFor("the request on the server", () -> server().im().friendRequestsTo(bob).contains(me + ":I am Amy"));
        assertTrue(server().im().friendsOf(me).isEmpty());
    }

    @Test
    public void searchByPhoneWithThePickedCountryCodeFindsAUserAndAnUnknownIdReportsNoResult() {
        server().backend().createUser("+86", "13666000201", "pw123456", "Cleo");
        MainActivity main = signIn("13666000202", "pw123456", "Dan");
        FunAddFriendActivity search = openSearch(main);
        View result = search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.layout_userinfo);
        View empty = search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.add_friend_empty_layout);

        click(search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_searchfriend_phone));
        TextView area = search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.area_tv);
        click(area);
        com.eltadex.lewan.AppTestSupport.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中国香港");
        assertEquals("+852", area.getText().toString());
        ((EditText) search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.phone_et)).setText("13666000201");
        click(search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.iv_friendphone_search));
        waitFor("the phone result", () -> result.getVisibility() == View.VISIBLE);
        assertEquals("Cleo", ((TextView) search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_username)).getText().toString());

        click(search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_searchfriend_id));
        ((EditText) search.findViewById(C_ID_INPUT)).setText("99999999");
        click(search.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.iv_friendaccount_search));
        waitFor("no result", () -> empty.getVisibility() == View.VISIBLE && result.getVisibility() == View.GONE);
    }
}
