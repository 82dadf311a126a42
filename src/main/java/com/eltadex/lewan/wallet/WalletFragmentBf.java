/*
 * Shows the account's two coin balances plus a grid of shortcuts: coin details, collect-and-pay,
 * pay settings, scanning, two MainActivity destinations and a shop. walletInfo and bindInfo are
 * requested when the view is created; their replies arrive on the main thread and fill walletBean
 * and bindBean. bindBean gates the money actions: without it taps are ignored, and without a bound
 * phone the bind prompt appears. Collect-and-pay also demands a pay password and offers to set
 * one. onResume refetches balances each time and bind state until both flags are true.
 */
package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FragmentWalletBfBinding;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.main.mine.setting.SettingNewActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.pay.CollectionAndPaymentActivity;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public class WalletFragmentBf extends BaseFragment {

    /**
     * Latest walletInfo reply; stays null until a successful response, and changeInfo skips
     * drawing while it is.
     */
    WalletBean walletBean;
    /**
     * Latest bindInfo reply; null means the request is still pending or failed, and gated buttons
     * then do nothing.
     */
    BindBean bindBean;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletBfBinding.inflate(inflater);
        return binding.getRoot();
    }
    private FragmentWalletBfBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initShow();
    }

    private void initShow() {
        // isG is true for this row and false for the next one; WalletInfoActivity uses it to
        // choose which balance to display.
        binding.itemJinbiLy.setOnClickListener(view -> {
            if (bindBean!=null){
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else {
                    Intent intent = new Intent(getActivity(), WalletInfoActivity.class);
                    intent.putExtra("isG", true);
                    startActivity(intent);
                }
            }

        });
        binding.yinbiLy.setOnClickListener(view -> {
            if (bindBean!=null){
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else {
                    Intent intent = new Intent(getActivity(), WalletInfoActivity.class);
                    intent.putExtra("isG", false);
                    startActivity(intent);
                }
            }

        });
        // Checks run in order: bind state loaded, phone bound, pay password set. Only when all
        // three pass does CollectionAndPaymentActivity open; a missing password shows the
        // set-password prompt instead.
        binding.shoufukuanTv.setOnClickListener(view -> {
            if (bindBean!=null){
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else {
                    if (!bindBean.getPayPasswordSet()){
                        showDialogPay();
                        return;
                    }
                    startActivity(new Intent(getActivity(), CollectionAndPaymentActivity.class));
                }
            }
        });

        // Only a bound phone is required here, not a pay password.
        binding.paySettingTv.setOnClickListener(view -> {
            if (bindBean!=null){
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else {
                    startActivity(new Intent(getActivity(), PaySettingActivity.class));
                }
            }
        });
        // Scan, the two toTlt entries and the shop call straight into MainActivity without waiting
        // for bindBean, so they work before bindInfo answers. Each cast requires MainActivity as
        // host and throws ClassCastException otherwise.
        binding.saoyisaoTv.setOnClickListener(view -> {
            ((MainActivity)getActivity()).toScan();
        });
        binding.taoletingTv.setOnClickListener(view -> {
            toTlt();
        });
        binding.wawajiLy.setOnClickListener(view -> {
            toTlt();
        });
        // The false argument is passed through to MainActivity.toSShop unchanged.
        binding.yinbiShopTv.setOnClickListener(view -> {
            ((MainActivity)getActivity()).toSShop(false);
        });
        binding.ivIndexfmSettingtop.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingNewActivity.class));
        });
        // Requests run independently and may complete in either order.
        getWallet();
        bindInfo();

        // Large rows use the default AnimUtil overload; the smaller shortcuts are registered with
        // the 1.1f overload.
        AnimUtil.setAnimViews(new View[]{binding.wawajiLy,binding.itemJinbiLy,binding.yinbiLy});
        AnimUtil.setAnimViews(1.1f,new View[]{binding.taoletingTv,binding.ivIndexfmSettingtop,binding.shoufukuanTv,binding.paySettingTv,binding.yinbiShopTv});
    }




    private void toTlt() {
        ((MainActivity)getActivity()).toTlt();
    }

    private void showDialogPay() {

        // Confirm opens SetPayPasswordActivity; the confirm label comes from the com.hblx.letu2
        // resource class.
        ActionConfirmDialog dialog = new ActionConfirmDialog(getActivity(), getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(getActivity(), SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {


            }
        });
        dialog.show();
    }

    private void showDialog() {

        // Confirm opens ChangeAccoutActionActivity with type 1, the same entry the other wallet
        // screens use for binding.
        com.eltadex.lewan.dialog.ActionConfirmDialog dialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(getActivity(), getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(getActivity(), ChangeAccoutActionActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {


            }
        });
        dialog.show();
    }
@Override
    public void onResume() {
        super.onResume();
    // Runs on every resume, including right after onViewCreated, so the first display can send the
    // request twice; the last reply wins.
    getWallet();
    // Bind state is refetched only while something is still missing, so a user returning from
    // binding or setting a password gets fresh gating.
    if (bindBean==null||!bindBean.getPhoneBind()||!bindBean.getPayPasswordSet()){
        bindInfo();
    }
}

    private void bindInfo(){
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {

                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        // A null data leaves bindBean null again, disabling the gated buttons.
                        bindBean = feedbackResp.data;
                        LogUtils.i("获取到的数据："+GsonUtils.beanToJSONString(bindBean));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:"+code+msg);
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
                        changeInfo();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
    private void changeInfo() {
        if (walletBean!=null){

            // Amounts are stored in hundredths: 250 becomes 2.50f and is shown as "2.50".
            binding.jinbiTv.setText(String.format("%.2f",walletBean.getGoldCoin()/100f));
            binding.yinbiTv.setText(String.format("%.2f",walletBean.getSilverCoin()/100f));
        }
    }

}
