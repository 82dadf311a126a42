package com.eltadex.lewan.network;

import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForStart;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.eltadex.lewan.AppTestSupport;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.ConfigBean;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's network.Api and BaseObserver against the server: answers, and the end of a session (401) or a ban (403). */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    private static final List<Object> answers = new ArrayList<>();

    private static <T> BaseObserver<Result<T>> observer() {
        answers.clear();
        return new BaseObserver<Result<T>>() {
            @Override
            public void onSuccess(Result<T> result) {
                answers.add(result.data);
            }

            @Override
            public void onError(int code, String message) {
                answers.add(code);
            }
        };
    }


    @Test
    public void anAnswerReachesOnSuccessAndA401EndsTheSessionBackToWelcome() {
        MainActivity main = signIn("13840000001", "abc12345", "Gus");
        server().backend().setConfig(4, "0");
        Api.getInstance().getConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserverTest.<List<ConfigBean>>observer());
        waitFor("the config", () -> !answers.isEmpty());
        List<ConfigBean> config = (List<ConfigBean>) answers.get(0);
        assertEquals("0", config.stream().filter(c -> c.getId() == 4).findFirst().get().getVal());
        server().backend().setConfig(4, "1");

        // the server forgets the session: the next answer is 401
        server().dropToken(DataUtils.getLocUserInfo().getAccessToken());
        Api.getInstance().bindInfo(IMKitClient.account()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(BaseObserverTest.<BindBean>observer());
        Intent welcome = waitForStart(main, WelcomeActivity.class);
        assertTrue(answers.isEmpty());
        assertNull(IMKitClient.account());
        assertEquals("", DataUtils.get(main, IMUIKitConfig.LOGIN_ACCOUNT, "x"));
        assertTrue(main.isFinishing());
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void a403BanEndsTheSessionAndWelcomeShowsTheBan() {
        MainActivity main = signIn("13840000002", "abc12345", "Hal");
        server().backend().ban(IMKitClient.account());
        Api.getInstance().bindInfo(IMKitClient.account()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(BaseObserverTest.<BindBean>observer());
        Intent intent = waitForStart(main, WelcomeActivity.class);
        assertNull(IMKitClient.account());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        String banned = welcome.getString(R.string.gzhyfj_txt);
        waitForTime("the ban notice", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && AppTestSupport.findText(d.getWindow().getDecorView(), banned) != null;
        });
    }
}
