package com.eltadex.lewan.main;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.lewan.R;
import com.eltadex.lewan.utils.DataUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main shell: its two pages behind four buttons, what it loads at start, Back, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @After
    public void withdrawVersions() {
        server().backend().withdrawVersions();
    }

    @Test
    public void mainStartsWithTwoPagesLoadsTheConfigAndBackGoesHome() {
        server().backend().setConfig(1, "0");
        MainActivity main = signIn("13860000001", "abc12345", "Jon");
        server().backend().setConfig(1, "1");
        waitFor("the config", () -> DataUtils.get(main, "redpkg_score", false));
        assertFalse(DataUtils.get(main, "transfer_cash", true));

        ViewPager2 pages = main.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getItemCount());
        click(main.findViewById(R.id.myself_btn_group));
        assertEquals(1, pages.getCurrentItem());
        click(main.findViewById(R.id.conversation_btn_group));
        assertEquals(0, pages.getCurrentItem());

        while (nextStarted(main) != null) {
            // earlier starts (permission requests)
        }
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = nextStarted(main);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedWithItsHintAndCancelUnlessForcedAndUpdatingDownloadsIt() {
        server().backend().publishVersion(300, "3.0.0", server().url() + "file/lewan.apk", false, "Faster chats");
        signIn("13860000002", "abc12345", "Kim");
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.content_tv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Faster chats", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel_tv).getVisibility());

        String apk = server().im().storeFile("application/vnd.android.package-archive", "the new app".getBytes());
        server().backend().publishVersion(301, "3.0.1", apk, true, "Must update");
        MainActivity main = signIn("13860000003", "abc12345", "Lou");
        waitFor("the forced update", () -> ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.content_tv) != null);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("Must update", ((TextView) forced.findViewById(R.id.content_tv)).getText().toString());
        assertEquals(View.GONE, forced.findViewById(R.id.cancel_tv).getVisibility());
        // updating downloads the new app from the address the server gave
        forced.findViewById(R.id.sumbit_tv).performClick();
        java.io.File downloaded = new java.io.File(new java.io.File(main.getFilesDir(), "apk"), android.net.Uri.parse(apk).getLastPathSegment());
        waitFor("the download", () -> downloaded.length() == "the new app".length());
    }

    @Test
    public void theTabsShowIconsThatTellTheChosenTabApart() {
        MainActivity main = signIn("13860000004", "abc12345", "Ann");
        click(main.findViewById(R.id.myself_btn_group));
        int mine = tabIconColour(main, R.id.mine);
        int chats = tabIconColour(main, R.id.conversation);
        assertTrue(Color.alpha(mine) == 255 && Color.alpha(chats) == 255);
        click(main.findViewById(R.id.conversation_btn_group));
        assertTrue(mine != tabIconColour(main, R.id.mine));
        assertTrue(chats != tabIconColour(main, R.id.conversation));
    }

    private static int tabIconColour(MainActivity main, int tab) {
        Drawable icon = ((TextView) main.findViewById(tab)).getCompoundDrawables()[1];
        assertTrue(icon.getBounds().width() > 0);
        return ((GradientDrawable) icon).getColor().getDefaultColor();
    }
}
