/*
 * Shows the gift-coin balance above a GiftInfoFragment that lists the coin entries. onCreate
 * builds the view, then starts two independent server requests. Their results arrive on the main
 * thread in either order: the wallet result fills the balance text, and the bind result is kept in
 * bindBean. A tap on tvYouwanTimes reads bindBean and opens a dialog that leads to phone binding
 * or to setting a pay password. The fragment calls getWallet again on pull-to-refresh, so the
 * balance reloads together with the list.
 */
package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.os.Bundle;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityGiftInfoBinding;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 礼金明细
 */
public class GiftInfoActivity extends BaseActivity {

    ActivityGiftInfoBinding viewBinding;

    WalletBean walletBean;
    BindBean bindBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status and navigation bars use the same color that the title bar gets below, so the top
        // and bottom edges blend with it.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fee8bf));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_fee8bf));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityGiftInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.contactListActivityTitleBar.setBackgroundColor(getResources().getColor(R.color.color_fee8bf));
        initView();
        // Both requests start without waiting for each other, so bindBean may still be null when
        // the screen first appears.
        getWallet();
        bindInfo();
    }

    private void bindInfo() {
        // Runs the request on the IO scheduler and the callbacks on the main thread, so bindBean
        // is only written on the UI thread.
        Api.getInstance().bindInfo(IMKitClient.account()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        // Until this success arrives, the tvYouwanTimes click handler sees null
                        // and does nothing.
                        bindBean = feedbackResp.data;
                        LogUtils.i("获取到的数据：" + GsonUtils.beanToJSONString(bindBean));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }


    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> {
            finish();
        });
        // Replaces whatever sits in frameLayout with a fresh list fragment, and that fragment
        // loads its own data.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, GiftInfoFragment.newInstance()).commit();
        //友玩次数
        viewBinding.tvYouwanTimes.setOnClickListener(v -> {
            // The checks run in order: a missing phone binding is reported first, and the
            // pay-password dialog appears only once the phone is bound. When both are already set,
            // the tap does nothing.
            if (bindBean != null) {
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else if (!bindBean.getPayPasswordSet()) {
                    showDialogPay();
                }
            }
        });
    }

    private void showDialogPay() {
        // This uses the chat-kit ActionConfirmDialog, unlike showDialog. Confirming opens
        // SetPayPasswordActivity, and cancelling only closes the dialog.
        final ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(GiftInfoActivity.this, SetPayPasswordActivity.class);
                GiftInfoActivity.this.startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    private void showDialog() {
        final com.eltadex.lewan.dialog.ActionConfirmDialog dialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(GiftInfoActivity.this, ChangeAccoutActionActivity.class);
                // Sends type 1 to ChangeAccoutActionActivity, which selects the binding action
                // there.
                intent.putExtra("type", 1);
                GiftInfoActivity.this.startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * 获取钱包
     */
    public void getWallet() {
        // Public because GiftInfoFragment calls it on pull-to-refresh. Errors are ignored, so the
        // last balance stays on screen.
        Api.getInstance().walletInfo(IMKitClient.account()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean = feedbackResp.data;
                        changeInfo();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    private void changeInfo() {
        if (walletBean != null) {
            // The coin value is multiplied by 100 before AppUtils.getQian formats it, so 12 is
            // passed as 1200. The same scaling is applied to the list amounts in GiftInfoFragment.
            viewBinding.yinbiYueTv.setText(AppUtils.getQian(walletBean.getGiftCoin() * 100L));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
