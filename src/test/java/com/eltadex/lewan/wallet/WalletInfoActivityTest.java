package com.eltadex.lewan.wallet;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.me;
import static com.eltadex.lewan.wallet.MyWalletActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The silver bills of a month, from Mine's silver tile and My Wallet, with the month picker. */
@RunWith(RobolectricTestRunner.class)
public class WalletInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Drags a picker wheel down by one item (the item before comes to the middle) and lets go. */
    static void dragOneBack(View wheel) {
        wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 200, 500);
        float step = 500 / 5f + 1;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 250, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250 + step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 250 + step, 0));
    }

    /** Taps the view until the page (once it has what it needs) starts this page; returns its Intent, skipping other starts. */
    public static Intent tapUntilStarted(Activity from, View view, Class<? extends Activity> page) {
        Intent[] found = new Intent[1];
        waitFor(page.getSimpleName(), () -> {
            view.performClick();
            for (Intent i = nextStarted(from); i != null; i = nextStarted(from)) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(page.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void silverBillsOfThisMonthAndOfAMonthPicked() {
        MainActivity main = signIn("15100010001", "abc12345", "Silver");
        server().backend().credit(me(), 1, 500);
        // a silver bill of this month a year ago, and gold that the silver page must not show
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        long back = yearAgo.getTimeInMillis() - System.currentTimeMillis();
        server().backend().advanceClock(back);
        server().backend().credit(me(), 1, 200);
        server().backend().advanceClock(-back);
        server().backend().credit(me(), 0, 9900);

        click(main.findViewById(R.id.myself_btn_group));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class,
                tapUntilStarted(main, main.findViewById(R.id.yinbi_tv), MyWalletActivity.class)).setup().get();
        waitFor("the silver balance", () -> "7.00".equals(text(wallet, R.id.jinbi_yue_tv)));
        click(wallet.findViewById(R.id.lqmx_bt));
        WalletInfoActivity bills = Robolectric.buildActivity(WalletInfoActivity.class, nextStarted(wallet)).setup().get();
        RecyclerView list = bills.findViewById(R.id.recyclerview);
        waitForTime("this month's silver bills", () -> "7.00".equals(text(bills, R.id.yinbi_yue_tv))
                && "5.00".equals(text(bills, R.id.income_tv)) && list.getAdapter().getItemCount() == 1);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime()), text(bills, R.id.type_tv1));

        // the month picker: one year back, same month
        click(bills.findViewById(R.id.type_tv1));
        Dialog picker = ShadowDialog.getLatestDialog();
        dragOneBack(picker.findViewById(R.id.dpv_year));
        click(picker.findViewById(R.id.tv_confirm));
        String month = new SimpleDateFormat("yyyy-MM").format(yearAgo.getTime());
        waitForTime("the picked month's bills", () -> {
            if (!month.equals(text(bills, R.id.type_tv1)) || !"2.00".equals(text(bills, R.id.income_tv))
                    || list.getAdapter().getItemCount() != 1) {
                return false;
            }
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            return list.getChildCount() == 1
                    && "2.00".equals(((TextView) list.getChildAt(0).findViewById(R.id.price_tv)).getText().toString());
        });
        assertEquals("0.00", text(bills, R.id.out_tv));
    }
}
