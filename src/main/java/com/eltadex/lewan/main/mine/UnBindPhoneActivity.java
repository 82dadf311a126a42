/*
 * Drives a screen for unbinding the user's bound phone number, either by SMS code or by password.
 * On creation it looks up the bound area code and phone for the current IM account and stores them
 * in bean, which every later action needs. Sending a code starts a 60-second countdown on the send
 * label. Submitting checks the input for the chosen mode; code mode first asks the server whether
 * the code is correct. It then opens ChangeAccoutActionActivity with request 777, and a RESULT_OK
 * reply closes this screen.
 */
package com.eltadex.lewan.main.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityUnbindPhoneBinding;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UnBindPhoneActivity extends BaseActivity {

    private ActivityUnbindPhoneBinding viewBinding;
    private boolean isShowPass = false;
    public LoadingDialog loadingDialog;
    /**
     * Created once in initView and restarted on each send request; it owns the clickable state and
     * text of getcodeTv.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Null until bindInfo succeeds. bindPhone, preCheckVerifyCodeLoc and getCode all do nothing
     * while it is null, so a failed lookup leaves submit and code sending inert.
     */
    BindBean bean;
    LoginBean loginBean;
    /**
     * Read by changeNextStatus, bindPhone and toNext to choose which input field counts, and
     * passed on as the "isCode" extra.
     */
    boolean isCodeUnbind = true;//是验证码解除绑定，还是密码解除绑定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window colours are set before super.onCreate. The light-bar flags ask for dark
        // system icons so they stay visible on the white bars.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        super.onCreate(savedInstanceState);
        viewBinding =ActivityUnbindPhoneBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    protected void initView() {
        viewBinding.settingTitleBar.setOnBackIconClickListener(view -> onBackPressed());

        // 60 * 1000 = 60000 ms in total with a tick every 1000 ms, so the label counts down in
        // whole seconds.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        viewBinding.getcodeTv.setOnClickListener(view -> {
            getVerifyCode();
        });


        // The lookup runs only when a stored login exists, but it is keyed by
        // IMKitClient.account() rather than by any field of loginBean.
        loginBean = DataUtils.getLocUserInfo();
        if (loginBean != null) {
            bindInfo(IMKitClient.account());
        }

        viewBinding.sumbitBt.setOnClickListener(view -> {
            hideSoftInput(this);
            bindPhone();
        });

        // Switching to password mode hides the code step and shows the password field. It then
        // recomputes the button look, because the field that decides it has changed.
        viewBinding.toPassLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.toCodeLy.setVisibility(View.VISIBLE);
                viewBinding.toPassLy.setVisibility(View.GONE);
                viewBinding.step1Ly.setVisibility(View.GONE);
                viewBinding.passwordLy.setVisibility(View.VISIBLE);
                isCodeUnbind = false;
                changeNextStatus();
            }
        });

        // The reverse switch restores code mode and re-evaluates the button against the code
        // field.
        viewBinding.toCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.toCodeLy.setVisibility(View.GONE);
                viewBinding.toPassLy.setVisibility(View.VISIBLE);
                viewBinding.step1Ly.setVisibility(View.VISIBLE);
                viewBinding.passwordLy.setVisibility(View.GONE);
                isCodeUnbind = true;
                changeNextStatus();
            }
        });

        // Both watchers recompute the button look on every edit, so it follows whichever field is
        // active.
        viewBinding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeNextStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.passwordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeNextStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Only swaps the submit button background; the button stays clickable either way, and
     * bindPhone repeats the checks. In code mode, "12 " trims to length 2 and gives input_bg1,
     * while "1234" gives logout_btn2. In password mode, any non-blank text gives logout_btn2.
     */
    private void changeNextStatus() {
        if (isCodeUnbind) {
            if (!TextUtils.isEmpty(viewBinding.passwordEditText.getText().toString().trim()) &&
                    viewBinding.passwordEditText.getText().toString().trim().length() == 4) {
                viewBinding.sumbitBt.setBackgroundResource(R.drawable.logout_btn2);
            } else {
                viewBinding.sumbitBt.setBackgroundResource(R.drawable.input_bg1);
            }
        } else {
            if (!TextUtils.isEmpty(viewBinding.passwordText.getText().toString().trim())) {
                viewBinding.sumbitBt.setBackgroundResource(R.drawable.logout_btn2);
            } else {
                viewBinding.sumbitBt.setBackgroundResource(R.drawable.input_bg1);
            }
        }
    }

    /**
     * Code mode rejects an empty code and any length other than 4, each with its own toast, then
     * verifies the code with the server. Password mode only rejects blank input and goes straight
     * to the next screen with no server check here.
     */
    private void bindPhone() {
        if (bean == null) return;
        if (isCodeUnbind) {//通过验证码解除绑定
            if (TextUtils.isEmpty(viewBinding.passwordEditText.getText().toString().trim())) {
                ToastX.showShortToast(getString(R.string.vcode_hint_txt));
                return;
            } else if (viewBinding.passwordEditText.getText().toString().trim().length() != 4) {
                ToastX.showShortToast(getString(R.string.qsrswyzm_txt));
                return;
            }

            preCheckVerifyCodeLoc();

        } else {//通过密码解除绑定
            if (TextUtils.isEmpty(viewBinding.passwordText.getText().toString().trim())) {
                ToastX.showShortToast(getString(R.string.password_hint_txt));
                return;
            }
            toNext();
        }
    }

    /**
     * The "password" extra carries the trimmed code in code mode and the trimmed password in
     * password mode; "isCode" tells the next screen which it is. Request code 777 is the one
     * onActivityResult matches.
     */
    private void toNext() {
        Intent intent = new Intent(this, ChangeAccoutActionActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("isCode", isCodeUnbind);
        intent.putExtra("password", isCodeUnbind ? viewBinding.passwordEditText.getText().toString().trim() : viewBinding.passwordText.getText().toString().trim());
        intent.putExtra("area", bean.getAreaCode());
        intent.putExtra("phone", bean.getPhone());
        startActivityForResult(intent, 777);
    }

    /**
     * 校验验证码是否正确
     */
    private void preCheckVerifyCodeLoc() {
        if (bean == null) {
            return;
        }
        // The code sent is the trimmed field text. substationId is added only when the config
        // value is non-empty, so requests without a substation omit the key entirely.
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", String.valueOf(viewBinding.passwordEditText.getText()).trim());
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        showLoadingDialog();
        Api.getInstance().preCheckVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        // The dialog is dismissed before branching, so it closes whether the code
                        // is accepted or not. A wrong code only toasts and leaves the user on this
                        // screen to retry.
                        dimessLoadingDialog();
                        if (feedbackResp.data.isCorrect()) {
                            toNext();
                        } else {
                            ToastX.showShortToast(getString(R.string.yzmbzq_txt));
                        }
                    }

                    @Override
                    public void onError(final int code, final String msg) {
                        // On failure the dialog is dismissed as well, so it is not left showing,
                        // and the server message is shown to the user as it is.
                        dimessLoadingDialog();
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Both overloads create a single LoadingDialog lazily and reuse it; dimessLoadingDialog does
     * nothing if it was never created.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(msg);
        loadingDialog.show();
    }

    public void dimessLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 777 with RESULT_OK finishes this screen. A cancel or any other result keeps
        // it open so the user can try again.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On success the phone label is filled by concatenating area code and phone into the format
     * string, for example "86" + "1380000" gives "861380000". The two are also shown separately in
     * areaTv and loginFormUidEdit. A failure is only logged.
     */
    private void bindInfo(String user_uid) {
        Api.getInstance().bindInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        /**
                         * 绑定号码
                         */
                        bean = feedbackResp.data;
                        viewBinding.phoneTv.setText(String.format(getString(R.string.dxyzmjfz_txt), feedbackResp.data.getAreaCode() + feedbackResp.data.getPhone()));
                        viewBinding.areaTv.setText(feedbackResp.data.getAreaCode());
                        viewBinding.loginFormUidEdit.setText(feedbackResp.data.getPhone());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    /**
     * The countdown starts before the request is sent. It runs the full 60 seconds whether the
     * request succeeds, fails, or is skipped because bean is null.
     */
    private void getVerifyCode() {
        hideSoftInput(this);
        myCountDownTimer.start();
        getCode();
    }

    private void getCode() {
        hideSoftInput(this);
        if (bean != null) {

            // Phone and area code come from the looked-up bean rather than the on-screen fields.
            // The optional substationId follows the same rule as in the code check.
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
                            // The server's data string is shown directly as the confirmation
                            // toast.
                            ToastX.showShortToast(feedbackResp.data);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到的错误:" + code + msg);
                            ToastX.showShortToast(msg);
                        }
                    });

        }

    }

    /**
     * Hides the keyboard only when some view has focus, using that view's window token.
     */
    public void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Touches that no child view consumes reach this method. If a view has focus, the method
     * returns the result of hiding the keyboard instead of calling super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * onTick blocks repeat taps and shows the seconds left as millisUntilFinished / 1000, for
     * example 42500 ms shows 42. onFinish restores the original label and makes it clickable
     * again.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.getcodeTv.setClickable(false);
            viewBinding.getcodeTv.setTextColor(getResources().getColor(R.color.color_themeblue));
            viewBinding.getcodeTv.setText(String.format(getString(R.string.get_code1_txt), (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            viewBinding.getcodeTv.setText(R.string.get_code_txt);
            viewBinding.getcodeTv.setClickable(true);
            viewBinding.getcodeTv.setTextColor(getResources().getColor(R.color.color_themeblue));
        }
    }

}
