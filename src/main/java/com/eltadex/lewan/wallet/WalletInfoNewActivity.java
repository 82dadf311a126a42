package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityWalletInfoBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.pay.LipinDuiHuanActivity;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 金币 / 银币钱包（从红包详情进入，extra isG）：余额、礼金，以及充值、提现、礼品兑换和账单明细
 */
public class WalletInfoNewActivity extends BaseActivity {
    ActivityWalletInfoBinding viewBinding;
    boolean isG;
    WalletBean walletBean;
    BindBean bindBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWalletInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        isG = getIntent().getBooleanExtra("isG", true);
        initView();
        getWallet();
        bindInfo();
    }

    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(view -> finish());
        if (isG) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_3b3556));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_3b3556));
            viewBinding.jinbiLy.setVisibility(View.VISIBLE);
            viewBinding.yinbiLy.setVisibility(View.GONE);
            viewBinding.contactListActivityTitleBar.getTitleTextView().setText(getString(R.string.wodejinbi_txt));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_ffeda6));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_ffeda6));
            viewBinding.jinbiLy.setVisibility(View.GONE);
            viewBinding.yinbiLy.setVisibility(View.VISIBLE);
            viewBinding.contactListActivityTitleBar.getTitleTextView().setText(getString(R.string.wodeyinbi_txt));
        }
        viewBinding.tvLijinTitle.setText(R.string.appui_gift_coin_title);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, WalletInfoFragment.newInstance(isG ? 0 : 1, getIntent().getIntExtra("type", -1), null))
                .commit();

        viewBinding.topupTv.setOnClickListener(view -> startActivity(new Intent(this, TopUpActivity.class)));
        viewBinding.withoutTv.setOnClickListener(view -> {
            if (checkBind()) {
                startActivity(new Intent(this, TiXianActivity.class));
            }
        });
        viewBinding.lipinduihuanTv.setOnClickListener(view -> {
            if (checkBind()) {
                startActivity(new Intent(this, LipinDuiHuanActivity.class));
            }
        });
        viewBinding.lijinLy.setOnClickListener(view -> startActivity(new Intent(this, GiftInfoActivity.class)));
    }

    /** 需已绑定手机并设置支付密码 */
    private boolean checkBind() {
        if (bindBean == null) {
            bindInfo();
            return false;
        }
        if (!Boolean.TRUE.equals(bindBean.getPhoneBind())) {
            showDialog();
            return false;
        }
        if (!Boolean.TRUE.equals(bindBean.getPayPasswordSet())) {
            showDialogPay();
            return false;
        }
        return true;
    }

    private void showDialogPay() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                startActivity(new Intent(WalletInfoNewActivity.this, SetPayPasswordActivity.class));
            }

            @Override
            public void toCancel() {
            }
        });
        dialog.show();
    }

    private void showDialog() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(WalletInfoNewActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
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
                        if (walletBean != null) {
                            viewBinding.jinbiYueTv.setText(AppUtils.getQian(walletBean.getGoldCoin()));
                            viewBinding.yinbiYueTv.setText(AppUtils.getQian(walletBean.getSilverCoin()));
                            viewBinding.tvLijinValue.setText(AppUtils.getQian(walletBean.getGiftCoin() * 100L));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }
}
