/*
 * Runs a multi-step account screen whose mode comes from the intent's "type" extra: change the
 * login password, find a lost password, set a pay password, or bind or rebind a phone number. Step
 * 1 takes a phone number and a 4-character SMS code, step 2 takes the new password, and a success
 * view ends the flow. The current step is never stored in a field; it is read back from which of
 * step1Ly, step2Ly or succIv is visible. Each server request runs on the RxJava IO scheduler and
 * is delivered on the main thread, where its success callback swaps the visible layout. The
 * bound-phone record that bindInfo fetches is kept in bean and reused by the code-sending,
 * code-checking and password calls of the change and pay modes.
 */
package com.eltadex.lewan.main.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityChangeAccoutActionBinding;
import com.eltadex.lewan.dialog.SelectCountryDialog;
import com.eltadex.lewan.login.LoginActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.welcome.WelcomeActivity;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The submit button and the back key both branch on type first and then on the visible step
 * layout. Any new mode therefore needs a branch in initView's submit listener, onBackPressed,
 * getCode, changTitle and setSuccessText.
 */
public class ChangeAccoutActionActivity extends BaseActivity {
    ActivityChangeAccoutActionBinding binding;
    private boolean isShowPass = false;
    /**
     * Replaced in initView by the intent's "type" extra. Change-password mode is the fallback when
     * the extra is absent.
     */
    private int type = TYPE_CHANGE_PASSWORD;

    /**
     * Values 1 to 5 passed in the "type" extra. Every mode branch in this class compares type
     * against these constants.
     */
    public static final int TYPE_BIND_PHONE = 1;
    public static final int TYPE_CHANGE_BIND_PHONE = 2;
    public static final int TYPE_CHANGE_PASSWORD = 3;
    public static final int TYPE_FIND_PASSWORD = 4;
    public static final int TYPE_CHANGE_PAY_PASSWORD = 5;
    /**
     * Country whose area code goes with a phone number typed on screen. It is loaded from local
     * storage in initView and replaced when the user picks a country in the dialog.
     */
    CountryBean countryBean;
    /**
     * Server record of the account's bound phone, set only by a successful bindInfo. It stays null
     * in find-password mode, where bindInfo is never called, and also until the request returns.
     */
    BindBean bean;

    /**
     * Drives the "get code" button's countdown. It is started only after a send-code request
     * succeeds.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Created lazily and shared by both showLoadingDialog overloads, so at most one instance
     * exists per activity.
     */
    public LoadingDialog loadingDialog;
    /**
     * Cached local user info. bindPhone and the password route of changeBindPhone read the user
     * uid from it.
     */
    LoginBean loginBean;
    /**
     * Last value reported by the code-style input. It is used only as the pay password and must be
     * exactly 6 characters before it is submitted.
     */
    String passwordCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as content before initView, because every view
        // access in this class goes through it.
        binding = ActivityChangeAccoutActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        //设置标志，沉浸式状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置标志，表示 不需要系统管理流状态栏的背景  需要自己绘制背景，可从而自定义指定颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // White status and navigation bars need the light-bar flags set below; without them the
        // dark-on-light icons would be unreadable.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
        window.setNavigationBarColor(getResources().getColor(R.color.color_white));
        //设置状态栏、导航栏文字深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Read here so it is set in every mode. initView reads it again for the four modes that
        // fetch bind info.
        loginBean = DataUtils.getLocUserInfo();

        initView();
    }

    /**
     * Order matters here. countryBean must be loaded before the area labels are filled, and type
     * must be read before changTitle and before the click listeners run.
     */
    protected void initView() {
        binding.settingTitleBar.getBackImageView().setOnClickListener(v -> finish());
        countryBean = DataUtils.getLocCountry(this);
        type = getIntent().getIntExtra("type", TYPE_CHANGE_PASSWORD);
        // 60 000 ms in total with a tick every 1000 ms. The button label therefore counts down
        // from about 60 seconds.
        myCountDownTimer = new MyCountDownTimer(1000 * 60, 1000);
        // The area picker and name labels show country name plus area code. After a dialog pick,
        // changeArea writes only the area code into areaTv.
        binding.areaTv.setText(countryBean.getCountryName() + countryBean.getAreaCodeName());
        binding.phoneTv.setText(countryBean.getAreaCodeName());
        binding.nameAreaTv.setText(countryBean.getCountryName() + countryBean.getAreaCodeName());


        changTitle();

        // Find-password mode sends the code to the typed phone number, so an empty field stops the
        // request here. Other modes go straight to getVerifyCode.
        binding.getcodeTv.setOnClickListener(view -> {
            if (type == TYPE_FIND_PASSWORD) {
                LogUtils.i("1111111111111111");
                // Only the empty case returns early. A non-empty phone falls through to
                // getVerifyCode below.
                if (String.valueOf(binding.loginFormUidEdit.getText()).trim().length() > 0) {//触发发短信操作
                    LogUtils.i("22222222222222222");
                } else {
                    ToastX.showShortToast(R.string.login_form_validate_login_name_empty);
                    return;
                }
            }
            getVerifyCode();
        });

        // Fires when the code-style input is filled. Each completion overwrites the previous
        // value, so the latest entry is what toChangePasswordPay sends.
        binding.passwordEditTextCode.setOnCompleteListener(content -> {
            passwordCode = content;
        });

        // Opens the country picker. A selection replaces countryBean, refreshes the labels, and
        // persists the area code under LOC_COUNTRY_CODE.
        binding.areaTv.setOnClickListener(view -> {
            SelectCountryDialog dialog = new SelectCountryDialog(this);
            dialog.setOnToVipListener(new SelectCountryDialog.OnToTypeListener() {
                @Override
                public void toType(CountryBean type) {
                    //确定返回
                    countryBean = type;
                    changeArea();
                    DataUtils.set(ChangeAccoutActionActivity.this, IMUIKitConfig.LOC_COUNTRY_CODE, type.getAreaCodeName());
                }
            });
            dialog.show();
        });
        // These modes act on the stored account's bound phone, so they fetch it into bean. If
        // loginBean is null, bean never arrives, and the step-1 submit in the change and pay modes
        // then does nothing after validation.
        if (type == TYPE_CHANGE_PASSWORD || type == TYPE_CHANGE_PAY_PASSWORD || type == TYPE_CHANGE_BIND_PHONE || type == TYPE_BIND_PHONE) {
            loginBean = DataUtils.getLocUserInfo();
            if (loginBean != null) {
                bindInfo(loginBean.getUser_uid());
            }
        }
        showType();
        // Dispatches on mode and then on the visible step. Each branch validates its input locally
        // and returns with a toast before any request is made.
        binding.sumbitBt.setOnClickListener(view -> {//完成
            // The keyboard is hidden first so toasts and step changes are not covered by it.
            hideSoftInput(this);
            if (type == TYPE_CHANGE_PASSWORD) {
                if (binding.step1Ly.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.passwordEditText.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.vcode_hint_txt);
                        return;
                    }
                    // The code must be exactly 4 characters after trimming. For example, "12345"
                    // or "123" is rejected here, before any request.
                    if (binding.passwordEditText.getText().toString().trim().length() != 4) {
                        ToastX.showShortToast(R.string.qsrswyzm_txt);
                        return;
                    }
                    // Until bindInfo has filled bean, the phone to check is unknown, so the tap
                    // only validates and shows nothing further.
                    if (bean != null) {
                        showLoadingDialog();
                        // Checks the typed code against the bound phone in bean, not against any
                        // typed number. On success it moves to step 2.
                        preCheckVerifyCodeLoc(bean.getPhone(), bean.getAreaCode());
                    }
                } else if (binding.step2Ly.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.passwordText.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.qsrswyzm_txt);
                        return;
                    }
                    // Step 2 is reached only after preCheckVerifyCodeLoc succeeds, which is only
                    // called once bean is set. toChangePassword relies on that.
                    toChangePassword();
                } else if (binding.succIv.getVisibility() == View.VISIBLE) {
                    //切换账号
                    IMKitClient.logoutIM(new LoginCallback<Void>() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // Logout failure leaves the user on this screen with the success view
                            // still showing, so they can tap again.
                            Toast.makeText(ChangeAccoutActionActivity.this, "error code is " + errorCode + ", message is " + errorMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Void data) {
                            // The activity stack is cleared only when the application object is
                            // IMApplication. The saved account and token are then blanked and the
                            // welcome screen opened.
                            if (getApplicationContext() instanceof IMApplication) {
                                ((IMApplication) getApplicationContext()).clearActivity(ChangeAccoutActionActivity.this);
                            }
                            // Blanking account and token removes the stored login, so it is not
                            // reused after this password change.
                            DataUtils.set(ChangeAccoutActionActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                            DataUtils.set(ChangeAccoutActionActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");
                            startActivity(new Intent(ChangeAccoutActionActivity.this, WelcomeActivity.class));
                            finish();
                        }
                    });
                }
            } else if (type == TYPE_CHANGE_PAY_PASSWORD) {
                // Step 1 in pay mode uses the same 4-character code checks as change-password mode
                // and checks against the bound phone in bean.
                if (binding.step1Ly.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.passwordEditText.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.vcode_hint_txt);
                        return;
                    }
                    if (binding.passwordEditText.getText().toString().trim().length() != 4) {
                        ToastX.showShortToast(R.string.qsrswyzm_txt);
                        return;
                    }
                    if (bean != null) {
                        showLoadingDialog();
                        preCheckVerifyCodeLoc(bean.getPhone(), bean.getAreaCode());
                    }
                } else if (binding.step2Ly.getVisibility() == View.VISIBLE) {
                    // The pay password comes from the code-style input, not from passwordText. For
                    // example, a 5-digit entry such as "12345" is rejected here.
                    if (TextUtils.isEmpty(passwordCode) || passwordCode.length() != 6) {
                        ToastX.showShortToast(R.string.login_form_validate_login_psw_length_less_six);
                        return;
                    }
                    toChangePasswordPay();
                } else if (binding.succIv.getVisibility() == View.VISIBLE) {
                    // After success step2Ly is gone, so onBackPressed's pay branch falls through
                    // to super.onBackPressed and closes the screen.
                    onBackPressed();
                }
            } else if (type == TYPE_FIND_PASSWORD) {//找回密码
                // Find mode needs the typed phone plus a 4-character code. checkPhone then chains
                // a registration check into a code check.
                if (binding.step1Ly.getVisibility() == View.VISIBLE) {
                    if (String.valueOf(binding.loginFormUidEdit.getText()).trim().length() <= 0) {
                        ToastX.showShortToast(R.string.login_form_hint_loginname);
                        return;
                    }
                    if (TextUtils.isEmpty(binding.passwordEditText.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.vcode_hint_txt);
                        return;
                    }
                    if (binding.passwordEditText.getText().toString().trim().length() != 4) {
                        ToastX.showShortToast(R.string.qsrswyzm_txt);
                        return;
                    }
                    checkPhone();
                } else if (binding.step2Ly.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.passwordText.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.password_hint_txt);
                        return;
                    }
                    // Uses the phone typed in step 1 and countryBean's area code, since there is
                    // no bean in this mode.
                    toChangePasswordFind();
                } else if (binding.succIv.getVisibility() == View.VISIBLE) {
                    // The success view here leads to the login screen instead of just closing.
                    startActivity(new Intent(ChangeAccoutActionActivity.this, LoginActivity.class));
                    finish();
                }
            } else if (type == TYPE_CHANGE_BIND_PHONE || type == TYPE_BIND_PHONE) {
                // The bind modes have no step 2. A valid step 1 goes straight to the server call,
                // whose success shows succIv.
                if (binding.step1Ly.getVisibility() == View.VISIBLE) {
                    if (String.valueOf(binding.loginFormUidEdit.getText()).trim().length() <= 0) {
                        ToastX.showShortToast(R.string.login_form_hint_loginname);
                        return;
                    }
                    if (TextUtils.isEmpty(binding.passwordEditText.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.vcode_hint_txt);
                        return;
                    }
                    if (binding.passwordEditText.getText().toString().trim().length() != 4) {
                        ToastX.showShortToast(R.string.qsrswyzm_txt);
                        return;
                    }
                    //绑定手机号
                    if (type == TYPE_BIND_PHONE) {
                        bindPhone();
                    } else {
                        changeBindPhone();
                    }
                } else if (binding.succIv.getVisibility() == View.VISIBLE) {
                    if (type == TYPE_CHANGE_BIND_PHONE) {
                        // Only the rebind mode reports RESULT_OK to its caller, on this path and
                        // on the back key alike.
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Reuses the shared dialog if it already exists. Repeated calls show the same instance instead
     * of stacking new ones.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 显示加载框，带文字内容
     *
     * @param msg
     */
    public void showLoadingDialog(String msg) {
        // Same lazy creation as the no-argument overload; the text is set on the shared instance
        // before it is shown.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(msg);
        loadingDialog.show();
    }

    public void dimessLoadingDialog() {
        // Safe to call when no dialog was ever shown, because the instance is null until the first
        // show.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    public void hideSoftInput(Activity activity) {
        // Hides the keyboard of this activity's focused view. When nothing has focus, or the
        // service is unavailable, it does nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Called after a country pick. Unlike initView, it writes only the area code into areaTv.
     */
    private void changeArea() {
        binding.areaTv.setText(countryBean.getAreaCodeName());
        binding.phoneTv.setText(countryBean.getAreaCodeName());
        binding.nameAreaTv.setText(countryBean.getCountryName() + countryBean.getAreaCodeName());
    }


    /**
     * 检查手机号有没有被注册
     */
    private void checkPhone() {
        Map<String, Object> map = new HashMap<>();
        // Uses the phone typed in step 1 with the selected country's area code, the same pair
        // later used to set the password.
        map.put("phone", String.valueOf(binding.loginFormUidEdit.getText()).trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        // substationId is added only when configured non-empty. Every request map in this class
        // follows the same pattern.
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // The dialog shown here stays open through the chained code check. It is dismissed in
        // every success and error path of the two requests.
        showLoadingDialog();
        Api.getInstance().registered(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        // A registered number chains into preCheckVerifyCode, which dismisses the
                        // dialog. An unknown number dismisses it here and shows a toast instead.
                        if (feedbackResp.data.isRegistered()) {
                            //检验验证码是否正确
                            preCheckVerifyCode(String.valueOf(binding.loginFormUidEdit.getText()).trim(), countryBean.getAreaCodeName());
                        } else {
                            dimessLoadingDialog();
                            ToastX.showShortToast(R.string.zhbcz_txt);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dimessLoadingDialog();
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * The code-check step for find mode. It sends the typed code with the given phone and area
     * code, and on a correct result only swaps step 1 for step 2.
     */
    private void preCheckVerifyCode(String phone, String areaCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", String.valueOf(binding.passwordEditText.getText()).trim());
        map.put("phone", phone);
        map.put("areaCode", areaCode);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().preCheckVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        dimessLoadingDialog();
                        if (feedbackResp.data.isCorrect()) {
                            //跳转设置密码
                            binding.step1Ly.setVisibility(View.GONE);
                            binding.step2Ly.setVisibility(View.VISIBLE);

                        } else {
                            //验证失败
                            ToastX.showShortToast(R.string.yzmbzq_txt);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dimessLoadingDialog();
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * The code check for change and pay modes, called with bean's phone and area code. Beyond what
     * preCheckVerifyCode does, pay mode also swaps the text password field for the code-style
     * input.
     */
    private void preCheckVerifyCodeLoc(String phone, String areaCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", String.valueOf(binding.passwordEditText.getText()).trim());
        map.put("phone", phone);
        map.put("areaCode", areaCode);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().preCheckVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        dimessLoadingDialog();
                        if (feedbackResp.data.isCorrect()) {
                            //跳转设置密码
                            binding.step1Ly.setVisibility(View.GONE);
                            binding.step2Ly.setVisibility(View.VISIBLE);
                            // Pay mode collects its 6-character pay password through
                            // passwordEditTextCode, so the text field and its divider are hidden.
                            if (type == TYPE_CHANGE_PAY_PASSWORD) {
                                binding.passwordLy.setVisibility(View.GONE);
                                binding.passwordEditTextCode.setVisibility(View.VISIBLE);
                                binding.lineStep2V.setVisibility(View.GONE);
                            }
                        } else {
                            //验证失败
                            ToastX.showShortToast(R.string.yzmbzq_txt);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dimessLoadingDialog();
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Two server routes are chosen by the "isCode" extra. The SMS route sends the old phone, old
     * area and old code from intent extras. The other route sends the user uid and a password.
     * Both send the new phone and the new code typed here.
     */
    private void changeBindPhone() {
        Map<String, String> map = new HashMap<>();
        // With the extra absent, the SMS route is taken.
        if (getIntent().getBooleanExtra("isCode", true)) {
            map.put("phone", getIntent().getStringExtra("phone"));
            map.put("areaCode", getIntent().getStringExtra("area"));
            map.put("newPhone", binding.loginFormUidEdit.getText().toString().trim());
            map.put("newAreaCode", countryBean.getAreaCodeName());
            // The same "password" extra carries the old phone's code on this route and the account
            // password on the other.
            map.put("changeVerifyCode", getIntent().getStringExtra("password"));
            map.put("bindVerifyCode", binding.passwordEditText.getText().toString().trim());
            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                map.put("substationId", IMUIKitConfig.SUBSTATIONID);
            }
            Api.getInstance().smsChangeBindPhone(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            // No loading dialog is used by either route. Success hides step 1,
                            // shows the success view and turns the button into a back button.
                            binding.step1Ly.setVisibility(View.GONE);
                            binding.succIv.setVisibility(View.VISIBLE);
                            setSuccessText(true);
                            binding.sumbitBt.setText(getString(R.string.general_back));
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // On error step 1 stays visible, so the user can correct the input and
                            // submit again.
                            ToastX.showShortToast(msg);
                        }
                    });

        } else {
            map.put("userId", loginBean.getUser_uid());
            map.put("newPhone", binding.loginFormUidEdit.getText().toString().trim());
            map.put("newAreaCode", countryBean.getAreaCodeName());
            map.put("password", getIntent().getStringExtra("password"));
            map.put("bindVerifyCode", binding.passwordEditText.getText().toString().trim());
            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                map.put("substationId", IMUIKitConfig.SUBSTATIONID);
            }
            Api.getInstance().passwordChangeBindPhone(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            binding.step1Ly.setVisibility(View.GONE);
                            binding.succIv.setVisibility(View.VISIBLE);
                            setSuccessText(true);
                            binding.sumbitBt.setText(R.string.general_back);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastX.showShortToast(msg);
                        }
                    });
        }
    }

    /**
     * Always makes succTv visible and chooses its text by mode. Both bind modes share one string.
     */
    private void setSuccessText(boolean isShow) {
        binding.succTv.setVisibility(View.VISIBLE);
        if (type == TYPE_BIND_PHONE) {
            binding.succTv.setText(R.string.bangdingchengong_txt);
        } else if (type == TYPE_CHANGE_BIND_PHONE) {
            binding.succTv.setText(R.string.bangdingchengong_txt);
        } else if (type == TYPE_CHANGE_PASSWORD) {
            binding.succTv.setText(R.string.xgmmcg_txt);
        } else if (type == TYPE_FIND_PASSWORD) {
            binding.succTv.setText(getString(R.string.zhmmcc_txt));
        } else if (type == TYPE_CHANGE_PAY_PASSWORD) {
            binding.succTv.setText(getString(R.string.szzfmmcg_txt));
        }
    }

    /**
     * Binds the typed phone to the stored user, using loginBean's uid and the selected country's
     * area code.
     */
    private void bindPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("userUid", loginBean.getUser_uid());
        map.put("phone", binding.loginFormUidEdit.getText().toString().trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        map.put("verifyCode", binding.passwordEditText.getText().toString().trim());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().bindPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        binding.step1Ly.setVisibility(View.GONE);
                        binding.succIv.setVisibility(View.VISIBLE);
                        setSuccessText(true);
                        binding.sumbitBt.setText(R.string.general_back);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }


    //找回密码
    private void toChangePasswordFind() {
        // Same smsSetPassword endpoint as toChangePassword, but the phone and area code come from
        // the step-1 input and countryBean instead of bean.
        Map<String, String> map = new HashMap<>();
        map.put("phone", binding.loginFormUidEdit.getText().toString().trim());
        map.put("areaCode", countryBean.getAreaCodeName());
        map.put("verifyCode", binding.passwordEditText.getText().toString().trim());
        map.put("newPassword", binding.passwordText.getText().toString().trim());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().smsSetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        // Hides step2Ly because this request is sent from step 2. The success view
                        // replaces it.
                        binding.step2Ly.setVisibility(View.GONE);
                        binding.succIv.setVisibility(View.VISIBLE);
                        setSuccessText(true);
                        binding.sumbitBt.setText(R.string.general_back);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * When bean has not arrived, no request is sent. The pay password comes from passwordCode,
     * which was checked for 6 characters by the caller.
     */
    private void toChangePasswordPay() {
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("phone", bean.getPhone());
            map.put("areaCode", bean.getAreaCode());
            map.put("verifyCode", binding.passwordEditText.getText().toString().trim());
            map.put("payPassword", passwordCode);
            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                map.put("substationId", IMUIKitConfig.SUBSTATIONID);
            }
            Api.getInstance().setPayPasswordByVerifyCode(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<String>>() {
                        @Override
                        public void onSuccess(Result<String> feedbackResp) {
                            binding.step2Ly.setVisibility(View.GONE);
                            binding.succIv.setVisibility(View.VISIBLE);
                            setSuccessText(true);
                            binding.sumbitBt.setText(R.string.general_back);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastX.showShortToast(msg);
                        }
                    });
        }
    }

    /**
     * Sends bean's phone and area code, the 4-character code from step 1 and the new password from
     * step 2.
     */
    private void toChangePassword() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        map.put("verifyCode", binding.passwordEditText.getText().toString().trim());
        map.put("newPassword", binding.passwordText.getText().toString().trim());
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().smsSetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        binding.step2Ly.setVisibility(View.GONE);
                        binding.succIv.setVisibility(View.VISIBLE);
                        setSuccessText(true);
                        binding.sumbitBt.setText(R.string.general_back);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Back walks the steps in reverse: from step 2 back to step 1, keeping the typed code. From
     * success, it finishes the mode the same way the submit button does.
     */
    @Override
    public void onBackPressed() {
        if (type == TYPE_CHANGE_PASSWORD) {
            // From the success view, back logs out exactly like the submit button's success
            // branch.
            if (binding.succIv.getVisibility() == View.VISIBLE) {
                //切换账号
                IMKitClient.logoutIM(new LoginCallback<Void>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Toast.makeText(ChangeAccoutActionActivity.this, "error code is " + errorCode + ", message is " + errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Void data) {
                        if (getApplicationContext() instanceof IMApplication) {
                            ((IMApplication) getApplicationContext()).clearActivity(ChangeAccoutActionActivity.this);
                        }
                        DataUtils.set(ChangeAccoutActionActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                        DataUtils.set(ChangeAccoutActionActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");
                        startActivity(new Intent(ChangeAccoutActionActivity.this, WelcomeActivity.class));
                        finish();
                    }
                });
            } else if (binding.step2Ly.getVisibility() == View.VISIBLE) {
                // Step 1's code field is untouched, so the user can resubmit without typing it
                // again.
                binding.step2Ly.setVisibility(View.GONE);
                binding.step1Ly.setVisibility(View.VISIBLE);
            } else {
                super.onBackPressed();
            }
        } else if (type == TYPE_CHANGE_PAY_PASSWORD) {
            if (binding.step2Ly.getVisibility() == View.VISIBLE) {
                binding.step2Ly.setVisibility(View.GONE);
                binding.step1Ly.setVisibility(View.VISIBLE);
            } else {
                super.onBackPressed();
            }
        } else if (type == TYPE_FIND_PASSWORD) {
            // In find mode back leads to the login screen both from success and from step 1. Only
            // step 2 steps back within the screen.
            if (binding.succIv.getVisibility() == View.VISIBLE) {
                startActivity(new Intent(ChangeAccoutActionActivity.this, LoginActivity.class));
                finish();
            } else if (binding.step2Ly.getVisibility() == View.VISIBLE) {
                binding.step2Ly.setVisibility(View.GONE);
                binding.step1Ly.setVisibility(View.VISIBLE);
            } else {
                startActivity(new Intent(ChangeAccoutActionActivity.this, LoginActivity.class));
                finish();
            }
        } else if (type == TYPE_BIND_PHONE || type == TYPE_CHANGE_BIND_PHONE) {
            // The bind modes close on back from any step. Rebind mode sets RESULT_OK even when
            // nothing was changed.
            if (type == TYPE_CHANGE_BIND_PHONE) {
                setResult(RESULT_OK);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 展示我的信息
     */
    private void bindInfo(String user_uid) {
        // On success, stores the record in bean and shows area code plus phone in phoneTv,
        // replacing the bare area code set in initView. On error the failure is only logged and
        // bean stays null.
        Api.getInstance().bindInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bean = feedbackResp.data;
                        binding.phoneTv.setText(feedbackResp.data.getAreaCode() + feedbackResp.data.getPhone());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    /**
     * 发送验证码
     * 隐藏输入法
     */
    private void getVerifyCode() {
        // Closes the keyboard first so the countdown label and toast are visible.
        hideSoftInput(ChangeAccoutActionActivity.this);
        getCode();
    }

    /**
     * Picks the send-code endpoint by mode. The password modes share one endpoint, the bind modes
     * use their own, and pay mode uses a third.
     */
    private void getCode() {

        if (type == TYPE_CHANGE_PASSWORD || type == TYPE_FIND_PASSWORD) {
            // Change mode must wait for bean; find mode needs no bean.
            if (type == TYPE_CHANGE_PASSWORD && bean == null) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            // For example, change mode sends bean's stored phone and area code, while find mode
            // sends the trimmed typed phone with countryBean's area code.
            map.put("phone", type == TYPE_CHANGE_PASSWORD ? bean.getPhone() : binding.loginFormUidEdit.getText().toString().trim());
            map.put("areaCode", (type == TYPE_CHANGE_PASSWORD ? bean.getAreaCode() : countryBean.getAreaCodeName()));
            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                map.put("substationId", IMUIKitConfig.SUBSTATIONID);
            }
            Api.getInstance().sendSmsForSetPassword(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<String>>() {
                        @Override
                        public void onSuccess(Result<String> feedbackResp) {
                            // The countdown starts only once the server accepts the request, and
                            // the toast shows the server's data string. On failure the button
                            // stays clickable.
                            myCountDownTimer.start();
                            ToastX.showShortToast(feedbackResp.data);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到的错误:" + code + msg);
                            ToastX.showShortToast(msg);
                        }
                    });
        } else if (type == TYPE_BIND_PHONE || type == TYPE_CHANGE_BIND_PHONE) {//绑定手机号
            Map<String, String> map = new HashMap<>();
            // Both bind modes send the code to the new phone typed on screen.
            map.put("phone", binding.loginFormUidEdit.getText().toString().trim());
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
                            myCountDownTimer.start();
                            ToastX.showShortToast(feedbackResp.data);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到的错误:" + code + msg);
                            ToastX.showShortToast(msg);
                        }
                    });
        } else if (type == TYPE_CHANGE_PAY_PASSWORD) {
            // Pay mode sends the code to bean's bound phone, so nothing happens until bindInfo has
            // succeeded.
            if (bean != null) {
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
    }

    /**
     * @param titleId 设置当前页面的标题
     */
    public void setTitles(String titleId) {
        // Writes into the custom title bar's text view.
        binding.settingTitleBar.getTitleTextView().setText(titleId);
    }

    /**
     * Modes that type a phone show phoneLy with its input. Modes that use the bound phone show the
     * read-only phoneTv. Bind modes write their title through setTitles.
     */
    private void changTitle() {
        if (type == TYPE_CHANGE_BIND_PHONE || type == TYPE_BIND_PHONE) {
            setTitles(getString(R.string.bind_phone_txt));
            binding.phoneLy.setVisibility(View.VISIBLE);
            binding.phoneTv.setVisibility(View.GONE);
        } else if (type == TYPE_CHANGE_PASSWORD) {
            setTitle(getString(R.string.set_pass_txt));
            binding.phoneLy.setVisibility(View.GONE);
            binding.phoneTv.setVisibility(View.VISIBLE);
        } else if (type == TYPE_FIND_PASSWORD) {
            setTitle(getString(R.string.zhaohuimima_txt));
            binding.phoneLy.setVisibility(View.VISIBLE);
            binding.phoneTv.setVisibility(View.GONE);
        } else if (type == TYPE_CHANGE_PAY_PASSWORD) {
            setTitle(getString(R.string.set_pay_pass_txt));
            binding.phoneLy.setVisibility(View.GONE);
            binding.phoneTv.setVisibility(View.VISIBLE);
            // Pay mode restricts passwordText to numbers and relabels step 2.
            binding.passwordText.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.titleStep2Tv.setText(R.string.qszzfmm_txt);
            binding.passwordText.setHint(R.string.qszlwszzfmm_txt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no view consumed closes the keyboard when a view has focus. It returns the
        // hide result instead of the default handling; with no focus, default handling applies.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Inner class so its callbacks can update this activity's get-code button through binding.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Disabled on every tick, so taps during the countdown cannot send another code.
            binding.getcodeTv.setClickable(false);//不可以点击
            binding.getcodeTv.setTextColor(getResources().getColor(R.color.color_themeblue));
            // Shows whole seconds left. For example, 45 300 ms remaining becomes 45 through
            // integer division.
            binding.getcodeTv.setText(String.format(getString(R.string.get_code1_txt), l / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the original label and makes the button clickable again for a new request.
            binding.getcodeTv.setText(R.string.get_code_txt);
            binding.getcodeTv.setClickable(true);
            binding.getcodeTv.setTextColor(getResources().getColor(R.color.color_themeblue));
        }
    }

    private void showType() {
    }
}
