package com.eltadex.lewan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: starts the IM SDK (logging in again with the saved account), keeps the stack
 * of open activities and the count of those in the foreground, and holds the deep-link values that
 * WelcomeActivity reads and MainActivity acts on.
 */
public class IMApplication extends Application {

    private static IMApplication instance;
    private static boolean coldStart;
    private static int foregroundActCount;
    private final List<Activity> activities = new ArrayList<>();

    public static String schemeUserId;
    public static String schemeTeamId;
    public static String schemeCode;
    public static String schemeSilverQrCode;
    public static String fcmpayload;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this); // utilcode (LanguageUtils) works on this application and its activities
        foregroundActCount = 0; // a new process: nothing of it is on screen yet
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                foregroundActCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                foregroundActCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        initIM();
        initFooter();
    }

    /** Starts the IM SDK; with a saved account it logs in again by itself. */
    private void initIM() {
        SDKOptions options = new SDKOptions();
        options.appKey = DataUtils.readAppKey(this);
        String account = DataUtils.get(this, IMUIKitConfig.LOGIN_ACCOUNT, "");
        String token = DataUtils.get(this, IMUIKitConfig.LOGIN_TOKEN, "");
        LoginInfo loginInfo = null;
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(account, token)
                    .withAppKey(options.appKey).build();
        }
        IMKitClient.init(this, loginInfo, options);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(status -> {
            if (status == StatusCode.KICKOUT) {
                onKickedOut();
            }
        }, true);
    }

    /** The account logged in on another device: the saved login is dropped and Welcome says why. */
    private void onKickedOut() {
        DataUtils.set(this, IMUIKitConfig.LOGIN_ACCOUNT, "");
        DataUtils.set(this, IMUIKitConfig.LOGIN_TOKEN, "");
        removeAllActivity();
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("is_beiti", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** The pull-to-refresh header and footer, in the language chosen now. */
    public void initFooter() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static Context getAppContext() {
        return instance;
    }

    public static IMApplication getInstance() {
        return instance;
    }

    public static void setColdStart(boolean isColdStart) {
        coldStart = isColdStart;
    }

    public static int getForegroundActCount() {
        return foregroundActCount;
    }

    /** Closes every open activity. */
    public void removeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** Closes every open activity but the one given, which goes on to leave by itself. */
    public void clearActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}
