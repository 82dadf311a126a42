/*
 * Lets the signed-in user set their account ID (nwId), at most once per 30 days. On creation it
 * renders the locally cached login record, then asks the server for fresh data, merges it into
 * local storage and renders again. Rendering picks one of two layouts: step 1 with an input box,
 * or step 2 showing the date from which the ID can be changed. Typing updates a length counter and
 * enables submit at five trimmed characters. Submitting posts the ID for the current IM account
 * and either closes with RESULT_OK or shows the server's error message for three seconds.
 */
package com.eltadex.lewan.main.mine;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivitySetAccoutIdBinding;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Every method reads and writes the screen through the binding, so it must be inflated before
 * initView or initListeners run.
 */
public class SettingAccoutIdActivity extends BaseActivity {
    ActivitySetAccoutIdBinding binding;
    LoginBean loginBean;

    /**
     * Context.getColor(int), used in changeButton, needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySetAccoutIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // These window calls give white system bars with dark icons; the two SYSTEM_UI flags are
        // distinct bits, so adding them has the same effect as OR-ing them.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
        window.setNavigationBarColor(getResources().getColor(R.color.color_white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                + View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        loginBean = DataUtils.getLocUserInfo();
        initView();
        initListeners();
    }

    /**
     * The cached record is drawn first so the screen is not blank while the refresh runs; with no
     * local user, neither layout is changed and no request is sent.
     */
    protected void initView() {
        loginBean = DataUtils.getLocUserInfo();
        if (loginBean != null) {
            showChange(loginBean);
            //获取最新数据
            getUserInfo(loginBean);
        }
    }

    /**
     * More than 4 trimmed characters matches the submit handler's minimum of 5; for example, "abcd
     * " trims to 4, so the button stays disabled with the 70% tint, while a null tint restores its
     * normal background.
     */
    private void changeButton() {
        if (binding.editText.getText().toString().trim().length() > 4) {
            binding.sumbitBt.setBackgroundTintList(null);
            binding.sumbitBt.setEnabled(true);
        } else {
            binding.sumbitBt.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_themeblue_alpha70)));
            binding.sumbitBt.setEnabled(false);
        }
    }

    /**
     * The request runs on the io scheduler and the callback runs on the main thread, so views can
     * be touched in onSuccess.
     */
    private void getUserInfo(LoginBean loginBean) {
        Api.getInstance().userInfo(loginBean.getUser_uid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        // The local record is read again rather than using the parameter, and only
                        // nwId, nwIdSetTime and userType are copied in, so other cached fields are
                        // kept.
                        LoginBean loginBean1 = DataUtils.getLocUserInfo();
                        if (loginBean1 != null) {
                            loginBean1.setNwId(feedbackResp.data.getNwId());
                            loginBean1.setNwIdSetTime(feedbackResp.data.getNwIdSetTime());
                            loginBean1.getUser().setNwId(feedbackResp.data.getNwId());
                            loginBean1.getUser().setNwIdSetTime(feedbackResp.data.getNwIdSetTime());
                            loginBean1.getUser().setUserType(feedbackResp.data.getUserType());
                            // The merged record is saved as JSON under "login_bean", the key the
                            // cached data is stored under for the next screen load.
                            DataUtils.set(SettingAccoutIdActivity.this, "login_bean", GsonUtils.beanToJSONString(loginBean1));
                            showChange(loginBean1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the cached rendering stays in place; the error is only
                        // logged.
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    /**
     * Step 1 shows when there is no ID, no set time, or more than 30 days have passed since it was
     * set; otherwise step 2 shows.
     */
    private void showChange(LoginBean loginBean) {
        if (TextUtils.isEmpty(loginBean.getNwId())) {
            binding.step1Ly.setVisibility(View.VISIBLE);
            binding.step2Ly.setVisibility(View.GONE);
            LogUtils.i("00000000000000000");
        } else {
            if (!TextUtils.isEmpty(loginBean.getNwIdSetTime())) {
                long time = DataUtils.dateToStamp(loginBean.getNwIdSetTime());
                LogUtils.i("111111111111111：" + System.currentTimeMillis() + ";;" + time + ";;" + (30 * 24 * 60 * 60 * 1000L));
                // 30 days is 2,592,000,000 ms, which exceeds the int range, so the L suffix keeps
                // the product in long.
                if (System.currentTimeMillis() - time > 30 * 24 * 60 * 60 * 1000L) {
                    binding.step1Ly.setVisibility(View.VISIBLE);
                    binding.step2Ly.setVisibility(View.GONE);
                    LogUtils.i("222222222222222");
                } else {
                    LogUtils.i("3333333333333333333");
                    binding.step1Ly.setVisibility(View.GONE);
                    binding.step2Ly.setVisibility(View.VISIBLE);
                    Calendar calendar = Calendar.getInstance();
                    // The unlock date is set time plus 30 days; an ID set on 1 March gives 31
                    // March.
                    calendar.setTimeInMillis(time + 30 * 24 * 60 * 60 * 1000L);
                    int y = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, hence the +1.
                    int m = calendar.get(Calendar.MONTH) + 1;
                    int d = calendar.get(Calendar.DAY_OF_MONTH);
                    // The format string receives year, month and day as strings, in that order.
                    binding.tips3Tv.setText(String.format(getString(R.string.zsbnxg1_txt),
                            y + "", m + "", d + ""));
                }
            } else {
                binding.step1Ly.setVisibility(View.VISIBLE);
                binding.step2Ly.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initListeners() {
        binding.settingTitleBar.setOnBackIconClickListener((view -> {
            onBackPressed();
        }));
        binding.sumbitBt.setOnClickListener((view) -> {
            // The length is checked again on tap, with a hint toast when fewer than 5 trimmed
            // characters are entered.
            if (!TextUtils.isEmpty(binding.editText.getText().toString()) && binding.editText.getText().toString().trim().length() >= 5) {
                changeUserInfo();
            } else {
                ToastX.showShortToast(getString(R.string.qszacc_hint_txt));
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, so the counter and the button state follow the text;
                // the count is the trimmed length, so " ab " shows 2/15.
                binding.numberTv.setText(binding.editText.getText().toString().trim().length() + "/15");
                changeButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The step-2 button only closes the screen.
        binding.sumbitBt1.setOnClickListener((view) -> {
            finish();
        });
    }

    //账号更改接口
    private void changeUserInfo() {
        Map<String, Object> hashMap = new HashMap<>();
        // The trimmed text is sent, matching the length the checks measured.
        hashMap.put("nwId", binding.editText.getText().toString().trim());
        // substationId is added only when one is configured.
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            hashMap.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // The update is keyed by the current IM account, not by the cached user uid.
        Api.getInstance().authUser(IMKitClient.account(), hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(R.string.yhzlxgcg_txt));
                        // RESULT_OK tells the calling screen that the ID changed.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        binding.showErrorTv.setText(msg);
                        binding.showErrorTv.setVisibility(View.VISIBLE);
                        // The no-argument Handler uses the current thread's looper, which is the
                        // main thread here because of observeOn, and hides the message after 3000
                        // ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.showErrorTv.setVisibility(View.INVISIBLE);
                            }
                        }, 3000);
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //点击空白区域隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach this method; if a view has focus, the
        // keyboard is hidden and the result of that call is returned instead of the default
        // handling.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
