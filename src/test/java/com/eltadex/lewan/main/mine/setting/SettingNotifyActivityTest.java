package com.eltadex.lewan.main.mine.setting;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.mine.MineFragmentTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** New-message settings from Mine: the switches stay as set, and the chosen message and call bells are previewed, saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingNotifyActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** Opens the bell list from the row, taps the bell at the index: its sound is previewed. */
    static void chooseBell(SettingNotifyActivity settings, int row, String sound, int index) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(settings, Uri.parse("android.resource://com.eltadex.lewan/raw/" + sound)),
                new ShadowMediaPlayer.MediaInfo(800, 0));
        click(settings.findViewById(row));
        SettingNotifyRingActivity ring = Robolectric.buildActivity(SettingNotifyRingActivity.class, nextStarted(settings)).setup().get();
        RecyclerView bells = ring.findViewById(R.id.recyclerview_ringset);
        bells.measure(0, 0);
        bells.layout(0, 0, 1000, 3000);
        click(bells.getChildAt(index).findViewById(R.id.layout_ringroot));
        assertTrue(ring.mMediaPlayer.isPlaying());
        ring.finish();
    }

    @Test
    public void switchesStayAsSetAndTheChosenBellsArePreviewedSavedAndShown() {
        MainActivity main = MineFragmentTest.openMine("15040000021", "Bell");
        click(main.findViewById(R.id.new_message_tv));
        Intent intent = nextStarted(main);
        SettingNotifyActivity settings = Robolectric.buildActivity(SettingNotifyActivity.class, intent).setup().get();
        CompoundButton notify = settings.findViewById(R.id.notify_sc);
        if (!notify.isChecked()) {
            click(notify);
        }
        assertEquals(View.VISIBLE, settings.findViewById(R.id.notify_mode_ll).getVisibility());
        click(notify);
        assertEquals(View.GONE, settings.findViewById(R.id.notify_mode_ll).getVisibility());
        SettingNotifyActivity reopened = Robolectric.buildActivity(SettingNotifyActivity.class, intent).setup().get();
        assertFalse(((CompoundButton) reopened.findViewById(R.id.notify_sc)).isChecked());

        String lively = settings.getString(R.string.bell_lively);
        chooseBell(settings, R.id.messagering_tv, "xxhuopo", 2);
        waitFor("the saved message bell", () -> {
            settings.onResume();
            return lively.equals(((TextView) settings.findViewById(R.id.messagering_tv)).getText().toString());
        });
        String classic = settings.getString(R.string.bell_classic);
        chooseBell(settings, R.id.callring_tv, "lsjingdian", 2);
        waitFor("the saved call bell", () -> {
            settings.onResume();
            return classic.equals(((TextView) settings.findViewById(R.id.callring_tv)).getText().toString());
        });
        assertEquals(lively, ((TextView) settings.findViewById(R.id.messagering_tv)).getText().toString());
    }
}
