/*
 * Shows the account-and-security settings screen: the account ID, the bound phone, and buttons to
 * change the password, phone or ID, close the account, log out and bind WeChat. The loginBean
 * field is reloaded from local storage in onResume and refreshed by getUserInfo, which also writes
 * the merged user back under "login_bean". bindInfo fills the bean field, which the password and
 * phone buttons read. WeChat binding starts from a WeiXin event on RxBus and runs as a chain:
 * getAccessToken exchanges the code, getWeiXinUserInfo fetches the profile, bindWechat posts it
 * and bindInfo refreshes the display. Each network call runs on an io scheduler and delivers its
 * result on the main thread.
 */
package com.eltadex.lewan.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivitySecurityBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.login.ChongZhiActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.BaseObserver1;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.eltadex.lewan.wxapi.bean.WeiXin;
import com.eltadex.lewan.wxapi.bean.WeiXinInfo;
import com.eltadex.lewan.wxapi.bean.WeiXinToken;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.data.ChatDatabase;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 账号与安全
 */
public class AccountAndSecurityActivity extends BaseActivity {
    /**
     * Set in onCreate before initView, so every listener wired there can reach the views.
     */
    private ActivitySecurityBinding viewBinding;
    /**
     * Cached user from local storage, null until onResume or getUserInfo sets it; each click
     * handler checks for null before reading the user type.
     */
    LoginBean loginBean;

    /**
     * Latest binding state from bindInfo, null until that call succeeds. Until then the password
     * button does nothing and the phone button falls through to ChangePhoneActivity.
     */
    BindBean bean;

    /**
     * Kept so onDestroy can unsubscribe from the RxBus stream of WeiXin events, which would
     * otherwise keep holding the lambda that refers to this activity.
     */
    private Subscription weiXinSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window colors and light-bar flags are set before super.onCreate, giving white status and
        // navigation bars with dark icons.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecurityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();

        // Type 1 carries an authorization code and starts the binding chain. Any other type shows
        // login_fail formatted with that type number.
        weiXinSubscription = RxBus.getInstance()
                .toObservable(WeiXin.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(obj -> {
                    LogUtils.i(GsonUtils.beanToJSONString(obj));
                    if (obj.getType() == 1) {
                        getAccessToken(obj.getCode());
                    } else {
                        ToastX.showShortToast(String.format(getResources().getString(R.string.login_fail), obj.getType()));

                    }

                });

        // Fetches the server profile for the current IM account. onResume may run before this
        // returns, so both paths write accoutTv.
        getUserInfo(IMKitClient.account());


        // Logout asks for confirmation first. A failed IM logout only toasts the error code and
        // message. Only on success are the saved account and token blanked, the chat database
        // reference dropped and the welcome screen opened.
        viewBinding.tvLogout.setOnClickListener(view -> {
            ActionConfirmDialog  dialog = new ActionConfirmDialog(this, getString(R.string.tcdl_tips_txt), true);
            dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                @Override
                public void toSumbit() {
                    IMKitClient.logoutIM(new LoginCallback<Void>() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Toast.makeText(AccountAndSecurityActivity.this, "error code is " + errorCode + ", message is " + errorMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Void data) {
                            // The cast is guarded, so an Application of another class skips
                            // clearActivity instead of throwing.
                            if (getApplicationContext() instanceof IMApplication) {
                                ((IMApplication) getApplicationContext()).clearActivity(AccountAndSecurityActivity.this);
                            }
                            DataUtils.set(AccountAndSecurityActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                            DataUtils.set(AccountAndSecurityActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");

                            // Drops the static chat database reference that was held for the
                            // logged-out user.
                            ChatDatabase.chatDatabase = null;
                            // return to welcome page
                            startActivity(new Intent(AccountAndSecurityActivity.this, WelcomeActivity.class));
                            finish();
                        }
                    });
                }
                @Override
                public void toCancel() {
                }
            });
            dialog.show();
        });


    }

    /**
     * Only wires listeners; data loading is started from onCreate and onResume.
     */
    protected void initView() {
        initListeners();
    }

    /**
     * 通过微信授权码获取access token
     *
     * @param code
     */
    public void getAccessToken(String code) {
        // Exchanges the WeChat authorization code for a token, using the configured app id and
        // secret and the fixed "authorization_code" grant type.
        Api.getInstance().getAccessToken(IMUIKitConfig.WECHAT_APPID, IMUIKitConfig.WECHAT_SECRET, code, "authorization_code")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver1<WeiXinToken>() {
                    @Override
                    public void onSuccess(WeiXinToken result) {
                        // A token whose errcode is not 0 is dropped silently, with no toast and no
                        // further request.
                        if (result.getErrcode() == 0)
                            getWeiXinUserInfo(result);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * @param result 微信信息
     */
    private void getWeiXinUserInfo(WeiXinToken result) {
        // Uses the token's access_token and openid together to fetch the WeChat profile, which is
        // handed unchanged to bindWechat.
        Api.getInstance().getAccessUserInfo(result.getAccess_token(), result.getOpenid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver1<WeiXinInfo>() {
                    @Override
                    public void onSuccess(WeiXinInfo info) {
                        bindWechat(info);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so changes written to local storage while another screen was on
        // top show here. If nothing is stored, the view is left as is and bindInfo is not called.
        loginBean = DataUtils.getLocUserInfo();
        if (loginBean != null) {
            // A null or empty ID shows weishezhi_txt instead.
            if (TextUtils.isEmpty(loginBean.getNwId())) {
                viewBinding.accoutTv.setText(getString(R.string.weishezhi_txt));
            } else {
                viewBinding.accoutTv.setText(loginBean.getNwId());
            }
            bindInfo(loginBean.getUser_uid());
        }
    }

    /**
     * 添加点击事件
     */
    protected void initListeners() {
        viewBinding.settingTitleBar.setOnBackIconClickListener(view -> onBackPressed());
        // Users of type "2" are stopped with a toast. For others, once bindInfo has filled bean,
        // an account without a bound phone gets the prompt from showDialog and one with a phone
        // opens ChongZhiActivity.
        viewBinding.zhmmBt.setOnClickListener((view) -> {
            if (loginBean != null) {
                // Concatenating with "" turns a null user type into "null", so this comparison
                // does not throw.
                if (("" + loginBean.getUserType()).equals("2")) {
                    ToastX.showShortToast("副号不支持修改密码");
                    return;
                }
            }
            if (bean != null) {
                if (!bean.getPhoneBind()) {
                    showDialog();
                } else {
                    startActivity(new Intent(this, ChongZhiActivity.class));
                }

            }
        });
        // When bean is known and no phone is bound, this opens ChangeAccoutActionActivity with
        // type 1, the same target as showDialog's confirm. Every other case, including bean still
        // null, opens ChangePhoneActivity.
        viewBinding.bindPhoneBt.setOnClickListener(view -> {

            if (loginBean != null) {
                if (("" + loginBean.getUserType()).equals("2")) {
                    ToastX.showShortToast("副号不支持修改手机号");
                    return;
                }
            }
            if (bean != null && !bean.getPhoneBind()) {
                Intent intent = new Intent(this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, ChangePhoneActivity.class));
            }

        });
        viewBinding.bindWechatBt.setOnClickListener((view) -> {
        });
        // Request code 888 ties this launch to onActivityResult, which reloads the profile when
        // the ID screen returns RESULT_OK.
        viewBinding.accoutBt.setOnClickListener((view) -> {
            if (loginBean != null) {
                if (("" + loginBean.getUserType()).equals("2")) {
                    ToastX.showShortToast("副号不支持修改CC账号");
                    return;
                }
            }
            Intent intent1 = new Intent(this, SettingAccoutIdActivity.class);
            startActivityForResult(intent1, 888);
        });
        viewBinding.closeAccount.setOnClickListener(view -> {
            Intent intent = new Intent(this, CloseAccountActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 显示非绑定提示框
     */
    private void showDialog() {
        // Four-argument form: message plus cancel and confirm labels. Confirm opens the same
        // phone-binding screen with type 1 that the phone button uses.
        ActionConfirmDialog dialog = new ActionConfirmDialog(AccountAndSecurityActivity.this
                , getString(R.string.qxbdsjhmhzjxmmsz_txt)
                , getString(R.string.general_cancel)
                , getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(AccountAndSecurityActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);

            }

            @Override
            public void toCancel() {
            }
        });
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Unsubscribes only while still subscribed, and before super.onDestroy, so no later WeiXin
        // event reaches this activity.
        if (weiXinSubscription != null && !weiXinSubscription.isUnsubscribed()) {
            weiXinSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    /**
     * 绑定微信信息 bindWechat
     *
     * @param obj
     */
    private void bindWechat(WeiXinInfo obj) {
        // Both guards end silently: with no profile or no cached user, nothing is sent.
        if (obj == null) return;
        if (loginBean == null) return;

        // The user id and the configured substation id are written into the WeChat profile object,
        // which is then posted as the request body.
        obj.setUserId(loginBean.getUser_uid());
        obj.setSubstationId(IMUIKitConfig.SUBSTATIONID);

        Api.getInstance().bindWechat(obj)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(R.string.wechat_bind_succ_txt);
                        // Re-fetches binding info after success, so bean and the phone text follow
                        // the server's latest state.
                        bindInfo(loginBean.getUser_uid());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }


    /**
     * 绑定信息
     *
     * @param user_uid 用户id
     */
    private void bindInfo(String user_uid) {
        // The result drives bean, which the password and phone buttons use, and the bound-phone
        // text. For a bound phone, that text is the area code and number joined with no separator;
        // otherwise it is weibangding_txt.
        Api.getInstance().bindInfo(user_uid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bean = feedbackResp.data;
                        // Type "2" users are skipped here because getUserInfo fills bindPhoneTv
                        // with their mail address instead.
                        if (!loginBean.getUserType().equals("2")) {
                            viewBinding.bindPhoneTv.setText(feedbackResp.data.getPhoneBind() ? feedbackResp.data.getAreaCode() + feedbackResp.data.getPhone() : getString(R.string.weibangding_txt));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the screen started with code 888 triggers a reload; a cancel
        // keeps the cached ID.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            if (loginBean != null) {
                getUserInfo(loginBean.getUser_uid());
            }
        }
    }

    /**
     * @param user_uid
     */
    private void getUserInfo(String user_uid) {

        // Merges only the ID, its set time and the user type from the server into the locally
        // stored user rather than replacing it. It then saves the JSON under "login_bean" and
        // updates the field.
        Api.getInstance().userInfo(user_uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        // This local shadows the field; the field is replaced only by the explicit
                        // AccountAndSecurityActivity.this assignment below.
                        LoginBean loginBean = DataUtils.getLocUserInfo();
                        // If nothing is stored locally, the server response is discarded and the
                        // screen stays unchanged.
                        if (loginBean != null) {
                            loginBean.setNwId(feedbackResp.data.getNwId());
                            loginBean.setNwIdSetTime(feedbackResp.data.getNwIdSetTime());
                            // The ID and its set time are mirrored on both the outer bean and its
                            // nested user, while userType is copied only into the nested user.
                            loginBean.getUser().setNwId(feedbackResp.data.getNwId());
                            loginBean.getUser().setNwIdSetTime(feedbackResp.data.getNwIdSetTime());
                            loginBean.getUser().setUserType(feedbackResp.data.getUserType());
                            DataUtils.set(AccountAndSecurityActivity.this, "login_bean", GsonUtils.beanToJSONString(loginBean));
                            AccountAndSecurityActivity.this.loginBean = loginBean;

                            if (TextUtils.isEmpty(AccountAndSecurityActivity.this.loginBean.getNwId())) {
                                viewBinding.accoutTv.setText(getString(R.string.weishezhi_txt));
                            } else {
                                viewBinding.accoutTv.setText(AccountAndSecurityActivity.this.loginBean.getNwId());
                            }
                            // For type "2" users the phone line shows the mail address from the
                            // server.
                            if (feedbackResp.data.getUserType().equals("2")) {
                                viewBinding.bindPhoneTv.setText(feedbackResp.data.getUser_mail());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });

    }
}
