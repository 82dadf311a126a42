package com.eltadex.lewan.main.mine;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.open;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.text;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help from Mine: categories and recommended questions from the server, search by title, an answer shown. */
@RunWith(RobolectricTestRunner.class)
public class Help1ActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    private static boolean seeded;

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void categoriesRecommendedSearchAndAnswer() {
        if (!seeded) {
            server().backend().addQuestion("Wallet", "w.png", "How to top up", "Use the top-up page.", true);
            server().backend().addQuestion("Account", "a.png", "Forgot password", "Reset it by SMS.", false);
            seeded = true;
        }
        MainActivity main = MineFragmentTest.openMine("15040000071", "Hel");
        click(main.findViewById(R.id.help_tv));
        Help1Activity help = open(Help1Activity.class, main);
        waitFor("the categories", () -> count(help.findViewById(R.id.recyclerviewt)) == 2
                && count(help.findViewById(R.id.recyclerview)) == 1);

        type(help, R.id.search_et, "password");
        assertEquals(1, count(help.findViewById(R.id.recyclerview_select)));
        click(laidOut(help, R.id.recyclerview_select).getChildAt(0).findViewById(R.id.item_ry));
        assertEquals(View.VISIBLE, help.findViewById(R.id.nodate_ly).getVisibility());
        assertEquals("Reset it by SMS.", text(help, R.id.nodate_tv1));

        type(help, R.id.search_et, "nothing like this");
        assertEquals(View.VISIBLE, help.findViewById(R.id.no_date_sly).getVisibility());
    }
}
