package com.eltadex.lewan.wallet;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.me;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.openMyWallet;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Top-up from My Wallet: an order for the cashier, which (a stand-in) never reports payment; the records list it. */
@RunWith(RobolectricTestRunner.class)
public class TopUpActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void aTopUpOrderStaysUnpaidAndTheRecordsListIt() {
        MyWalletActivity wallet = openMyWallet("15100040001");
        server().backend().credit(me(), 0, 1000);
        click(wallet.findViewById(R.id.cz_bt));
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, nextStarted(wallet)).setup().get();
        RecyclerView amounts = topUp.findViewById(R.id.recylerview);
        waitFor("the balance and amounts", () -> "10.00".equals(text(topUp, R.id.dianshu_tv)) && amounts.getAdapter().getItemCount() > 0);
        View root = topUp.findViewById(android.R.id.content);

        // no amount: refused
        click(findText(root, topUp.getString(R.string.quchongzhi_txt)));
        assertEquals(topUp.getString(R.string.appui_topup_amount_empty), ShadowToast.getTextOfLatestToast());

        tapRow(root, "50");
        assertEquals("50", text(topUp, R.id.edit_query_et));
        click(findText(root, topUp.getString(R.string.quchongzhi_txt)));
        waitFor("the order page", () -> topUp.findViewById(R.id.status_tv) != null
                && topUp.getString(R.string.appui_topup_balance, "10.00").equals(text(topUp, R.id.cash_dianshu_tv)));
        assertEquals(topUp.getString(R.string.appui_topup_waiting), text(topUp, R.id.status_tv));
        assertEquals("50.00", text(topUp, R.id.jine_tv));
        String orderNo = text(topUp, R.id.dingdanbianhao_tv);
        // the cashier never reports payment: the balance stays
        assertEquals(1000, server().backend().balance(me(), 0));

        click(wallet.findViewById(R.id.czjl_bt));
        ChongZhiLogActivity log = Robolectric.buildActivity(ChongZhiLogActivity.class, nextStarted(wallet)).setup().get();
        RecyclerView list = log.findViewById(R.id.recyclerview);
        waitForTime("the record", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View row = list.getChildAt(0);
        assertEquals("充值50.00", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("订单号" + orderNo, ((TextView) row.findViewById(R.id.orderid_tv)).getText().toString());
        assertEquals("充值中", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
    }
}
