package com.eltadex.lewan.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityRegisterBfBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.ActionConfirmDialog1;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码（未登录）：输入已注册手机号 → 短信验证码 → 设置新密码，完成后回到登录页
 */
public class WangjiActivity extends BaseActivity {
    private ActivityRegisterBfBinding binding;
    MyCountDownTimer myCountDownTimer;
    CountryBean countryBean;
    String phone;
    String passwordCode = null;
    int step = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        binding = ActivityRegisterBfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        countryBean = DataUtils.getLocCountry(this);
        binding.areaTv.setText(countryBean.getAreaCodeName());
        binding.aboutTitleBar.setTitle(getString(R.string.zhaohuimima_txt));
        binding.aboutTitleBar.setOnBackIconClickListener(view -> onBackPressed());
        binding.step4Ly.setVisibility(View.GONE);
        binding.step5Ly.setVisibility(View.GONE);
        binding.changePassTv.setVisibility(View.GONE);
        binding.changeSmsCodeTv.setVisibility(View.GONE);
        AnimUtil.setAnimViews(binding.sendSmsTv, binding.nextIv);
        binding.passwordEditTextCode.setOnCompleteListener(code -> passwordCode = code);
        binding.sendSmsTv.setOnClickListener(view -> sendCode());
        binding.nextIv.setOnClickListener(view -> next());
        changeStep();
    }

    private void next() {
        hideSoftInput();
        if (step == 1) {
            String input = binding.phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                ToastX.showShortToast(R.string.sjhbnwk_txt);
                return;
            }
            checkPhone(input);
        } else if (step == 2) {
            if (TextUtils.isEmpty(passwordCode)) {
                ToastX.showShortToast(R.string.dxyzmbnwk_txt);
                return;
            }
            if (passwordCode.length() != 4) {
                ToastX.showShortToast(R.string.qsrswyzm_txt);
                return;
            }
            checkVerifyCode();
        } else if (step == 3) {
            String password = binding.passwordEt.getText().toString().trim();
            String password1 = binding.passwordEt1.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastX.showShortToast(R.string.mimabunengweikong_txt);
                return;
            }
            if (!DataUtils.checkPassword(password)) {
                ToastX.showShortToast(R.string.qjcmmgs_txt);
                return;
            }
            if (password.length() < 8) {
                ToastX.showShortToast(R.string.qjcmmgs_txt1);
                return;
            }
            if (TextUtils.isEmpty(password1)) {
                ToastX.showShortToast(R.string.qrmmbnwk_txt);
                return;
            }
            if (!password.equals(password1)) {
                ToastX.showShortToast(R.string.mimaquernemimabuyizhi_txt);
                return;
            }
            setPassword(password);
        }
    }

    /**
     * 手机号须已注册
     */
    private void checkPhone(String input) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", input);
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().registered(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        if (feedbackResp.data != null && feedbackResp.data.isRegistered()) {
                            phone = input;
                            binding.sendSmsTipsTv.setText(Html.fromHtml(
                                    String.format(getString(R.string.djfsyzm_txt), countryBean.getAreaCodeName() + " " + phone)));
                            step = 2;
                            changeStep();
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

    private void sendCode() {
        hideSoftInput();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().sendSmsForSetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        myCountDownTimer.start();
                        new ActionConfirmDialog(WangjiActivity.this, getString(R.string.yzmyfs_txt), false).show();
                        binding.sendSmsTipsTv.setText(Html.fromHtml(
                                String.format(getString(R.string.djfsyzm_txt1), countryBean.getAreaCodeName() + " " + phone)));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void checkVerifyCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", passwordCode);
        map.put("phone", phone);
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().preCheckVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        if (feedbackResp.data != null && feedbackResp.data.isCorrect()) {
                            step = 3;
                            changeStep();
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

    private void setPassword(String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("areaCode", countryBean.getAreaCodeName());
        map.put("verifyCode", passwordCode);
        map.put("newPassword", password);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().smsSetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        ActionConfirmDialog1 dialog = new ActionConfirmDialog1(WangjiActivity.this, getString(R.string.genghuancheng_to_login_txt1), false);
                        dialog.setOnToActionListener(new ActionConfirmDialog1.OnToActionListener() {
                            @Override
                            public void toSumbit() {
                                //回到登录页
                                finish();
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

    @Override
    public void onBackPressed() {
        if (step > 1) {
            step--;
            changeStep();
        } else {
            super.onBackPressed();
        }
    }

    private void changeStep() {
        binding.step1Ly.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.step3Ly.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.step2Ly.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCountDownTimer.cancel();
    }

    private class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendSmsTv.setClickable(false);
            binding.sendSmsTv.setText(String.format(getString(R.string.get_code1_txt), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            binding.sendSmsTv.setText(R.string.get_code_txt);
            binding.sendSmsTv.setClickable(true);
        }
    }
}
