/*
 * Drives a three-step phone login screen: the user enters a number, then signs in with either a
 * password or an SMS code, and the app then logs in to the NetEase IM service before opening the
 * main screen. The `step` field is the shared state: the next button, the back key and
 * `changeStep` all branch on it, so it must always be 1, 2 or 3. The flow is `checkPhone` (asks
 * the server whether the number is registered), then `doLogin` or `doLogin1`, then `loginIM`, then
 * `showMainActivityAndFinish`. `countryBean` supplies the area code sent with every request, and
 * `myCountDownTimer` locks the send-code button while a code is pending.
 */
package com.eltadex.lewan.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.other.CustomLinkMovementMethod;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityPhoneLoginBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.PassWordLoginBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GetAndroidUniqueMark;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("CheckResult")
public class PhoneLoginActivity extends BaseActivity {

    private static final String TAG = "WelcomeActivity";

    private ActivityPhoneLoginBinding activityWelcomeBinding;
    int step = 1;//1 输入手机号，2.输入密码 3.短信登录
    /**
     * Code typed in the SMS code view; it is set only by the view's completion callback, so it
     * stays null until the user has entered a full code.
     */
    String passwordCode = null;
    /**
     * Created once in onCreate and started only after an SMS has been sent successfully.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Country chosen from local data in onCreate; every request reads its area code, so it must be
     * set before any click handler can run.
     */
    CountryBean countryBean;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        ALog.d("LAILIAOLIAO", TAG, "onCreateView");
        IMApplication.setColdStart(true);
        activityWelcomeBinding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(activityWelcomeBinding.getRoot());

        // 60 * 1000 = 60000 ms in total, ticking every 1000 ms, so the send-code button stays
        // locked for about one minute.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

        activityWelcomeBinding.aboutTitleBar.setOnBackIconClickListener(v -> onBackPressed());

        setPrivacyContent(activityWelcomeBinding.mobileTipsTv);


        // This must run before changeArea, which reads countryBean to fill the area label.
        countryBean = DataUtils.getLocCountry(this);
        changeArea();

        // The next button takes a different action for each step: step 1 checks the number, step 2
        // signs in with the password, and step 3 signs in with the SMS code.
        activityWelcomeBinding.nextIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeated taps, so one press cannot start two network requests.
                if (AppUtils.isDoubleClick()) {
                    return;
                }
                if (step == 1) {
                    //输入手机号
                    if (TextUtils.isEmpty(activityWelcomeBinding.phoneEt.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.sjhbnwk_txt);
                        return;
                    }
                    // The keyboard is closed before the registration check, because a successful
                    // check swaps the visible layout.
                    hideSoftInput(PhoneLoginActivity.this);
                    checkPhone();
                } else if (step == 2) {
                    if (TextUtils.isEmpty(activityWelcomeBinding.passwordEt.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.mimabunengweikong_txt);
                        return;
                    }
                    doLogin();
                } else {
                    // Only the code from the completion callback is checked, so a code that is
                    // still partly typed counts as empty.
                    if (TextUtils.isEmpty(passwordCode)) {
                        ToastX.showShortToast(R.string.dxyzmbnwk_txt);
                        return;
                    }
                    doLogin1();
                }
            }
        });
        activityWelcomeBinding.changeSmsCodeTv.setOnClickListener(v -> {
            //使用短信登录
            step = 3;
            hideSoftInput(this);
            // The hint text fills the string resource with "areaCode phone", for example "+86
            // 13800000000", and parses it as legacy-mode HTML so that the markup in the resource
            // is rendered.
            activityWelcomeBinding.smsCodeTipsTv.setText(HtmlCompat.fromHtml(String.format(getString(R.string.djfsyzm_txt), countryBean.getAreaCodeName() + " " + activityWelcomeBinding.phoneEt.getText().toString().trim()), Html.FROM_HTML_MODE_LEGACY));
            changeStep();
        });
        activityWelcomeBinding.changePassTv.setOnClickListener(v -> {
            //使用密码登录
            step = 2;
            hideSoftInput(this);
            changeStep();
        });
        // Stores the code once the entry view reports it as complete; step 3 of the next button
        // reads this value.
        activityWelcomeBinding.passwordEditTextCode.setOnCompleteListener(text -> passwordCode = text);
        activityWelcomeBinding.wangjiTv.setOnClickListener(v -> {
            startActivity(new Intent(this, WangjiActivity.class));
        });
        // Requests an SMS code for the current number, using the area code from countryBean.
        activityWelcomeBinding.sendSmsTv.setOnClickListener(v -> {
            toStep2();
        });
        AnimUtil.setAnimViews(activityWelcomeBinding.sendSmsTv, activityWelcomeBinding.changePassTv, activityWelcomeBinding.nextIv, activityWelcomeBinding.changeSmsCodeTv, activityWelcomeBinding.areaTv);

        // This overwrites the area code that changeArea wrote from countryBean, so the label shows
        // "+86". Requests still send countryBean's code.
        activityWelcomeBinding.areaTv.setText("+86");
    }

    /**
     * Shows the remaining seconds on the send-code button and keeps the button unclickable until
     * the countdown ends.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            activityWelcomeBinding.sendSmsTv.setClickable(false);
            // The remaining time is truncated to whole seconds; for example, 45300 ms left / 1000
            // shows 45.
            activityWelcomeBinding.sendSmsTv.setText(String.format(getString(R.string.get_code1_txt), millisUntilFinished / 1000));
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onFinish() {
            activityWelcomeBinding.sendSmsTv.setText(R.string.get_code_txt);
            activityWelcomeBinding.sendSmsTv.setClickable(true);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, a touch on the empty screen closes the keyboard and returns that
        // result instead of passing the event to the superclass.
        if (getCurrentFocus() != null) {
            //将键盘隐藏
            return ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 检测手机号是否已经注册，已注册则进入下一步
     */
    private void checkPhone() {
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", String.valueOf(activityWelcomeBinding.phoneEt.getText()).trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can update views directly.
        Api.getInstance().registered(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        // checkPhone is only called from step 1, so step++ moves to step 2
                        // (password). The step change waits 500 ms on a main-thread Handler. An
                        // unregistered number keeps the user on step 1 and shows a toast.
                        if (feedbackResp.data.isRegistered()) {
                            new Handler().postDelayed(() -> {
                                step++;
                                changeStep();
                            }, 500);
                        } else {
                            ToastX.showShortToast(R.string.sjhwzcqxzc_txt);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Closes the keyboard only when some view in this activity has focus and the input method
     * service is available; otherwise it does nothing.
     */
    public void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * 准备使用短信登录，同时发送短信
     */
    private void toStep2() {
        hideSoftInput(this);
        Map<String, String> map = new HashMap<>();
        map.put("phone", String.valueOf(activityWelcomeBinding.phoneEt.getText()).trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // Uses the same io-to-main threading as checkPhone. The countdown and the confirmation
        // dialog appear only on success, so after a failed send the button stays clickable.
        Api.getInstance().sendSmsForLogin(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        myCountDownTimer.start();
                        new ActionConfirmDialog(PhoneLoginActivity.this, getString(R.string.yzmyfs_txt), false)
                                .show();
                        // After sending, the hint switches to the second string variant, using the
                        // same "areaCode phone" format as the step-3 switch.
                        activityWelcomeBinding.smsCodeTipsTv.setText(HtmlCompat.fromHtml(String.format(getString(R.string.djfsyzm_txt1), countryBean.getAreaCodeName() + " " + activityWelcomeBinding.phoneEt.getText().toString().trim()), Html.FROM_HTML_MODE_LEGACY));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });

    }

    /**
     * 检测手机号是否注册，继续登录。
     */
    private void checkPhone(boolean isPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", String.valueOf(activityWelcomeBinding.passwordEt.getText()).trim());
        map.put("areaCode", String.valueOf(activityWelcomeBinding.areaTv.getText()).trim());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // Same registration lookup as checkPhone(), but after a 500 ms delay it goes straight to
        // the password or SMS login chosen by isPassword, instead of changing the step.
        Api.getInstance().registered(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        if (feedbackResp.data.isRegistered()) {
                            new Handler().postDelayed(() -> {
                                if (isPassword) {
                                    doLogin();
                                } else {
                                    doLogin1();
                                }
                            }, 500);
                        } else {
                            ToastX.showShortToast(R.string.sjhswzcqxzc_txt);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * 密码登录。
     */
    private void doLogin() {
        hideSoftInput(this);
        // The number is trimmed and lower-cased before it is packed, with the password, area code,
        // device type 0, device id and substation id, into the password-login request body.
        String phone = String.valueOf(activityWelcomeBinding.phoneEt.getText()).trim().toLowerCase();
        String pass = String.valueOf(activityWelcomeBinding.passwordEt.getText()).trim();
        PassWordLoginBean passWordLoginBean = new PassWordLoginBean(phone, pass, countryBean.getAreaCodeName(), 0, GetAndroidUniqueMark.getUniqueId(this), IMUIKitConfig.SUBSTATIONID);
        Api.getInstance().passwordLogin(passWordLoginBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        // An account with no chat token cannot log in to IM, so a dialog is shown
                        // and nothing is saved.
                        if (TextUtils.isEmpty(feedbackResp.data.getUser().getChatToken())) {
                            new ActionConfirmDialog(PhoneLoginActivity.this, getString(R.string.zhbhf_jqsb_txt), false)
                                    .show();
                            return;
                        }
                        // The isBiz and allowGiftCoin flags are copied from the nested user up to
                        // the top-level bean, so the saved JSON carries them.
                        feedbackResp.data.setIsBiz(feedbackResp.data.getUser().getIsBiz());
                        feedbackResp.data.setAllowGiftCoin(feedbackResp.data.getUser().getAllowGiftCoin());
                        // The login bean is saved as JSON under "login_bean" before the IM login
                        // starts, so it is already saved if that login fails.
                        DataUtils.set(PhoneLoginActivity.this, "login_bean", GsonUtils.beanToJSONString(feedbackResp.data));
                        loginIM(feedbackResp.data.getUser_uid(), feedbackResp.data.getUser().getChatToken());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * 短信登录
     */
    private void doLogin1() {
        hideSoftInput(this);
        // The SMS login body holds the phone, area code, entered code, device type 0 and device
        // id. The substation id is added only when it is configured.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", activityWelcomeBinding.phoneEt.getText().toString());
        map.put("areaCode", countryBean.getAreaCodeName());
        // String.valueOf turns a null code into the text "null". The step-3 check in the next
        // button stops that case before this point.
        map.put("verifyCode", String.valueOf(passwordCode));
        map.put("deviceType", 0);
        map.put("deviceId", GetAndroidUniqueMark.getUniqueId(this));
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().smsLogin(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        // Handles the result the same way as doLogin: no chat token means a dialog
                        // and a stop; otherwise the flags are copied up, the bean is saved under
                        // "login_bean", and the IM login starts.
                        if (TextUtils.isEmpty(feedbackResp.data.getUser().getChatToken())) {
                            new ActionConfirmDialog(PhoneLoginActivity.this, getString(R.string.zhbhf_jqsb_txt), false)
                                    .show();
                            return;
                        }
                        feedbackResp.data.setIsBiz(feedbackResp.data.getUser().getIsBiz());
                        feedbackResp.data.setAllowGiftCoin(feedbackResp.data.getUser().getAllowGiftCoin());
                        DataUtils.set(PhoneLoginActivity.this, "login_bean", GsonUtils.beanToJSONString(feedbackResp.data));
                        LogUtils.i("用户信息：" + feedbackResp.data.getUser_uid());
                        loginIM(feedbackResp.data.getUser_uid(), feedbackResp.data.getUser().getChatToken());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // From step 2 or 3 the back key returns to step 1; only on step 1 does it close the
        // activity.
        if (step == 1) {
            super.onBackPressed();
        } else {
            step = 1;
            changeStep();
        }
    }

    /**
     * Shows exactly one step layout. Step 2 offers the switch to SMS login, step 3 offers the
     * switch to password login, and step 1 shows neither. A step value outside 1 to 3 leaves every
     * view as it is.
     */
    private void changeStep() {
        hideSoftInput(this);
        switch (step) {
            case 1:
                activityWelcomeBinding.step1Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.step2Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step3Ly.setVisibility(View.GONE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);
                break;
            case 2:
                activityWelcomeBinding.step1Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step2Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.step3Ly.setVisibility(View.GONE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.VISIBLE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);
                break;
            case 3:
                activityWelcomeBinding.step1Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step2Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step3Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Writes countryBean's area code into the area label.
     */
    private void changeArea() {
        activityWelcomeBinding.areaTv.setText(countryBean.getAreaCodeName());
    }

    /**
     * Posts an integer event on RxBus, then opens MainActivity. CLEAR_TOP with SINGLE_TOP reuses
     * an existing MainActivity in the task and removes any activities above it. This screen then
     * finishes, so back does not return to the login screen.
     */
    private void showMainActivityAndFinish() {
        ALog.d("LAILIAOLIAO", TAG, "showMainActivityAndFinish");
        RxBus.getInstance().post(117765);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void loginIM(String account, String token) {
        ALog.d("LAILIAOLIAO", TAG, "loginIM");
        // IM登录
        IMKitClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(account, token).withAppKey(DataUtils.readAppKey(PhoneLoginActivity.this)).build(), new LoginCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The account, token and login time are saved only after the IM login succeeds,
                // just before the switch to the main screen.
                DataUtils.set(PhoneLoginActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, account);
                DataUtils.set(PhoneLoginActivity.this, IMUIKitConfig.LOGIN_TOKEN, token);
                DataUtils.set(PhoneLoginActivity.this, "last_login_time", System.currentTimeMillis());
                showMainActivityAndFinish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the activity stays open and shows the error code in the login_fail
                // string, so the user can try again.
                ToastX.showShortToast(String.format(getResources()
                        .getString(R.string.login_fail), errorCode));
            }
        });
    }


    /**
     * Builds the consent line from a lead-in text, a service-terms link, a joining text and a
     * privacy link. Each link opens the in-app browser with its own title and URL.
     */
    private void setPrivacyContent(TextView tvPrivacy) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(getString(R.string.denglujitongyi_txt));
        // The length is recorded before appending, so the span covers only the link text. For
        // example, a 10-character lead-in and a 4-character link give a span of [10, 14).
        int start = spannableBuilder.length();
        spannableBuilder.append(getString(R.string.fuwuxieyi_txt));
        SpecialClickableUnit unitService = new SpecialClickableUnit(tvPrivacy
                , (view, paramsUnit) -> BrowseActivity.Companion.launch(this, getString(R.string.fuwuxieyi_txt), IMUIKitConfig.RBCHAT_SERVICE_CN_URL));

        unitService.setNormalTextColor(ContextCompat.getColor(tvPrivacy.getContext(), R.color.color_fe6881));
        unitService.setPressTextColor(ContextCompat.getColor(tvPrivacy.getContext(), R.color.color_fe6881));
        unitService.showUnderline();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is appended at the span's edges, such as the
        // joining text that follows, out of the link.
        spannableBuilder.setSpan(new CustomClickableSpan(unitService), start, spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableBuilder.append(getString(R.string.yiji_txt));
        // The start index is recorded again, after the joining text, so the second span covers
        // only the privacy link.
        start = spannableBuilder.length();
        spannableBuilder.append(getString(R.string.yinsizhengche_txt));
        SpecialClickableUnit unitPrivacy = new SpecialClickableUnit(tvPrivacy
                , (view, paramsUnit) -> BrowseActivity.Companion.launch(this, getString(R.string.yinsizhengche_txt), IMUIKitConfig.RBCHAT_PRIVACY_CN_URL));

        unitPrivacy.setNormalTextColor(ContextCompat.getColor(tvPrivacy.getContext(), R.color.color_fe6881));
        unitPrivacy.setPressTextColor(ContextCompat.getColor(tvPrivacy.getContext(), R.color.color_fe6881));
        unitPrivacy.showUnderline();
        spannableBuilder.setSpan(new CustomClickableSpan(unitPrivacy), start, spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacy.setText(spannableBuilder);
        tvPrivacy.setClickable(false);
        // The last movement method set is the one that handles taps; LinkMovementMethod on the
        // next line replaces this one.
        tvPrivacy.setMovementMethod(CustomLinkMovementMethod.getInstance());
        tvPrivacy.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮

        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
