/*
 * Runs a payment-code screen with two panels: a receive QR built once from the user's account, and
 * a pay QR built from a server code plus the wallet's silver-coin balance. A CountDownTimer polls
 * the server about every three seconds for a pending payment request. The first request found is
 * held in payInfoBeanTop, which blocks further requests until it is confirmed, cancelled or fails.
 * Amounts of at most 100000 are confirmed without verification when the "hasMianMi" preference is
 * set; otherwise a password or fingerprint dialog collects verification, and a dialog left idle
 * for two minutes cancels the request. Each successful wallet fetch chains into a new pay code, so
 * the shown balance and the pay QR are refreshed together.
 */
package com.eltadex.lewan.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityLipinduihuanBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.dialog.SelectPayTypeDialog;
import com.eltadex.lewan.model.PayInfoBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.ToolKits;
import com.king.zxing.util.CodeUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Receives toType callbacks when a payment type is picked, so the chosen type is persisted and the
 * header is redrawn.
 */
public class LipinDuiHuanActivity extends BaseActivity implements SelectPayTypeDialog.OnToTypeListener {
    ActivityLipinduihuanBinding viewBinding;
    /**
     * Latest wallet snapshot from getWallet. It supplies the silver-coin suffix of the pay QR and
     * is handed to both payment dialogs.
     */
    private WalletBean walletBean;
    /**
     * Last code returned by payOuterCode. It is regenerated after every successful wallet fetch.
     */
    String payOuterCode;
    /**
     * 0 is silver coins, 1 is line pay, and any other value is neweb. It is restored from the
     * "pay_type" preference in initView.
     */
    private int payType = 0;
    /**
     * Set from the intent. When true, the screen opens on the receive panel and the timer skips
     * its periodic wallet refresh.
     */
    boolean isShoukuan = false;

    private int viewType = 0;//1是礼金

    /**
     * The single polling timer. initStartDaojishi cancels any previous instance before starting a
     * new one, so two timers never poll at once.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Tick counter for the periodic wallet refresh. It resets after passing 59, so at 3 seconds
     * per tick the refresh runs about every 60 ticks, which is 180 seconds.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The bar colours are set on the window before super.onCreate and the layout inflation.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fffbfb));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_ffe49c));

        super.onCreate(savedInstanceState);
        viewBinding = ActivityLipinduihuanBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        isShoukuan = getIntent().getBooleanExtra("isShoukuan", false);
        viewType = getIntent().getIntExtra("type", 0);
        // The views, click handlers, QR codes and polling timer are all set up inside initView,
        // which is only called on API level M or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initView();
        }
    }

    protected void initView() {
        viewBinding.mainAboutTitleBar.getBackImageView().setOnClickListener(v -> {
            finish();
        });

        // Restores the last payment type chosen through toType. It defaults to 0, silver coins.
        payType = DataUtils.get(this, "pay_type", 0);

        viewBinding.shoukuanmaLy.setOnClickListener(v -> {
            changeType(0);
        });
        viewBinding.fukuanmaLy.setOnClickListener(v -> {
            // The wallet is fetched before the pay panel is shown, so the pay QR gets regenerated
            // with a fresh code and balance.
            getWallet();
            changeType(1);
        });

        viewBinding.userNameTv.setText(IMKitClient.getUserInfo().getName());
        viewBinding.userHeadIv.setData(IMKitClient.getUserInfo().getAvatar(), IMKitClient.getUserInfo().getName());

        viewBinding.mainMoreSettingsSafa.setOnClickListener(v -> {
        });

        viewBinding.baocunShoukuanmaLy.setOnClickListener(v -> {
            doSaveQrcode();
        });
        changePayType();

        viewBinding.shuaxinIv.setOnClickListener(v -> {
            toShuaxin();
        });
        viewBinding.shuaxinIv1.setOnClickListener(v -> {
            toShuaxin();
        });


        // The receive QR depends only on the account, so it is built once here at 175dp and never
        // refreshed.
        Bitmap codeBitmap = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_USER_PAYMENT_CODE, IMKitClient.account()), DataUtils.dip2px(LipinDuiHuanActivity.this, 175), null);
        if (codeBitmap != null) {
            viewBinding.shoukuanmaQrcodeIv.setImageBitmap(codeBitmap);
        }
        // In receive mode only the panel is switched. Otherwise the initial wallet fetch also
        // produces the first pay QR through getPayOuterCode.
        if (isShoukuan) {
            changeType(0);
        } else {
            getWallet();
        }
        // Polling starts on every initView regardless of the panel shown, so payment requests are
        // checked in both modes.
        initStartDaojishi();
    }

    private void initStartDaojishi(){
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        // Runs for 24 hours with a tick about every 3 seconds. When it finishes, onFinish closes
        // the activity.
        myCountDownTimer = new MyCountDownTimer(24 * 60 * 60 * 1000, 3000);//3秒,
        myCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer, so no poll or dialog callback runs after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Each tick does three things: it polls for a pending payment, occasionally refreshes the
     * wallet, and enforces the two-minute timeout on an open verification dialog.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            count++;
            // Polls on every tick. getPayInfo ignores results while a request is already held in
            // payInfoBeanTop.
            getPayInfo();
            if (count > 59) {
                count = 0;
                if (!isShoukuan) {
                    getWallet();
                }

            }

            // The timeout applies only while one of the verification dialogs is showing.
            // passwordTime is set when such a dialog is opened by getPayInfo or by a failed
            // password-free confirm.
            if ((payDialog != null && payDialog.isShowing()) || (payCashFingerDialog != null && payCashFingerDialog.isShowing())) {
                // The limit is 1000 * 60 * 2 = 120000 ms. A dialog opened at time t is therefore
                // closed on the first tick after t + 120000.
                if (System.currentTimeMillis() - passwordTime > 1000 * 60 * 2) {//2分钟不操作
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    if (payCashFingerDialog != null) {
                        payCashFingerDialog.dismiss();
                    }
                    // Cancels the held request on the server; cancelPay then clears it and
                    // restarts the timer on success.
                    if (payInfoBeanTop != null) {
                        //可取消
                        cancelPay(payInfoBeanTop.getPayId());
                    }
                }

            }
        }

        @Override
        public void onFinish() {
            // Closes the screen once the 24-hour countdown has run out.
            finish();
        }
    }


    private void getPayOuterCode() {
        Api.getInstance().payOuterCode().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(@NonNull Result<String> feedbackResp) {
                        // Stored so a later regeneration can reuse the latest server code.
                        payOuterCode = feedbackResp.data;
                        // With a wallet loaded, the QR text is the code, a slash and the raw
                        // silver-coin value; without one, it is the bare code.
                        if (walletBean != null) {
                            Bitmap codeBitmap = CodeUtils.createQRCode(payOuterCode + "/" + walletBean.getSilverCoin(), DataUtils.dip2px(LipinDuiHuanActivity.this, 175), null);
                            if (codeBitmap != null) {
                                viewBinding.fukuanQrcodeIv.setImageBitmap(codeBitmap);
                            }
                        } else {
                            Bitmap codeBitmap = CodeUtils.createQRCode(payOuterCode, DataUtils.dip2px(LipinDuiHuanActivity.this, 175), null);
                            if (codeBitmap != null) {
                                viewBinding.fukuanQrcodeIv.setImageBitmap(codeBitmap);
                            }
                        }
                    }

                    // Failures are ignored, so the pay QR keeps its previous image.
                    @Override
                    public void onError(int code, String msg) {
                    }

                });
    }

    private void toShuaxin() {
        // Spins once around the icon's centre for one second.
        RotateAnimation animation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        // Only shuaxinIv1 is animated, although both refresh icons call this method.
        viewBinding.shuaxinIv1.startAnimation(animation);
        // The refresh itself is a wallet fetch, which in turn regenerates the pay QR.
        getWallet();
    }

    private void changePayType() {
        // The balance starts hidden, so only the silver-coin branch or viewType 1 makes it
        // visible.
        viewBinding.yueTv.setVisibility(View.INVISIBLE);
        if (payType == 0) {
            viewBinding.payTypeTv.setText(R.string.silver_coins_txt);
            viewBinding.yueTv.setVisibility(View.VISIBLE);
            viewBinding.payTypeIv.setImageResource(R.mipmap.wallet_yinbi_img);
        } else if (payType == 1) {
            viewBinding.payTypeTv.setText("line pay");
            viewBinding.payTypeIv.setImageResource(R.mipmap.line_pay_img);
        } else {
            viewBinding.payTypeTv.setText(R.string.neweb_txt);
            viewBinding.payTypeIv.setImageResource(R.mipmap.newebpay_img);
        }

        // viewType 1 comes from the "type" intent extra. It overrides the icon and label chosen
        // above whatever payType is, shows the balance, and recolours the text and refresh icon.
        if (viewType == 1) {//礼金
            viewBinding.payTypeIv.setImageResource(R.mipmap.wallet_lijin_img);
            viewBinding.payTypeTv.setText("礼金积分");
            viewBinding.payTypeTv.setTextColor(getResources().getColor(R.color.color_fff5cb));

            viewBinding.yueTv.setVisibility(View.VISIBLE);
            viewBinding.yueTv.setTextColor(getResources().getColor(R.color.color_fffdf6));

            viewBinding.shuaxinIv1.setColorFilter(0xFFFFFFFF);
        }
    }

    private void doSaveQrcode() {
        // Renders the shoukuanRy1 view into a bitmap, so the saved image is the on-screen card
        // rather than the bare QR bitmap.
        Bitmap bmp = DataUtils.generateBitmap(viewBinding.shoukuanRy1);
        if (bmp != null) {
            if (ToolKits.saveBmp2Gallery(LipinDuiHuanActivity.this, bmp)) {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_sucess));
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("TAG", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
    }

    /**
     * 0 shows the receive panel; any other value shows the pay panel. Both branches set every
     * icon, colour and background, so each call fully replaces the previous state.
     */
    private void changeType(int type) {
        if (type == 0) {
            viewBinding.shoukuanRy.setVisibility(View.VISIBLE);
            viewBinding.fukuanRy.setVisibility(View.GONE);

            viewBinding.shoukuanmaIv.setImageResource(R.mipmap.pay_shoukuan_true);
            viewBinding.fukuanmaIv.setImageResource(R.mipmap.pay_zhifu_false);

            viewBinding.shoukuanmaTv.setTextColor(getResources().getColor(R.color.color_themeblue));
            viewBinding.fukuanmaTv.setTextColor(getResources().getColor(R.color.color_333333));

            viewBinding.shoukuanmaLy.setBackgroundResource(R.mipmap.pay_button_true);
            viewBinding.fukuanmaLy.setBackgroundResource(R.mipmap.pay_button_false);

        } else {
            viewBinding.shoukuanRy.setVisibility(View.GONE);
            viewBinding.fukuanRy.setVisibility(View.VISIBLE);

            viewBinding.shoukuanmaIv.setImageResource(R.mipmap.pay_shoukuan_false);
            viewBinding.fukuanmaIv.setImageResource(R.mipmap.pay_zhifu_true);

            viewBinding.fukuanmaTv.setTextColor(getResources().getColor(R.color.color_themeblue));
            viewBinding.shoukuanmaTv.setTextColor(getResources().getColor(R.color.color_333333));

            viewBinding.shoukuanmaLy.setBackgroundResource(R.mipmap.pay_button_false);
            viewBinding.fukuanmaLy.setBackgroundResource(R.mipmap.pay_button_true);

        }
    }

    @Override
    protected void onResume() {
        // Nothing is refreshed here; refreshing comes from the timer and the click handlers.
        super.onResume();

    }

    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(@NonNull Result<WalletBean> feedbackResp) {
                        // Stored before getPayOuterCode runs, so the new pay QR carries this
                        // balance.
                        walletBean = feedbackResp.data;
                        // The balance text comes from AppUtils.getQian applied to the silver-coin
                        // value and is inserted into the yuee_2f_txt format.
                        viewBinding.yueTv.setText(String.format(getResources().getString(R.string.yuee_2f_txt), AppUtils.getQian(feedbackResp.data.getSilverCoin())));
                        // Each successful wallet fetch requests a new pay code, which replaces the
                        // pay QR.
                        getPayOuterCode();
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                });
    }

    @Override
    public void toType(int type) {
        // Persisted under "pay_type", so the next initView starts with this choice.
        DataUtils.set(LipinDuiHuanActivity.this, "pay_type", type);
        payType = type;
        changePayType();
    }

    private void getPayInfo() {
        Api.getInstance().getPayInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<PayInfoBean>>() {
                    @Override
                    public void onSuccess(@NonNull Result<PayInfoBean> feedbackResp) {
                        // Only one request is handled at a time; newer poll results are dropped
                        // until the held one is cleared.
                        if (payInfoBeanTop != null) {
                            return;
                        }
                        if (feedbackResp.data != null) {
                            payInfoBeanTop = feedbackResp.data;
                            // Refreshes the wallet so the dialogs opened below are built with an
                            // up-to-date walletBean.
                            getWallet();

                            // The amount is in hundredths, since the dialogs show it divided by
                            // 100. The threshold 100000 is therefore 1000.00 as displayed, and
                            // 100000 itself still counts as password-free.
                            if (DataUtils.get(LipinDuiHuanActivity.this, "hasMianMi", false) && payInfoBeanTop.getAmount() <= 100000) {//免密额度以内
                                // Password-free confirm, sent with payVerifyCode 3. If it fails,
                                // toChange falls back to a verification dialog.
                                toChange(payInfoBeanTop, null, true);
                            } else {
                                // Starts the two-minute idle window checked in onTick.
                                passwordTime = System.currentTimeMillis();
                                // The fingerprint dialog is preferred when "hasFinger" is set; it
                                // can still switch to the password dialog.
                                if (DataUtils.get(LipinDuiHuanActivity.this, "hasFinger", false)) {
                                    showPayCashFingerDialog(feedbackResp.data);
                                } else {
                                    showPayCashDialog(feedbackResp.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                });
    }

    /**
     * The current password dialog. It is replaced on every showPayCashDialog call and dismissed by
     * cancelPay or the timeout.
     */
    PayCashDialog payDialog;
    /**
     * The pending payment request. While it is non-null, polling ignores new requests; it is
     * cleared when a confirm succeeds, when a confirm fails with verification, or when a cancel
     * finishes.
     */
    PayInfoBean payInfoBeanTop = null;

    private void showPayCashDialog(PayInfoBean payInfoBean) {
        // The amount is shown with two decimals, so 12345 is displayed as "123.45".
        payDialog = new PayCashDialog(this, String.format("%.2f", payInfoBean.getAmount() / 100f), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), payInfoBean.getNickname()), 1);

        // Above the password-free limit with "hasMianMi" set, the dialog is rebuilt with the extra
        // zfjecgxz_txt message, and this second instance replaces the first.
        if (payInfoBean.getAmount() > 100000 && DataUtils.get(LipinDuiHuanActivity.this, "hasMianMi", false)) {//超出免密额度
            payDialog = new PayCashDialog(this, String.format("%.2f", payInfoBean.getAmount() / 100f), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), payInfoBean.getNickname()), getString(R.string.zfjecgxz_txt), 1);
        }
        // Wires the three user actions: a correct password confirms, switching opens the
        // fingerprint dialog, and dismissing asks whether to cancel.
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            //支付 密码正确
            public void onPayPass(String pass) {
                //开始转账
                toChange(payInfoBean, pass, false);
            }

            //切换指纹
            @Override
            public void onChangeFinger() {
                // Opens the fingerprint dialog for the same request, so payInfoBeanTop stays held.
                showPayCashFingerDialog(payInfoBean);
            }

            @Override
            public void dimess() {
                // Dismissing asks for confirmation first. Confirming cancels the request on the
                // server, while declining reopens the same password dialog.
                ActionConfirmDialog actionDialog = new ActionConfirmDialog(LipinDuiHuanActivity.this, getString(R.string.quxiaozhifu_dialog_txt), true);
                actionDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        //取消 转账
                        cancelPay(payInfoBean.getPayId());
                    }

                    @Override
                    public void toCancel() {
                        actionDialog.dismiss();
                        payDialog.show();
                    }
                });
                actionDialog.show();
            }
        });
        payDialog.show();
    }

    /**
     * Time the current verification dialog was opened, in epoch milliseconds. The onTick timeout
     * measures from it.
     */
    long passwordTime = 0;

    private void cancelPay(Long payId) {
        HashMap<String, Object> map = new HashMap<>();
        // The server identifies the request to cancel only by its payId.
        map.put("payId", payId);

        Api.getInstance().payOuterCodeCancel(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(@NonNull Result feedbackResp) {
                        ToastX.showShortToast(R.string.zhifuchengong_txt1);
                        // Clearing the held request lets the next poll pick up a new one.
                        payInfoBeanTop = null;
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                        if (payCashFingerDialog != null) {
                            payCashFingerDialog.dismiss();
                        }
                        getWallet();
                        // Restarts the 24-hour timer from scratch; count keeps its value.
                        initStartDaojishi();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                        // On failure the held request is still cleared and polling resumes, but
                        // the dialogs are left as they are.
                        payInfoBeanTop = null;
                    }

                });
    }

    private void toChange(PayInfoBean payInfoBean, String payPassword, boolean isMianMi) {
        //confirm
        HashMap<String, Object> map = new HashMap<>();
        // Confirms by payId. Verification is sent as payVerifyCode 1 with the password, or 3 when
        // no password is given, which is the case for both the password-free path and a successful
        // fingerprint check.
        map.put("payId", payInfoBean.getPayId());
        // payVerifyCode: 1 = password, 3 = no verification
        if (!TextUtils.isEmpty(payPassword)) {
            map.put("payPassword", payPassword);
            map.put("payVerifyCode", 1);
        } else {
            map.put("payVerifyCode", 3);
        }

        Api.getInstance().payOuterCodeConfirm(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(@NonNull Result feedbackResp) {
                        ToastX.showShortToast(R.string.zhifuchengong_txt);
                        payInfoBeanTop = null;
                        getWallet();
                        // Opens the result screen with the confirmed payId.
                        Intent intent = new Intent(LipinDuiHuanActivity.this, LipinDuiHuanSuccessActivity.class);
                        intent.putExtra("payId", payInfoBean.getPayId());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                        // Only a failed password-free confirm falls back to verification.
                        // payInfoBeanTop is still set here, so the dialog opens for the same
                        // request and the timeout restarts.
                        if (isMianMi) {
                            passwordTime = System.currentTimeMillis();
                            if (DataUtils.get(LipinDuiHuanActivity.this, "hasFinger", false)) {
                                showPayCashFingerDialog(payInfoBeanTop);
                            } else {
                                showPayCashDialog(payInfoBeanTop);
                            }
                        } else {
                            // After a failed verified confirm, the request is released so the next
                            // poll can pick it up again.
                            payInfoBeanTop = null;
                        }

                    }

                });

    }


    private void showPayCashFingerDialog(PayInfoBean payInfoBean) {
        // Built the same way as the password dialog. Above the 100000 limit with "hasMianMi" set,
        // it is rebuilt with the zfjecgxz_txt message.
        payCashFingerDialog = new PayCashFingerDialog(this, String.format("%.2f", payInfoBean.getAmount() / 100f), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), payInfoBean.getNickname()), true);
        if (payInfoBean.getAmount() > 100000 && DataUtils.get(LipinDuiHuanActivity.this, "hasMianMi", false)) {//超出免密额度
            payCashFingerDialog = new PayCashFingerDialog(this, String.format("%.2f", payInfoBean.getAmount() / 100f), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), payInfoBean.getNickname()), getString(R.string.zfjecgxz_txt), true);
        }
        // Wires the three user actions: switching opens the password dialog, starting runs the
        // fingerprint check on API M or higher, and dismissing asks whether to cancel.
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            //切换密码
            public void onChangePassword() {
                // Switches to the password dialog for the same request.
                showPayCashDialog(payInfoBean);
            }

            //启动
            @Override
            public void toFinger() {
                //验证指纹
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPayFinger(payInfoBean);
                }
            }

            @Override
            public void dimess() {

                // Same cancel confirmation as the password dialog; declining reopens the
                // fingerprint dialog.
                ActionConfirmDialog actionDialog = new ActionConfirmDialog(LipinDuiHuanActivity.this, getString(R.string.quxiaozhifu_dialog_txt), true);
                actionDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        //取消 转账
                        cancelPay(payInfoBean.getPayId());
                    }

                    @Override
                    public void toCancel() {
                        actionDialog.dismiss();
                        payCashFingerDialog.show();
                    }
                });
                actionDialog.show();
            }
        });
        payCashFingerDialog.show();
    }

    /**
     * The current fingerprint dialog. checkPayFinger dismisses it on success, and cancelPay or the
     * timeout dismisses it otherwise.
     */
    PayCashFingerDialog payCashFingerDialog;

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkPayFinger(PayInfoBean payInfoBean) {
        // Runs the fingerprint prompt with blank title, description and negative-button texts.
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle("  ")
                .setDes("  ")
                .setNegativeText("  ")
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast("验证成功");
                        // On a match, the dialog is closed and the request is confirmed without a
                        // password.
                        payCashFingerDialog.dismiss();
                        toChange(payInfoBean, null, false);
                    }

                    @Override
                    public void onError(String error) {
                        // Errors and cancellations only show a toast. The request stays held until
                        // the user retries, switches to password, cancels, or the two-minute
                        // timeout fires.
                        ToastX.showShortToast("验证失败");
                    }

                    @Override
                    public void onCancel() {
                        ToastX.showShortToast("您取消了识别");
                    }
                })
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        // When the enrolled fingerprints change, the stored finger data is updated
                        // and the check is restarted one second later for the same request.
                        FingerManager.updateFingerData(LipinDuiHuanActivity.this);
                        new Handler().postDelayed(() -> checkPayFinger(payInfoBean), 1000);
                    }
                })
                .create()
                .startListener(LipinDuiHuanActivity.this);
    }

}
