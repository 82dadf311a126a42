package com.eltadex.lewan.wallet;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** My Wallet, reached from Mine: the balances and the month's bills. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static String me() {
        return IMKitClient.account();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs in, opens Mine and taps the gold tile: My Wallet. */
    static MyWalletActivity openMyWallet(String phone) {
        MainActivity main = signIn(phone, "abc12345", "w" + phone.substring(7));
        click(main.findViewById(R.id.myself_btn_group));
        // the tile answers once Mine has the account's bind info
        waitFor("My Wallet", () -> main.findViewById(R.id.jinbi_tv).performClick()
                && Shadows.shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MyWalletActivity.class, nextStarted(main)).setup().get();
    }

    @Test
    public void myWalletShowsTheBalanceAndTheMonthsBills() {
        MyWalletActivity wallet = openMyWallet("13900010001");
        waitFor("the balance", () -> "0.00".equals(text(wallet, R.id.jinbi_yue_tv)));
        server().backend().credit(me(), 0, 12345);
        wallet.onResume();
        waitFor("the new balance", () -> "123.45".equals(text(wallet, R.id.jinbi_yue_tv)));

        click(wallet.findViewById(R.id.lqmx_bt));
        WalletInfoActivity bills = Robolectric.buildActivity(WalletInfoActivity.class, nextStarted(wallet)).setup().get();
        RecyclerView list = bills.findViewById(R.id.recyclerview);
        waitForTime("the bills", () -> "123.45".equals(text(bills, R.id.jinbi_yue_tv))
                && "123.45".equals(text(bills, R.id.income_tv)) && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("123.45", ((TextView) list.getChildAt(0).findViewById(R.id.price_tv)).getText().toString());
    }
}
