package com.eltadex.lewan.wallet;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.me;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gift coins (whole units), from Mine: the balance and the details with each row's balance. */
@RunWith(RobolectricTestRunner.class)
public class GiftInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void giftCoinBalanceAndDetails() {
        MainActivity main = signIn("15100020001", "abc12345", "Gifty");
        server().backend().credit(me(), 2, 30);
        server().backend().credit(me(), 2, 12);
        click(main.findViewById(R.id.myself_btn_group));
        GiftInfoActivity gift = Robolectric.buildActivity(GiftInfoActivity.class,
                WalletInfoActivityTest.tapUntilStarted(main, main.findViewById(R.id.tongbi_tv), GiftInfoActivity.class)).setup().get();
        RecyclerView list = gift.findViewById(R.id.recyclerview);
        waitForTime("the balance and details", () -> "42.00".equals(text(gift, R.id.yinbi_yue_tv))
                && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View newest = list.getChildAt(0);
        assertEquals("12.00", ((TextView) newest.findViewById(R.id.price_tv)).getText().toString());
        assertEquals(gift.getString(R.string.yuee_2f_txt1) + "42.00", ((TextView) newest.findViewById(R.id.balan_tv)).getText().toString());
        assertEquals(gift.getString(R.string.yuee_2f_txt1) + "30.00",
                ((TextView) list.getChildAt(1).findViewById(R.id.balan_tv)).getText().toString());
    }
}
