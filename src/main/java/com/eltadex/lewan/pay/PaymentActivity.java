package com.eltadex.lewan.pay;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityPaymentBinding;
import com.eltadex.lewan.databinding.ActivityPaymentSuccessBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.KeyboardUtil;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.eltadex.lewan.wallet.WalletInfoActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.custom.TransferAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.TransferBean;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫码付款给指定用户（extra userId），userType = 1 时为付款给商家收款码（/biz/transferCash）。
 * 付款给个人走转账（/wallet/transferMoney/initiate），并在聊天中发送转账消息。
 */
public class PaymentActivity extends BaseActivity {
    ActivityPaymentBinding viewBinding;
    ActivityPaymentSuccessBinding successBinding;
    String userId;
    int userType;
    String payeeName;
    BindBean bindBean;
    WalletBean walletBean;
    PayCashDialog payDialog;
    PayCashFingerDialog payCashFingerDialog;
    String number;          //输入的金额（元）
    boolean isPaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        userId = getIntent().getStringExtra("userId");
        userType = getIntent().getIntExtra("userType", 0);
        payeeName = userId;
        initView();
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWallet();
        bindInfo();
    }

    private void initView() {
        viewBinding.aboutTitleBar.setTitle(getString(R.string.appui_payment_title));
        viewBinding.aboutTitleBar.getBackImageView().setOnClickListener(v -> finish());
        viewBinding.userNameTv.setText(userId);
        viewBinding.numberHintEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                if (editable.startsWith(".")) {
                    viewBinding.numberHintEt.setText("0" + editable);
                } else if (editable.contains(".") && editable.length() - editable.indexOf(".") - 1 > 2) {
                    viewBinding.numberHintEt.setText(editable.substring(0, editable.indexOf(".") + 3));
                } else {
                    return;
                }
                viewBinding.numberHintEt.setSelection(viewBinding.numberHintEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewBinding.tvLogin.setOnClickListener(v -> toPay());
    }

    private void toPay() {
        if (TextUtils.isEmpty(userId)) {
            ToastX.showShortToast(R.string.qxxzzzdx_txt);
            return;
        }
        if (bindBean == null || walletBean == null) {
            ToastX.showShortToast(R.string.hqqbxxsb_tx);
            return;
        }
        if (!Boolean.TRUE.equals(bindBean.getPhoneBind())) {
            showDialog();
            return;
        }
        if (!Boolean.TRUE.equals(bindBean.getPayPasswordSet())) {
            showDialogPay();
            return;
        }
        String text = viewBinding.numberHintEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastX.showShortToast(R.string.zzjebnwk_txt);
            return;
        }
        long cents = toCents(text);
        if (cents < 1) {
            ToastX.showShortToast(R.string.zzjebnsy_txt);
            return;
        }
        if (cents > walletBean.getGoldCoin()) {
            ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this, getString(R.string.sfqcz_txt), getString(R.string.general_cancel), getString(R.string.quchongzhi_txt));
            actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                @Override
                public void toSumbit() {
                    Intent intent = new Intent(PaymentActivity.this, WalletInfoActivity.class);
                    intent.putExtra("isG", true);
                    startActivity(intent);
                }

                @Override
                public void toCancel() {
                }
            });
            actionConfirmDialog.show();
            ToastX.showShortToast(R.string.yebz_txt);
            return;
        }
        number = text;
        KeyboardUtil.hideSoftInput(this);
        if (DataUtils.get(this, "hasFinger", false)) {
            showPayCashFingerDialog();
        } else {
            showPayCashDialog();
        }
    }

    /** 元转分，按十进制计算避免浮点截断 */
    private static long toCents(String yuan) {
        try {
            return new BigDecimal(yuan).movePointRight(2).setScale(0, BigDecimal.ROUND_DOWN).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String title() {
        return String.format(getString(R.string.fukuangei_txt), payeeName);
    }

    private void showPayCashDialog() {
        payDialog = new PayCashDialog(this, number, true, 0, walletBean, null, 2, title());
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String pass) {
                toChange(pass, 1);
            }

            @Override
            public void onChangeFinger() {
                showPayCashFingerDialog();
            }

            @Override
            public void dimess() {
            }
        });
        payDialog.show();
    }

    private void showPayCashFingerDialog() {
        payCashFingerDialog = new PayCashFingerDialog(this, number, true, 0, walletBean, null, 2, title());
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                showPayCashDialog();
            }

            @Override
            public void toFinger() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPayFinger();
                }
            }

            @Override
            public void dimess() {
            }
        });
        payCashFingerDialog.show();
    }

    //付款时的指纹验证
    private void checkPayFinger() {
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle("  ")
                .setDes("  ")
                .setNegativeText("  ")
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast(R.string.appui_finger_success);
                        payCashFingerDialog.dismiss();
                        toChange(null, 2);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastX.showShortToast(R.string.appui_finger_failed);
                    }

                    @Override
                    public void onCancel() {
                        ToastX.showShortToast(R.string.appui_finger_cancel);
                    }
                })
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        FingerManager.updateFingerData(PaymentActivity.this);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> checkPayFinger(), 1000);
                    }
                })
                .create()
                .startListener(this);
    }

    /**
     * @param password 支付密码，指纹时为空
     * @param kind     1 密码，2 指纹
     */
    private void toChange(String password, int kind) {
        if (isPaying) {
            return;
        }
        isPaying = true;
        long cents = toCents(number);
        String remark = viewBinding.memoEt.getText().toString().trim();
        showLoading();
        if (userType == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("amount", cents);
            params.put("payVerifyCode", kind);
            if (!TextUtils.isEmpty(password)) {
                params.put("payPassword", password);
            }
            params.put("bizId", userId);
            Api.getInstance().transferCashPay(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result>() {
                        @Override
                        public void onSuccess(Result feedbackResp) {
                            isPaying = false;
                            dismissLoading();
                            showSuccess(cents, remark);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            isPaying = false;
                            dismissLoading();
                            ToastX.showShortToast(msg);
                        }
                    });
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("amount", cents);
        map.put("senderUid", Integer.parseInt(IMKitClient.account()));
        map.put("receiverUid", Integer.parseInt(userId));
        if (!TextUtils.isEmpty(password)) {
            map.put("payPassword", password);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        map.put("coinType", 0);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        map.put("payVerifyCode", kind);
        map.put("receiptType", 1);
        Api.getInstance().transferMoney(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<TransferBean>>() {
                    @Override
                    public void onSuccess(Result<TransferBean> feedbackResp) {
                        isPaying = false;
                        dismissLoading();
                        TransferBean data = feedbackResp.data;
                        if (data != null) {
                            sendTransferMessage(new TransferAttachment(data.getId() + "", data.getStatus() + "", data.getAmount() + "",
                                    data.getSenderUid() + "", data.getReceiverUid() + "", data.getSendTime(), data.getReceiveTime(),
                                    data.getRemark(), data.getCoinType() + ""));
                        }
                        showSuccess(cents, remark);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        isPaying = false;
                        dismissLoading();
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void sendTransferMessage(TransferAttachment attachment) {
        IMMessage message = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P,
                getString(com.hblx.letu2.R.string.zhuangzhang_chat_txt), attachment);
        if (message == null) {
            return;
        }
        ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("转账消息发送失败:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.i("转账消息发送异常:" + exception);
            }
        });
    }

    /** 付款成功页 */
    private void showSuccess(long cents, String remark) {
        successBinding = ActivityPaymentSuccessBinding.inflate(getLayoutInflater());
        setContentView(successBinding.getRoot());
        successBinding.contactListActivityTitleBar.setTitle(getString(R.string.appui_payment_title));
        successBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());
        successBinding.titleTv.setText(R.string.appui_payment_success);
        String amount = new BigDecimal(cents).movePointLeft(2).toPlainString();
        successBinding.numberTv.setText(amount);
        successBinding.numberTv1.setText(amount);
        successBinding.shoukuanfangTv.setText(payeeName);
        successBinding.fukuanfangshiTv.setText(R.string.appui_coin_gold);
        if (TextUtils.isEmpty(remark)) {
            successBinding.fukuanbeizhuTv.setVisibility(View.GONE);
        } else {
            successBinding.fukuanbeizhuTv.setText(remark);
        }
        successBinding.buttonTv.setText(R.string.appui_payment_done);
        successBinding.buttonTv.setOnClickListener(v -> finish());
        setResult(RESULT_OK);
    }

    private void getUserInfo() {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Api.getInstance().userInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        LoginBean data = feedbackResp.data;
                        if (data != null) {
                            payeeName = TextUtils.isEmpty(data.getNickNameWithRemark()) ? data.getNickname() : data.getNickNameWithRemark();
                            viewBinding.userNameTv.setText(payeeName);
                            ColorUtils.loadAvator(data.getUserAvatarFileName(), viewBinding.userHeadIv);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    private void showDialog() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(PaymentActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {
            }
        });
        dialog.show();
    }

    private void showDialogPay() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                startActivity(new Intent(PaymentActivity.this, SetPayPasswordActivity.class));
            }

            @Override
            public void toCancel() {
            }
        });
        dialog.show();
    }

    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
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

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }
}
