package com.eltadex.lewan.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityTopupBinding;
import com.eltadex.lewan.databinding.ActivityTopupResultBinding;
import com.eltadex.lewan.model.SendOrderBean;
import com.eltadex.lewan.model.SeqBean;
import com.eltadex.lewan.model.SeqBeanTop;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金币充值：选择或输入金额，向后台下单（POST /payment/sendOrder）。
 * 付款由收银台完成；这里不打开外部收银台，订单保持待付款，结果以钱包余额为准（可再次查询）。
 */
public class TopUpActivity extends BaseActivity {
    ActivityTopupBinding binding;
    ActivityTopupResultBinding resultBinding;
    CommonAdapter<SeqBean> amountAdapter;
    List<SeqBean> amounts = new ArrayList<>();
    int selected = -1;
    long balanceBefore = -1;
    int orderAmount;
    boolean isOrdering = false;
    boolean showingResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        binding.titlebar.setTitle(getString(R.string.topup_txt));
        binding.titlebar.setOnBackIconClickListener(v -> finish());
        binding.titlebar.setActionText(getString(R.string.quchongzhi_txt));
        binding.titlebar.setActionListener(v -> toOrder());
        binding.recyclerInstallment.setVisibility(View.GONE);

        binding.recylerview.setLayoutManager(new GridLayoutManager(this, 3));
        amountAdapter = new CommonAdapter<SeqBean>(this, R.layout.item_bill_top, amounts) {
            @Override
            public void convert(ViewHolder holder, SeqBean bean, int position) {
                int amount = bean.getAmount() == null ? 0 : bean.getAmount();
                holder.setText(R.id.title_tv, String.valueOf(amount));
                holder.setText(R.id.des_tv, AppUtils.getQian(amount * 100L));
                holder.getView(R.id.big_bg).setSelected(position == selected);
                holder.getView(R.id.big_bg).setAlpha(position == selected ? 1f : 0.6f);
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    selected = position;
                    binding.editQueryEt.setText(String.valueOf(amount));
                    binding.editQueryEt.setSelection(binding.editQueryEt.getText().length());
                    notifyDataSetChanged();
                });
            }
        };
        binding.recylerview.setAdapter(amountAdapter);
        getWallet();
        getAmounts();
    }

    private void getAmounts() {
        Api.getInstance().chargeAmounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<SeqBeanTop>>() {
                    @Override
                    public void onSuccess(Result<SeqBeanTop> feedbackResp) {
                        List<SeqBean> list = feedbackResp.data == null ? null : feedbackResp.data.getAmountItems();
                        amounts = list == null ? new ArrayList<>() : list;
                        amountAdapter.setDates(amounts);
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
                        WalletBean walletBean = feedbackResp.data;
                        if (walletBean == null) {
                            return;
                        }
                        long gold = walletBean.getGoldCoin();
                        binding.dianshuTv.setText(AppUtils.getQian(gold));
                        if (showingResult) {
                            showBalanceResult(gold);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    private void toOrder() {
        String text = binding.editQueryEt.getText().toString().trim();
        int amount;
        try {
            amount = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            ToastX.showShortToast(R.string.appui_topup_amount_empty);
            return;
        }
        if (isOrdering) {
            return;
        }
        isOrdering = true;
        orderAmount = amount;
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        showLoading();
        Api.getInstance().sendOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<SendOrderBean>>() {
                    @Override
                    public void onSuccess(Result<SendOrderBean> feedbackResp) {
                        isOrdering = false;
                        dismissLoading();
                        showOrder(feedbackResp.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        isOrdering = false;
                        dismissLoading();
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /** 订单页：待付款 */
    private void showOrder(SendOrderBean order) {
        showingResult = true;
        resultBinding = ActivityTopupResultBinding.inflate(getLayoutInflater());
        setContentView(resultBinding.getRoot());
        resultBinding.contactListActivityTitleBar.setTitle(getString(R.string.topup_txt));
        resultBinding.contactListActivityTitleBar.setOnBackIconClickListener(v -> finish());
        int total = order != null && order.getTotalAmount() != null ? order.getTotalAmount() : orderAmount;
        resultBinding.jineTv.setText(AppUtils.getQian(total * 100L));
        resultBinding.dingdanbianhaoTv.setText(order != null && order.getMerchantTradeNo() != null ? String.valueOf(order.getMerchantTradeNo()) : "");
        resultBinding.zhifushijianTv.setText(order != null && order.getMerchantTradeDate() != null ? order.getMerchantTradeDate() : "");
        resultBinding.statusTv.setText(R.string.appui_topup_waiting);
        resultBinding.typeIngTv.setVisibility(View.VISIBLE);
        resultBinding.typeIngTv.setText(R.string.appui_topup_unpaid_tips);
        resultBinding.typeSuccessLy.setVisibility(View.GONE);
        resultBinding.buttonTv.setText(R.string.appui_topup_check);
        resultBinding.buttonTv.setOnClickListener(v -> getWallet());
        resultBinding.backTv.setOnClickListener(v -> finish());
        balanceBefore = -1;
        getWallet();
    }

    /** 余额增加到订单金额即视为已到账 */
    private void showBalanceResult(long gold) {
        if (resultBinding == null) {
            return;
        }
        resultBinding.cashDianshuTv.setText(getString(R.string.appui_topup_balance, AppUtils.getQian(gold)));
        if (balanceBefore < 0) {
            balanceBefore = gold;
            return;
        }
        if (gold - balanceBefore >= orderAmount * 100L) {
            resultBinding.statusTv.setText(R.string.appui_topup_paid);
            resultBinding.typeIngTv.setVisibility(View.GONE);
            resultBinding.typeSuccessLy.setVisibility(View.VISIBLE);
        }
    }
}
