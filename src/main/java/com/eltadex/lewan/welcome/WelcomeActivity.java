/*
 * Decides at launch whether to go straight to the main screen, restore a saved session, or show
 * the login and register buttons. onCreate checks the IM SDK's current account. If there is one,
 * it forwards to MainActivity after a delay. Otherwise startLogin reads the stored account and
 * token, getUserInfo refreshes the server token, and loginIM then logs in to IM and forwards to
 * MainActivity on success. getScheme parses deep-link URIs from the launching or a new intent into
 * static fields on IMApplication. An RxBus subscription lets other components show the ban dialog
 * or close this screen, and onDestroy releases it.
 */
package com.eltadex.lewan.welcome;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.WindowCompat;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityWelcomeBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.login.PhoneLoginActivity;
import com.eltadex.lewan.login.RegisterActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class WelcomeActivity extends BaseActivity {
    private static final String TAG = "WelcomeActivity";
    private ActivityWelcomeBinding activityWelcomeBinding;
    /**
     * Integer events from RxBus; kept in a field so onDestroy can unsubscribe and the lambda no
     * longer reaches this activity after it is destroyed.
     */
    private Subscription mEventSubscription;
    /**
     * Filled by startLogin from DataUtils, with the empty string as the default, so a missing
     * stored entry stays empty and routes to the login view.
     */
    String account = "", token = "";
    int error_code = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ALog.d("LAILIAOLIAO", TAG, "onCreateView");
        IMApplication.setColdStart(true);
        activityWelcomeBinding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(activityWelcomeBinding.getRoot());

        // The light status and navigation bar flags request dark system icons; with
        // setDecorFitsSystemWindows(false) the layout draws behind the system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // The deep link is parsed before the login branch, so the IMApplication scheme fields are
        // already set when MainActivity is eventually started.
        getScheme(getIntent().getData());

        //进入欢迎页面 未登录状态
        if (TextUtils.isEmpty(NIMClient.getCurrentAccount())) {
            startLogin();
        } else {//进入欢迎页面 已登录状态
            // Already logged in to IM: the login and register buttons stay hidden, and
            // MainActivity opens after 3000 ms without refreshing the server token.
            activityWelcomeBinding.bottomLy.setVisibility(View.GONE);
            showIsLogin(true);
            new Handler().postDelayed(() -> showMainActivityAndFinish(), 3000);
        }

        // 117766: 账号被封禁；117765: 关闭欢迎页
        mEventSubscription = RxBus.getInstance().toObservable(Integer.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(integer -> {
                    // Integers other than these two are ignored; no observeOn is applied, so the
                    // dialog and finish are not moved to the main thread here.
                    if (integer == 117766) {
                        showFengJin();
                    } else if(integer == 117765) {
                        finish();
                    }
                });

        // Both buttons are wired in either login branch, but the user only sees them once
        // showLoginView or launchLoginPage makes bottomLy visible.
        activityWelcomeBinding.loginBt.setOnClickListener(view -> startActivity(new Intent(this, PhoneLoginActivity.class)));
        activityWelcomeBinding.regBt.setOnClickListener(view -> startActivity(new Intent(this, RegisterActivity.class)));

        AnimUtil.setAnimViews(new View[]{activityWelcomeBinding.loginBt, activityWelcomeBinding.regBt});

        // When the launching intent carries is_beiti=true, the showBeiTi dialog appears on top of
        // whichever login branch ran above.
        if (getIntent().getBooleanExtra("is_beiti", false)) {
            showBeiTi();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-parses deep links delivered to an existing instance; unlike onCreate it does not
        // rerun the login routing.
        getScheme(intent.getData());
    }

    private void initClip() {
        try {
            getWindow().getDecorView().post(() -> {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 判断剪贴板是否有内容
                if (clipboardManager.hasPrimaryClip()) {
                    try {
                        // 遍历剪贴板条目，识别应用链接
                        ClipData clipData = clipboardManager.getPrimaryClip();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item ClipedItem = clipData.getItemAt(i);
                            if (null != ClipedItem) {
                                String code = ClipedItem.getText().toString();
                                if(code.startsWith("https://play.google.com/store/apps/details")) {
                                    getScheme(Uri.parse(code));
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getScheme(Uri data) {
        if(data == null)
            return;
        String scheme = data.getScheme();
        String host = data.getHost();
        String path = data.getPath();
        LogUtils.i("数据是啥：" + data.toString());
        if (scheme.equals("timego") && host.equals("time_go_mm")) {
            if(path.contains("add_user")) {
                String userId = data.getQueryParameter("userId");
                LogUtils.i("111111111userId: " + userId);
                IMApplication.schemeUserId = null;
                if(!TextUtils.isEmpty(userId)) {
                    IMApplication.schemeUserId = userId;
                }
                // schemeCode is shared by the add_user and join_group branches, so whichever runs
                // last decides its value.
                IMApplication.schemeCode = null;
                String code = data.getQueryParameter("code");
                if(!TextUtils.isEmpty(code)) {
                    IMApplication.schemeCode = code;
                }
            }
            if(path.contains("join_group")) {
                String teamId = data.getQueryParameter("teamId");
                LogUtils.i("111111111teamId: " + teamId);
                IMApplication.schemeTeamId = null;
                if(!TextUtils.isEmpty(teamId)) {
                    IMApplication.schemeTeamId = teamId;
                }
                IMApplication.schemeCode = null;
                String code = data.getQueryParameter("code");
                if(!TextUtils.isEmpty(code)) {
                    IMApplication.schemeCode = code;
                }
            }
            // scan_score touches only schemeSilverQrCode and leaves schemeCode as it was.
            if(path.contains("scan_score")) {
                String silverQrCode = data.getQueryParameter("silver_qr_code");
                LogUtils.i("111111111silverQrCode: " + silverQrCode);
                IMApplication.schemeSilverQrCode = null;
                if(!TextUtils.isEmpty(silverQrCode)) {
                    IMApplication.schemeSilverQrCode = silverQrCode;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dialog with the gzhyfj_txt message; both listener callbacks are empty, so pressing either
     * button triggers nothing further from this activity.
     */
    private void showFengJin() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.gzhyfj_txt)
                , getResources().getString(R.string.quluru_txt), getString(R.string.general_got_it), false);
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
            }

            @Override
            public void toCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Triggered by the is_beiti extra; like showFengJin, its callbacks are empty and the screen
     * stays as it is.
     */
    private void showBeiTi() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, "您的账号在其他设备登录"
                , getResources().getString(R.string.quluru_txt), getString(R.string.general_got_it), false);
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
            }

            @Override
            public void toCancel() {
            }
        });
        dialog.show();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task instead
     * of stacking a new one; finish runs 500 ms after startActivity rather than immediately.
     */
    private void showMainActivityAndFinish() {
        ALog.d("LAILIAOLIAO", TAG, "showMainActivityAndFinish");
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        new Handler().postDelayed(() -> {
            finish();
        }, 500);
    }

    /**
     * If either stored credential is empty, the user must log in by hand; otherwise the server
     * token is refreshed before the IM login.
     */
    private void startLogin() {
        LogUtils.i(TAG,"startLogin");
        account = DataUtils.get(this, IMUIKitConfig.LOGIN_ACCOUNT, account);
        token = DataUtils.get(this, IMUIKitConfig.LOGIN_TOKEN, token);
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            showLoginView();
        } else {
            LogUtils.i(TAG,"startLogin111111111");
            showIsLogin(true);
            getUserInfo();
        }
    }

    /**
     * Uses the refresh token from the locally stored LoginBean; if no bean is stored, nothing
     * further runs, so neither the login view nor MainActivity is shown from here.
     */
    private void getUserInfo() {
        LoginBean loginBean = DataUtils.getLocUserInfo();
        if(loginBean != null) {
            Map<String,Object> params = new HashMap<>();
            params.put("refreshToken",loginBean.getRefreshToken());
            // substationId is sent only when one is configured.
            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                params.put("substationId",IMUIKitConfig.SUBSTATIONID);
            }
            // The request runs on io and results are delivered on the main thread, so the
            // callbacks can touch views and create Handlers bound to the main looper.
            Api.getInstance().refreshToken(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginBean>>() {
                @Override
                public void onSuccess(Result<LoginBean> feedbackResp) {
                    // A missing liveStatus, or the literal string "null", defaults to "0" on the
                    // response object only; that value is not copied into loginBean below.
                    if (feedbackResp.data.getLiveStatus() == null || feedbackResp.data.getLiveStatus().equals("null")) {
                        feedbackResp.data.setLiveStatus("0");
                    }
                    // Only the tokens, gift and biz flags and fee rates are merged into the stored
                    // bean, which is then saved as JSON under login_bean.
                    loginBean.setRefreshToken(feedbackResp.data.getRefreshToken());
                    loginBean.setAccessToken(feedbackResp.data.getAccessToken());
                    loginBean.setAllowGiftCoin(feedbackResp.data.getUser().getAllowGiftCoin());
                    loginBean.setIsBiz(feedbackResp.data.getUser().getIsBiz());
                    loginBean.setCashFeeRate(feedbackResp.data.getCashFeeRate());
                    loginBean.setSilverFeeRate(feedbackResp.data.getSilverFeeRate());
                    loginBean.setMmSilverFeeRate(feedbackResp.data.getMmSilverFeeRate());
                    DataUtils.set(WelcomeActivity.this,"login_bean",GsonUtils.beanToJSONString(loginBean));
                    // The IM login waits 3000 ms and uses the account and token fields read by
                    // startLogin, not values from the refresh response.
                    new Handler().postDelayed(() -> {
                            loginIM(account, token);
                    }, 3000);
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtils.i("异常逻辑：" + code + ";;" + msg);
                    // 401 sends the user back to the login buttons; codes other than 401, 1002 and
                    // 1003 are only logged and leave the screen unchanged.
                    if (code == 401) {
                        showLoginView();
                    } else if(code == 1003 || code == 1002) {
                        //无网络
                        if(!TextUtils.isEmpty(IMKitClient.account())) {
                            // If IMKitClient already knows an account, the app continues to
                            // MainActivity even though the token was not refreshed.
                            showMainActivityAndFinish();
                        } else {
                            // Retry calls getUserInfo again with the same stored bean and can
                            // repeat indefinitely; the other button ends the process with
                            // System.exit(0).
                            ActionConfirmDialog dialog = new ActionConfirmDialog(WelcomeActivity.this, getString(com.hblx.letu2.R.string.contact_network_error_tip)
                                    , getString(R.string.teamsetting_exit), getString(R.string.chongshi_txt));
                            dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                                @Override
                                public void toSumbit() {
                                    getUserInfo();
                                }

                                @Override
                                public void toCancel() {
                                    System.exit(0);
                                }
                            });
                            dialog.show();
                        }

                    }
                }
            });
        }
    }


    /**
     * Shows the login and register buttons; reached when stored credentials are missing or the
     * token refresh returns 401.
     */
    private void showLoginView() {
        LogUtils.i(TAG,"showLoginView");
        showIsLogin(false);
        activityWelcomeBinding.bottomLy.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after an IM login failure, which first hid the root view; it makes the root and the
     * bottom buttons visible again.
     */
    private void launchLoginPage() {
        activityWelcomeBinding.getRoot().setVisibility(View.VISIBLE);
        activityWelcomeBinding.bottomLy.setVisibility(View.VISIBLE);
        LogUtils.i(TAG,"launchLoginPage");
    }

    /**
     * The app key comes from DataUtils.readAppKey. On success the credentials are written back,
     * last_login_time stores the current epoch milliseconds, and MainActivity opens. On failure a
     * toast shows the error code and the login buttons return.
     */
    private void loginIM(String account, String token) {
        ALog.d("LAILIAOLIAO", TAG, "loginIM");
        LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(account, token)
                .withAppKey(DataUtils.readAppKey(this))
                .build();
        IMKitClient.loginIM(loginInfo, new LoginCallback<LoginInfo>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                activityWelcomeBinding.getRoot().setVisibility(View.GONE);
                ToastX.showShortToast(String.format(getResources().getString(R.string.login_fail), errorCode));
                launchLoginPage();
            }

            @Override
            public void onSuccess(LoginInfo data) {
                DataUtils.set(WelcomeActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, account);
                DataUtils.set(WelcomeActivity.this, IMUIKitConfig.LOGIN_TOKEN, token);
                activityWelcomeBinding.getRoot().setVisibility(View.GONE);
                DataUtils.set(WelcomeActivity.this,"last_login_time",System.currentTimeMillis());
                showMainActivityAndFinish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before onCreate assigned the subscription.
        if (mEventSubscription != null) {
            mEventSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void showIsLogin(boolean b) {

    }
}
