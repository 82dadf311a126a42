package com.eltadex.lewan.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityChangePaypasswordBinding;
import com.eltadex.lewan.databinding.ActivitySetpaypassStep1Binding;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置 / 重置支付密码：第一步向绑定手机发短信验证码并核验，第二步输入两次 6 位支付密码
 */
public class SetPayPasswordActivity extends BaseActivity {
    ActivitySetpaypassStep1Binding step1Binding;
    ActivityChangePaypasswordBinding step2Binding;
    BindBean bean;                 //绑定的手机
    String verifyCode;             //已核验的短信验证码
    String payPassword = "";
    String payPasswordAgain = "";
    boolean isStep2 = false;
    boolean isSuccess = false;
    MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        step1Binding = ActivitySetpaypassStep1Binding.inflate(getLayoutInflater());
        step2Binding = ActivityChangePaypasswordBinding.inflate(getLayoutInflater());
        setContentView(step1Binding.getRoot());
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        initStep1();
        initStep2();
        bindInfo();
    }

    private void initStep1() {
        step1Binding.contactListActivityTitleBar.setTitle(getString(R.string.set_pay_pass_txt));
        step1Binding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());
        step1Binding.getcodeTv.setOnClickListener(v -> {
            hideSoftInput();
            sendCode();
        });
        step1Binding.sumbitBt.setOnClickListener(v -> {
            hideSoftInput();
            String code = step1Binding.passwordEditText.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastX.showShortToast(R.string.vcode_hint_txt);
                return;
            }
            if (code.length() != 4) {
                ToastX.showShortToast(R.string.qsrswyzm_txt);
                return;
            }
            if (bean == null) {
                ToastX.showShortToast(R.string.bind_phone_des_txt2);
                bindInfo();
                return;
            }
            preCheckVerifyCode(code);
        });
    }

    private void initStep2() {
        InputFilter[] six = new InputFilter[]{new InputFilter.LengthFilter(6)};
        step2Binding.passwordEditTextCode.setFilters(six);
        step2Binding.passwordEditTextCode1.setFilters(six);
        step2Binding.passwordEditTextCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        step2Binding.passwordEditTextCode1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        step2Binding.titleStep2Tv.setText(R.string.qszzfmm_txt);
        step2Binding.tips1.setText(R.string.qszlwszzfmm_txt);
        step2Binding.passwordEditTextCode.setOnCompleteListener(content -> {
            payPassword = content;
            if (content.length() == 6) {
                step2Binding.passwordEditTextCode1.requestFocus();
            }
        });
        step2Binding.passwordEditTextCode1.setOnCompleteListener(content -> payPasswordAgain = content);
        step2Binding.backStep2Bt.setOnClickListener(v -> onBackPressed());
        step2Binding.sumbitBt.setOnClickListener(v -> {
            hideSoftInput();
            if (isSuccess) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            if (TextUtils.isEmpty(payPassword) || payPassword.length() != 6) {
                ToastX.showShortToast(R.string.login_form_validate_login_psw_length_less_six);
                return;
            }
            if (TextUtils.isEmpty(payPasswordAgain) || payPasswordAgain.length() != 6) {
                ToastX.showShortToast(R.string.qrmmbnwk_txt);
                return;
            }
            if (!payPassword.equals(payPasswordAgain)) {
                ToastX.showShortToast(R.string.mimaquernemimabuyizhi_txt);
                return;
            }
            setPayPassword();
        });
    }

    private void toStep2() {
        isStep2 = true;
        setContentView(step2Binding.getRoot());
        step2Binding.step2Ly.setVisibility(View.VISIBLE);
        step2Binding.succIv.setVisibility(View.GONE);
        step2Binding.succTv.setVisibility(View.GONE);
        step2Binding.passwordEditTextCode.requestFocus();
    }

    private void toStep1() {
        isStep2 = false;
        payPassword = "";
        payPasswordAgain = "";
        step2Binding.passwordEditTextCode.setText("");
        step2Binding.passwordEditTextCode1.setText("");
        setContentView(step1Binding.getRoot());
    }

    private void toSuccess() {
        isSuccess = true;
        step2Binding.step2Ly.setVisibility(View.GONE);
        step2Binding.succIv.setVisibility(View.VISIBLE);
        step2Binding.succTv.setVisibility(View.VISIBLE);
        step2Binding.succTv.setText(R.string.szzfmmcg_txt);
        step2Binding.sumbitBt.setText(R.string.general_back);
        setResult(RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        if (isSuccess) {
            finish();
        } else if (isStep2) {
            toStep1();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 查询绑定的手机号
     */
    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bean = feedbackResp.data;
                        if (bean != null) {
                            step1Binding.phoneTv.setText(bean.getAreaCode() + bean.getPhone());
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
        if (bean == null) {
            ToastX.showShortToast(R.string.bind_phone_des_txt2);
            bindInfo();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().sendSmsForSetPayPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        myCountDownTimer.start();
                        if (!TextUtils.isEmpty(feedbackResp.data)) {
                            ToastX.showShortToast(feedbackResp.data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void preCheckVerifyCode(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", code);
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        showLoading();
        Api.getInstance().preCheckVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        dismissLoading();
                        if (feedbackResp.data != null && feedbackResp.data.isCorrect()) {
                            verifyCode = code;
                            toStep2();
                        } else {
                            ToastX.showShortToast(R.string.yzmbzq_txt);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void setPayPassword() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        map.put("verifyCode", verifyCode);
        map.put("payPassword", payPassword);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        showLoading();
        Api.getInstance().setPayPasswordByVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        dismissLoading();
                        toSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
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
        public void onTick(long l) {
            step1Binding.getcodeTv.setClickable(false);
            step1Binding.getcodeTv.setText(String.format(getString(R.string.get_code1_txt), l / 1000));
        }

        @Override
        public void onFinish() {
            step1Binding.getcodeTv.setText(R.string.get_code_txt);
            step1Binding.getcodeTv.setClickable(true);
        }
    }
}
