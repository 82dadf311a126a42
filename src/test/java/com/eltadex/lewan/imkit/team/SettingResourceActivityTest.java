package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.chatkit.ui.page.WatchImageActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group's pictures and links (group settings › chat pictures): listed by month, viewed, deleted; links with their page title. */
@RunWith(RobolectricTestRunner.class)
public class SettingResourceActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The month groups' inner list of the tab's fragment, once it holds this many items. */
    static RecyclerView items(FragmentActivity page, int tab, int count) {
        RecyclerView[] inner = new RecyclerView[1];
        waitForTime(count + " items in tab " + tab, () -> {
            Fragment f = page.getSupportFragmentManager().findFragmentByTag("f" + tab);
            if (f == null || f.getView() == null) {
                return false;
            }
            RecyclerView months = f.getView().findViewById(R.id.recyclerssss);
            months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            months.layout(0, 0, 1080, 1920);
            if (months.getChildCount() == 0) {
                return false;
            }
            inner[0] = months.getChildAt(0).findViewById(R.id.item_recyclerview);
            inner[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            inner[0].layout(0, 0, 1080, inner[0].getMeasuredHeight());
            return inner[0].getAdapter() != null && inner[0].getAdapter().getItemCount() == count;
        });
        return inner[0];
    }

    @Test
    public void picturesListOpenInTheViewerOneIsSharedAndOneDeletedLinksShowTheirPageTitle() {
        String ann = server().backend().createUser("+86", "15090100001", "pw123456", "Ann");
        MainActivity main = signIn("15090100002", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        ImCloud im = server().im();
        String tid = im.seedTeam(IMKitClient.account(), "Crew", Collections.singletonList(ann));
        byte[] png = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        for (int i = 0; i < 2; i++) {
            im.sendAs(ann, "Team", tid, "image", null, "{\"url\":\"" + im.storeFile("image/png", png)
                + "\",\"name\":\"dot.png\",\"ext\":\"png\",\"size\":" + png.length + ",\"w\":1,\"h\":1}");
        }
        String link = im.storeFile("text/html", "<html><head><title>Trip notes</title></head></html>\n".getBytes(StandardCharsets.UTF_8));
        im.sendAs(ann, "Team", tid, "text", link, null);
        Activity settings = TeamPages.openSettings(main, tid, "Crew", ann);

        click(settings.findViewById(R.id.llteamsetting_photo));
        FragmentActivity page = (FragmentActivity) openNext(settings);
        RecyclerView pictures = items(page, 0, 2);
        pictures.getChildAt(0).findViewById(R.id.big_ly).performClick();
        Intent viewer = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(WatchImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, ((List<?>) viewer.getSerializableExtra(WatchImageActivity.EXT_MESSAGE_LIST_KEY)).size());
        WatchImageActivity watch = Robolectric.buildActivity(WatchImageActivity.class, viewer).setup().get();
        // share: the picture goes to the chosen chat as a new picture message
        Robolectric.setupContentProvider(com.eltadex.lewan.main.index.add.AddFriendsActivityTest.Gallery.class, android.provider.MediaStore.AUTHORITY);
        com.eltadex.lewan.main.index.add.AddFriendsActivityTest.galleryFiles();
        watch.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.media_share).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.eltadex.lewan.main.index.add.AddFriendsActivityTest.layOut(sheet);
        com.eltadex.lewan.AppTestSupport.tapRow(sheet.getWindow().getDecorView(), "Crew");
        sheet.findViewById(R.id.share_bt).performClick();
        waitForTime("the shared picture in the group", () -> im.history(ann, "Team", tid).size() == 4);
        watch.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.media_delete).performClick();
        items(page, 0, 1);

        ((TabLayout) page.findViewById(R.id.tablayout_setres)).getTabAt(1).select();
        RecyclerView links = items(page, 1, 1);
        waitForTime("the page title", () -> links.getChildCount() == 1 && "Trip notes".equals(
            ((android.widget.TextView) links.getChildAt(0).findViewById(R.id.titlelink_tv)).getText().toString()));
    }
}
