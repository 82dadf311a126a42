/*
 * Lets the user compose and pay for a red packet, then posts it into a chat as a custom IM message
 * with coinType 2. The user types an amount and a packet count, and text watchers keep the amount
 * to two decimals while changeInfo recomputes the total shown in numberTv. Each onResume reloads
 * wallet and bind data. The send button validates the input and then opens either the password or
 * the fingerprint pay dialog, depending on the stored "hasFinger" flag. Both dialogs lead to
 * toChange, which posts the request, builds a RedPacketAttachment from the response, sends it and
 * finishes with RESULT_OK.
 */
package com.eltadex.lewan.redpack;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivitySendGiftRedpacketBinding;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.GrabbersBean;
import com.netease.yunxin.kit.chatkit.ui.model.GrabbersBean1;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketGroupBean;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The "receiverUid" intent extra is read in three ways: as the team id for the member lookup, as
 * the group id in the group request and Team message, and as a numeric user id on the one-to-one
 * path.
 */
public class SendGiftRedPacketActivity extends BaseActivity {
    private ActivitySendGiftRedpacketBinding viewBinding;
    /**
     * Selects the group branches in validation, changeInfo and toChange; when false, toChange
     * builds the one-to-one request and P2P message instead.
     */
    boolean isGroup = true;
    private LinearLayout ftLy;
    private LinearLayout jtLy;
    private TextView coloseIv;
    /**
     * When true, the amount field holds a total that is split over the packet count and sent as
     * type 0. When false, it holds the amount of each packet, changeInfo multiplies it by the
     * count, and the request carries type 1.
     */
    private boolean isPinShouQi = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fffbfb));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_eee9e9));
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySendGiftRedpacketBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initListeners();
    }

    /**
     * Replaces the title bar's back icon with a close image; tapping it finishes without a result.
     */
    protected void initView() {
        viewBinding.sendredpacketActivityTitleBar.getBackImageView().setImageResource(R.mipmap.dialog_colose_img);
        viewBinding.sendredpacketActivityTitleBar.getBackImageView().setOnClickListener(view -> finish());
        // Blocking team lookup by the receiver id; when it returns null, the tip text is left
        // unset and maxNumber keeps its default of 100.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(getIntent().getStringExtra("receiverUid"));
        if (team != null) {
            viewBinding.tipsNamesTv.setText(String.format(getString(R.string.hbq_tips_txt), team.getMemberCount()));
            // The member count becomes the upper bound for the packet count checked by the send
            // button.
            maxNumber = team.getMemberCount();
        }
        // Tapping the type label opens the bottom sheet that switches between the two split modes.
        viewBinding.tipsTv.setOnClickListener(v -> selectType());
    }

    /**
     * 选择各位红包 拼手气红包
     */
    private void selectType() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_red_type_layout, null);
        coloseIv = view.findViewById(R.id.colose_iv);
        ftLy = view.findViewById(R.id.ft_ly);
        jtLy = view.findViewById(R.id.jt_ly);
        // Each option closes the sheet, stores the mode and calls changeType, which relabels the
        // fields and recomputes the total.
        ftLy.setOnClickListener(view1 -> {
            dialog.dismiss();
            isPinShouQi = true;
            changeType();
        });
        jtLy.setOnClickListener(view1 -> {
            dialog.dismiss();
            isPinShouQi = false;
            changeType();
        });
        coloseIv.setOnClickListener(view1 -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        // On dismissal the navigation bar turns white, not the color_eee9e9 that onCreate set.
        dialog.setOnDismissListener(dialogInterface -> getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white)));
        // The white navigation bar helper is applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(dialog);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again on every resume, so the balance shown and walletBean reflect the
        // latest server data whenever the screen returns to the foreground.
        getWallet();
        bindInfo();
    }

    /**
     * Stays null until the wallet request succeeds; while null, the send button shows the hqqbxxsb
     * toast instead of opening a pay dialog.
     */
    WalletBean walletBean;

    /**
     * 获取钱包信息
     */
    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                        if (walletBean != null) {
                            // The gold coin value is divided by 100f before formatting, so a
                            // stored 1234 is passed to the format as 12.34.
                            viewBinding.jinbiTv.setText(String.format(getString(R.string.qbyf_txt), walletBean.getGoldCoin() / 100f));
                        } else {
                            // Missing wallet data still fills the label, using zero.
                            viewBinding.jinbiTv.setText(String.format(getString(R.string.qbyf_txt), 0.00f));
                        }
                    }

                    // Errors are ignored, so walletBean keeps its previous value, which is null on
                    // the first load.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Relabels the amount row for the chosen mode and ends with changeInfo, because the meaning of
     * the typed amount (total or per packet) changes the computed total.
     */
    private void changeType() {
        //手气红包
        if (isPinShouQi) {
            viewBinding.jintLeftTv.setText(getString(R.string.zjine_txt));
            viewBinding.tipsTv.setText(getString(R.string.psjhb_txt));
            viewBinding.numberHintEt.setHint(getString(R.string.red_packet_number_hint_txt));
            if (isGroup){
                Drawable drawable= getResources().getDrawable(R.mipmap.left_pin_img);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its intrinsic minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.jintLeftTv.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            viewBinding.jintLeftTv.setText(R.string.dangejine_txt);
            viewBinding.numberHintEt.setHint(getString(R.string.red_packet_number_hint_txt1));
            viewBinding.tipsTv.setText(getString(R.string.pthb_txt));
            // Fixed mode removes the left icon that random mode may have added.
            viewBinding.jintLeftTv.setCompoundDrawables(null, null, null, null);
        }
        changeInfo();
    }

    BindBean bindBean;

    /**
     * 获取绑定信息
     */
    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bindBean = feedbackResp.data;
                        if (bindBean.isAllowSilverCoin()) {
                            viewBinding.topSelectLy.setVisibility(View.GONE);
                        } else {
                            viewBinding.topSelectLy.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtils.i("获取到的错误:" + errorCode + errorMsg);
                    }
                });
    }

    LoginBean loginBean;
    PayCashDialog payDialog;

    /**
     * Wires the send button, the two input watchers and the two coin tabs.
     */
    protected void initListeners() {
        // Runs the checks in order; each failing check shows a toast and returns before any pay
        // dialog opens.
        viewBinding.tvLogin.setOnClickListener(view -> {

            if (isGroup) {
                if (TextUtils.isEmpty(viewBinding.sizeHintEt.getText().toString().trim())) {
                    ToastX.showShortToast(R.string.size_not_null_tips_txt);
                    return;
                }
                // Rejects a packet count of zero or less.
                if (Integer.parseInt(viewBinding.sizeHintEt.getText().toString().trim()) < 1){
                    ToastX.showShortToast(R.string.qsrhbgs_txt);
                    return;
                }
            }
            if (TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
                ToastX.showShortToast(R.string.number_not_null_tips_txt);
                return;
            }
            // The total from numberTv is scaled to hundredths; below 1 means the total is under
            // 0.01, so "0.00" gives 0 and is rejected.
            float f = Float.parseFloat(viewBinding.numberTv.getText().toString().trim()) * 100;
            LogUtils.i("红包金额：" + f);
            if (f<1){
                ToastX.showShortToast(R.string.hbjebnsy_txt);
                return;
            }
            if (isGroup){
                // In random mode, the total in hundredths is divided by the count; in fixed mode,
                // the field is already per packet, so the divisor is 1. For example, 0.05 over 10
                // packets gives 5/10 = 0.5 and is rejected, while 0.10 over 10 gives 1 and passes.
                float sdan = Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim())  *100/ (isPinShouQi ? Integer.parseInt(viewBinding.sizeHintEt.getText().toString().trim()) : 1);
                if (sdan < 1) {
                    ToastX.showShortToast(R.string.dghbjebnsy_txt);
                    return;
                }
                // A count above maxNumber (the team member count, or 100) is rejected.
                if (Integer.parseInt(viewBinding.sizeHintEt.getText().toString().trim()) > maxNumber) {
                    ToastX.showShortToast(R.string.hbgsbncgdqqlzs_txt);
                    return;
                }
            }
            if (walletBean != null) {
                // The total in numberTv is compared with walletBean.getGiftCoin() as returned,
                // without the division by 100 used for the displayed balance.
                if (Float.parseFloat(viewBinding.numberTv.getText().toString().trim()) > walletBean.getGiftCoin()) {
                    ToastX.showShortToast(R.string.yebz_txt);
                    return;
                }
                // Stored for the pay dialogs, which display it, and for toChange, which sends it.
                number = Float.parseFloat(viewBinding.numberTv.getText().toString().trim());
                hideSoftInput(SendGiftRedPacketActivity.this);
                // The persisted "hasFinger" flag, false by default, decides whether the
                // fingerprint dialog opens instead of the password dialog.
                if (DataUtils.get(SendGiftRedPacketActivity.this, "hasFinger", false)) {
                    showPayCashFingerDialog();
                } else {
                    showPayCashDialog();
                }
            } else {
                ToastX.showShortToast(R.string.hqqbxxsb_txt);
            }

        });

        // Editing the count recomputes the total, because in fixed mode the total is the
        // per-packet amount times the count.
        viewBinding.sizeHintEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isGroup) {
                    changeButtonType();
                } else {
                    changeButtonChatType();
                }
                changeInfo();
                changeStatus();
            }
        });
        viewBinding.numberHintEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each setText here runs this watcher again with the corrected text, which then
                // passes both checks unchanged, so it stops after one extra round. For example,
                // ".5" becomes "0.5" and "1.234" becomes "1.23".
                String temp = charSequence.toString();
                if (temp.startsWith(".")) {
                    viewBinding.numberHintEt.setText("0" + viewBinding.numberHintEt.getText().toString());
                }
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    // Digits after the dot beyond two are cut off: for "1.234", posDot is 1 and 5
                    // - 1 - 1 = 3 > 2, so the text is cut to substring(0, 4).
                    if (temp.length() - posDot - 1 > 2) {
                        viewBinding.numberHintEt.setText(temp.substring(0, posDot + 2 + 1));
                    }
                }
                // setText puts the caret back at the start, so it is moved to the end to let
                // typing continue.
                viewBinding.numberHintEt.setSelection(viewBinding.numberHintEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isGroup) {
                    changeButtonType();
                } else {
                    changeButtonChatType();
                }
                changeInfo();
                changeStatus();
            }
        });

        // The two coin tabs only change the highlighted tab, the button label and the icon through
        // changeTop; the request always sends coinType 2.
        viewBinding.jinbiLy.setOnClickListener(view -> {
            isJinBi = true;
            changeTop();
        });
        viewBinding.ytinbiLy.setOnClickListener(view -> {
            isJinBi = false;
            changeTop();
        });
    }

    /**
     * Creates a new dialog on each call and replaces the field. A confirmed password goes to
     * toChange with verify code 1, and onChangeFinger opens the fingerprint dialog.
     */
    private void showPayCashDialog() {
        payDialog = new PayCashDialog(SendGiftRedPacketActivity.this, number + "", true, 0, walletBean, null, 2, getString(R.string.fahongbao_txt), 2);
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String s) {
                toChange(s, number, 1);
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

    PayCashFingerDialog payCashFingerDialog;

    /**
     * The field keeps this dialog so checkPayFinger can dismiss it on success; onChangePassword
     * switches to the password dialog.
     */
    private void showPayCashFingerDialog() {
        payCashFingerDialog = new PayCashFingerDialog(SendGiftRedPacketActivity.this, number + "", true, 0, walletBean, null, 2, getString(R.string.fahongbao_txt), 2);
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                showPayCashDialog();
            }

            @Override
            public void toFinger() {
                // The sensor check starts only on API 23 and above; on older versions, tapping
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    checkPayFinger();
            }

            @Override
            public void dimess() {

            }
        });
        payCashFingerDialog.show();
    }

    private void checkPayFinger() {
        // The title, description and negative text are blank strings, so the system prompt shows
        // no text of its own.
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle("  ")
                .setDes("  ")
                .setNegativeText("  ")
                .setFingerCheckCallback(new SimpleFingerCheckCallback(){
                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast("验证成功");
                        payCashFingerDialog.dismiss();
                        toChange(null, number, 2);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastX.showShortToast("验证失败");
                    }

                    @Override
                    public void onCancel() {
                        ToastX.showShortToast("您取消了识别");
                    }
                })
                .setFingerChangeCallback(new AonFingerChangeCallback(){
                    @Override
                    protected void onFingerDataChange() {
                        FingerManager.updateFingerData(SendGiftRedPacketActivity.this);
                        new Handler().postDelayed(() -> checkPayFinger(), 1000);
                    }
                })
                .create().startListener(this);
    }

    /***
     * 收起键盘
     **/
    public void hideSoftInput(Activity activity) {
        // Hides the keyboard for whichever view in this activity has focus; when nothing is
        // focused it does nothing.
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    /**
     * Highlights the chosen coin tab, swaps the send button text and puts the matching coin icon
     * at the right end of the amount field.
     */
    private void changeTop() {
        if (isJinBi) {
            viewBinding.jinbiLy.setBackgroundResource(R.drawable.logout_btn_main1);
            viewBinding.ytinbiLy.setBackgroundResource(R.drawable.logout_btn_c1);
            viewBinding.tvLogin.setText(getString(R.string.send_in_redenvelope_txt1));
            changeStatus();
            Drawable drawable= getResources().getDrawable(R.mipmap.wallet_jinbi_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The bounds must be set before setCompoundDrawables, or the icon is not drawn.
            viewBinding.numberHintEt.setCompoundDrawables(null, null, drawable, null);

        } else {
            viewBinding.ytinbiLy.setBackgroundResource(R.drawable.logout_btn_main1);
            viewBinding.jinbiLy.setBackgroundResource(R.drawable.logout_btn_c1);
            viewBinding.tvLogin.setText(getString(R.string.send_in_redenvelope_txt2));
            changeStatus();
            Drawable drawable= getResources().getDrawable(R.mipmap.wallet_yinbi_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.numberHintEt.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private boolean isJinBi = true;

    private void changeButtonType() {
    }

    private void changeButtonChatType() {
    }

    /**
     * Default upper bound for the packet count when the team lookup in initView finds no team.
     */
    int maxNumber = 100;

    private void changeStatus() {
    }

    /**
     * The total parsed from numberTv when send is pressed; 0 until then.
     */
    float number = 0;

    /**
     * Recomputes numberTv from the amount field and, in fixed group mode, from the count field. An
     * empty amount shows "0.00".
     */
    private void changeInfo() {
        if (TextUtils.isEmpty(viewBinding.numberHintEt.getText().toString().trim())) {
            viewBinding.numberTv.setText("0.00");
        } else {
            // A bare "." would make Float.parseFloat throw, so it is rewritten to "0." with the
            // caret after the dot; "0." parses as 0.
            if (viewBinding.numberHintEt.getText().toString().trim().equals(".")) {
                viewBinding.numberHintEt.setText("0.");
                viewBinding.numberHintEt.setSelection(2);
            }
            if (viewBinding.numberHintEt.getText().toString().trim().indexOf(".") != -1) {
                // The split uses the regex "[.]" because a plain "." matches any character. A
                // second guard cuts the text to two decimals, so "3.456" becomes "3.45".
                String[] split = viewBinding.numberHintEt.getText().toString().trim().split("[.]");
                if (split.length > 1) {
                    if (split[1].length() > 2) {
                        viewBinding.numberHintEt.setText(split[0] + "." + split[1].substring(0, 2));
                        viewBinding.numberHintEt.setSelection(viewBinding.numberHintEt.getText().toString().length());
                    }
                }
            }
            // Locale.US keeps a dot as the decimal separator whatever the device locale, so the
            // text in numberTv parses back with Float.parseFloat when send is pressed.
            String s = String.format(Locale.US, "%.2f", Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim()));
            viewBinding.numberTv.setText(s);
            // In fixed group mode the total is the per-packet amount times the count, so 1.5 and 4
            // give "6.00"; an empty count gives "0.00".
            if (isGroup && isPinShouQi == false) {
                if (TextUtils.isEmpty(viewBinding.sizeHintEt.getText().toString().trim())) {
                    viewBinding.numberTv.setText("0.00");
                } else {
                    String s1 = String.format(Locale.US, "%.2f", Float.parseFloat(viewBinding.numberHintEt.getText().toString().trim()) * Integer.parseInt(viewBinding.sizeHintEt.getText().toString().trim()));
                    viewBinding.numberTv.setText(s1);
                }
            }
        }
    }

    /**
     * s is the pay password, or null on the fingerprint path; amount is the total saved in number;
     * codeType is 1 for password and 2 for fingerprint, sent as payVerifyCode.
     */
    private void toChange(String s, float amount, int codeType) {
        if (isGroup) {
            HashMap<String, Object> map = new HashMap<>();
            // 0 for the split-total mode and 1 for the fixed-per-packet mode, following
            // isPinShouQi.
            map.put("type", isPinShouQi ? 0 : 1);
            map.put("count", viewBinding.sizeHintEt.getText().toString().trim());
            // The total is cast to int with no scaling, so the fraction is dropped and 12.75
            // becomes 12; the one-to-one path multiplies by 100 first.
            map.put("amount", (int) (amount));
            // Integer.parseInt throws NumberFormatException if the logged-in account id is not a
            // decimal integer.
            map.put("senderUid", Integer.parseInt(IMKitClient.account()));
            map.put("groupId", getIntent().getStringExtra("receiverUid"));
            LogUtils.i("群ID：" + getIntent().getStringExtra("receiverUid"));
            if (!TextUtils.isEmpty(s)) {
                map.put("payPassword", s);
            }
            // An empty memo is replaced by the default remark string, so remark is always present.
            if (!TextUtils.isEmpty(viewBinding.memoEt.getText().toString().trim())) {
                map.put("remark", viewBinding.memoEt.getText().toString().trim());
            } else {
                map.put("remark", getString(R.string.remarks_hit_txt));
            }
            map.put("coinType", 2);
            // substationId is sent only when the config value is non-empty.
            if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                map.put("substationId", IMUIKitConfig.SUBSTATIONID);
            }
            map.put("payVerifyCode", codeType);
            Api.getInstance().sendGiftRedpacket(map).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new BaseObserver<Result<RedpacketGroupBean>>() {
                        @Override
                        public void onSuccess(Result<RedpacketGroupBean> feedbackResp) {
                            RedpacketGroupBean dataBean = feedbackResp.data;
                            if (dataBean.getGrabbers() != null && dataBean.getGrabbers().size() > 0) {
                                List<GrabbersBean1> listBeans = new ArrayList<>();
                                for (GrabbersBean grabbersBean : dataBean.getGrabbers()) {
                                    listBeans.add(new GrabbersBean1(grabbersBean.getRedEnvelopeId() + "",
                                            grabbersBean.getGrabberUid() + "",
                                            grabbersBean.getGrabAmount() + "",
                                            grabbersBean.getGrabTime() + "",
                                            grabbersBean.getGrabberNickname(),
                                            grabbersBean.getGrabberAvatar()));
                                }
                            }
                            // The attachment carries the server's response fields as strings; the
                            // last two, which hold receiver data on the one-to-one path, are null
                            // for a group.
                            RedPacketAttachment customerAttachment = new RedPacketAttachment(dataBean.getId() + "",
                                    dataBean.getStatus() + "",
                                    dataBean.getAmount() + "",
                                    dataBean.getSenderUid() + "",
                                    dataBean.getGroupId(),
                                    dataBean.getCount() + "",
                                    dataBean.getResidualCount() + "",
                                    dataBean.getResidualAmount() + "",
                                    dataBean.getSendTime(),
                                    dataBean.getFinishTime(),
                                    dataBean.getRemark(),
                                    dataBean.getSenderNickname(),
                                    dataBean.getCoinType() + "",
                                    null,
                                    null);
                            // The group message is sent only after the server has accepted the
                            // payment.
                            toShareMessageGroup(customerAttachment);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            ToastX.showShortToast(errorMsg);
                        }
                    });
            // The return keeps the group path from also running the one-to-one request below.
            return;
        }


        HashMap<String, Object> map = new HashMap<>();
        // The one-to-one amount is sent in hundredths, so 5.5 becomes 550.
        map.put("amount", (int) (amount * 100));
        map.put("senderUid", Integer.parseInt(IMKitClient.account()));
        // The receiver extra must parse as an int here, unlike the group path, which sends it as a
        // string.
        map.put("receiverUid", Integer.parseInt(getIntent().getStringExtra("receiverUid")));
        if (!TextUtils.isEmpty(s)) {
            map.put("payPassword", s);
        }
        if (!TextUtils.isEmpty(viewBinding.memoEt.getText().toString().trim())) {
            map.put("remark", viewBinding.memoEt.getText().toString().trim());
        } else {
            map.put("remark", getString(R.string.remarks_hit_txt));
        }
        map.put("coinType", 2);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        map.put("payVerifyCode", codeType);
        Api.getInstance().sendRedpacket(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Result<RedpacketBean>>() {
                    @Override
                    public void onSuccess(Result<RedpacketBean> feedbackResp) {
                        RedpacketBean dataBean = feedbackResp.data;
                        // On the one-to-one path the group fields are null, and the count and
                        // residual fields are "0".
                        RedPacketAttachment customerAttachment = new RedPacketAttachment(dataBean.getId() + "",
                                dataBean.getStatus() + "",
                                dataBean.getAmount() + "",
                                dataBean.getSenderUid() + "",
                                null,
                                "0",
                                "0",
                                "0",
                                dataBean.getSendTime(),
                                null,
                                dataBean.getRemark(),
                                null,
                                dataBean.getCoinType() + "",
                                dataBean.getReceiverUid() + "",
                                dataBean.getReceiveTime());
                        toShareMessage(customerAttachment);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastX.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * Builds a P2P custom message to the receiver, using hongbao_chat_txt as its text content. On
     * success it returns RESULT_OK and closes; on failure or exception the screen stays open with
     * no feedback.
     */
    private void toShareMessage(RedPacketAttachment customerAttachment) {
        IMMessage message = MessageBuilder.createCustomMessage(getIntent().getStringExtra("receiverUid"), SessionTypeEnum.P2P,
                getString(com.hblx.letu2.R.string.hongbao_chat_txt), customerAttachment);
        LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(customerAttachment));
        // The message is sent only when MessageBuilder returned a message; otherwise nothing
        // happens and the screen stays open.
        if (message != null) {
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }


    /**
     * Team version of toShareMessage; it differs in that failures show a toast with the error code
     * or a generic failure text.
     */
    private void toShareMessageGroup(RedPacketAttachment customerAttachment) {
        IMMessage message = MessageBuilder.createCustomMessage(getIntent().getStringExtra("receiverUid"), SessionTypeEnum.Team,
                getString(com.hblx.letu2.R.string.hongbao_chat_txt), customerAttachment);
        LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(customerAttachment));
        if (message != null) {
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailed(int code) {
                    ToastX.showShortToast("发送失败：" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastX.showShortToast("发送失败");
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(getCurrentFocus()!=null){
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
