/*
 * Shows the signed-in account's bound phone number and sends it a verification SMS, with a
 * 60-second cooldown on the send button. onCreate asks the server for the binding through
 * bindInfo. Its callback stores the result in bean and writes the area code and phone into the tip
 * text. The send button calls toStep2, which reads bean, posts the phone to sendSmsForSetPassword,
 * and on success starts MyCountDownTimer. The timer keeps the button disabled and counts down
 * until onFinish restores it. Touches that no child view consumes hide the soft keyboard.
 */
package com.eltadex.lewan.main.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityCloseAccountBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.login.LoginActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CloseAccountActivity extends BaseActivity {

    private static final String TAG = "WelcomeActivity";
    private ActivityCloseAccountBinding closeAccountBinding;
    /**
     * Created on first use by either showLoadingDialog overload and reused after that; dismissing
     * it before any show call does nothing.
     */
    public LoadingDialog loadingDialog;
    MyCountDownTimer myCountDownTimer;
    protected ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Stays null until bindInfo succeeds with non-null data, and toStep2 does nothing until then.
     */
    BindBean bean;
    CountryBean countryBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        ALog.d("LAILIAOLIAO", TAG, "onCreateView");
        IMApplication.setColdStart(true);
        closeAccountBinding = ActivityCloseAccountBinding.inflate(getLayoutInflater());
        setContentView(closeAccountBinding.getRoot());
        // 60 000 ms total with a tick every 1000 ms; each tick rewrites the send button's label
        // with the seconds left.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        closeAccountBinding.aboutTitleBar.setOnBackIconClickListener(v -> onBackPressed());
        countryBean = DataUtils.getLocCountry(this);
        // Runs asynchronously, so a tap on the send button can arrive before bean is filled in.
        bindInfo(IMKitClient.account());
        closeAccountBinding.sendSmsTv.setOnClickListener(view -> toStep2());
        closeAccountBinding.tvCloseAccount.setOnClickListener((v) -> {

        });
    }

    private void bindInfo(String uid) {
        Api.getInstance().bindInfo(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bean = feedbackResp.data;
                        // Null data leaves bean null, so the send button stays inert for this
                        // screen.
                        if (bean == null) {
                            return;
                        }
                        hideSoftInput(CloseAccountActivity.this);
                        // The tip is rewritten only when both parts are non-empty, joined by one
                        // space; otherwise the layout's default text stays.
                        if (!TextUtils.isEmpty(bean.getAreaCode()) && !TextUtils.isEmpty(bean.getPhone())) {
                            closeAccountBinding.sendSmsTipsTv.setText(Html.fromHtml(String.format(getString(R.string.djfsyzm_txt), bean.getAreaCode() + " " + bean.getPhone())));
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    private void toStep2() {
        hideSoftInput(this);
        // the bound phone is not known until bindInfo has succeeded
        if (bean == null) {
            return;
        }
        // Request body holds the bound phone and area code taken from bean.
        Map<String, String> map = new HashMap<>();
        map.put("phone", bean.getPhone());
        map.put("areaCode", bean.getAreaCode());
        // The substation id is sent only when the config constant is non-empty.
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().sendSmsForSetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        // The cooldown starts only after the server accepts the request. On error
                        // the button stays clickable, so the user can retry at once.
                        myCountDownTimer.start();
                        new ActionConfirmDialog(CloseAccountActivity.this, getString(R.string.yzmyfs_txt), false).show();
                        // The tip switches to the djfsyzm_txt1 template with the same area code
                        // and phone string.
                        closeAccountBinding.sendSmsTipsTv.setText(Html.fromHtml(String.format(getString(R.string.djfsyzm_txt1), bean.getAreaCode() + " " + bean.getPhone())));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Hides the keyboard for whichever view has focus in this window, and does nothing when
     * nothing has focus or the service is unavailable.
     */
    public void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Opens LoginActivity with CLEAR_TOP and SINGLE_TOP, which brings an existing instance forward
     * and removes activities above it, then finishes this one.
     */
    private void showMainActivityAndFinish() {
        ALog.d("LAILIAOLIAO", TAG, "showMainActivityAndFinish");
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void showLoadingDialog(String loadingTxt) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(loadingTxt);
        loadingDialog.show();
    }

    public void dimessLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Inner class, so its callbacks can reach closeAccountBinding; it must not tick after the
     * views are gone.
     */
    private class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is set false on every tick, so the button stays disabled for the whole
            // run.
            closeAccountBinding.sendSmsTv.setClickable(false);
            // Integer division drops the fraction: 42 300 ms left shows 42.
            closeAccountBinding.sendSmsTv.setText(String.format(getString(R.string.get_code1_txt), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // After the countdown the button gets its default label and accepts taps again.
            closeAccountBinding.sendSmsTv.setText(R.string.get_code_txt);
            closeAccountBinding.sendSmsTv.setClickable(true);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a focused view, the touch is treated as a request to hide the keyboard, and its
        // result becomes the return value. Otherwise the default handling applies.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
