package com.eltadex.lewan.wallet;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.me;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.openMyWallet;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bank cards and withdrawing to one, from My Wallet. */
@RunWith(RobolectricTestRunner.class)
public class TiXianActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Fills the add-card form (a first try without the bank name is refused) and hands its result back. */
    static void addCard(Activity from, String holder, String number, String bank) {
        Intent request = nextStarted(from);
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, request).setup().get();
        ((TextView) add.findViewById(R.id.name_et)).setText(holder);
        ((TextView) add.findViewById(R.id.number_et)).setText(number);
        click(add.findViewById(R.id.sumbit_bt));
        assertEquals(add.getString(R.string.appui_bank_name_empty), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.bank_et)).setText(bank);
        click(add.findViewById(R.id.sumbit_bt));
        waitFor("the card added", add::isFinishing);
        Shadows.shadowOf(from).receiveResult(request, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
    }

    @Test
    public void addABankCardFromMyBankCards() {
        MyWalletActivity wallet = openMyWallet("13900030001");
        click(wallet.findViewById(R.id.wdyhk_bt));
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class, nextStarted(wallet)).setup().get();
        RecyclerView list = banks.findViewById(R.id.recycler);
        click(banks.findViewById(R.id.add_bank_bt));
        addCard(banks, "Wang Da", "6222 0012 3456 7890", "ICBC");
        waitFor("the card listed", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("6222001234567890", ((TextView) list.getChildAt(0).findViewById(R.id.number_tv)).getText().toString());
        assertEquals("ICBC", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void withdrawToABankCardWithThePayPassword() {
        MyWalletActivity wallet = openMyWallet("13900030002");
        server().backend().setPayPassword(me(), "135790", null);
        server().backend().credit(me(), 0, 10000);
        wallet.onResume();
        waitFor("the balance", () -> "100.00".equals(text(wallet, R.id.jinbi_yue_tv)));
        click(wallet.findViewById(R.id.tx_bt));
        TiXianActivity tixian = Robolectric.buildActivity(TiXianActivity.class, nextStarted(wallet)).setup().get();
        waitFor("the withdrawal page", () -> tixian.findViewById(R.id.rb_bank).isShown() && text(tixian, R.id.dianshu_tv).endsWith("100.00"));
        click(tixian.findViewById(R.id.rb_bank));
        // no card yet: the account picker offers to bind one
        click(tixian.findViewById(R.id.shoukuan_bt));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.to_bind_bt));
        addCard(tixian, "Wang Da", "6222001234567891", "ICBC");
        waitFor("the card chosen", () -> text(tixian, R.id.shoukuan_bt).contains("6222001234567891"));

        // more than the balance is refused
        ((TextView) tixian.findViewById(R.id.edit_query_et)).setText("101");
        click(tixian.findViewById(R.id.tixian_bt));
        assertEquals("最多可以提取100元", ShadowToast.getTextOfLatestToast());
        ((TextView) tixian.findViewById(R.id.edit_query_et)).setText("30");
        click(tixian.findViewById(R.id.tixian_bt));
        enterPayPassword("135790");
        waitFor("the withdrawal applied", tixian::isFinishing);
        assertEquals(7000, server().backend().balance(me(), 0));
    }

    @Test
    public void anAmountNotCoveringTheFeeIsRefusedAndTheRecordsListTheWithdrawal() {
        MyWalletActivity wallet = openMyWallet("15100030001");
        server().backend().setPayPassword(me(), "135790", null);
        server().backend().credit(me(), 0, 10000);
        callAs(me(), "POST", "/auth/bank", "{\"bankName\":\"ICBC\",\"cardholderName\":\"Wang Da\",\"number\":\"6222001234567892\"}");
        server().backend().setWithdrawFee(1, 5, 3);
        try {
            wallet.onResume();
            waitFor("the balance", () -> "100.00".equals(text(wallet, R.id.jinbi_yue_tv)));
            click(wallet.findViewById(R.id.tx_bt));
            TiXianActivity tixian = Robolectric.buildActivity(TiXianActivity.class, nextStarted(wallet)).setup().get();
            waitFor("the withdrawal page", () -> tixian.findViewById(R.id.rb_bank).isShown() && text(tixian, R.id.dianshu_tv).endsWith("100.00"));
            click(tixian.findViewById(R.id.rb_bank));
            waitFor("the card chosen", () -> text(tixian, R.id.shoukuan_bt).contains("6222001234567892"));

            // 3 yuan do not cover the least fee of 3 yuan: the server refuses, nothing is taken
            ((TextView) tixian.findViewById(R.id.edit_query_et)).setText("3");
            click(tixian.findViewById(R.id.tixian_bt));
            enterPayPassword("135790");
            waitFor("the refusal", () -> "the amount does not cover the fee".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(10000, server().backend().balance(me(), 0));

            // 80 yuan at 5 %: 4 yuan fee, 76 arrive
            ((TextView) tixian.findViewById(R.id.edit_query_et)).setText("80");
            assertEquals("预计到账金额：76.00元", text(tixian, R.id.show_yuji_tv));
            click(tixian.findViewById(R.id.tixian_bt));
            enterPayPassword("135790");
            waitFor("the withdrawal applied", tixian::isFinishing);
        } finally {
            server().backend().setWithdrawFee(1, 0, 0);
        }
        click(wallet.findViewById(R.id.txjl_bt));
        TiXianLogActivity log = Robolectric.buildActivity(TiXianLogActivity.class, nextStarted(wallet)).setup().get();
        RecyclerView list = log.findViewById(R.id.recyclerview);
        waitForTime("the record", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View row = list.getChildAt(0);
        assertEquals("提现80.00", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("预计到账:76.00", ((TextView) row.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("待审核", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
    }
}
