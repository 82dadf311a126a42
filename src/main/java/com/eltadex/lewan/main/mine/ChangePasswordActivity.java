/*
 * Runs a password reset for the signed-in user. It looks up the phone number bound to the stored
 * account, sends an SMS code to that number, and submits the four-character code together with a
 * new password. Three input watchers update the submit button's look through changeBtStatus. The
 * field bean is filled asynchronously by bindInfo and supplies the phone and area code for the
 * final request. After the server accepts the change, showStep(2) hides the form; from then on
 * both the back arrow and the submit button log out of IM, clear the saved login, and open the
 * welcome screen.
 */
package com.eltadex.lewan.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityActivityChangeBinding;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity {
    private ActivityActivityChangeBinding viewBinding;
    private boolean isShowPass = false;
    /**
     * Started only after a code is sent successfully; it runs for 60 seconds in 1-second ticks and
     * blocks repeat SMS requests meanwhile.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Account read from local storage in initView; when it is null, no bind lookup happens and
     * bean stays null.
     */
    LoginBean loginBean;
    /**
     * Phone binding returned by bindInfo. The reset request reads the phone and area code from
     * here rather than from the edit fields, and it is skipped while this is null.
     */
    BindBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window colours are set before super.onCreate. The light status and navigation bar flags
        // make the system icons dark so they show against the white bars.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityActivityChangeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Runs after setContentView because it attaches watchers to the bound views and reads
        // them.
        initView();
        initListeners();
    }

    protected void initView() {
        // Each watcher recomputes the submit button background on every change. The phone field
        // also fires when bindInfo fills it in programmatically.
        viewBinding.loginFormUidEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        viewBinding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        viewBinding.passwordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 60000 ms total with a 1000 ms interval. onTick receives the remaining milliseconds,
        // which are shown as whole seconds.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        loginBean = DataUtils.getLocUserInfo();
        if (loginBean != null) {
            bindInfo(loginBean.getUser_uid());
        }
        // Requests focus on the new-password field 300 ms after initView. The field is made
        // focusable in touch mode first so that requestFocus can take effect.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBinding.passwordText.setFocusable(true);
                viewBinding.passwordText.setFocusableInTouchMode(true);
                viewBinding.passwordText.requestFocus();
                viewBinding.passwordText.findFocus();
            }
        }, 300);
    }

    /**
     * Only the button's background changes, not whether it can be clicked; the submit listener
     * still validates on its own. While the form is visible, the button needs a non-empty phone, a
     * code of exactly four characters after trimming, and a non-empty password. For example, a
     * code of "123" gives input_bg1. Once phoneLy is hidden after success, the button always shows
     * logout_btn2.
     */
    private void changeBtStatus() {
        if (viewBinding.phoneLy.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(viewBinding.loginFormUidEdit.getText().toString().trim())
                    && !TextUtils.isEmpty(viewBinding.passwordEditText.getText().toString().trim())
                    && viewBinding.passwordEditText.getText().toString().trim().length() == 4
                    && !TextUtils.isEmpty(viewBinding.passwordText.getText().toString().trim())) {
                viewBinding.sumbitBt.setBackgroundResource(R.drawable.logout_btn2);
            } else {
                viewBinding.sumbitBt.setBackgroundResource(R.drawable.input_bg1);
            }
        } else {
            viewBinding.sumbitBt.setBackgroundResource(R.drawable.logout_btn2);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initListeners() {
        viewBinding.settingTitleBar.getBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // passwordLy is visible only before a successful reset, so back then just closes
                // the screen. After showStep(2) hides it, back logs out instead.
                if (viewBinding.passwordLy.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    // Local state is cleared only in onSuccess. On failure, the code and message
                    // are toasted and the user stays on this screen.
                    IMKitClient.logoutIM(new LoginCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            if (ChangePasswordActivity.this.getApplicationContext() instanceof IMApplication) {
                                ((IMApplication) ChangePasswordActivity.this.getApplicationContext()).clearActivity(ChangePasswordActivity.this);
                            }
                            // Empty values replace the saved account and token before the welcome
                            // screen opens.
                            DataUtils.set(ChangePasswordActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                            DataUtils.set(ChangePasswordActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");
                            startActivity(new Intent(ChangePasswordActivity.this, WelcomeActivity.class));
                            finish();
                        }

                        @Override
                        public void onError(int code, String error) {
                            Toast.makeText(ChangePasswordActivity.this, "error code is " + code + ", message is " + error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        viewBinding.sumbitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty phone, empty code, code not four characters, empty password.
                if (viewBinding.phoneLy.getVisibility() == View.VISIBLE) {
                    if (String.valueOf(viewBinding.loginFormUidEdit.getText()).trim().length() <= 0) {
                        ToastX.showShortToast(getString(R.string.login_form_hint_loginname));
                        return;
                    }
                    if (String.valueOf(viewBinding.passwordEditText.getText()).trim().length() <= 0) {
                        ToastX.showShortToast(getString(R.string.vcode_hint_txt));
                        return;
                    }
                    if (String.valueOf(viewBinding.passwordEditText.getText()).trim().length() != 4) {
                        ToastX.showShortToast(getString(R.string.qsrswyzm_txt));
                        return;
                    }
                    if (String.valueOf(viewBinding.passwordText.getText()).trim().length() <= 0) {
                        ToastX.showShortToast(getString(R.string.password_hint_txt));
                        return;
                    }
                    //修改
                    toChangePasswordFind();
                } else {
                    // Reached only once phoneLy is hidden after success. It takes the same logout
                    // path as the back arrow.
                    IMKitClient.logoutIM(new LoginCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            if (ChangePasswordActivity.this.getApplicationContext() instanceof IMApplication) {
                                ((IMApplication) ChangePasswordActivity.this.getApplicationContext()).clearActivity(ChangePasswordActivity.this);
                            }
                            DataUtils.set(ChangePasswordActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                            DataUtils.set(ChangePasswordActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");
                            startActivity(new Intent(ChangePasswordActivity.this, WelcomeActivity.class));
                            finish();
                        }

                        @Override
                        public void onError(int code, String error) {
                            Toast.makeText(ChangePasswordActivity.this, "error code is " + code + ", message is " + error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        // Hides the keyboard and requests an SMS. If the send succeeds, the timer blocks further
        // taps for a minute.
        viewBinding.getcodeTv.setOnClickListener(view -> getVerifyCode());
    }

    //修改密码
    private void toChangePasswordFind() {
        // When bindInfo has not stored a binding, nothing is sent and no message is shown.
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("phone", bean.getPhone());
            map.put("areaCode", bean.getAreaCode());
            // Code and password are trimmed, matching the lengths checked in the submit listener.
            map.put("verifyCode", viewBinding.passwordEditText.getText().toString().trim());
            map.put("newPassword", viewBinding.passwordText.getText().toString().trim());
            // substationId is added only when it is configured; otherwise the key is absent from
            // the request.
            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                map.put("substationId", IMUIKitConfig.SUBSTATIONID);
            }
            Api.getInstance().smsSetPassword(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<String>>() {
                        @Override
                        public void onSuccess(Result<String> feedbackResp) {
                            // Switches to the success layout, after which the submit button logs
                            // out instead of resubmitting.
                            showStep(2);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // The server message is shown and the form stays filled in, so the
                            // user can correct it and submit again.
                            ToastX.showShortToast(msg);
                        }
                    });
        }
    }

    //获取验证码
    private void getVerifyCode() {
        hideSoftInput(ChangePasswordActivity.this);
        toStep2();
    }

    /**
     * Fetches the phone binding for the given uid and prefills the area code and phone. Setting
     * the phone text triggers its watcher and so changeBtStatus.
     */
    private void bindInfo(String user_uid) {
        Api.getInstance().bindInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        // Stored before the views are updated, so toChangePasswordFind can use it
                        // as soon as this callback has run.
                        bean = feedbackResp.data;
                        viewBinding.areaTv.setText(feedbackResp.data.getAreaCode());
                        viewBinding.loginFormUidEdit.setText(feedbackResp.data.getPhone());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failure is only logged. bean stays null, so a later submit sends no
                        // request.
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    /**
     * Step 1 shows all three input groups and hides the success image. Any other value does the
     * reverse and relabels the button, which changeBtStatus then paints as logout_btn2 because
     * phoneLy is gone.
     */
    private void showStep(int step) {
        if (step == 1) {
            viewBinding.phoneLy.setVisibility(View.VISIBLE);
            viewBinding.codeLy.setVisibility(View.VISIBLE);
            viewBinding.passwordLy.setVisibility(View.VISIBLE);
            viewBinding.succIv.setVisibility(View.GONE);
            viewBinding.settingTitleBar.getTitleTextView().setText(getString(R.string.forget_password_title));
            viewBinding.sumbitBt.setText(getString(R.string.sure_txt));
            changeBtStatus();
        } else {
            viewBinding.phoneLy.setVisibility(View.GONE);
            viewBinding.codeLy.setVisibility(View.GONE);
            viewBinding.passwordLy.setVisibility(View.GONE);
            viewBinding.succIv.setVisibility(View.VISIBLE);
            viewBinding.settingTitleBar.getTitleTextView().setText(getString(R.string.forget_password_title));
            viewBinding.sumbitBt.setText(getString(R.string.video_call_out_over));
            changeBtStatus();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(Activity activity) {
        // Uses the focused view's window token. If nothing has focus there is no token, so the
        // call is skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Unlike the reset request, the phone and area code come from the visible fields, so the SMS
     * goes to whatever they hold when the button is tapped.
     */
    private void toStep2() {
        hideSoftInput(ChangePasswordActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("phone", String.valueOf(viewBinding.loginFormUidEdit.getText()).trim());
        map.put("areaCode", String.valueOf(viewBinding.areaTv.getText()).trim());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().sendSmsForSetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        // The toast shows the server's data text. Only after that does the
                        // countdown start, so a failed send leaves the get-code button usable.
                        ToastX.showShortToast(feedbackResp.data);
                        myCountDownTimer.start();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Turns the get-code button into a countdown. While it runs, the button cannot be clicked and
     * shows the seconds left; at the end it gets its original label back and can be clicked again.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so clicks stay disabled for the whole run.
            viewBinding.getcodeTv.setClickable(false);
            viewBinding.getcodeTv.setTextColor(getResources().getColor(R.color.color_themeblue));
            // millisUntilFinished / 1000 is integer division; for example, 42850 ms shows 42.
            viewBinding.getcodeTv.setText(String.format(getString(R.string.get_code1_txt), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            viewBinding.getcodeTv.setText(R.string.get_code_txt);
            viewBinding.getcodeTv.setClickable(true);
            viewBinding.getcodeTv.setTextColor(getResources().getColor(R.color.color_themeblue));
        }

    }

    /**
     * Runs for touches that no child view consumed, such as taps on empty space. If a view has
     * focus, it hides the keyboard and returns that call's result instead of passing the event to
     * the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
