package com.eltadex.lewan.main.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityChangePhoneBinding;
import com.eltadex.lewan.dialog.SelectCountryDialog;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换绑定手机：1 旧手机短信验证 → 2 输入新手机号（须未注册）→ 3 新手机短信验证 → 4 完成
 */
public class ChangePhoneActivity extends BaseActivity {
    ActivityChangePhoneBinding binding;
    BindBean bean;
    CountryBean countryBean;
    String oldCode = "";
    String newCode = "";
    String newPhone;
    int step = 1;
    MyCountDownTimer oldTimer;
    MyCountDownTimer newTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        super.onCreate(savedInstanceState);
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        bindInfo();
    }

    private void initView() {
        binding.settingTitleBar.setTitle(getString(R.string.appui_change_phone_title));
        binding.settingTitleBar.setOnBackIconClickListener(view -> onBackPressed());
        oldTimer = new MyCountDownTimer(60 * 1000, 1000, binding.sendSmsTv);
        newTimer = new MyCountDownTimer(60 * 1000, 1000, binding.sendSmsTv1);
        countryBean = DataUtils.getLocCountry(this);
        changeArea();
        binding.recylerview.setVisibility(View.GONE);
        binding.passwordEditTextCode.setOnCompleteListener(content -> oldCode = content);
        binding.passwordEditTextCode1.setOnCompleteListener(content -> newCode = content);
        binding.sendSmsTv.setOnClickListener(view -> sendOldCode());
        binding.sendSmsTv1.setOnClickListener(view -> sendNewCode());
        View.OnClickListener pickArea = view -> {
            SelectCountryDialog dialog = new SelectCountryDialog(this);
            dialog.setOnToVipListener(type -> {
                countryBean = type;
                changeArea();
            });
            dialog.show();
        };
        binding.areaTv.setOnClickListener(pickArea);
        binding.areaCard.setOnClickListener(pickArea);
        binding.sumbitBt.setOnClickListener(view -> {
            hideSoftInput();
            next();
        });
        changeStep();
    }

    private void changeArea() {
        binding.areaTv.setText(countryBean.getAreaCodeName());
        binding.nameAreaTv.setText(countryBean.getCountryName() + countryBean.getAreaCodeName());
    }

    private void next() {
        if (step == 1) {
            if (bean == null) {
                bindInfo();
                return;
            }
            if (TextUtils.isEmpty(oldCode)) {
                ToastX.showShortToast(R.string.vcode_hint_txt);
                return;
            }
            if (oldCode.length() != 4) {
                ToastX.showShortToast(R.string.qsrswyzm_txt);
                return;
            }
            checkOldCode();
        } else if (step == 2) {
            String phone = binding.phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastX.showShortToast(R.string.sjhbnwk_txt);
                return;
            }
            checkNewPhone(phone);
        } else if (step == 3) {
            if (TextUtils.isEmpty(newCode)) {
                ToastX.showShortToast(R.string.vcode_hint_txt);
                return;
            }
            if (newCode.length() != 4) {
                ToastX.showShortToast(R.string.qsrswyzm_txt);
                return;
            }
            changeBindPhone();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void changeStep() {
        binding.step1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.step2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.step3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.step4.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
        binding.sumbitBt.setText(step == 4 ? R.string.general_back : R.string.appui_next_step);
    }

    @Override
    public void onBackPressed() {
        if (step == 2 || step == 3) {
            step--;
            changeStep();
        } else {
            if (step == 4) {
                setResult(RESULT_OK);
            }
            super.onBackPressed();
        }
    }

    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bean = feedbackResp.data;
                        if (bean != null) {
                            binding.phoneTv.setText(bean.getAreaCode() + " " + bean.getPhone());
                            binding.sendSmsTipsTv.setText(String.format(getString(R.string.dxyzmjfz_txt), bean.getAreaCode() + bean.getPhone()));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    //向原手机发送验证码
    private void sendOldCode() {
        hideSoftInput();
        if (bean == null) {
            bindInfo();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().sendSmsForChangeBindPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        oldTimer.start();
                        if (!TextUtils.isEmpty(feedbackResp.data)) {
                            ToastX.showShortToast(feedbackResp.data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void checkOldCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", oldCode);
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
                            step = 2;
                            changeStep();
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

    //新手机号不能已注册
    private void checkNewPhone(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        showLoading();
        Api.getInstance().registered(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        dismissLoading();
                        if (feedbackResp.data != null && feedbackResp.data.isRegistered()) {
                            ToastX.showShortToast(R.string.appui_phone_registered);
                            return;
                        }
                        newPhone = phone;
                        binding.sendSmsTipsTv1.setText(String.format(getString(R.string.dxyzmjfz_txt), countryBean.getAreaCodeName() + newPhone));
                        step = 3;
                        changeStep();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        ToastX.showShortToast(msg);
                    }
                });
    }

    //向新手机发送验证码
    private void sendNewCode() {
        hideSoftInput();
        if (TextUtils.isEmpty(newPhone)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", newPhone);
        map.put("areaCode", countryBean.getAreaCodeName());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().sendSmsForBindPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        newTimer.start();
                        if (!TextUtils.isEmpty(feedbackResp.data)) {
                            ToastX.showShortToast(feedbackResp.data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void changeBindPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        map.put("newPhone", newPhone);
        map.put("newAreaCode", countryBean.getAreaCodeName());
        map.put("changeVerifyCode", oldCode);
        map.put("bindVerifyCode", newCode);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        showLoading();
        Api.getInstance().smsChangeBindPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        dismissLoading();
                        step = 4;
                        changeStep();
                        setResult(RESULT_OK);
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
        oldTimer.cancel();
        newTimer.cancel();
    }

    private class MyCountDownTimer extends CountDownTimer {
        private final TextView target;

        MyCountDownTimer(long millisInFuture, long countDownInterval, TextView target) {
            super(millisInFuture, countDownInterval);
            this.target = target;
        }

        @Override
        public void onTick(long l) {
            target.setClickable(false);
            target.setText(String.format(getString(R.string.get_code1_txt), l / 1000));
        }

        @Override
        public void onFinish() {
            target.setText(R.string.get_code_txt);
            target.setClickable(true);
        }
    }
}
