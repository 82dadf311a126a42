package com.eltadex.lewan.pay;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.enterPayPassword;
import static com.eltadex.lewan.AppTestSupport.logIn;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.pay.CollectionActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Transfer to a friend picked in the page's own contact picker (Main's wallet shortcut "transfer"). */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivity1Test {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void transferToAFriendPickedInThePicker() {
        String ann = server().backend().createUser("+86", "15110000001", "abc12345", "Ann");
        String me = server().backend().createUser("+86", "15110000002", "abc12345", "Bob");
        server().backend().setPayPassword(me, "135790", "Bob Li");
        server().backend().credit(me, 0, 5000);
        server().im().makeFriends(me, ann);
        MainActivity main = logIn("15110000002", "abc12345");

        // the shortcut (its buttons sit on IndexFragment, which Main does not show) opens the page once Main has the bind info
        waitFor("the transfer page", () -> {
            main.toWalletAction(1);
            return Shadows.shadowOf(main).peekNextStartedActivity() != null;
        });
        PaymentActivity1 page = Robolectric.buildActivity(PaymentActivity1.class, nextStarted(main)).setup().get();
        waitFor("the balance", () -> text(page, R.id.jinbi_tv).contains("50.0"));
        ((TextView) page.findViewById(R.id.number_hint_et)).setText("2.10");
        // with the bind info and wallet loaded, Pay first asks for a payee
        waitFor("asked to choose a payee", () -> {
            ShadowToast.reset();
            click(page.findViewById(R.id.tv_login));
            return page.getString(R.string.qxxzzzdx_txt).equals(ShadowToast.getTextOfLatestToast());
        });

        waitFor("Ann known as a friend", () -> ContactRepo.isFriend(ann));
        click(page.findViewById(R.id.layout_select_ly));
        Dialog picker = ShadowDialog.getLatestDialog();
        tapRow(picker.findViewById(R.id.contact_listView), "Ann");
        waitFor("the payee", () -> "Ann".equals(text(page, R.id.user_name_tv)));

        waitFor("the pay password dialog", () -> {
            click(page.findViewById(R.id.tv_login));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.rv_keyboard) != null;
        });
        enterPayPassword("135790");
        waitFor("the transfer card sent", page::isFinishing);
        assertEquals(5000 - 210, server().backend().balance(me, 0));
        assertEquals(1, server().im().history(ann, "P2P", me).size());
    }
}
