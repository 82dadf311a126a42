package com.eltadex.lewan.main.message;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.findText;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.tapRow;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The chat tab's activity notices: counted on its badge, listed, and opened. */
@RunWith(RobolectricTestRunner.class)
public class NotifyActMessageActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void publishedActivitiesAreCountedListedAndOpened() {
        server().backend().addActivity("Summer fair", "<p>Come along on Sunday</p>", "");
        MainActivity main = signIn("13978000701", "pw123456", "Me");
        TextView badge = main.findViewById(R.id.view_chatfm_notifypoint1);
        waitFor("the activity badge", () -> badge.getVisibility() == View.VISIBLE && !"0".equals(badge.getText().toString()));

        click(main.findViewById(R.id.iv_indexfm_notifytop1));
        NotifyActMessageActivity page = Robolectric.buildActivity(NotifyActMessageActivity.class, nextStarted(main)).setup().get();
        waitForTime("the list", () -> findText(page.findViewById(R.id.recyclerview), "Summer fair") != null);
        tapRow(page.findViewById(R.id.recyclerview), "Summer fair");
        waitFor("the details", () -> "<p>Come along on Sunday</p>".equals(
            Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webivew)).getLastLoadDataWithBaseURL().data));
        assertNotNull(findText(page.getWindow().getDecorView(), "Summer fair"));
    }
}
