/*
 * Moves coins from the signed-in account to one contact the user picks. Each onResume refreshes
 * walletBean and bindBean, and the submit button checks them in order: phone bound, pay password
 * set, recipient chosen, amount entered, amount at least 0.01, and amount within the balance. The
 * recipient comes from a bottom-sheet picker that builds three lists (recent P2P contacts,
 * followed users, friends), drops blocked accounts using the shared blacks list, stores the tapped
 * account in userId and loads that profile into the header card. A password or fingerprint dialog
 * then verifies the payment. toChange posts the transfer with the amount in hundredths, and
 * toShareMessage sends the returned record to the recipient as a custom chat message before the
 * screen closes.
 */
package com.eltadex.lewan.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityPayment1Binding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.KeyboardUtil;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.eltadex.lewan.wallet.WalletInfoActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.adapter.CommonAdapter;
import com.netease.yunxin.kit.chatkit.ui.adapter.ViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.TransferAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.TransferBean;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentActivity1 extends BaseActivity {
    ActivityPayment1Binding viewBinding;
    /**
     * Latest wallet from getWallet, or null until a call succeeds. Submit refuses to continue
     * while it is null. goldCoin is held in hundredths, so 1050 means 10.50.
     */
    WalletBean walletBean;
    private TextView tebieTv;
    CommonAdapter commonAdapterReadContents;
    CommonAdapter commonAdapterLover;
    /**
     * Friend list built by fifterDataDialog after block and self removal. The same list object
     * backs the all-contacts adapter until a later reload replaces it.
     */
    List<NimUserInfo> users;
    List<NimUserInfo> zuijinUsers;
    /**
     * Followed users from ShareDateUtils, filtered the same way as the other lists. Rows are
     * matched by getUserId and getNickname rather than an account string.
     */
    List<UsersExistBean> usersExistBeanList;
    CommonAdapter commonAdapterReadContentsAll;
    /**
     * Recipient account id as text, set only by a tap in one of the picker lists. toChange and
     * toShareMessage both read it, and toChange parses it with Integer.parseInt, so it must be a
     * decimal integer string.
     */
    String userId;
    /**
     * Amount in whole units with up to two decimals. It starts at zero and is overwritten just
     * before a pay dialog opens, so both dialogs and toChange see the value that passed
     * validation.
     */
    float number = (float) 000000.00;
    PayCashDialog payDialog;
    PayCashFingerDialog payCashFingerDialog;
    /**
     * Binding state refreshed on every onResume. While it is null, submit shows the wallet-info
     * failure toast instead of any check.
     */
    BindBean bindBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPayment1Binding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initView runs only on API 23 and above. Below that, the back button, submit button and
        // amount watcher get no listeners, while the two picker listeners below are still
        // attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initView();
        }
        // Both the empty placeholder and the filled user card open the same picker, so a chosen
        // recipient can be replaced at any time.
        viewBinding.layoutSelectLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareBusiness();
            }
        });
        viewBinding.userinfoLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareBusiness();
            }
        });

    }

    /**
     * Loads the profile for the current userId. On data, it hides the placeholder and shows the
     * card with nickname, avatar and id. On null data or an error, it restores the placeholder.
     * The submit handler reads the card's visibility as "recipient chosen", so a failed lookup
     * blocks the transfer.
     */
    private void changeUserInfo() {
        Api.getInstance().userInfo(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginBean>>() {
            @Override
            public void onSuccess(Result<LoginBean> feedbackResp) {
                if (feedbackResp.data != null) {
                    LoginBean data = feedbackResp.data;
                    viewBinding.layoutSelectLy.setVisibility(View.GONE);
                    viewBinding.userinfoLy.setVisibility(View.VISIBLE);

                    viewBinding.userNameTv.setText(data.getNickname());
                    ColorUtils.loadAvator(data.getUserAvatarFileName(), viewBinding.userHeadIv);
                    viewBinding.cheatid.setText("ID：" + data.getNwId());
                } else {
                    viewBinding.layoutSelectLy.setVisibility(View.VISIBLE);
                    viewBinding.userinfoLy.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                viewBinding.layoutSelectLy.setVisibility(View.VISIBLE);
                viewBinding.userinfoLy.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化视图
     */
    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(view -> finish());

        // The checks run in a fixed order, and each failure shows a dialog or toast and stops.
        // Binding first, then recipient, then amount, then balance. Only after all pass does it
        // store number and open a verification dialog.
        viewBinding.tvLogin.setOnClickListener(view -> {
            if (bindBean != null) {
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else if (!bindBean.getPayPasswordSet()) {
                    showDialogPay();
                } else {
                    //进一步查看是否选择了用户

                    if (viewBinding.userinfoLy.getVisibility() == View.GONE) {
                        ToastX.showShortToast(R.string.qxxzzzdx_txt);
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
                        ToastX.showShortToast(R.string.zzjebnwk_txt);
                        return;
                    }
                    // Multiplying by 100 turns the amount into hundredths. For example, "0" or
                    // "0.00" gives 0, which is below 1 and rejected, while "0.5" gives 50 and
                    // passes.
                    if (Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim()) * 100 < 1) {

                        ToastX.showShortToast(R.string.zzjebnsy_txt);
                        return;
                    }
                    if (walletBean != null) {
                        // The balance is converted from hundredths before comparing. For example,
                        // goldCoin 1050 gives 10.5, so entering 12 opens the recharge prompt and a
                        // low-balance toast instead of paying.
                        if (Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim()) > ((float) walletBean.getGoldCoin() / (float) 100)) {
                            ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(PaymentActivity1.this, getString(R.string.sfqcz_txt), getString(R.string.general_cancel), getString(R.string.quchongzhi_txt));
                            actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                                @Override
                                public void toSumbit() {
                                    // Confirming opens the wallet screen with the boolean extra
                                    // "isG" set to true. The balance shown here is re-read in
                                    // onResume when the user comes back.
                                    Intent intent = new Intent(PaymentActivity1.this, WalletInfoActivity.class);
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
                        number = Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim());
                        // The stored "hasFinger" flag picks which dialog opens first, with false
                        // when unset. Each dialog has a callback that opens the other, so the user
                        // can still switch methods.
                        if (DataUtils.get(this, "hasFinger", false)) {
                            showPayCashFingerDialog();
                        } else {
                            showPayCashDialog();
                        }
                    } else {
                        ToastX.showShortToast(R.string.hqqbxxsb_tx);
                    }
                }
            } else {
                ToastX.showShortToast(R.string.hqqbxxsb_tx);
            }
        });

        // Keeps the amount field in a plain decimal form with at most two fraction digits. Each
        // setText inside this watcher re-enters onTextChanged with the corrected text, which then
        // passes unchanged.
        viewBinding.numberHintEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                // A leading dot is turned into "0.", so ".5" becomes "0.5" and later parsing sees
                // a normal number.
                if (editable.startsWith(".")) {
                    viewBinding.numberHintEt.setText("0" + viewBinding.numberHintEt.getText().toString());
                }

                if (editable.contains(".")) {
                    int index = editable.indexOf(".");
                    // Counts digits after the first dot. For example, "3.456" has index 1 and
                    // length 5, so 5 - 1 - 1 = 3 > 2, and the text is cut to substring(0, 4),
                    // which is "3.45".
                    if (editable.length() - index - 1 > 2) {
                        viewBinding.numberHintEt.setText(editable.substring(0, index + 3));
                    }
                }
                // setText puts the cursor at the start, so it is moved back to the end to keep
                // typing natural.
                viewBinding.numberHintEt.setSelection(viewBinding.numberHintEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The block list is requested once, from initView. A picker opened before the reply
        // arrives filters with whatever blacks holds at that moment.
        getBlacks();
    }

    /**
     * 拉取黑名单数据
     */
    List<Integer> blacks = new ArrayList<>();

    private void getBlacks() {
        com.netease.yunxin.kit.chatkit.ui.network.Api.getInstance().blocks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.netease.yunxin.kit.chatkit.ui.network.BaseObserver<com.netease.yunxin.kit.chatkit.ui.network.Result<List<Integer>>>() {
            @Override
            public void onSuccess(com.netease.yunxin.kit.chatkit.ui.network.Result<List<Integer>> feedbackResp) {
                // The server list replaces the field outright and may be null. getLocBlack handles
                // null, and the local merge happens only on this success path because onError does
                // nothing.
                blacks = feedbackResp.data;
                getLocBlack();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void getLocBlack() {
        // Merges the SDK's local block list into blacks. Each account must be a decimal integer
        // string, or Integer.parseInt throws. Accounts already in the server list are added a
        // second time, which the later removal loops tolerate.
        List<String> blackList = NIMClient.getService(FriendService.class).getBlackList();
        if (blackList != null) {
            if (blacks == null)
                blacks = new ArrayList<>();
            for (String acc : blackList) {
                blacks.add(Integer.parseInt(acc));
            }
        }
    }

    /**
     * 显示支付密码输入框
     */
    private void showPayCashDialog() {
        // Creates a fresh password dialog on every call, with the amount turned into text (12.5f
        // becomes "12.5"). The entered password goes to toChange with kind 1, which is sent as
        // payVerifyCode.
        payDialog = new PayCashDialog(PaymentActivity1.this, number + "", true, 0, walletBean, null, 2, getString(R.string.fukuan_txt));
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String pass) {
                toChange(pass, number, 1);
            }

            @Override
            public void onChangeFinger() {

                // Switches to the fingerprint dialog. The password dialog is not dismissed here.
                showPayCashFingerDialog();
            }

            @Override
            public void dimess() {
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }

    /**
     * 显示指纹数据
     */
    private void showPayCashFingerDialog() {
        // Creates a fresh fingerprint dialog on every call, sharing the same amount text. It can
        // hand over to the password dialog or start the system fingerprint check.
        payCashFingerDialog = new PayCashFingerDialog(PaymentActivity1.this, number + "", true, 0, walletBean, null, 2, getString(R.string.fukuan_txt));
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                showPayCashDialog();
            }

            @Override
            public void toFinger() {
                // The fingerprint check runs only on API 23 and above. On older versions, tapping
                // the prompt does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPayFinger();
                }
            }

            @Override
            public void dimess() {
                payCashFingerDialog.dismiss();
            }
        });
        payCashFingerDialog.show();
    }

    private void checkPayFinger() {

        // Runs the fingerprint prompt with blank title, description and negative-button text. The
        // outcome is reported only through the callbacks below.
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
                        // The fingerprint path sends a null password, so toChange leaves out
                        // payPassword and sends payVerifyCode 2.
                        toChange(null, number, 2);

                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastX.showShortToast("验证失败");

                    }

                    @Override
                    public void onCancel() {
                        ToastX.showShortToast("您取消了识别");
                    }
                })
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    // When enrolled fingerprints change, it refreshes the stored fingerprint data
                    // and restarts the whole check after a one-second delay.
                    @Override
                    protected void onFingerDataChange() {
                        FingerManager.updateFingerData(PaymentActivity1.this);
                        new Handler().postDelayed(() -> {
                            checkPayFinger();
                        }, 1000);
                    }
                })
                .create()
                .startListener(PaymentActivity1.this);
    }

    /**
     * Prompt for phone binding. Confirming opens ChangeAccoutActionActivity with type 1, and
     * onResume re-reads bindBean when the user returns.
     */
    private void showDialog() {

        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(PaymentActivity1.this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(PaymentActivity1.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();

    }

    /**
     * Prompt for setting a pay password. Confirming opens SetPayPasswordActivity, and the next
     * onResume picks up the new binding state.
     */
    private void showDialogPay() {

        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(PaymentActivity1.this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(PaymentActivity1.this, SetPayPasswordActivity.class);

                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();

    }

    /**
     * Builds the transfer body and posts it. number is the parameter here, not the field. The
     * amount is sent in hundredths with Math.round, so 12.34f gives 1234. Both ids are sent as
     * integers, so the signed-in account and userId must parse as decimal integers.
     */
    private void toChange(String password, float number, int kind) {
        KeyboardUtil.hideSoftInput(this);
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("amount", Math.round(number * 100));
        objectHashMap.put("senderUid", Integer.parseInt(IMKitClient.account()));
        objectHashMap.put("receiverUid", Integer.parseInt(userId));
        // payPassword is included only on the password path. The fingerprint path passes null and
        // relies on payVerifyCode 2.
        if (!TextUtils.isEmpty(password))
            objectHashMap.put("payPassword", password);
        // The trimmed memo becomes the remark only when it is not empty.
        if (!TextUtils.isEmpty(viewBinding.memoEt.getText().toString().trim()))
            objectHashMap.put("remark", viewBinding.memoEt.getText().toString().trim());
        // coinType 0 and receiptType 1 are fixed for this screen. substationId is added only when
        // IMUIKitConfig.SUBSTATIONID is not empty.
        objectHashMap.put("coinType", 0);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID))
            objectHashMap.put("substationId", IMUIKitConfig.SUBSTATIONID);
        objectHashMap.put("payVerifyCode", kind);
        objectHashMap.put("receiptType", 1);
        Api.getInstance().transferMoney(objectHashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<TransferBean>>() {
            @Override
            public void onSuccess(Result<TransferBean> feedbackResp) {
                TransferBean data = feedbackResp.data;
                // Copies the server's transfer record into a chat attachment. Numeric fields are
                // turned into strings with + "", and the two times and the remark are passed
                // through as returned.
                TransferAttachment customerAttachment = new TransferAttachment(data.getId() + "", data.getStatus() + "", data.getAmount() + "", data.getSenderUid() + "", data.getReceiverUid() + "", data.getSendTime(), data.getReceiveTime(), data.getRemark(), data.getCoinType() + "");
                LogUtils.i("获取到的数据:" + GsonUtils.beanToJSONString(customerAttachment));
                toShareMessage(customerAttachment);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure, the server message is shown and the screen stays open, so the user
                // can retry.
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * Sends the transfer record to userId as a custom P2P message, using the localized transfer
     * text as its content. The activity closes after success, failure or exception. It stays open
     * only if MessageBuilder returns null.
     */
    private void toShareMessage(TransferAttachment customerAttachment) {
        String text = getString(com.hblx.letu2.R.string.zhuangzhang_chat_txt);
        IMMessage message = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, text, customerAttachment);
        LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(customerAttachment));

        if (message != null) {
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                    finish();

                }

                @Override
                public void onFailed(int code) {
                    ToastX.showShortToast("转账消息发送失败：" + code);
                    finish();
                }

                @Override
                public void onException(Throwable exception) {
                    ToastX.showShortToast("转账消息发送失败");
                    finish();
                }
            });
        }
    }

    /**
     * Both lookups are repeated each time the screen returns. This way, binding a phone, setting a
     * pay password or recharging elsewhere is reflected in the submit checks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWallet();
        bindInfo();
    }

    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<BindBean>>() {
            @Override
            public void onSuccess(Result<BindBean> feedbackResp) {
                // The reply replaces bindBean even when its data is null. A null reply makes
                // submit show the wallet-info failure toast again.
                bindBean = feedbackResp.data;
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
            }
        });
    }

    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<WalletBean>>() {
            @Override
            public void onSuccess(Result<WalletBean> feedbackResp) {
                walletBean = feedbackResp.data;
                // The balance text divides hundredths by 100, so 1050 shows 10.5 through the
                // qbyf_txt format. A missing wallet shows zero.
                if (walletBean != null)
                    viewBinding.jinbiTv.setText(String.format(getString(R.string.qbyf_txt), ((float) walletBean.getGoldCoin() / (float) 100)));
                else
                    viewBinding.jinbiTv.setText(String.format(getString(R.string.qbyf_txt), ((float) 0.00 / (float) 100)));
            }

            // Errors are ignored. walletBean keeps whatever the previous call stored.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 转账的Dialog
     */
    private void showShareBusiness() {

        // Builds a new picker sheet on every open and rebinds all picker view fields to this
        // sheet's views. Earlier sheets' views are no longer referenced through the fields.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View inflate = LayoutInflater.from(this).inflate(com.hblx.letu2.R.layout.fun_contact_selector_dialog, null);
        layoutSelectorroot = inflate.findViewById(R.id.layout_selectorroot);
        title = inflate.findViewById(R.id.title);
        editSelectorFriends = inflate.findViewById(R.id.edit_selector_friends);
        icCleanEdit = inflate.findViewById(R.id.ic_clean_edit);
        layoutSearchlist = inflate.findViewById(R.id.layout_searchlist);

        contactSearchlistView = inflate.findViewById(com.hblx.letu2.R.id.contact_searchlistView);
        layoutContactlist = inflate.findViewById(com.hblx.letu2.R.id.layout_contactlist);
        tvContactmember = inflate.findViewById(com.hblx.letu2.R.id.tv_contactmember);
        contactListView = inflate.findViewById(com.hblx.letu2.R.id.contact_listView);
        zuijinTv = inflate.findViewById(com.hblx.letu2.R.id.tv_contactlast);
        contactLast = inflate.findViewById(com.hblx.letu2.R.id.contact_last);
        tebieTv = inflate.findViewById(com.hblx.letu2.R.id.tv_contactspecialgz);
        contactListViewMylove = inflate.findViewById(com.hblx.letu2.R.id.contact_listView_mylove);
        title.getBackImageView().setImageResource(com.hblx.letu2.R.drawable.map_colose_img);
        // Every keystroke reloads and refilters all three lists, then pushes the new lists to the
        // adapters. An empty box reloads without a name filter.
        editSelectorFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(editSelectorFriends.getText().toString()))
                    initDataDialog(true, null);
                else
                    initDataDialog(true, editSelectorFriends.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The order matters. Lists and counts are loaded first, with isFilter false so nothing is
        // pushed to adapters from an earlier sheet. The three adapters are then built from those
        // lists.
        initDataDialog(false, null);
        initAdapterLast(bottomSheetDialog);
        initAdapterLover(bottomSheetDialog);
        initAdapterUser(bottomSheetDialog);
        title.getBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
        // Closing the sheet restores the white navigation bar colour set in onCreate.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
        }
    }

    /**
     * Views of the currently open picker sheet. They are reassigned on each showShareBusiness
     * call.
     */
    private RecyclerView contactListViewMylove;
    private RecyclerView contactSearchlistView;
    private RecyclerView contactListView;
    private LinearLayout layoutSelectorroot;
    private TextView zuijinTv;
    private RecyclerView contactLast;
    private EditText editSelectorFriends;
    private AppCompatImageView icCleanEdit;
    private BackTitleBar title;
    private LinearLayout layoutContactlist;
    private LinearLayout layoutSearchlist;
    private TextView tvContactmember;

    /**
     * fifterDataDialog assigns new list objects to the three fields. Adapters must therefore be
     * handed the new references through setDates to show filtered results. Sections whose adapter
     * was never created, because the list was empty on open, are skipped.
     */
    private void initDataDialog(boolean isFilter, String filterStr) {

        fifterDataDialog(filterStr);
        if (!isFilter) return;
        if (zuijinUsers != null && commonAdapterReadContents != null)
            commonAdapterReadContents.setDates(zuijinUsers);
        if (usersExistBeanList != null && commonAdapterLover != null)
            commonAdapterLover.setDates(usersExistBeanList);
        if (users != null && commonAdapterReadContentsAll != null)
            commonAdapterReadContentsAll.setDates(users);
    }

    /**
     * 过滤列表数据
     */
    private void fifterDataDialog(String filterStr) {
        // Rebuilds all three lists from SDK and stored data on every call, then applies the name
        // filter and the blacks filter, and finally updates the three section counts.
        List<RecentContact> recentContacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        List<String> accounts = new ArrayList<>();
        if (recentContacts != null && recentContacts.size() > 0) {

            for (RecentContact contact : recentContacts) {
                // Only P2P sessions count as recent contacts. Team sessions are left out, so every
                // recent entry is a single account.
                if (contact.getSessionType() == SessionTypeEnum.P2P) {
                    accounts.add(contact.getContactId());
                }
            }
        }

        zuijinUsers = NIMClient.getService(UserService.class).getUserInfoList(accounts);
        if (zuijinUsers != null)
            for (int i = 0; i < zuijinUsers.size(); i++) {
                // Drops recent contacts that are blocked or not friends. The i-- after remove
                // keeps the index on the element that shifted into the removed slot.
                if (ContactRepo.isBlackList(zuijinUsers.get(i).getAccount()) || !ContactRepo.isFriend(zuijinUsers.get(i).getAccount())) // 移除非好友关系
                {
                    zuijinUsers.remove(i);
                    i--;
                }
            }
        usersExistBeanList = getFollowUsers();
        // When there are no friends, users is not reassigned and keeps the list from the previous
        // call.
        List<String> userList = (List) NIMClient.getService(FriendService.class).getFriendAccounts();
        if (userList.size() > 0) {

            UserService service = NIMClient.getService(UserService.class);
            users = service.getUserInfoList(userList);

            for (int i = 0; i < users.size(); i++) {
                if (ContactRepo.isBlackList(users.get(i).getAccount())) {
                    users.remove(i);
                    i--;
                }

            }
            // Removes the signed-in account from the friend list. The loop stops after the first
            // match, so only one entry is removed.
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getAccount().equals(IMKitClient.account())) {
                    users.remove(i);
                    break;
                }

            }
        }

        // Name filtering uses case-sensitive contains. Recent and friend entries with a null name
        // are dropped, while followed users are matched on getNickname.
        if (!TextUtils.isEmpty(filterStr)) {
            if (zuijinUsers != null && zuijinUsers.size() > 0) {
                List<NimUserInfo> nimUserInfos = new ArrayList<>();
                for (int i = 0; i < zuijinUsers.size(); i++) {
                    if (zuijinUsers.get(i).getName() != null && zuijinUsers.get(i).getName().contains(filterStr))
                        nimUserInfos.add(zuijinUsers.get(i));
                }
                zuijinUsers = nimUserInfos;
            }
            if (usersExistBeanList != null && usersExistBeanList.size() > 0) {
                List<UsersExistBean> nimUserInfos = new ArrayList<>();
                for (int i = 0; i < usersExistBeanList.size(); i++) {
                    if (usersExistBeanList.get(i).getNickname().contains(filterStr))
                        nimUserInfos.add(usersExistBeanList.get(i));
                }
                usersExistBeanList = nimUserInfos;
            }
            if (users != null && users.size() > 0) {
                List<NimUserInfo> nimUserInfos = new ArrayList<>();
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).getName() != null && users.get(i).getName().contains(filterStr))
                        nimUserInfos.add(users.get(i));
                }
                users = nimUserInfos;
            }
        }
        // Removes any entry whose id matches a blacks value by comparing decimal strings. For
        // example, blackId 42 matches account "42". After a removal, break ends the inner loop and
        // i-- re-checks the same index.
        if (zuijinUsers != null) {
            for (int i = 0; i < zuijinUsers.size(); i++) {
                for (Integer blackId : blacks) {
                    if ((blackId + "").equals(zuijinUsers.get(i).getAccount())) {
                        zuijinUsers.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        // Followed users are matched by getUserId turned into text, the same id that becomes
        // userId when the row is tapped.
        if (usersExistBeanList != null) {
            for (int i = 0; i < usersExistBeanList.size(); i++) {
                for (Integer blackId : blacks) {
                    if ((blackId + "").equals(usersExistBeanList.get(i).getUserId() + "")) {
                        usersExistBeanList.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        if (users != null) {
            for (int i = 0; i < users.size(); i++) {
                for (Integer blackId : blacks) {
                    if ((blackId + "").equals(users.get(i).getAccount())) {
                        users.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }

        // Section counts shown in the headers. Null or empty lists give 0, so each header reads
        // its label plus a number.
        int zuijinSize = 0;
        if (zuijinUsers != null && zuijinUsers.size() > 0) {
            zuijinSize = zuijinUsers.size();
        }
        int usersExistBeanListSize = 0;
        if (usersExistBeanList != null && usersExistBeanList.size() > 0) {
            usersExistBeanListSize = usersExistBeanList.size();
        }
        int usersSize = 0;
        if (users != null && users.size() > 0) {
            usersSize = users.size();

        }
        zuijinTv.setText(getString(com.hblx.letu2.R.string.jinjinlianxi_txt) + " " + zuijinSize);
        tebieTv.setText(getString(com.hblx.letu2.R.string.tebieguanxin_txt) + " " + usersExistBeanListSize);
        tvContactmember.setText(getString(com.hblx.letu2.R.string.all_txt) + " " + usersSize);


    }

    /**
     * Shows the all-contacts section only when users has entries, and otherwise hides its header
     * and list. Tapping a row closes the sheet, stores that account in userId and loads the
     * profile card.
     */
    private void initAdapterUser(BottomSheetDialog bottomSheetDialog) {
        if (users != null && users.size() > 0) {
            tvContactmember.setVisibility(View.VISIBLE);
            contactListView.setVisibility(View.VISIBLE);
            contactListView.setLayoutManager(new LinearLayoutManager(this));
            commonAdapterReadContentsAll = new CommonAdapter<NimUserInfo>(this, R.layout.follow_child_item, users) {
                @Override
                public void convert(ViewHolder holder, NimUserInfo s, int position) {
                    ContactAvatarView iconView = (ContactAvatarView) holder.getView(R.id.logo_iv);
                    ColorUtils.loadAvator(s.getAvatar(), iconView);
                    holder.setText(R.id.item_title_tv, s.getName());
                    holder.getView(R.id.big_ly).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                            userId = s.getAccount();
                            changeUserInfo();
                        }
                    });
                }
            };
            contactListView.setAdapter(commonAdapterReadContentsAll);
        } else {
            tvContactmember.setVisibility(View.GONE);
            contactListView.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for followed users. The recipient id is the numeric getUserId turned into text.
     */
    private void initAdapterLover(BottomSheetDialog bottomSheetDialog) {

        if (usersExistBeanList != null && usersExistBeanList.size() > 0) {
            tebieTv.setVisibility(View.VISIBLE);
            contactListViewMylove.setVisibility(View.VISIBLE);
            contactListViewMylove.setLayoutManager(new LinearLayoutManager(this));
            commonAdapterLover = new CommonAdapter<UsersExistBean>(this, R.layout.follow_child_item, usersExistBeanList) {
                @Override
                public void convert(ViewHolder holder, UsersExistBean s, int position) {
                    ContactAvatarView iconView = (ContactAvatarView) holder.getView(R.id.logo_iv);
                    Log.i("异常数据：", "异常数据：" + com.netease.yunxin.kit.chatkit.ui.common.GsonUtils.beanToJSONString(s));
                    ColorUtils.loadAvator(s.getAvatar(), iconView);
                    holder.setText(R.id.item_title_tv, s.getNickname());

                    holder.getView(R.id.big_ly).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                            userId = s.getUserId() + "";
                            changeUserInfo();

                        }
                    });
                }
            };
            contactListViewMylove.setAdapter(commonAdapterLover);
        } else {
            tebieTv.setVisibility(View.GONE);
            contactListViewMylove.setVisibility(View.GONE);
        }

    }

    /**
     * Followed users come from ShareDateUtils, not the IM SDK, which is why their type and id
     * getter differ from the other two lists.
     */
    private List<UsersExistBean> getFollowUsers() {
        return ShareDateUtils.getFollowUsers();
    }

    /**
     * Same pattern for recent contacts. The adapter wraps the current zuijinUsers list, which
     * later reloads replace through setDates.
     */
    private void initAdapterLast(BottomSheetDialog bottomSheetDialog) {

        if (zuijinUsers != null && zuijinUsers.size() > 0) {
            zuijinTv.setVisibility(View.VISIBLE);
            contactLast.setVisibility(View.VISIBLE);
            contactLast.setLayoutManager(new LinearLayoutManager(this));
            commonAdapterReadContents = new CommonAdapter<NimUserInfo>(this, R.layout.follow_child_item, zuijinUsers) {
                @Override
                public void convert(ViewHolder holder, NimUserInfo s, int position) {
                    ContactAvatarView iconView = (ContactAvatarView) holder.getView(R.id.logo_iv);
                    ColorUtils.loadAvator(s.getAvatar(), iconView);
                    holder.setText(R.id.item_title_tv, s.getName());
                    holder.getView(R.id.big_ly).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                            userId = s.getAccount();
                            changeUserInfo();
                        }
                    });
                }
            };
            contactLast.setAdapter(commonAdapterReadContents);
        } else {
            zuijinTv.setVisibility(View.GONE);
            contactLast.setVisibility(View.GONE);
        }

    }

    /**
     * A touch that reaches the activity while a view has focus only hides the keyboard. The result
     * of hideSoftInputFromWindow is returned as consumed, and the default handling runs only when
     * nothing has focus.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


}
