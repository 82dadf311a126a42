/*
 * Shows the signed-in user's receive QR code and pay QR code, and polls the server every three
 * seconds for a scan of the pay code. The receive code is built locally from the account. The pay
 * code comes from the server and is fetched again on refresh, periodically and after each payment
 * outcome. A reported scan is held in payInfoBeanTop until it is confirmed, either with no
 * password, through a password or fingerprint dialog, or cancelled. While that pending payment is
 * set, further poll results are ignored. A one-day countdown timer drives the polling, the
 * periodic code refresh and a two-minute dialog timeout, and closes the screen when it runs out.
 */
package com.eltadex.lewan.pay;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityCollectionAndPaymentBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.dialog.SelectPayTypeDialog;
import com.eltadex.lewan.model.PayInfoBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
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
 * 收付款
 */
public class CollectionAndPaymentActivity extends BaseActivity implements SelectPayTypeDialog.OnToTypeListener {

    /**
     * Set in onCreate; every view access goes through it, so nothing here may run before onCreate
     * has inflated it.
     */
    ActivityCollectionAndPaymentBinding viewBinding;

    /**
     * 0 shows the wallet option with its balance, 1 the line pay option, and any other value the
     * third option; it is persisted under "pay_type" and restored in initView.
     */
    private int payType = 0;
    /**
     * Last wallet returned by getWallet and handed to both payment dialogs; it stays null if a
     * dialog opens before the first response arrives.
     */
    private WalletBean walletBean;

    /**
     * Only one instance should run at a time; initStartDaojishi cancels the previous one before
     * replacing it.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * Rebuilt on every show; the timer checks it, and payCashFingerDialog, for the two-minute
     * timeout.
     */
    PayCashDialog payDialog;
    PayCashFingerDialog payCashFingerDialog;
    /**
     * Latest pay code string from the server, rendered as the pay QR image.
     */
    String payOuterCode;
    /**
     * Read from the intent; when true, the receive tab opens first and onTick stops refreshing the
     * pay code periodically.
     */
    boolean isShoukuan = false;
    /**
     * Tick counter for the periodic refresh; at 3000 ms per tick, reaching 60 means about 180
     * seconds.
     */
    int count = 0;

    /**
     * The scanned payment awaiting a decision. While non-null, getPayInfo drops new results. It is
     * cleared by a confirm success, by a cancel success or error, and by a confirm failure outside
     * the no-password path.
     */
    PayInfoBean payInfoBeanTop = null;
    /**
     * Set when a password or fingerprint dialog is opened for a payment, and again on a
     * no-password fallback; onTick measures the two-minute timeout from it.
     */
    long passwordTime = 0l;//获取密码时间戳


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_f7f7f7));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCollectionAndPaymentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Read before initView, which uses it to choose the starting tab.
        isShoukuan = getIntent().getBooleanExtra("isShoukuan", false);
        // All listeners, QR codes and the polling timer are set up only on API 23 or higher, the
        // same level the fingerprint check requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initView();
        }

    }

    protected void initView() {

        viewBinding.mainAboutTitleBar.getBackImageView().setOnClickListener(v -> {
            finish();
        });

        // Restored before changePayType further down renders the label and icon for it.
        payType = DataUtils.get(CollectionAndPaymentActivity.this, "pay_type", 0);

        viewBinding.shoukuanmaLy.setOnClickListener(v -> {
            changeType(0);
        });
        // Every tap on the pay tab fetches a fresh code before switching to it.
        viewBinding.fukuanmaLy.setOnClickListener(v -> {
            getPayOuterCode();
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

        //生成二维码
        Bitmap qrCode = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_USER_PAYMENT_CODE, IMKitClient.account()), DataUtils.dip2px(this, 175), null);
        // If QR generation yields null, the receive image keeps whatever the layout set; the code
        // encodes the account formatted into the share template at 175 dp.
        if (qrCode != null) {
            viewBinding.shoukuanmaQrcodeIv.setImageBitmap(qrCode);
        }

        // In pay mode changeType is not called, so the initial tab is whatever the layout defines,
        // and only the pay code is requested.
        if (isShoukuan) {
            changeType(0);
        } else {
            getPayOuterCode();
        }
        // The timer starts in both modes, so scans are polled even while the receive tab is shown.
        initStartDaojishi();
    }


    /**
     * Cancels any running timer before starting a new one so two timers never poll at once.
     * Restarting resets the one-day window, but count is left as it is.
     */
    private void initStartDaojishi() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        // 24 * 60 * 60 * 1000 = 86,400,000 ms in total with a tick every 3000 ms, which is up to
        // 28,800 ticks before onFinish.
        myCountDownTimer = new MyCountDownTimer(24 * 60 * 60 * 1000, 3000);
        myCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so no polling, dialog handling or finish() call happens after the
        // activity is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Inner class that reads and writes the activity's fields directly; each tick polls, counts
     * toward the pay code refresh and enforces the dialog timeout.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * 参数 millisInFuture = 总时间，countDownInterval = 间隔时间
         *
         * @param millisInFuture
         * @param countDownInterval
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            count++;

            // Polls on every tick, whichever tab is shown; getPayInfo itself ignores results while
            // a payment is pending.
            getPayInfo();
            // The check fires on the 60th tick, roughly every 180 seconds, and count starts over
            // from zero.
            if (count > 59) {
                count = 0;
                if (!isShoukuan) {
                    getPayOuterCode();
                }
            }
            // Applies when either dialog is showing and more than 120,000 ms have passed since
            // passwordTime. Example: a dialog opened at 0 s is caught on the first tick after 120
            // s, for example at 123 s. Both dialogs are then dismissed and the pending payment is
            // cancelled on the server.
            if (((payDialog != null && payDialog.isShowing()) || (payCashFingerDialog != null && payCashFingerDialog.isShowing())) && ((System.currentTimeMillis() - passwordTime) > (1000 * 60 * 2))) {
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                if (payCashFingerDialog != null) {
                    payCashFingerDialog.dismiss();
                }

                // payInfoBeanTop is cleared only inside cancelPay's callbacks, so polling stays
                // blocked until the cancel request answers.
                if (payInfoBeanTop != null) {
                    cancelPay(payInfoBeanTop.getPayId());
                }
            }
        }

        @Override
        public void onFinish() {
            // Reached only after the full day with no restart; it closes the screen.
            finish();
        }
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. On
     * success it overwrites payOuterCode and redraws the pay QR at 175 dp. Errors are ignored,
     * leaving the previous image in place.
     */
    private void getPayOuterCode() {
        Api.getInstance().payOuterCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        payOuterCode = feedbackResp.data;
                        //生成二维码
                        Bitmap qrCode = CodeUtils.createQRCode(payOuterCode, DataUtils.dip2px(CollectionAndPaymentActivity.this, 175), null);
                        if (qrCode != null) {
                            viewBinding.fukuanQrcodeIv.setImageBitmap(qrCode);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }


    /**
     * Both refresh buttons lead here, but only shuaxinIv1 spins: one full turn about its centre
     * over one second while a new code is requested.
     */
    private void toShuaxin() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        viewBinding.shuaxinIv1.startAnimation(rotateAnimation);

        getPayOuterCode();
    }


    //切换支付方式
    private void changePayType() {
        // Hidden first so that only type 0 ends with the balance visible.
        viewBinding.yueTv.setVisibility(View.INVISIBLE);
        if (payType == 0) {
            viewBinding.payTypeTv.setText(R.string.species_txt);
            viewBinding.yueTv.setVisibility(View.VISIBLE);
            viewBinding.payTypeIv.setImageResource(R.mipmap.wallet_jinbi_img);
        } else if (payType == 1) {
            viewBinding.payTypeTv.setText("line pay");
            viewBinding.payTypeIv.setImageResource(R.mipmap.line_pay_img);
        } else {
            viewBinding.payTypeTv.setText(R.string.neweb_txt);
            viewBinding.payTypeIv.setImageResource(R.mipmap.newebpay_img);
        }
    }


    /**
     * 保存收款码到相册
     */
    private void doSaveQrcode() {
        //保存收款码到相册
        Bitmap bmp = DataUtils.generateBitmap(viewBinding.shoukuanRy1);
        // The image is captured from the shoukuanRy1 view, so it saves what is on screen, not just
        // the QR bitmap. A null result means the capture failed and nothing is saved.
        if (null != bmp) {
            if (ToolKits.saveBmp2Gallery(this, bmp)) {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_sucess));
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("TAG", "将二维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
    }


    /**
     * 0 selects the receive tab and any other value the pay tab. Visibility, icons, text colours,
     * button backgrounds and the title are swapped together.
     */
    private void changeType(int position) {
        if (position == 0) {
            viewBinding.shoukuanRy.setVisibility(View.VISIBLE);
            viewBinding.fukuanRy.setVisibility(View.GONE);
            viewBinding.shoukuanmaIv.setImageResource(R.mipmap.pay_shoukuan_true);
            viewBinding.fukuanmaIv.setImageResource(R.mipmap.pay_zhifu_false);
            viewBinding.shoukuanmaTv.setTextColor(getResources().getColor(R.color.color_themeblue));
            viewBinding.fukuanmaTv.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.shoukuanmaLy.setBackgroundResource(R.mipmap.pay_button_true);
            viewBinding.fukuanmaLy.setBackgroundResource(R.mipmap.pay_button_false);
            viewBinding.mainAboutTitleBar.getTitleTextView().setText(getString(R.string.shoukuanma_txt));
        } else {
            viewBinding.shoukuanRy.setVisibility(View.GONE);
            viewBinding.fukuanRy.setVisibility(View.VISIBLE);
            viewBinding.shoukuanmaIv.setImageResource(R.mipmap.pay_shoukuan_false);
            viewBinding.fukuanmaIv.setImageResource(R.mipmap.pay_zhifu_true);
            viewBinding.fukuanmaTv.setTextColor(getResources().getColor(R.color.color_themeblue));
            viewBinding.shoukuanmaTv.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.shoukuanmaLy.setBackgroundResource(R.mipmap.pay_button_false);
            viewBinding.fukuanmaLy.setBackgroundResource(R.mipmap.pay_button_true);

            viewBinding.mainAboutTitleBar.getTitleTextView().setText(getString(R.string.fukuanma_txt));

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the balance shown and the walletBean passed
        // to the dialogs stay current.
        getWallet();
    }


    /**
     * Stores the wallet for the dialogs and writes the balance text, with errors ignored.
     */
    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                        // goldCoin is kept in hundredths and divided by 100f, so 12345 becomes
                        // 123.45 in the yue_pay_txt format.
                        viewBinding.yueTv.setText(String.format(getResources().getString(R.string.yue_pay_txt), (float) (feedbackResp.data.getGoldCoin() / 100f)));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Callback from SelectPayTypeDialog. The choice is persisted first so initView restores it
     * next time, then the label is re-rendered.
     */
    @Override
    public void toType(int type) {
        DataUtils.set(CollectionAndPaymentActivity.this, "pay_type", type);
        payType = type;
        changePayType();
    }


    //获取付款码扫描信息
    private void getPayInfo() {
        // Asks whether the current pay code has been scanned. A payment found here drives either
        // the no-password confirm or a dialog.
        Api.getInstance().getPayInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<PayInfoBean>>() {
                    @Override
                    public void onSuccess(Result<PayInfoBean> feedbackResp) {
                        // While a payment is pending, later poll results are dropped, so a second
                        // dialog can't stack over the first.
                        if (payInfoBeanTop != null) {
                            return;
                        }
                        // Null data means no scan yet, and nothing happens.
                        if (feedbackResp.data != null) {
                            payInfoBeanTop = feedbackResp.data;

                            // A fresh pay code is requested as soon as a scan is reported.
                            getPayOuterCode();

                            // The no-password path needs the hasMianMi flag and an amount of at
                            // most 100,000 hundredths (1000.00). Example: 50,000 is confirmed at
                            // once with verify code 3, while 150,000 opens a dialog and starts the
                            // timeout clock.
                            if (DataUtils.get(CollectionAndPaymentActivity.this, "hasMianMi", false) && payInfoBeanTop.getAmount() <= 1000 * 100) {
                                //免密开启，金额不超过1000 不弹出
                                toChange(payInfoBeanTop, null, true);
                            } else {
                                //出现密码键盘
                                passwordTime = System.currentTimeMillis();
                                // The hasFinger flag chooses the fingerprint dialog over the
                                // password dialog; either can switch to the other later.
                                if (DataUtils.get(CollectionAndPaymentActivity.this, "hasFinger", false)) {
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


    //支付密码弹框
    private void showPayCashDialog(PayInfoBean payInfoBean) {
        // The amount is shown with two decimals, so 2599 becomes "25.99". The payee's nickname
        // fills the fukuangei_txt format.
        payDialog = new PayCashDialog(CollectionAndPaymentActivity.this, String.format("%.2f", (float) (payInfoBean.getAmount() / 100f)), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), payInfoBean.getNickname()));
        // When no-password is on but the amount is over 100,000, the dialog is rebuilt with the
        // extra zfjecgxz_txt line. Exactly 100,000 never reaches this case, because the
        // no-password check allows it.
        if (payInfoBean.getAmount() > 1000 * 100 && DataUtils.get(CollectionAndPaymentActivity.this, "hasMianMi", false)) {
            payDialog = new PayCashDialog(CollectionAndPaymentActivity.this, String.format("%.2f", (float) (payInfoBean.getAmount() / 100f)), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), payInfoBean.getNickname()), getString(R.string.zfjecgxz_txt));
        }
        // Entering a password confirms with verify code 1, switching opens the fingerprint dialog,
        // and closing asks whether to cancel.
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String password) {
                toChange(payInfoBean, password, false);
            }

            @Override
            public void onChangeFinger() {
                showPayCashFingerDialog(payInfoBean);
            }

            @Override
            public void dimess() {
                //确认是否取消支付
                ActionConfirmDialog actionDialog = new ActionConfirmDialog(CollectionAndPaymentActivity.this, getString(R.string.quxiaozhifu_dialog_txt), true);
                // Confirming cancels the payment on the server; declining closes this prompt and
                // shows the payment dialog again.
                actionDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        cancelPay(payInfoBean.getPayId());
                    }

                    @Override
                    public void toCancel() {
                        actionDialog.dismiss();
                        // payDialog is the field, so this re-shows the most recently built
                        // password dialog.
                        payDialog.show();
                    }
                });
                actionDialog.show();
            }
        });
        payDialog.show();
    }


    /**
     * Sends only the payId. On success it clears the pending payment, dismisses both dialogs,
     * fetches a new code and restarts the timer, which resets the one-day window. On error it
     * shows the server message and still clears the pending payment so polling resumes, with the
     * dialogs left as they are.
     */
    private void cancelPay(Long payId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payId", payId);
        Api.getInstance().payOuterCodeCancel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(R.string.zhifuchengong_txt1);
                        payInfoBeanTop = null;
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                        if (payCashFingerDialog != null) {
                            payCashFingerDialog.dismiss();
                        }
                        getPayOuterCode();
                        initStartDaojishi();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                        payInfoBeanTop = null;
                    }
                });
    }


    /**
     * Confirms a scanned payment. Verify code 1 carries the password; verify code 3 is used when
     * the password is empty or null, which covers both the no-password path and the fingerprint
     * path.
     */
    private void toChange(PayInfoBean payInfoBean, String password, boolean isMianMi) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payId", payInfoBean.getPayId());
        // TextUtils.isEmpty treats null and "" alike, so both take the verify code 3 branch.
        if (!TextUtils.isEmpty(password)) {
            map.put("payPassword", password);
            map.put("payVerifyCode", 1);
        } else {
            map.put("payVerifyCode", 3);
        }
        Api.getInstance().payOuterCodeConfirm(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(R.string.zhifuchengong_txt);
                        payInfoBeanTop = null;
                        // After a confirmed payment a new code is fetched and the balance
                        // reloaded, since the wallet has changed.
                        getPayOuterCode();
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);

                        // A failed no-password confirm falls back to a dialog for the same pending
                        // payment, with the timeout clock restarted.
                        if (isMianMi) {
                            passwordTime = System.currentTimeMillis();

                            if (DataUtils.get(CollectionAndPaymentActivity.this, "hasFinger", false)) {
                                showPayCashFingerDialog(payInfoBeanTop);
                            } else {
                                showPayCashDialog(payInfoBeanTop);
                            }
                        } else {
                            // Other failures clear the pending payment, so a later poll can report
                            // the scan again.
                            payInfoBeanTop = null;
                        }
                    }
                });

    }


    //指纹支付弹框
    private void showPayCashFingerDialog(PayInfoBean payInfoBean) {
        // Built the same way as the password dialog, including the over-limit variant that adds
        // the zfjecgxz_txt line.
        payCashFingerDialog = new PayCashFingerDialog(CollectionAndPaymentActivity.this, String.format("%.2f", (float) (payInfoBean.getAmount() / 100f)), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), payInfoBean.getNickname()));
        if (payInfoBean.getAmount() > 1000 * 100 && DataUtils.get(CollectionAndPaymentActivity.this, "hasMianMi", false)) {
            payCashFingerDialog = new PayCashFingerDialog(CollectionAndPaymentActivity.this, String.format("%.2f", (float) (payInfoBean.getAmount() / 100f)), true, 0, walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), payInfoBean.getNickname()), getString(R.string.zfjecgxz_txt));
        }
        // Switching opens the password dialog, the finger action starts the sensor check on API 23
        // or higher, and closing asks whether to cancel.
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                showPayCashDialog(payInfoBean);

            }

            @Override
            public void toFinger() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPayFinger(payInfoBean);
                }
            }

            @Override
            public void dimess() {
                //确认是否取消支付
                ActionConfirmDialog actionDialog = new ActionConfirmDialog(CollectionAndPaymentActivity.this, getString(R.string.quxiaozhifu_dialog_txt), true);
                actionDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                    @Override
                    public void toSumbit() {
                        cancelPay(payInfoBean.getPayId());
                    }

                    @Override
                    public void toCancel() {
                        actionDialog.dismiss();
                        // Re-shows the most recently built fingerprint dialog held in the field.
                        payCashFingerDialog.show();
                    }
                });
                actionDialog.show();
            }
        });
        payCashFingerDialog.show();
    }

    /**
     * Runs a fingerprint check with blank title, description and button text. Success dismisses
     * the dialog and confirms with no password, so the payment is sent with verify code 3. Failure
     * or cancel only shows a toast and leaves the dialog open for another try.
     */
    private void checkPayFinger(PayInfoBean payInfoBean) {
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle("  ")
                .setDes("  ")
                .setNegativeText("  ")
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {

                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast("验证成功");
                        payCashFingerDialog.dismiss();
                        toChange(payInfoBean, null, false);
                    }


                    @Override
                    public void onError(String errorInfo) {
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
                        // When the enrolled fingerprints have changed, the stored data is updated
                        // and the check is run again after 1000 ms on a Handler bound to the
                        // current thread's looper.
                        FingerManager.updateFingerData(CollectionAndPaymentActivity.this);
                        new Handler().postDelayed(() -> checkPayFinger(payInfoBean), 1000);
                    }
                })
                .create()
                .startListener(CollectionAndPaymentActivity.this);
    }
}
