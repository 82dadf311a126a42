package com.eltadex.lewan.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher with nothing saved shows Login and Register. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void coldStartWithNothingSavedShowsLoginAndRegister() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof IMApplication);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_ly).getVisibility());
        assertTrue(activity.findViewById(R.id.login_bt).isShown());
        assertTrue(activity.findViewById(R.id.reg_bt).isShown());
    }
}
