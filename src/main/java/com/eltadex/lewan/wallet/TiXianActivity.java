/*
 * Lets the user move wallet balance out to a bank card or an Alipay account, and sends the request
 * through Api.withdrawApply. onCreate starts four independent requests: withdrawal configs,
 * wallet, bank cards and the Alipay binding. Their replies can arrive in any order, so each
 * callback stores its result in a field and redraws the payout row only if the matching radio
 * button is already checked. The active config (tiXianConfBean) and the chosen account (bankBean)
 * are shared state: the radio buttons swap them, the selection dialog overwrites bankBean, and the
 * submit path reads both. A request is sent only after every check in the submit listener passes
 * and PayDialog reports a passed payment password.
 */
package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTixianBinding;
import com.eltadex.lewan.dialog.PayDialog;
import com.eltadex.lewan.dialog.SelectBanksDialog;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.BankBean;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.PayInfoWxBean;
import com.eltadex.lewan.model.TiXianConfBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiXianActivity extends BaseActivity {


    ActivityTixianBinding viewBinding;
    /**
     * Last amount parsed from the input box, in whole yuan, or 0 while the box is empty; only the
     * estimate uses it, since toSumbit parses the text again.
     */
    int defaultIndex = 0;

    WalletBean walletBean;
    TiXianConfBean bankConfBean;
    TiXianConfBean aliPayConfBean;
    /**
     * Config of the channel now shown; it points at bankConfBean or aliPayConfBean and stays null
     * until getConf returns a matching type.
     */
    TiXianConfBean tiXianConfBean;
    private boolean isFenqi = false;

    ArrayList<BankBean> bankBeans;
    /**
     * Holds at most one entry, built by authPayInfo from the Alipay binding.
     */
    ArrayList<BankBean> aliPayBeans = new ArrayList<>();

    /**
     * Account the request pays out to, either a card from bankBeans or the Alipay entry; null when
     * the current channel has no account.
     */
    BankBean bankBean;

    private int installmentNum;
    boolean isG;

    BindBean bindBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_f6f5f7));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTixianBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        bankBeans = new ArrayList<>();
        initView();
        // Both channel buttons stay hidden until changeBottomType shows the ones the server
        // configured.
        viewBinding.rbBank.setVisibility(View.GONE);
        viewBinding.rbAlipay.setVisibility(View.GONE);
        // The four requests run in parallel and none waits for another, so each reply handler
        // copes with the others not having arrived yet.
        getConf();
        getWallet();
        getBankList();
        authPayInfo();
    }


    private void authPayInfo(){

        Api.getInstance().authPayInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<PayInfoWxBean>>() {
                    @Override
                    public void onSuccess(Result<PayInfoWxBean> feedbackResp) {
                        // Only a binding with a non-empty Alipay number becomes an account;
                        // otherwise aliPayBeans keeps what it already held.
                        if(feedbackResp!=null&&feedbackResp.data!=null&&!TextUtils.isEmpty(feedbackResp.data.getAlipayNo())){
                            BankBean bankBean = new BankBean();
                            bankBean.setBankName("支付宝");
                            bankBean.setCardholderName(feedbackResp.data.getAlipayRealName());
                            bankBean.setNumber(feedbackResp.data.getAlipayNo());
                            // Id -1 marks this entry as not being a card; toSumbit adds bankCardId
                            // only when the active config has type 1.
                            bankBean.setId(-1);
                            // Clearing first keeps a re-fetch after binding (request 777) from
                            // adding a second entry.
                            aliPayBeans.clear();
                            aliPayBeans.add(bankBean);
                            // The payout row is refreshed only while Alipay is the shown channel;
                            // otherwise showAlipay picks the entry up when that button is checked.
                            if(viewBinding.rbAlipay.isChecked()){
                                showAlipay();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    protected void initView() {
        viewBinding.titlebar.getBackImageView().setOnClickListener(view -> finish());
        viewBinding.editQueryEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty box resets the amount to 0 and hides the estimate.
                if (TextUtils.isEmpty(viewBinding.editQueryEt.getText().toString().trim())) {
                    defaultIndex = 0;
                    viewBinding.showYujiTv.setVisibility(View.INVISIBLE);
                } else {
                    defaultIndex = Integer.parseInt(viewBinding.editQueryEt.getText().toString().trim());
                    if (tiXianConfBean != null) {
                        viewBinding.showYujiTv.setVisibility(View.VISIBLE);
                        // The fee is the rate percentage of the amount, raised to the base fee
                        // when smaller. Example: amount 50, rate 2, base fee 3 gives 1.0, which is
                        // raised to 3, so the estimate shows 47.00.
                        double shouxufei = defaultIndex * tiXianConfBean.getFeeRate() / 100.0;
                        if (shouxufei < tiXianConfBean.getBaseFee()) {
                            shouxufei = tiXianConfBean.getBaseFee();
                        }
                        double jine = defaultIndex * 1.0 - shouxufei;
                        viewBinding.showYujiTv.setText(Html.fromHtml("预计到账金额：<font color = '#FA6947'>" + String.format("%.2f", jine) + "</font>元"));
                    } else {
                        // Without a loaded config no fee can be computed, so the estimate stays
                        // hidden.
                        viewBinding.showYujiTv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the newly checked button reacts; switching channel swaps the active config and
        // resets the account to that channel's first entry.
        viewBinding.rbBank.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                showBank();
            }
        });
        viewBinding.rbAlipay.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                showAlipay();
            }
        });
        viewBinding.shoukuanBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping before the configs arrive does nothing.
                if (tiXianConfBean != null) {
                    showFloatType(tiXianConfBean);
                }

            }
        });

        viewBinding.allTxTv.setOnClickListener(view -> {
            if(walletBean!=null){
                // Fills the box with the balance divided by 100, the same cap the submit check
                // uses; the text watcher then updates the estimate.
                viewBinding.editQueryEt.setText(""+(walletBean.getGoldCoin()/100));
            }
        });


        viewBinding.tixianBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and stop at the first failure with a toast: amount
                // entered, wallet loaded, amount not above the cap, account chosen, config loaded.
                if (TextUtils.isEmpty(viewBinding.editQueryEt.getText().toString().trim())) {
                    ToastX.showShortToast("请先输入提现金额");
                    return;
                }
                if (walletBean == null) {
                    ToastX.showShortToast("获取钱包信息失败");
                    return;
                }
                // Example: a goldCoin of 12300 gives a cap of 123, so an entry of 124 is refused.
                if (Integer.parseInt(viewBinding.editQueryEt.getText().toString().trim()) > (walletBean.getGoldCoin()/100)) {
                    ToastX.showShortToast("最多可以提取" + (walletBean.getGoldCoin()/100) + "元");
                    return;
                }
                if (bankBean == null) {
                    ToastX.showShortToast("请先选择提现渠道");
                    return;
                }
                if (tiXianConfBean == null) {
                    ToastX.showShortToast("提现配置获取失败");
                    return;
                }
                // The request is sent only from onPayPass, after the dialog accepts the password;
                // dismissing the dialog sends nothing.
                PayDialog payDialog = new PayDialog(TiXianActivity.this, "", false);
                payDialog.setOntoAlbumListener(new PayDialog.OnListItemClickListener() {

                    @Override
                    public void onPayPass(String path) {
                        toSumbit();
                    }

                    @Override
                    public void dimess() {

                    }
                });
                payDialog.show();
            }
        });
    }


    private void toSumbit() {
        Map<String, Object> params = new HashMap<>();
        // the entered amount is in yuan, the server expects cents
        params.put("amount", Integer.parseInt(viewBinding.editQueryEt.getText().toString().trim())*100);
        // withdrawConfId identifies the channel config, and bankCardId is added only for type 1,
        // the type getConf stores as the bank config.
        params.put("withdrawConfId", tiXianConfBean.getId());
        if(tiXianConfBean.getType()==1){
            params.put("bankCardId", bankBean.getId());
        }

        Api.getInstance().withdrawApply(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        // On success the box is cleared and the wallet re-fetched before the
                        // screen closes; on error the server message is shown and the input is
                        // kept, so the user can retry.
                        viewBinding.editQueryEt.setText("");
                        getWallet();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void showAlipay() {
        // aliPayConfBean may still be null here, which leaves no active config, so submit stops at
        // the config check.
        tiXianConfBean = aliPayConfBean;
        viewBinding.shoukuanBt.setHint("请选择支付宝账号");
        if (aliPayBeans != null && aliPayBeans.size() > 0) {
            // The row label is cardholder name, bank name and number, separated by spaces.
            viewBinding.shoukuanBt.setText(aliPayBeans.get(0).getCardholderName() + " " + aliPayBeans.get(0).getBankName() + " " + aliPayBeans.get(0).getNumber());
            bankBean = aliPayBeans.get(0);
        } else {
            viewBinding.shoukuanBt.setText("");
            bankBean = null;
        }
        if (tiXianConfBean != null) {
            viewBinding.tipsTv.setText(Html.fromHtml("单笔提现手续费<font color = '#FA6947'>" + tiXianConfBean.getBaseFee() + "</font>元<br>提现费率<font color = '#FA6947'>" + tiXianConfBean.getFeeRate() + "%</font><br>预计到账时间<font color = '#FA6947'>2</font>小时以内"));
        }
    }

    /**
     * Does for cards what showAlipay does for Alipay: adopts the bank config, defaults to the
     * first card and refreshes the fee tips.
     */
    private void showBank() {
        tiXianConfBean = bankConfBean;
        viewBinding.shoukuanBt.setHint("请选择银行卡");
        if (bankBeans != null && bankBeans.size() > 0) {
            viewBinding.shoukuanBt.setText(bankBeans.get(0).getCardholderName() + " " + bankBeans.get(0).getBankName() + " " + bankBeans.get(0).getNumber());
            bankBean = bankBeans.get(0);
        } else {
            viewBinding.shoukuanBt.setText("");
            bankBean = null;
        }

        if (tiXianConfBean != null) {
            viewBinding.tipsTv.setText(Html.fromHtml("单笔提现手续费<font color = '#FA6947'>" + tiXianConfBean.getBaseFee() + "</font>元<br>提现费率<font color = '#FA6947'>" + tiXianConfBean.getFeeRate() + "%</font><br>预计到账时间<font color = '#FA6947'>2</font>小时以内"));
        }
    }


    private void showFloatType(TiXianConfBean tiXianConfBean) {
        // With no account chosen yet, the first entry of the list for the config's type is
        // preselected, if that list has one.
        if (bankBean == null) {
            if (tiXianConfBean.getType() == 1) {
                if (bankBeans != null && bankBeans.size() > 0) {
                    bankBean = bankBeans.get(0);
                }
            } else {
                if (aliPayBeans != null && aliPayBeans.size() > 0) {
                    bankBean = aliPayBeans.get(0);
                }
            }
        }
        // Type 1 lists the cards; any other type lists the Alipay entry.
        SelectBanksDialog selectBanksDialog = new SelectBanksDialog(this, tiXianConfBean, tiXianConfBean.getType() == 1 ? bankBeans : aliPayBeans, bankBean);

        selectBanksDialog.setOnToVipListener(new SelectBanksDialog.OnToTypeListener() {
            @Override
            public void toType(BankBean tiXianConfBean) {
                // The picked account replaces both the selection and the row label.
                bankBean = tiXianConfBean;
                viewBinding.shoukuanBt.setText(bankBean.getCardholderName() + " " + bankBean.getBankName() + " " + bankBean.getNumber());
            }

            @Override
            public void toBind(TiXianConfBean tiXianConfBean) {
                // Binding opens the card form (request 888) or the Alipay binding screen (request
                // 777); onActivityResult refreshes the matching list when that screen returns
                // RESULT_OK.
                if (tiXianConfBean.getType() == 1) {
                    startActivityForResult(new Intent(TiXianActivity.this, AddBankActivity.class), 888);
                } else {
                    Intent intent = new Intent(TiXianActivity.this, BindWeChatOrAliPayActivity.class);
                    intent.putExtra("isWeChat", false);
                    startActivityForResult(intent, 777);
                }
            }
        });

        selectBanksDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave both lists as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 888) {
                getBankList();
            } else if (requestCode == 777) {
                authPayInfo();
            }
        }
    }


    private void getConf() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", DataUtils.getToken());
        Api.getInstance().withdrawConf(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<TiXianConfBean>>>() {
            @Override
            public void onSuccess(Result<List<TiXianConfBean>> feedbackResp) {
                // Type 1 fills the bank config and type 2 the Alipay config; other types are
                // ignored, and a later entry of the same type replaces an earlier one.
                if (feedbackResp != null && feedbackResp.data != null && feedbackResp.data.size() > 0) {
                    for (int i = 0; i < feedbackResp.data.size(); i++) {
                        if (feedbackResp.data.get(i).getType() == 1) {
                            bankConfBean = feedbackResp.data.get(i);
                        } else if (feedbackResp.data.get(i).getType() == 2) {
                            aliPayConfBean = feedbackResp.data.get(i);
                        }

                    }
                }
                // Runs even when the reply has no entries; in that case neither config is set and
                // both buttons stay hidden.
                changeBottomType();
            }

            @Override
            public void onError(int code, String msg) {
                ToastX.showShortToast(msg);
            }
        });
    }


    private void getBankList() {

        Api.getInstance().getBanks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<BankBean>>>() {
            @Override
            public void onSuccess(Result<List<BankBean>> feedbackResp) {
                // Only a non-empty reply replaces bankBeans.
                if(feedbackResp!=null&&feedbackResp.data!=null&&feedbackResp.data.size()>0){
                    bankBeans = (ArrayList<BankBean>) feedbackResp.data;
                    if(viewBinding.rbBank.isChecked()){
                        showBank();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void changeBottomType() {
        // Bank takes precedence: with a bank config present it becomes active and Alipay is only
        // made visible; Alipay is checked automatically only when no bank config exists.
        if (bankConfBean != null) {
            tiXianConfBean = bankConfBean;
            viewBinding.rbBank.setVisibility(View.VISIBLE);
            viewBinding.shoukuanBt.setHint("请选择银行卡");
            if(aliPayConfBean != null){
                viewBinding.rbAlipay.setVisibility(View.VISIBLE);
            }
        } else if (aliPayConfBean != null) {
            tiXianConfBean = aliPayConfBean;
            viewBinding.rbAlipay.setVisibility(View.VISIBLE);
            viewBinding.rbAlipay.setChecked(true);
            viewBinding.shoukuanBt.setHint("请选择支付宝账号");
        }
        if (tiXianConfBean != null) {
            // Tips show the base fee and rate of whichever config ended up active.
            viewBinding.tipsTv.setText(Html.fromHtml("单笔提现手续费<font color = '#FA6947'>" + tiXianConfBean.getBaseFee() + "</font>元<br>提现费率<font color = '#FA6947'>" + tiXianConfBean.getFeeRate() + "%</font><br>预计到账时间<font color = '#FA6947'>2</font>小时以内"));
        }
    }

    /**
     * Confirm dialog whose confirm action opens SetPayPasswordActivity; cancel does nothing.
     */
    private void showDialogPay() {
        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(TiXianActivity.this, SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();
    }

    /**
     * Confirm dialog whose confirm action opens ChangeAccoutActionActivity with type 1; cancel
     * does nothing.
     */
    private void showDialog() {
        com.eltadex.lewan.dialog.ActionConfirmDialog actionConfirmDialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        actionConfirmDialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(TiXianActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();
    }


    private void getWallet() {

        Api.getInstance().walletInfo(IMKitClient.account()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<WalletBean>>() {
            @Override
            public void onSuccess(Result<WalletBean> feedbackResp) {
                //钱包信息
                walletBean = feedbackResp.data;
                // Each reply replaces walletBean and redraws the balance; an error keeps the
                // previous wallet, and if none had loaded, submit stops at the wallet check.
                changeInfo();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void changeInfo() {

        // The balance text is goldCoin passed through AppUtils.getQian, while the withdrawal cap
        // elsewhere is goldCoin divided by 100.
        viewBinding.dianshuTv.setText("¥ " + AppUtils.getQian(walletBean.getGoldCoin()));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
