/*
 * Screen for sending a transfer to another user named by the intent extra "receiverUid". It loads
 * the receiver's profile once, and reloads the wallet balance and bind info on every resume. As
 * the amount is typed, it trims the text to two decimals and recomputes the fee and total.
 * Submitting opens a password or fingerprint dialog, chosen by the stored "hasFinger" flag, then
 * posts the transfer. On success it sends a custom P2P chat message carrying the result and
 * closes. walletBean gates submission, and the isJinBi/feeRate pair picks which balance, fee rate
 * and coinType are used.
 */
package com.eltadex.lewan.redpack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTransferAccountsBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wallet.ShiMingActivity;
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

import java.util.HashMap;

public class TransferAccountsActivity extends BaseActivity {
    private ActivityTransferAccountsBinding viewBinding;
    PayCashDialog payDialog;
    PayCashFingerDialog payCashFingerDialog;
    /**
     * Null until getWallet succeeds; the submit button refuses to continue while it is null, and a
     * failed reload keeps the previous value.
     */
    WalletBean walletBean;
    LoginBean loginBean;
    /**
     * Total shown in totaljineTv (amount plus fee, whole units), parsed on submit and passed as
     * text to whichever pay dialog is shown.
     */
    int number = 0;
    BindBean bindBean;
    LoginBean userInfoBean;
    /**
     * A percentage: changeShouxuFei divides amount × feeRate by 100, so 2 means 2%.
     */
    private double feeRate;
    /**
     * True selects getGoldCoin and getCashFeeRate with coinType 0; false selects getSilverCoin and
     * getMmSilverFeeRate with coinType 1.
     */
    private boolean isJinBi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_fffafa));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTransferAccountsBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The "type" extra sets the initial mode, falling back to false, and feeRate must follow
        // it before any fee is computed.
        isJinBi = getIntent().getBooleanExtra("type", isJinBi);
        feeRate = isJinBi ? DataUtils.getLocUserInfo().getCashFeeRate() : DataUtils.getLocUserInfo().getMmSilverFeeRate();
        initView();
        initListeners();
    }

    String userNickName = "";

    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setImageResource(R.mipmap.dialog_colose_img);

        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener((v) -> {
            finish();
        });
        viewBinding.ivJinbiType.setImageResource(isJinBi ? R.mipmap.wallet_jinbi_img : R.mipmap.wallet_yinbi_img);
        setTitle(getString(R.string.zhuanzhang_txt));
        viewBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty amount stops here, so the parse below never sees an empty string.
                if (TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
                    ToastX.showShortToast(R.string.zzjebnwk_txt);
                    return;
                }
                if (walletBean != null) {
                    // Balances are held in hundredths, so they are divided by 100 before
                    // comparing; e.g. entering 12 with a balance of 1150 compares 12 > 11.5 and is
                    // rejected. This checks the entered amount only, while the fee-inclusive total
                    // is checked in changeShouxuFei.
                    if (Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim()) > (isJinBi ? walletBean.getGoldCoin() : walletBean.getSilverCoin()) / 100f) {
                        ToastX.showShortToast(R.string.yebz_txt);
                        return;
                    }
                    // totaljineTv is only ever filled by changeShouxuFei with an integer string,
                    // which is what parseInt requires here.
                    number = Integer.parseInt(viewBinding.totaljineTv.getText().toString().trim());
                    // The stored "hasFinger" flag (default false) decides whether the fingerprint
                    // dialog or the password dialog opens first.
                    if (DataUtils.get(TransferAccountsActivity.this, "hasFinger", false)) {
                        showPayCashFingerDialog();
                    } else {
                        showPayCashDialog();
                    }
                } else {
                    ToastX.showShortToast(R.string.hqqbxxsb_tx);
                }
            }
        });

        // The receiver's profile is fetched once per creation, unlike wallet and bind info, which
        // reload on each resume.
        getUserInfo(getIntent().getStringExtra("receiverUid"));
    }

    private void showPayCashDialog() {
        if (isJinBi) {
            // Both branches pass the total as text plus walletBean; the non-isJinBi branch uses
            // the overload with an extra trailing argument.
            payDialog = new PayCashDialog(TransferAccountsActivity.this, number + "", true, 0, walletBean, null, 2, getString(R.string.shuruzhifumima_txt));
        } else {
            payDialog = new PayCashDialog(TransferAccountsActivity.this, number + "", true, 0, walletBean, null, 2, getString(R.string.shuruzhifumima_txt), 1);
        }

        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String pass) {
                // Type 1 marks a password-confirmed payment and ends up as "payVerifyCode" in the
                // request.
                toChange(pass, number, 1);
            }

            @Override
            public void dimess() {

            }

            @Override
            public void onChangeFinger() {
                // The two dialogs open each other through onChangeFinger and onChangePassword, so
                // the user can switch methods repeatedly.
                showPayCashFingerDialog();
            }
        });
        payDialog.show();
    }


    private void showPayCashFingerDialog() {
        if (isJinBi) {
            payCashFingerDialog = new PayCashFingerDialog(TransferAccountsActivity.this, number + "", true, 0, walletBean, null, 2, getString(R.string.shuruzhifumima_txt));

        } else {
            payCashFingerDialog = new PayCashFingerDialog(TransferAccountsActivity.this, number + "", true, 0, walletBean, null, 2, getString(R.string.shuruzhifumima_txt), true);

        }
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {

            @Override
            public void onChangePassword() {
                showPayCashDialog();
            }

            @Override
            public void toFinger() {
                // On devices below API 23 this tap does nothing, and the user must switch to the
                // password dialog instead.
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

    //专门给支付时候指纹验证
    private void checkPayFinger() {
        // Runs the system fingerprint prompt through FingerManager; the blank title, description
        // and negative text strings are passed as given.
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle("  ")
                .setDes("  ")
                .setNegativeText("  ") //取消按钮文案
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast("验证成功");
                        // The dialog is dismissed before the request is sent, and type 2 with a
                        // null password marks a fingerprint-confirmed payment.
                        payCashFingerDialog.dismiss();
                        toChange(null, number, 2);
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed or cancelled scan only shows a toast, leaving the fingerprint
                        // dialog open for another attempt.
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
                        // When enrolled fingerprints change, the stored finger data is refreshed
                        // first. The check then restarts after 1000 ms on a Handler bound to the
                        // calling thread's looper.
                        FingerManager.updateFingerData(TransferAccountsActivity.this);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkPayFinger();
                            }
                        }, 1000);


                    }
                })
                .create()
                .startListener(this);
    }

    private void getUserInfo(String user_uid) {
        // Every showLoading here is matched by dismissLoading in both callbacks, so the spinner
        // clears on success and on error.
        showLoading();
        Api.getInstance().userInfo(
                        user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        dismissLoading();
                        userInfoBean = feedbackResp.data;
                        // A null profile leaves the header views at their layout defaults without
                        // any message.
                        if (userInfoBean != null) {
                            // The header uses getNickNameWithRemark, which is also kept in
                            // userNickName.
                            viewBinding.userNameTv.setText(String.format(getString(R.string.zhuanzhangjineto_txt), userInfoBean.getNickNameWithRemark()));
                            viewBinding.cheatid.setText("ID：" + userInfoBean.getNwId());
                            userNickName = userInfoBean.getNickNameWithRemark();
                            ColorUtils.loadAvator(userInfoBean.getUserAvatarFileName(), viewBinding.userHeadIv);

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        ToastX.showShortToast(msg);
                        LogUtils.i("获取到的错误:" + code + msg);
                    }

                });
    }

    public void hideSoftInput(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses this activity's own focus and system service; without a focused view there is no
        // window token to hide the keyboard from.
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Builds the transfer request from the current screen state, not from the number argument, and
     * posts it off the main thread.
     */
    private void toChange(String password, long number, int type) {
        hideSoftInput(TransferAccountsActivity.this);
        HashMap<String, Object> map = new HashMap<>();
        // Converts the typed amount to hundredths with rounding; e.g. "10.5" becomes round(1050.0)
        // = 1050.
        map.put("amount", (int) Math.round(Double.parseDouble(viewBinding.numberHintEt.getText().toString()) * 100));
        // Both ids must be numeric strings; a non-numeric account or receiverUid throws
        // NumberFormatException before any request is made.
        map.put("senderUid", Integer.parseInt(IMKitClient.account()));
        map.put("receiverUid", Integer.parseInt(getIntent().getStringExtra("receiverUid")));
        // A password is sent only on the password path; the fingerprint path passes null, so the
        // key is left out.
        if (!TextUtils.isEmpty(password)) {
            map.put("payPassword", password);
        }
        if (!TextUtils.isEmpty(viewBinding.memoEt.getText().toString().trim())) {
            map.put("remark", viewBinding.memoEt.getText().toString().trim());
        }
        map.put("coinType", isJinBi ? 0 : 1);
        // substationId is included only when the config value is non-empty.
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        map.put("payVerifyCode", type);
        map.put("receiptType", 1);
        // The fee shown in shouxufeiTv is a whole number and is scaled to hundredths; e.g. "1"
        // becomes 100, alongside the raw feeRate percentage.
        map.put("feeAmount", Integer.parseInt(viewBinding.shouxufeiTv.getText().toString()) * 100);
        map.put("feeRate", feeRate);
        showLoading();
        Api.getInstance().transferMoney(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<TransferBean>>() {
                    @Override
                    public void onSuccess(Result<TransferBean> feedbackResp) {
                        dismissLoading();
                        TransferBean data = feedbackResp.data;
                        // Each numeric field of the response is turned into a string by
                        // concatenation, because the attachment constructor takes strings.
                        TransferAttachment customerAttachment = new TransferAttachment(data.getId() + "", data.getStatus() + "", data.getAmount() + "", data.getSenderUid() + "",
                                data.getReceiverUid() + "", data.getSendTime(), data.getReceiveTime(), data.getRemark(), data.getCoinType() + "");
                        LogUtils.i("获取到的数据:" + GsonUtils.beanToJSONString(customerAttachment));

                        toShareMessage(customerAttachment);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        // This error code alone opens a dialog offering to go to ShiMingActivity;
                        // any other error is shown as a toast.
                        if (code == 40102) {
                            showToShiMing(msg);
                        } else {
                            ToastX.showShortToast(msg);
                        }

                    }
                });
    }

    private void showToShiMing(String de) {
        ActionConfirmDialog dialog = new ActionConfirmDialog(TransferAccountsActivity.this, de, "取消", "去绑定", true);
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {

            @Override
            public void toSumbit() {
                // On return, onResume refreshes the wallet and bind info, but the transfer itself
                // is not retried.
                Intent intent = new Intent(TransferAccountsActivity.this, ShiMingActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * 自定义消息框分享
     */
    private void toShareMessage(TransferAttachment customerAttachment) {
        // Sends a custom one-to-one message to the receiver, with the zhuangzhang_chat_txt string
        // as its text and the attachment as its payload.
        IMMessage imMessage = MessageBuilder.createCustomMessage(getIntent().getStringExtra("receiverUid"), SessionTypeEnum.P2P, getString(com.hblx.letu2.R.string.zhuangzhang_chat_txt), customerAttachment);
        LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(customerAttachment));
        if (imMessage != null) {
            // The screen closes only after the chat message is sent. A send failure shows the
            // error code and leaves the screen open, even though the transfer has already gone
            // through.
            ChatRepo.sendMessage(imMessage, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    finish();
                }

                @Override
                public void onFailed(int errorCode) {

                    LogUtils.i("错误码：" + errorCode);
                    ToastX.showShortToast("发送失败：" + errorCode);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastX.showShortToast("发送失败");
                }
            });
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, with no loading spinner, so balances stay current after
        // returning from other screens.
        getWallet();
        bindInfo();
    }

    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        // feedbackResp.data is dereferenced immediately, so a success carrying
                        // null data reaches isAllowSilverCoin on null.
                        bindBean = feedbackResp.data;

                        if (bindBean.isAllowSilverCoin()) {
                            viewBinding.topSelectLy.setVisibility(View.GONE);
                        } else {
                            viewBinding.topSelectLy.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }

                });
    }

    private void getWallet() {
        Api.getInstance().walletInfo(
                        IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                        if (walletBean != null) {
                            // AppUtils.getQian formats the raw hundredths balance for display
                            // inside the qbyf_txt or hljfye_txt template.
                            viewBinding.jinbiTv.setText(isJinBi ? String.format(getString(R.string.qbyf_txt), AppUtils.getQian(walletBean.getGoldCoin())) : String.format(getString(R.string.hljfye_txt), AppUtils.getQian(walletBean.getSilverCoin())));
                        } else {
                            // A successful response without data shows a zero balance, but
                            // walletBean stays null, so submission remains blocked.
                            viewBinding.jinbiTv.setText(isJinBi ? String.format(getString(R.string.qbyf_txt), "0.00") : String.format(getString(R.string.hljfye_txt), "0.00"));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                });
    }

    protected void initListeners() {
        viewBinding.numberHintEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String temp = s.toString();
                // A leading dot becomes "0." plus the rest. Calling setText fires this watcher
                // again with the corrected text, which then passes through the checks below.
                if (temp.startsWith(".")) {
                    viewBinding.numberHintEt.setText("0" + viewBinding.numberHintEt.getText().toString());
                }
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    // Keeps at most two digits after the dot; e.g. "3.456" has posDot 1 and 5-1-1
                    // = 3 digits, so it becomes "3.45".
                    if (temp.length() - posDot - 1 > 2) {
                        viewBinding.numberHintEt.setText(temp.substring(0, posDot + 3));
                    }
                }
                // Calling setText puts the cursor at the start, so it is moved back to the end
                // after each edit.
                viewBinding.numberHintEt.setSelection(viewBinding.numberHintEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after any corrections from onTextChanged, so changeShouxuFei works on the
                // normalized text.
                changeInfo();
                changeStatus();
                String aString = s.toString();
                changeShouxuFei(aString);
            }
        });
        // Switching mode goes through changeTop, which reloads feeRate before recomputing the fee
        // for the current input.
        viewBinding.jinbiLy.setOnClickListener(view -> {
            isJinBi = true;
            changeTop();

        });
        viewBinding.ytinbiLy.setOnClickListener(view -> {
            isJinBi = false;
            changeTop();
        });
    }

    private void changeShouxuFei(String inputStr) {
        if (TextUtils.isEmpty(inputStr)) {

            viewBinding.shouxufeiTv.setText("");
            viewBinding.totaljineTv.setText("");
            viewBinding.layoutTips.setVisibility(View.GONE);
            return;
        }
        double num = Double.parseDouble(inputStr);
        // The fee rounds up to a whole unit, and so does the amount; e.g. 10.5 at feeRate 2 gives
        // ceil(0.21) = 1 fee and ceil(10.5)+1 = 12 total.
        int result = (int) Math.ceil(num * feeRate / 100);
        int dd = (int) Math.ceil(num) + result;
        viewBinding.shouxufeiTv.setText(String.valueOf(result));
        viewBinding.totaljineTv.setText(String.valueOf(dd));

        // The total is compared with the whole-unit floor of the balance; e.g. total 12 against
        // 1150 hundredths gives floor(11.5) = 11, so the shortfall tip appears.
        if (walletBean != null && dd > (int) Math.floor((isJinBi ? walletBean.getGoldCoin() : walletBean.getSilverCoin()) / 100f)) {
            viewBinding.layoutTips.setVisibility(View.VISIBLE);
            viewBinding.totaljineTipsTv.setText(isJinBi ? getString(R.string.cashbuzu_txt) : getString(R.string.lipinjifenbuzu_txt));
        } else {
            viewBinding.layoutTips.setVisibility(View.GONE);
        }
    }

    private void changeTop() {
        // feeRate must be updated before changeShouxuFei runs, otherwise the fee would use the
        // previous mode's rate.
        feeRate = isJinBi ? DataUtils.getLocUserInfo().getCashFeeRate() : DataUtils.getLocUserInfo().getMmSilverFeeRate();
        changeShouxuFei(viewBinding.numberHintEt.getText().toString());
        if (isJinBi) {
            // The selected option gets logout_btn_main1 and the other gets logout_btn_c1.
            viewBinding.jinbiLy.setBackgroundResource(R.drawable.logout_btn_main1);
            viewBinding.ytinbiLy.setBackgroundResource(R.drawable.logout_btn_c1);
            changeStatus();
        } else {
            viewBinding.ytinbiLy.setBackgroundResource(R.drawable.logout_btn_main1);
            viewBinding.jinbiLy.setBackgroundResource(R.drawable.logout_btn_c1);
            changeStatus();
        }
    }

    private void changeStatus() {
        if (isJinBi) {
            if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {

            }
        } else {
            if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
            }
        }
    }

    //输入框输入小数点后默认小数点后两位
    private void changeInfo() {
        if (!TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
            // A lone dot becomes "0.", with the cursor placed after it at index 2.
            if (viewBinding.numberHintEt.getText().toString().trim().equals(".")) {
                viewBinding.numberHintEt.setText("0.");
                viewBinding.numberHintEt.setSelection(2);
            }
            if (viewBinding.numberHintEt.getText().toString().trim().indexOf(".") != -1) {
                // Splitting on a literal dot: for "12." the trailing empty part is dropped and
                // length is 1, so nothing is trimmed; "1.234" becomes "1.23".
                String[] split = viewBinding.numberHintEt.getText().toString().trim().split("[.]");
                if (split.length > 1) {
                    if (split[1].length() > 2) {
                        viewBinding.numberHintEt.setText(split[0] + "." + split[1].substring(0, 2));
                        viewBinding.numberHintEt.setSelection(viewBinding.numberHintEt.getText().toString().length());
                    }
                }
            }
            String s = String.format("%.2f", Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim()));

        }
    }

    /**
     * 触摸屏幕的时候如果有焦点就把键盘隐藏
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no child view consumed. When a view has
        // focus, the result of hiding the keyboard is returned and the superclass is skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

}
