package com.eltadex.lewan.main.mine;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.open;
import static org.junit.Assert.assertFalse;

import android.widget.CompoundButton;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.index.add.AddFriendsActivity;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Friend permissions, from the add-friends page's settings: each of the five switches is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class FriendPermissionsActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static int serverValue(String field) {
        return server().backend().userView(IMKitClient.account()).get(field).getAsInt();
    }

    @Test
    public void theFiveSwitchesAreSavedOnTheServer() {
        MainActivity main = signIn("15040000051", "abc12345", "Perm");
        click(main.findViewById(R.id.view_friendgclick));
        AddFriendsActivity add = open(AddFriendsActivity.class, main);
        click(((BackTitleBar) add.findViewById(R.id.titleBarView)).getRightImageView());
        FriendPermissionsActivity permissions = open(FriendPermissionsActivity.class, add);

        int[] switches = {R.id.yanzheng_switch, R.id.mosheng_switch, R.id.shoujihao_switch, R.id.id_switch, R.id.group_add_switch};
        String[] fields = {"addFriendNeedVerify", "allowStrangerChat", "allowSearchByPhone", "allowSearchById", "allowAddFriendByGroup"};
        waitFor("the settings", () -> ((CompoundButton) permissions.findViewById(R.id.yanzheng_switch)).isChecked());
        for (int i = 0; i < switches.length; i++) {
            String field = fields[i];
            click(permissions.findViewById(switches[i]));
            waitFor(field + " off", () -> serverValue(field) == 0);
        }

        click(((BackTitleBar) add.findViewById(R.id.titleBarView)).getRightImageView());
        FriendPermissionsActivity again = open(FriendPermissionsActivity.class, add);
        waitFor("the saved settings", () -> !((CompoundButton) again.findViewById(R.id.group_add_switch)).isChecked());
        for (int id : switches) {
            assertFalse(((CompoundButton) again.findViewById(id)).isChecked());
        }
    }
}
