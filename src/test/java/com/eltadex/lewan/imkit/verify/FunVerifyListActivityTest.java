package com.eltadex.lewan.imkit.verify;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Friend requests: the other account asks, this one accepts or rejects on the verify list. */
@RunWith(RobolectricTestRunner.class)
public class FunVerifyListActivityTest {

    private static final int ROW_NAME = com.netease.yunxin.kit.contactkit.ui.R.id.tv_name;

    @BeforeClass
    public static void startServer() {
        server();
    }

    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(ROW_NAME)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    static String result(View row) {
        View box = row.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.lly_verify_result);
        return box.getVisibility() == View.VISIBLE
            ? ((TextView) row.findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_verify_result)).getText().toString() : "";
    }

    @Test
    public void acceptingARequestMakesBothFriendsAndRejectingOneDoesNot() {
        ImCloud im = server().im();
        String eve = server().backend().createUser("+86", "13666000301", "pw123456", "Eve");
        String fay = server().backend().createUser("+86", "13666000302", "pw123456", "Fay");
        MainActivity main = signIn("13666000303", "pw123456", "Gus");
        String me = IMKitClient.account();
        im.requestFriend(eve, me, "hello from Eve");
        im.requestFriend(fay, me, "hello from Fay");

        click(main.findViewById(R.id.iv_indexfm_notifytop));
        FunVerifyListActivity verify = Robolectric.buildActivity(FunVerifyListActivity.class, nextStarted(main)).setup().get();
        RecyclerView list = verify.findViewById(R.id.recyclerview);
        waitFor("both requests", () -> row(list, "Eve") != null && row(list, "Fay") != null);
        assertTrue(((TextView) row(list, "Eve").findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_action))
            .getText().toString().contains("hello from Eve"));

        click(row(list, "Eve").findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_accept));
        waitFor("friends on the server", () -> im.friendsOf(me).contains(eve) && im.friendsOf(eve).contains(me));
        String agreed = verify.getString(R.string.contact_verify_agreed);
        waitFor("Eve's row agreed", () -> agreed.equals(result(row(list, "Eve"))));

        click(row(list, "Fay").findViewById(com.netease.yunxin.kit.contactkit.ui.R.id.tv_reject));
        String rejected = verify.getString(R.string.contact_verify_rejected);
        waitFor("Fay's row rejected", () -> rejected.equals(result(row(list, "Fay"))));
        assertFalse(im.friendsOf(me).contains(fay));

        // the rejection holds when the list is opened again
        FunVerifyListActivity again = Robolectric.buildActivity(FunVerifyListActivity.class, verify.getIntent()).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recyclerview);
        waitFor("the list again", () -> row(list2, "Fay") != null);
        assertEquals(rejected, result(row(list2, "Fay")));
        assertEquals(agreed, result(row(list2, "Eve")));
    }

    @Test
    public void theEmptyTextShowsOnlyWhenThereAreNoRequests() {
        ImCloud im = server().im();
        MainActivity main = signIn("13666000311", "pw123456", "Hal");
        String me = IMKitClient.account();
        click(main.findViewById(R.id.iv_indexfm_notifytop));
        FunVerifyListActivity verify = Robolectric.buildActivity(FunVerifyListActivity.class, nextStarted(main)).setup().get();
        waitFor("the empty text", verify.findViewById(R.id.nodate_tv)::isShown);

        String ivy = server().backend().createUser("+86", "13666000312", "pw123456", "Ivy");
        im.requestFriend(ivy, me, "hi");
        FunVerifyListActivity again = Robolectric.buildActivity(FunVerifyListActivity.class, verify.getIntent()).setup().get();
        RecyclerView list = again.findViewById(R.id.recyclerview);
        waitFor("the request", () -> row(list, "Ivy") != null);
        assertFalse(again.findViewById(R.id.nodate_tv).isShown());
    }
}
