package com.eltadex.lewan.contact;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.mine.photo.UserPhotoListActivityTest;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reporting a user from their profile: a reason and an explanation are needed. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void aReportNeedsAReasonAndReachesTheServer() throws Exception {
        String bo = server().backend().createUser("+86", "13666001201", "pw123456", "Bo");
        MainActivity main = signIn("13666001202", "pw123456", "Cy");
        String me = UserInfoActivityTest.me();
        server().im().makeFriends(me, bo);
        UserInfoActivity profile = UserInfoActivityTest.openProfile(main, "Bo");
        click(profile.findViewById(R.id.more_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.jubao_tv));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, nextStarted(profile)).setup().get();

        click(report.findViewById(R.id.tijiao_tv));
        assertEquals(report.getString(R.string.qxxzjbyy_txt), ShadowToast.getTextOfLatestToast());

        RecyclerView reasons = report.findViewById(R.id.recylerview);
        waitFor("the reasons", () -> reasons.getAdapter().getItemCount() == 8);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        click(reasons.getChildAt(1).findViewById(R.id.top_name1));
        ((EditText) report.findViewById(R.id.qianming_tv)).setText("spam links");
        // a screenshot from the gallery, which gives its address as content
        UserPhotoListActivityTest.allowGallery(report);
        UserPhotoListActivityTest.openPicker();
        click(UserPhotoListActivityTest.laidOut(report, R.id.recylerview1).getChildAt(0).findViewById(R.id.item_image_iv1));
        LocalMedia shot = new LocalMedia();
        shot.setPath("content://media/external/images/media/7");
        shot.setRealPath(UserPhotoListActivityTest.picture("shot").getAbsolutePath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(shot);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        click(report.findViewById(R.id.tijiao_tv));
        waitFor("the thank-you panel", () -> report.findViewById(R.id.step_2_ly).getVisibility() == View.VISIBLE);
        waitFor("the report on the server", () -> server().log().stream()
            .anyMatch(line -> line.matches("report \\d+ type 0 " + bo + " by " + me)));
    }
}
