package com.eltadex.lewan.main.mine;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.text;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.AppTestSupport;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a secondary account from Mine's "switch account" while there is none: real name and pay password required. */
@RunWith(RobolectricTestRunner.class)
public class BuyAccountActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static MineFragment mine(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps "switch account" once Mine knows the account's bind state. */
    static void tapSwitchAccount(MainActivity main) {
        MineFragment mine = mine(main);
        waitFor("the bind state", () -> mine.bindBean != null);
        click(main.findViewById(R.id.tvChange));
    }

    /** Switch account with no secondary account: the "buy?" question, answered yes. */
    static BuyAccountActivity openBuy(MainActivity main) {
        tapSwitchAccount(main);
        Dialog[] ask = new Dialog[1];
        waitFor("the buy question", () -> (ask[0] = ShadowDialog.getLatestDialog()) != null && ask[0].isShowing()
                && "当前没有副号，是否需要购买?".equals(text(ask[0], R.id.content_tv)));
        click(ask[0].findViewById(R.id.sumbit_tv));
        BuyAccountActivity buy = Robolectric.buildActivity(BuyAccountActivity.class, waitForStart(main, BuyAccountActivity.class)).setup().get();
        waitFor("my account state", () -> buy.locUser != null && buy.bindBean != null);
        return buy;
    }

    static void fill(BuyAccountActivity buy, String prefix, String postfix) {
        type(buy, R.id.name_et, prefix);
        type(buy, R.id.name_et1, postfix);
        type(buy, R.id.number_et, "abc12345");
        type(buy, R.id.number_et1, "abc12345");
    }

    @Test
    public void secondaryAccountNeedsARealNameAndTheRightPayPasswordThenIsBoughtAndListed() {
        MainActivity main = MineFragmentTest.openMine("15040000041", "Buyer");
        String me = IMKitClient.account();
        server().backend().setPayPassword(me, "135790", null);
        server().backend().credit(me, 0, 10000);

        BuyAccountActivity buy = openBuy(main);
        fill(buy, "lw", me);
        click(buy.findViewById(R.id.sumbit_bt));
        assertEquals("请先完成实名认证！", ShadowToast.getTextOfLatestToast());
        buy.finish();

        server().backend().setPayPassword(me, "135790", "Li Lei");
        BuyAccountActivity again = openBuy(main);
        fill(again, "lw", me);
        click(again.findViewById(R.id.sumbit_bt));
        enterPayPassword("000000");
        waitFor("the refusal", () -> again.getString(R.string.zfmmcw_txt).equals(ShadowToast.getTextOfLatestToast()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_key));
        assertEquals(10000, server().backend().balance(me, 0));

        click(again.findViewById(R.id.sumbit_bt));
        enterPayPassword("135790");
        AccoutListActivity list = Robolectric.buildActivity(AccoutListActivity.class, waitForStart(again, AccoutListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor("both accounts", () -> rows.getAdapter().getItemCount() == 2);
        waitFor("the bought account", () -> AppTestSupport.findText(rows, "ID:lw" + me) != null);
        assertNotNull(AppTestSupport.findText(rows, "ID:" + me));
        assertEquals(10000 - 6800, server().backend().balance(me, 0));
    }
}
