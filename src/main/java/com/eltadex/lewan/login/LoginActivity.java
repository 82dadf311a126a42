/*
 * Shows a login entry screen whose phone button hands over to PhoneLoginActivity; the WeChat
 * button's handler is empty. WeChat results arrive as WeiXin events on RxBus, and a type 1 event
 * starts a chain: getAccessToken exchanges the code, getWeiXinUserInfo fetches the profile,
 * doLogin2 sends it to the app server, and loginIM signs in to IM with the returned account and
 * chat token before opening MainActivity. The RxBus subscription lasts from onCreate to onDestroy.
 */
package com.eltadex.lewan.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityLoginBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.BaseObserver1;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GetAndroidUniqueMark;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wxapi.bean.WeiXin;
import com.eltadex.lewan.wxapi.bean.WeiXinInfo;
import com.eltadex.lewan.wxapi.bean.WeiXinToken;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.Subscription;
import rx.schedulers.Schedulers;

@Deprecated
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding activityWelcomeBinding;

    private static final String TAG = "WelcomeActivity";

    /**
     * Kept so onDestroy can end the WeiXin event subscription; this is an RxJava 1 Subscription,
     * unlike the RxJava 2 network calls.
     */
    private Subscription weiXinSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        // 打印输出用于调试
        ALog.d("LAILIAOLIAO", TAG, "onCreateView");
        // 标识冷启动
        IMApplication.setColdStart(true);
        activityWelcomeBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(activityWelcomeBinding.getRoot());
        activityWelcomeBinding.aboutTitleBar.setOnBackIconClickListener(view -> {
            onBackPressed();
        });
        // Type 1 events carry an authorization code and start the token exchange; any other type
        // shows the login failure text with that type number.
        weiXinSubscription = RxBus.getInstance()
                .toObservable(WeiXin.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(weiXin -> {
                    LogUtils.i(GsonUtils.beanToJSONString(weiXin));
                    if (weiXin.getType() == 1) {
                        getAccessToken(weiXin.getCode());
                    } else {
                        ToastX.showShortToast(String.format(getResources().getString(R.string.login_fail), weiXin.getType()));

                    }
                });
        activityWelcomeBinding.loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here removes this screen from the back stack, so back from phone login
                // does not return to it.
                startActivity(new Intent(LoginActivity.this, PhoneLoginActivity.class));
                finish();
            }
        });
        activityWelcomeBinding.wechatBt.setOnClickListener(view -> {


        });
        AnimUtil.setAnimViews(activityWelcomeBinding.loginBt, activityWelcomeBinding.wechatBt);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes only while still active, so WeiXin events after destruction no longer start
        // requests from this activity.
        if (weiXinSubscription != null && !weiXinSubscription.isUnsubscribed()) {
            weiXinSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void showMainActivityAndFinish() {
        // 打印输出用于调试
        ALog.d("LAILIAOLIAO", TAG, "showMainActivityAndFinish");
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the stack and closes what
        // sits above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Signs in to IM with the app key read by DataUtils. On success it saves account, token and
     * the login time in milliseconds, then opens MainActivity; on failure it toasts the error
     * code.
     */
    private void loginIM(String account, String token) {
        // 打印输出用于调试
        ALog.d("LAILIAOLIAO", TAG, "loginIM");

        // The whole layout is hidden while the IM login runs.
        activityWelcomeBinding.getRoot().setVisibility(View.GONE);
        IMKitClient.loginIM(
                LoginInfo.LoginInfoBuilder.loginInfoDefault(account, token)
                        .withAppKey(DataUtils.readAppKey(this))
                        .build(),
                new LoginCallback<LoginInfo>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // 登录失败，提示错误码
                        ToastX.showShortToast(String.format(getResources().getString(R.string.login_fail), errorCode));
                    }

                    @Override
                    public void onSuccess(LoginInfo data) {
                        DataUtils.set(LoginActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, account);
                        DataUtils.set(LoginActivity.this, IMUIKitConfig.LOGIN_TOKEN, token);
                        DataUtils.set(LoginActivity.this, "last_login_time", System.currentTimeMillis());

                        showMainActivityAndFinish();
                    }
                }
        );
    }

    /**
     * 获取授权token
     *
     * @param code 用户换取access_token的code
     */
    public void getAccessToken(String code) {
        // Sends the configured app id and secret with the authorization_code grant type. The
        // RxJava 2 scheduler is fully qualified because the imported Schedulers belongs to RxJava
        // 1.
        Api.getInstance()
                .getAccessToken(IMUIKitConfig.WECHAT_APPID, IMUIKitConfig.WECHAT_SECRET, code, "authorization_code")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver1<WeiXinToken>() {
                    @Override
                    public void onSuccess(WeiXinToken result) {
                        //成功操作
                        if (result.getErrcode() == 0) {
                            getWeiXinUserInfo(result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);

                    }
                });
    }

    /**
     * 获取授权微信用户信息
     *
     * @param result access_token
     */
    private void getWeiXinUserInfo(WeiXinToken result) {
        // Uses both the access token and the openid from the token response.
        Api.getInstance().getAccessUserInfo(result.getAccess_token(), result.getOpenid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver1<WeiXinInfo>() {
                    @Override
                    public void onSuccess(WeiXinInfo info) {
                        //成功操作
                        doLogin2(info);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);

                    }
                });

    }

    /**
     * 微信账号登录
     */
    private void doLogin2(WeiXinInfo weiXinInfo) {
        // Before sending, the profile is stamped with device type 0, this device's id and the
        // configured substation id.
        weiXinInfo.setDeviceType(0);
        weiXinInfo.setDeviceId(GetAndroidUniqueMark.getUniqueId(this));
        weiXinInfo.setSubstationId(IMUIKitConfig.SUBSTATIONID);
        Api.getInstance().wechatLogin(weiXinInfo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        // The login response is stored as JSON before the chat token is checked,
                        // so it is saved even when IM login is not attempted.
                        DataUtils.set(LoginActivity.this, "login_bean", GsonUtils.beanToJSONString(feedbackResp.data));
                        // An empty chat token shows a notice and skips IM login; otherwise
                        // user_uid becomes the IM account.
                        if (TextUtils.isEmpty(feedbackResp.data.getUser().getChatToken())) {
                            new ActionConfirmDialog(LoginActivity.this,
                                    getString(R.string.zhbhf_jqsb_txt), false).show();
                        } else {
                            loginIM(feedbackResp.data.getUser_uid(), feedbackResp.data.getUser().getChatToken());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);

                    }
                });
    }

}
