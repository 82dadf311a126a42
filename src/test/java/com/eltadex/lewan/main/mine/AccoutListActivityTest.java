package com.eltadex.lewan.main.mine;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Switching to a secondary account from Mine: the account list, then the chosen account logged in. */
@RunWith(RobolectricTestRunner.class)
public class AccoutListActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void tappingTheSecondaryAccountLogsItInAndOpensMain() {
        MainActivity main = MineFragmentTest.openMine("15040000042", "Swit");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Wang Wu");
        server().backend().credit(me, 0, 6800);
        String sub = callAs(me, "POST", "/auth/buyAccount",
                "{\"prefix\":\"sw\",\"postfix\":\"" + me + "\",\"password\":\"abc12345\",\"payPassword\":\"135790\"}")
                .get("data").getAsString();

        BuyAccountActivityTest.tapSwitchAccount(main);
        AccoutListActivity list = Robolectric.buildActivity(AccoutListActivity.class, waitForStart(main, AccoutListActivity.class)).setup().get();
        tapRow(list.findViewById(R.id.recycler), "ID:sw" + me);

        waitForStart(list, MainActivity.class);
        assertEquals(sub, IMKitClient.account());
        assertEquals(sub, DataUtils.get(list, IMUIKitConfig.LOGIN_ACCOUNT, ""));
        assertTrue(list.isFinishing());
    }

    @Test
    public void theSecondaryAccountMayNotChangeItsPassword() {
        MainActivity main = MineFragmentTest.openMine("15040000043", "Sub");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", "Wang Liu");
        server().backend().credit(me, 0, 6800);
        callAs(me, "POST", "/auth/buyAccount",
                "{\"prefix\":\"su\",\"postfix\":\"" + me + "\",\"password\":\"abc12345\",\"payPassword\":\"135790\"}");
        BuyAccountActivityTest.tapSwitchAccount(main);
        AccoutListActivity list = Robolectric.buildActivity(AccoutListActivity.class, waitForStart(main, AccoutListActivity.class)).setup().get();
        tapRow(list.findViewById(R.id.recycler), "ID:su" + me);
        MainActivity subMain = Robolectric.buildActivity(MainActivity.class, waitForStart(list, MainActivity.class)).setup().get();

        click(subMain.findViewById(R.id.myself_btn_group));
        click(subMain.findViewById(R.id.safe_tv));
        AccountAndSecurityActivity security = UserInfoActivityTest.open(AccountAndSecurityActivity.class, subMain);
        click(security.findViewById(R.id.zhmm_bt));
        assertEquals("副号不支持修改密码", ShadowToast.getTextOfLatestToast());
    }
}
