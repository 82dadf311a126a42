/*
 * Resets the signed-in account's password through an SMS code, with the step field tracking
 * progress and changeStep showing the matching views. onCreate loads the phone and area code bound
 * to the current IM account through bindInfo, which stores them in bean and moves to step 2. Every
 * later request reads bean. At step 2 the user requests a code (toStep2), enters it, and nextIv
 * checks it with the server; a correct code moves to step 3. At step 3 nextIv validates and
 * submits the new password, then the confirm dialog logs out of IM and returns to WelcomeActivity.
 */
package com.eltadex.lewan.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityChongzhiBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.ActionConfirmDialog1;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChongZhiActivity extends BaseActivity {
    /**
     * Binding for the reset layout; every view lookup and visibility switch in this class goes
     * through it.
     */
    private ActivityChongzhiBinding activityWelcomeBinding;
    /**
     * Created in onCreate with 60 s total and 1 s ticks, but started only after a code request
     * succeeds, so the send button locks for that minute.
     */
    MyCountDownTimer myCountDownTimer;
    private static final String TAG = "WelcomeActivity";
    public LoadingDialog                     loadingDialog;
    /**
     * Filled by the code field's completion callback and null until then, which is what the step-2
     * empty check catches. The same value goes to the pre-check and again with the new password.
     */
    String passwordCode = null;
    /**
     * 1 while bind info loads, 2 for code entry, 3 for the new password; changeStep maps it to
     * views and onBackPressed lowers it.
     */
    int step = 1;
    int sexType = 1;
    String avater = null;
    CountryBean countryBean;
    /**
     * Set by bindInfo; toStep2, checkVerfyCode and phoneRegister all read its phone and area code,
     * so they depend on that request having returned data.
     */
    BindBean bean;
    protected ActivityResultLauncher<String[]> permissionLauncher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        // 打印输出用于调试
        ALog.d("LAILIAOLIAO", TAG, "onCreateView");
        // 标识冷启动
        IMApplication.setColdStart(true);
        activityWelcomeBinding = ActivityChongzhiBinding.inflate(getLayoutInflater());
        setContentView(activityWelcomeBinding.getRoot());

        // 60000 ms in 1000 ms steps: onTick runs about once a second and shows whole seconds left.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        activityWelcomeBinding.aboutTitleBar.setOnBackIconClickListener(view -> {
            onBackPressed();
        });
        countryBean = DataUtils.getLocCountry(this);
        changeArea();

        // The success callback of this request is what moves the screen from step 1 to step 2;
        // until then nextIv ignores taps.
        bindInfo(IMKitClient.account());

        AnimUtil.setAnimViews(activityWelcomeBinding.sendSmsTv, activityWelcomeBinding.changePassTv, activityWelcomeBinding.nextIv, activityWelcomeBinding.changeSmsCodeTv);
        // The only forward button; what it does depends on step, and at step 1 neither branch
        // runs.
        activityWelcomeBinding.nextIv.setOnClickListener(view -> {
                if (step == 2) {
                    if (TextUtils.isEmpty(passwordCode)) {
                        ToastX.showShortToast(R.string.dxyzmbnwk_txt);
                        return;
                    }
                    // The move to step 3 happens only in the pre-check's success callback, not
                    // here.
                    checkVerfyCode();
                } else if (step == 3) {
                    // Checks run in order and stop at the first failure with its own toast: empty
                    // password, DataUtils.checkPassword format, fewer than 8 characters, empty
                    // confirmation, mismatch. All read trimmed text, so surrounding spaces are
                    // neither counted nor sent.
                    if (TextUtils.isEmpty(activityWelcomeBinding.passwordEt.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.mimabunengweikong_txt);
                        return;
                    }
                    if (!DataUtils.checkPassword(activityWelcomeBinding.passwordEt.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.qjcmmgs_txt);
                        return;
                    }
                    // e.g. a trimmed password of 7 characters is rejected here even when
                    // checkPassword accepted it.
                    if (activityWelcomeBinding.passwordEt.getText().toString().trim().length() < 8) {
                        ToastX.showShortToast(R.string.qjcmmgs_txt1);
                        return;
                    }
                    if (TextUtils.isEmpty(activityWelcomeBinding.passwordEt1.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.qrmmbnwk_txt);
                        return;
                    }
                    if (!activityWelcomeBinding.passwordEt.getText().toString().trim().equals(activityWelcomeBinding.passwordEt1.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.mimaquernemimabuyizhi_txt);
                        return;
                    }
                    hideSoftInput(this);
                    phoneRegister();
                }

        });
        // Jumps to step 2 from any step without sending a request.
        activityWelcomeBinding.changePassTv.setOnClickListener(view ->{
            step=2;
            changeStep();

        });
        // The lambda parameter shadows the field, hence the explicit this; each new completed
        // entry replaces the stored code.
        activityWelcomeBinding.passwordEditTextCode.setOnCompleteListener(passwordCode -> {
            this.passwordCode = passwordCode;
        });
        // Each tap sends a new SMS request; only a successful send starts the countdown that makes
        // the button unclickable.
        activityWelcomeBinding.sendSmsTv.setOnClickListener(view ->{
            toStep2();
        });
    }

    private void changeArea(){
    }
    /**
     * Fetches the phone binding for the given account id. With data, it fills the hint when both
     * area code and phone are non-empty and, after 500 ms, raises step from 1 to 2 and redraws.
     * Null data returns early and an error is only logged, so step stays 1 in both cases.
     */
    private void bindInfo(String user_uid) {
        Api.getInstance().bindInfo(user_uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<BindBean>>() {
            @Override
            public void onSuccess(Result<BindBean> feedbackResp) {
                bean = feedbackResp.data;
                if (bean == null) {
                    return;
                }
                hideSoftInput(ChongZhiActivity.this);

                if (!TextUtils.isEmpty(bean.getAreaCode()) && !TextUtils.isEmpty(bean.getPhone())) {
                    // Html.fromHtml lets the format string carry markup; its argument is the area
                    // code and phone joined by one space.
                    activityWelcomeBinding.sendSmsTipsTv.setText(Html.fromHtml(
                            String.format(getString(R.string.djfsyzm_txt), bean.getAreaCode() + " " + bean.getPhone())));
                }

                // The no-argument Handler uses the calling thread's looper, which is the main
                // thread because results are observed there.
                new Handler().postDelayed(() -> {
                    step = step + 1;
                    changeStep();
                }, 500);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
            }
        });
    }
    /**
     * Sends the entered code with bean's phone and area code; substationId is added only when
     * configured. A correct result raises step from 2 to 3 after 500 ms, an incorrect one toasts
     * and stays, and a request error toasts the server message.
     */
    private void checkVerfyCode() {

        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", passwordCode);
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().preCheckVerifyCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<RegisteredBean>>() {
            @Override
            public void onSuccess(Result<RegisteredBean> feedbackResp) {

                if (feedbackResp.data.isCorrect()) {
                    new Handler().postDelayed(() -> {
                        step = step + 1;
                        changeStep();
                    }, 500);

                } else {
                    ToastX.showShortToast(R.string.yzmbzq_txt);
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
     * Submits the new password together with phone, area code and the code already checked, so the
     * server receives the code a second time. On success a dialog offers re-login; its cancel
     * action does nothing, leaving the user on step 3.
     */
    private void phoneRegister() {


        Map<String, String> map = new HashMap<>();

        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        map.put("verifyCode", passwordCode);
        map.put("newPassword", activityWelcomeBinding.passwordEt.getText().toString().trim());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().smsSetPassword(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<String>>() {
            @Override
            public void onSuccess(Result<String> feedbackResp) {

                ActionConfirmDialog1 dialog = new ActionConfirmDialog1(ChongZhiActivity.this,getString(R.string.genghuancheng_to_login_txt1),false);
                dialog.setOnToActionListener(new ActionConfirmDialog1.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        // 注销IM，等待SDK返回结果之后再关闭当前页面
                        IMKitClient.logoutIM(new LoginCallback<Void>() {

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                // 清除所有的activity栈
                                if (getApplicationContext() instanceof IMApplication) {
                                    ((IMApplication) getApplicationContext()).clearActivity(ChongZhiActivity.this);
                                }

                                DataUtils.set(ChongZhiActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                                DataUtils.set(ChongZhiActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");
                                // 返回到登录页面
                                startActivity(new Intent(ChongZhiActivity.this, WelcomeActivity.class));
                                finish();
                            }

                            @Override
                            public void onSuccess(Void data) {
                                // 清除所有的activity栈
                                if (getApplicationContext() instanceof IMApplication) {
                                    ((IMApplication) getApplicationContext()).clearActivity(ChongZhiActivity.this);
                                }

                                DataUtils.set(ChongZhiActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                                DataUtils.set(ChongZhiActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");
                                // 返回到登录页面
                                startActivity(new Intent(ChongZhiActivity.this, WelcomeActivity.class));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void toCancel() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * Requests an SMS code for bean's phone. Only on success does the 60 s countdown start, a
     * notice dialog appear and the hint switch to its sent wording; on error the message is
     * toasted and the button stays clickable.
     */
    private void toStep2() {
      hideSoftInput(this);

        Map<String,String> map = new HashMap<>();
        map.put("phone",bean.getPhone());
        map.put("areaCode",bean.getAreaCode());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().sendSmsForSetPassword(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<String>>() {
            @Override
            public void onSuccess(Result<String> feedbackResp) {
                myCountDownTimer.start();

                new ActionConfirmDialog(ChongZhiActivity.this,
                        getString(R.string.yzmyfs_txt), false).show();

                activityWelcomeBinding.sendSmsTipsTv.setText(Html.fromHtml(
                        String.format(getString(R.string.djfsyzm_txt1), bean.getAreaCode() + " " + bean.getPhone())));

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
                ToastX.showShortToast(msg);
            }
        });

    }

    /**
     * Acts on whichever view of this activity currently has focus; with no focused view or no
     * input manager it does nothing.
     */
    public void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
    @Override
    public void onBackPressed() {
        if (step < 3) {
            super.onBackPressed();
        } else {
            step = step - 1;
            changeStep();
        }
    }
    /**
     * Step 1 hides both layouts; step 2 shows only step3Ly and step 3 shows only step2Ly.
     * changeSmsCodeTv and changePassTv are hidden in every step, and any other value changes
     * nothing.
     */
    private void changeStep() {
        switch (step) {
            case 1:
                activityWelcomeBinding.step2Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step3Ly.setVisibility(View.GONE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);

                break;
            case 2:
                activityWelcomeBinding.step2Ly.setVisibility(View.GONE);
                activityWelcomeBinding.step3Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);

                break;
            case 3:
                activityWelcomeBinding.step2Ly.setVisibility(View.VISIBLE);
                activityWelcomeBinding.step3Ly.setVisibility(View.GONE);
                activityWelcomeBinding.changeSmsCodeTv.setVisibility(View.GONE);
                activityWelcomeBinding.changePassTv.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already on the stack and closes the
     * activities above it; this one then finishes.
     */
    private void showMainActivityAndFinish() {
        // 打印输出用于调试
        ALog.d("LAILIAOLIAO", TAG, "showMainActivityAndFinish");
        Intent intent = new Intent();
        intent.setClass(ChongZhiActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * 显示加载弹框
     */
    public void showLoadingDialog() {
        // Created on first use and reused afterwards, so both overloads show the same dialog
        // instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 显示加载弹窗
     *
     * @param content:内容
     */
    public void showLoadingDialog(String content) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(content);
        loadingDialog.show();
    }


    public void dimessLoadingDialog() {
        // Does nothing when no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a focused view, a touch that reaches the activity hides the keyboard and returns
        // the hide result without passing the event to super; with no focus the default handling
        // runs.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        return super.onTouchEvent(event);
    }
    /**
     * Drives sendSmsTv during the resend lockout; as an inner class it writes straight into the
     * activity's binding.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            // 第一个参数表示总时间，第二个参数表示间隔时间。
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick so the button stays locked for the whole countdown.
            activityWelcomeBinding.sendSmsTv.setClickable(false);
            // Integer division drops the remainder: 42500 ms left shows 42.
            activityWelcomeBinding.sendSmsTv.setText(String.format(getString(R.string.get_code1_txt), millisUntilFinished / 1000));  //设置倒计时时间
        }

        @Override
        public void onFinish() {
            // Restores the original label and unlocks the button so a new code can be requested.
            activityWelcomeBinding.sendSmsTv.setText(R.string.get_code_txt);  //重新获取
            activityWelcomeBinding.sendSmsTv.setClickable(true);
        }
    }
}
