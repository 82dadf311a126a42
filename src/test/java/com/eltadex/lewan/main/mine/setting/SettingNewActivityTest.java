package com.eltadex.lewan.main.mine.setting;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static org.junit.Assert.assertTrue;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.chat.ContactActivity;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings page of the contacts page's top bar: it opens, and its back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingNewActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void opensFromContactsAndClosesWithBack() {
        MainActivity main = signIn("15040000081", "abc12345", "Sett");
        click(main.findViewById(R.id.view_contactclick));
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, nextStarted(main)).setup().get();
        click(contacts.findViewById(R.id.iv_indexfm_settingtop));
        SettingNewActivity settings = Robolectric.buildActivity(SettingNewActivity.class, nextStarted(contacts)).setup().get();
        click(((BackTitleBar) settings.findViewById(R.id.setting_title_bar)).getBackImageView());
        assertTrue(settings.isFinishing());
    }
}
