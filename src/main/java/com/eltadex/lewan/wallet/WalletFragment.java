/*
 * Shows the signed-in account's two coin balances and routes taps to the detail, pay-settings,
 * settings and support-chat screens. onViewCreated wires the listeners and starts two requests:
 * walletInfo fills walletBean and redraws the balances, and bindInfo fills bindBean, which gates
 * the wallet actions. Both replies are observed on the main thread, so the fields and views are
 * only touched there. onResume refreshes the balances on every return and refetches bindBean until
 * a phone is bound and a pay password is set.
 */
package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FragmentWalletBinding;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.main.mine.setting.SettingNewActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.StaffServiceIdBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 钱包
 */
public class WalletFragment extends BaseFragment {

    /**
     * Latest walletInfo reply; null until the first successful response, and changeInfo draws
     * nothing while it stays null.
     */
    WalletBean walletBean;
    /**
     * Latest bindInfo reply; while it is null (request pending or failed) the gated click handlers
     * ignore taps without feedback.
     */
    BindBean bindBean;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletBinding.inflate(inflater);
        return binding.getRoot();
    }
    /**
     * Assigned in onCreateView, so anything reading it must run after that, as initShow does from
     * onViewCreated.
     */
    private FragmentWalletBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initShow();
    }

    private void initShow() {
        // Both coin rows open WalletInfoActivity and differ only in the isG extra: true here and
        // false for the row below. The activity reads that extra to pick which balance and theme
        // it shows. An unbound phone diverts to the bind prompt instead.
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
        binding.kefuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the support account for IMUIKitConfig.SUBSTATIONID, then opens a
                // one-to-one chat with it. The id is concatenated onto an empty string so the
                // route receives it as text. On failure only a toast with the server message
                // appears.
                Api.getInstance().helpCenterStaffServiceId(IMUIKitConfig.SUBSTATIONID,1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Result<StaffServiceIdBean>>() {
                            @Override
                            public void onSuccess(Result<StaffServiceIdBean> feedbackResp) {
                                XKitRouter.withKey("imkit://chat/p2pChat.page")
                                        .withParam("chat_account_id", ""+feedbackResp.data.getStaffServiceId())
                                        .withContext(WalletFragment.this.getActivity())
                                        .navigate();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                ToastX.showShortToast(msg);
                            }
                        });

            }
        });

        // Pay settings need only a bound phone; the pay-password flag is not checked on this path.
        binding.paySettingTv.setOnClickListener(view -> {
            if (bindBean!=null){
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else {
                    startActivity(new Intent(getActivity(), PaySettingActivity.class));
                }
            }
        });
        binding.ivIndexfmSettingtop.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingNewActivity.class));
        });
        // The two requests run independently and may finish in either order, which is why every
        // gated handler null-checks bindBean.
        getWallet();
        bindInfo();

        AnimUtil.setAnimViews(new View[]{binding.itemJinbiLy,binding.yinbiLy,binding.paySettingTv});
        AnimUtil.setAnimViews(1.1f,new View[]{binding.ivIndexfmSettingtop});
    }




    /**
     * Needs the host activity to be MainActivity; with any other host the cast throws
     * ClassCastException.
     */
    private void toTlt() {
        ((MainActivity)getActivity()).toTlt();
    }

    private void showDialogPay() {

        // Confirming opens SetPayPasswordActivity and cancelling only closes the dialog. The
        // confirm label is read from the com.hblx.letu2 resource class, not this module's R.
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

        // Confirming opens ChangeAccoutActionActivity with type 1; cancelling does nothing.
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
    // On first display this follows initShow's own calls, so both requests can go out twice;
    // whichever reply arrives last sets the field.
    getWallet();
    // Once both flags are true the cached bindBean is kept and bindInfo is not called again while
    // the fragment lives.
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
                        // data may itself be null, which leaves the gated buttons inert just as
                        // before the reply.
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

            // Amounts arrive in hundredths; dividing by 100f forces a float result, so a
            // getGoldCoin of 12345 shows as "123.45" and 5 as "0.05".
            binding.jinbiTv.setText(String.format("%.2f",walletBean.getGoldCoin()/100f));
            binding.yinbiTv.setText(String.format("%.2f",walletBean.getSilverCoin()/100f));
        }
    }



}
