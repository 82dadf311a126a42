package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityMywalletBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.main.mine.BuyAccountActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的钱包（extra isG：金币 / 银币）：余额与各项入口
 */
public class MyWalletActivity extends BaseActivity {
    ActivityMywalletBinding viewBinding;
    boolean isG;
    WalletBean walletBean;
    BindBean bindBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMywalletBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        isG = getIntent().getBooleanExtra("isG", true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWallet();
        bindInfo();
    }

    private void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());
        viewBinding.contactListActivityTitleBar.setTitle(getString(isG ? R.string.wodejinbi_txt : R.string.wodeyinbi_txt));
        //没有 USDT 绑定页
        viewBinding.wdusdtBt.setVisibility(View.GONE);

        viewBinding.czBt.setOnClickListener(v -> startActivity(new Intent(this, TopUpActivity.class)));
        viewBinding.txBt.setOnClickListener(v -> {
            if (checkPayPassword()) {
                startActivity(new Intent(this, TiXianActivity.class));
            }
        });
        viewBinding.czjlBt.setOnClickListener(v -> startActivity(new Intent(this, ChongZhiLogActivity.class)));
        viewBinding.txjlBt.setOnClickListener(v -> startActivity(new Intent(this, TiXianLogActivity.class)));
        viewBinding.hbjlBt.setOnClickListener(v -> startActivity(new Intent(this, WalletInfoRedActivity.class)));
        viewBinding.lqmxBt.setOnClickListener(v -> {
            Intent intent = new Intent(this, WalletInfoActivity.class);
            intent.putExtra("isG", isG);
            startActivity(intent);
        });
        viewBinding.smrzBt.setOnClickListener(v -> startActivity(new Intent(this, ShiMingActivity.class)));
        viewBinding.wdyhkBt.setOnClickListener(v -> startActivity(new Intent(this, BankListActivity.class)));
        viewBinding.wdwxBt.setOnClickListener(v -> {
            Intent intent = new Intent(this, BindWeChatOrAliPayActivity.class);
            intent.putExtra("isWeChat", true);
            startActivity(intent);
        });
        viewBinding.wdzfbBt.setOnClickListener(v -> {
            Intent intent = new Intent(this, BindWeChatOrAliPayActivity.class);
            intent.putExtra("isWeChat", false);
            startActivity(intent);
        });
        viewBinding.gmfhBt.setOnClickListener(v -> startActivity(new Intent(this, BuyAccountActivity.class)));
    }

    private boolean checkPayPassword() {
        if (bindBean == null) {
            bindInfo();
            return false;
        }
        if (!Boolean.TRUE.equals(bindBean.getPayPasswordSet())) {
            ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
            dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                @Override
                public void toSumbit() {
                    startActivity(new Intent(MyWalletActivity.this, SetPayPasswordActivity.class));
                }

                @Override
                public void toCancel() {
                }
            });
            dialog.show();
            return false;
        }
        return true;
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
                        if (walletBean != null) {
                            viewBinding.jinbiYueTv.setText(AppUtils.getQian(isG ? walletBean.getGoldCoin() : walletBean.getSilverCoin()));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }
}
