package com.eltadex.lewan.welcome;

import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.touch;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.lewan.AppTestSupport;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Walks from the launcher by touch on a phone of 360 x 740 dp, drawn with native graphics: on each screen every control
 * and every text that shows has a size and lies on the screen (or in a list or page that scrolls to it), and each
 * touch lands on the control it aims at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest {

    private static final String PHONE = "13974000360";

    @Test
    public void theWayInFromTheStartFitsAPhoneByTouch() {
        AppTestSupport.server().backend().createUser("+86", PHONE, "walk3600", "Walker");
        Activity welcome = check(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        touch(welcome.findViewById(R.id.reg_bt));
        check(openNext(welcome));
        touch(welcome.findViewById(R.id.login_bt));
        Activity login = check(openNext(welcome));
        ((TextView) login.findViewById(R.id.phone_et)).setText(PHONE);
        touch(login.findViewById(R.id.next_iv));
        waitForTime("the password step", () -> login.findViewById(R.id.step1_ly).getVisibility() == View.GONE);
        check(login);
        ((TextView) login.findViewById(R.id.password_et)).setText("walk3600");
        touch(login.findViewById(R.id.next_iv));
        Activity main = check(Robolectric.buildActivity(MainActivity.class, waitForStart(login, MainActivity.class)).setup().get());
        androidx.viewpager2.widget.ViewPager2 pages = main.findViewById(R.id.view_pager);
        touch(main.findViewById(R.id.myself_btn_group));
        assertEquals(1, pages.getCurrentItem());
        check(main);
        touch(main.findViewById(R.id.safe_tv));
        check(openNext(main));
        touch(main.findViewById(R.id.yuyan_ll));
        android.app.Dialog languages = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(languages.isShowing());
        check("the language dialog", languages.getWindow().getDecorView());
        languages.dismiss();
        touch(main.findViewById(R.id.conversation_btn_group));
        assertEquals(0, pages.getCurrentItem());
        TextView friends = main.findViewById(R.id.tv_chatfm_friends);
        assertTrue(friends.getTypeface() == null || !friends.getTypeface().isBold());
        touch(main.findViewById(R.id.layout_chatfm_friends));
        assertTrue(friends.getTypeface().isBold());
        check(main);
    }

    /** Lays the screen out and fails on each shown control or text that is 0 px or lies off the screen. */
    private static Activity check(Activity screen) {
        check(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        return screen;
    }

    private static void check(String screen, View root) {
        ShadowLooper.idleMainLooper();
        List<String> faults = new ArrayList<>();
        check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void check(View v, Rect screen, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean control = v.hasOnClickListeners() || v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (control) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            Rect place = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            boolean sideways = scrolls(v, true);
            boolean down = scrolls(v, false);
            if (v.getWidth() == 0 || v.getHeight() == 0
                    || !sideways && (place.left < screen.left || place.right > screen.right)
                    || !down && (place.top < screen.top || place.bottom > screen.bottom)) {
                faults.add(name(v) + " at " + place.toShortString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(((ViewGroup) v).getChildAt(i), screen, faults);
            }
        }
    }

    /** Whether a parent of the view scrolls it into sight in this direction (a list, a scroll view, a pager). */
    private static boolean scrolls(View v, boolean sideways) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (sideways ? ((View) p).canScrollHorizontally(1) || ((View) p).canScrollHorizontally(-1)
                    || p instanceof androidx.viewpager2.widget.ViewPager2 || p instanceof android.widget.HorizontalScrollView
                    : p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof android.widget.AbsListView
                    || p instanceof androidx.recyclerview.widget.RecyclerView && !(((View) p).getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        String id = v.getClass().getSimpleName();
        try {
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // a view without a resource id goes by its class
        }
        return v instanceof TextView ? id + " \"" + ((TextView) v).getText() + "\"" : id;
    }
}
