/*
 * Takes a payment from a scanned code. The activity reads a code and an optional uid from the
 * intent, shows that user's profile, and lets the user type an amount. Each resume reloads wallet
 * and phone-binding info, and the confirm button needs both before it posts the amount in
 * hundredths with the code. A successful post returns a pay id, swaps step 1 for step 2, and
 * starts a two-minute timer that polls the result every three seconds. A status other than 1 stops
 * polling and shows step 3 as success or failure; if time runs out, a dialog offers to leave.
 */
package com.eltadex.lewan.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityCollectionBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.FukuanResultBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.KeyboardUtil;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

//收款界面
public class CollectionActivity extends BaseActivity {
    ActivityCollectionBinding viewBinding;
    /**
     * Scanned code text from the intent, sent unchanged as codeMessage when the amount is
     * submitted.
     */
    String code;
    String uid;
    MyCountDownTimer myCountDownTimer;//倒计时
    /**
     * Amount last submitted, in the unit typed; toChange converts it to hundredths.
     */
    float number = 0f;

    /**
     * Filled by bindInfo on each resume; while it is still null, the confirm button shows the
     * load-failure toast instead of submitting.
     */
    BindBean bindBean;

    /**
     * Id returned by payOuterCodeScan and polled by getPayInfo; stays 0 until a submit succeeds.
     */
    long payId = 0;

    /**
     * Only checked for null before submitting; none of its fields are read here.
     */
    WalletBean walletBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCollectionBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Listeners and the amount filter are attached only on API 23 and up; below that the
        // buttons and input have no handlers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initView();
        }
        code = getIntent().getStringExtra("code");
        uid = getIntent().getStringExtra("uid");
        // The profile is fetched only for a non-empty uid; otherwise the avatar and name views
        // keep their layout state.
        if (!TextUtils.isEmpty(uid)) {
            getUserInfo(uid);
        }
    }

    private void getUserInfo(String user_uid) {
        Api.getInstance().userInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        // The avatar and name become visible only once the profile arrives; on
                        // error the failure is just logged.
                        viewBinding.userHeadIv.setVisibility(View.VISIBLE);
                        viewBinding.userNameTv.setVisibility(View.VISIBLE);
                        viewBinding.userNameTv.setText(feedbackResp.data.getNickNameWithRemark());
                        viewBinding.userHeadIv.setData(feedbackResp.data.getUserAvatarFileName(), feedbackResp.data.getNickNameWithRemark());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    protected void initView() {
        viewBinding.aboutTitleBar.getBackImageView().setOnClickListener(view -> {
            finish();
        });
        viewBinding.tvLogin.setOnClickListener(view -> {
            // Checks run in order: binding info loaded, phone bound (else the binding dialog),
            // amount not empty, amount at least 0.01, wallet info loaded.
            if (bindBean != null) {
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else {
                    String number = viewBinding.numberHintEt.getText().toString().trim();
                    if (TextUtils.isEmpty(number)) {
                        ToastX.showShortToast(R.string.zzjebnwk_txt1);
                    } else {
                        // The text watcher keeps at most two decimals, so "0.01" gives n = 1 and
                        // passes, while "0.00" gives 0 and is rejected.
                        float num = Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim());
                        float n = num * 100;
                        if (n < 1) {
                            ToastX.showShortToast(R.string.zzjebnsy_txt1);
                            return;
                        }
                        if (walletBean != null) {
                            this.number = Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim());
                            toChange(this.number);
                        } else {
                            ToastX.showShortToast(R.string.hqqbxxsb_tx);
                        }
                    }
                }
            } else {
                ToastX.showShortToast(R.string.hqqbxxsb_tx);
            }

        });
        viewBinding.numberHintEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading dot gets a 0 in front, and more than two digits after the dot are cut.
                // For example, "12.345" has posDot 2 and 6 - 2 - 1 = 3 > 2, so the text becomes
                // substring(0, 5) = "12.34". Each setText calls this method again, and that second
                // pass changes nothing.
                String temp = s.toString();
                if (temp.startsWith(".")) {
                    viewBinding.numberHintEt.setText("0" + viewBinding.numberHintEt.getText().toString());
                }
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (temp.length() - posDot - 1 > 2) {
                        viewBinding.numberHintEt.setText(temp.substring(0, posDot + 3));
                    }
                }
                // setText puts the caret back at the start, so it is moved to the end after every
                // change, edited or not.
                viewBinding.numberHintEt.setSelection(viewBinding.numberHintEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.tvLogin1.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Confirming opens ChangeAccoutActionActivity with type 1, and cancelling does nothing. On
     * return, onResume reloads the binding info, so the next tap sees the new state.
     */
    private void showDialog() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this,
                getString(R.string.bind_phone_des_txt),
                getString(R.string.nobind_txt),
                getString(R.string.tobind_txt)
        );
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(CollectionActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    private void toChange(float number) {
        // Closes the keyboard before the request, so step 2 is not covered once it appears.
        KeyboardUtil.hideSoftInput(this);
        HashMap<String, Object> map = new HashMap<>();
        // Rounding absorbs float error: 12.34f * 100 is about 1234.00002 and becomes 1234, and a
        // value that landed just under a whole number is rounded up rather than cut down.
        map.put("amount", Math.round(number * 100));
        map.put("codeMessage", code);
        map.put("coinType", 0);
        Api.getInstance().payOuterCodeScan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<Long>>() {
                    @Override
                    public void onSuccess(Result<Long> feedbackResp) {
                        // Stored before the timer starts, because every poll sends this id.
                        payId = feedbackResp.data;
                        viewBinding.step1Ly.setVisibility(View.GONE);
                        viewBinding.step2.setVisibility(View.VISIBLE);
                        Glide.with(CollectionActivity.this).load(R.mipmap.zhifuzhong_img).into(viewBinding.waitingIv);
                        // 120000 ms at 3000 ms steps gives about forty polls. Each tick sends a
                        // new request without waiting for the last one, so responses can overlap.
                        myCountDownTimer = new MyCountDownTimer(1000 * 60 * 2, 3000);
                        myCountDownTimer.start();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Runs on the main thread: each tick sends one result poll, and the finish shows the timeout
     * dialog.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            getPayInfo();
        }

        @Override
        public void onFinish() {
            // Only shown if no poll has cancelled the timer first. Confirming closes the activity,
            // and cancelling leaves the user on step 2.
            ActionConfirmDialog dialog = new ActionConfirmDialog(CollectionActivity.this,
                    getString(R.string.shoukuanchaoshi_txt),
                    "",
                    getString(R.string.fanhuishouye_txt),
                    false
            );
            dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                @Override
                public void toSumbit() {
                    finish();
                }

                @Override
                public void toCancel() {

                }
            });
            dialog.show();
        }
    }

    private void getPayInfo() {
        Api.getInstance().getPayResult(payId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<FukuanResultBean>>() {
                    @Override
                    public void onSuccess(Result<FukuanResultBean> feedbackResp) {
                        // Status 1 keeps polling; any other value ends it and moves to step 3.
                        if (!feedbackResp.data.getStatus().equals(1)) {
                            // a response from an earlier tick may arrive after the timer was already cleared
                            if (myCountDownTimer != null) {
                                myCountDownTimer.cancel();
                            }
                            // Cleared so that onDestroy and late responses from earlier ticks skip
                            // the cancel.
                            myCountDownTimer = null;
                            viewBinding.step2.setVisibility(View.GONE);
                            viewBinding.step3.setVisibility(View.VISIBLE);
                            changeStep3(feedbackResp.data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    private void changeStep3(FukuanResultBean data) {
        // Status 2 is shown as success, with the amount re-read from the input field, the payer's
        // nickname, and the device's current time rather than a time from the server. Any other
        // status is shown as failure.
        if (data.getStatus().equals(2)) {
            viewBinding.numberTv.setText(viewBinding.numberHintEt.getText().toString().trim());
            viewBinding.fukuanfangTv.setText(data.getNickname());
            viewBinding.daozhangshijianTv.setText(DataUtils.getCurrentTimeType(System.currentTimeMillis()));
        } else {
            viewBinding.step3Iv.setImageResource(R.mipmap.fukuan_faild_img);
            viewBinding.step3SuccLy.setVisibility(View.GONE);
            // Only the label changes; the button's click handler still just finishes the activity.
            viewBinding.tvLogin1.setText(R.string.fanhuishouye_txt);
            viewBinding.step3TitleTv.setText(R.string.sksb_qxfk_txt);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so coming back from the binding screen refreshes
        // bindBean before the next confirm tap.
        getWallet();
        bindInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so no polls or timeout dialog fire after the activity is
        // gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }

    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        // Replaced on each resume; a failed load keeps the earlier value.
                        bindBean = feedbackResp.data;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);

                    }
                });
    }

    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                    }

                    // Errors are ignored, so walletBean keeps its previous value, or null, which
                    // blocks submitting.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A touch that no child view consumed closes the keyboard when something has focus. It
        // then returns whether hiding happened and does not pass the event to super.
        if (this.getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
