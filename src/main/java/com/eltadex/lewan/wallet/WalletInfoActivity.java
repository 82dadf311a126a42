/*
 * Shows one coin balance in detail, chosen by the boolean isG extra, which defaults to true when
 * absent. initView themes the screen for that choice, shows one of two balance layouts and places
 * a WalletInfoFragment built for it. Two requests then start: walletInfo fills both balance texts
 * and bindInfo loads the flags that gate gift exchange. Replies are observed on the main thread.
 * bindBean is fetched only in onCreate, so returning from the bind or password screens keeps the
 * earlier flags until the activity is recreated.
 */
package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityWalletInfoNewBinding;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.pay.LipinDuiHuanActivity;
import com.eltadex.lewan.utils.AnimUtil;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletInfoActivity extends BaseActivity {
    ActivityWalletInfoNewBinding viewBinding;
    /**
     * Read once in onCreate from the "isG" extra; true selects the first balance layout and dark
     * theme, false the second layout and light theme.
     */
    boolean isG;
    WalletBean walletBean;
    /**
     * While null (pending or failed request) tapping gift exchange does nothing.
     */
    BindBean bindBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWalletInfoNewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initView reads isG, so this assignment has to come before it.
        isG = getIntent().getBooleanExtra("isG", true);
        initView();
        getWallet();
        bindInfo();
    }

    private void bindInfo(){
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {

                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bindBean = feedbackResp.data;
                        LogUtils.i("获取到的数据："+GsonUtils.beanToJSONString(bindBean));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:"+code+msg);
                    }
                });
    }
    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (isG) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_3b3556));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_3b3556));
            viewBinding.jinbiLy.setVisibility(View.VISIBLE);
            viewBinding.yinbiLy.setVisibility(View.GONE);
            viewBinding.contactListActivityTitleBar.getTitleTextView().setText(getString(R.string.wodejinbi_txt));
            viewBinding.contactListActivityTitleBar.setBackgroundColor(getResources().getColor(R.color.color_3b3556));
            // Passes 0 for this branch and 1 for the other, plus the "type" extra, which falls
            // back to -1; WalletFragment sets only isG, so from there the fragment receives -1.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, WalletInfoFragment.newInstance(0, getIntent().getIntExtra("type", -1), null))
                    .commit();
            viewBinding.bigBg.setBackgroundResource(R.color.color_3b3556);

            viewBinding.contactListActivityTitleBar.getTitleTextView().setTextColor(getColor(R.color.color_e5b797));
            // setSystemUiVisibility replaces all flags, so setting only LAYOUT_STABLE also clears
            // a light-status-bar flag left by the other theme, keeping light icons on the dark
            // bar.
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Tint the back arrow to match the dark header
            int colorFilter = ContextCompat.getColor(this,R.color.color_e5b797);
            Drawable drawable = viewBinding.contactListActivityTitleBar.getBackImageView().getDrawable();
            // mutate() gives this view its own drawable state, so tinting does not recolour other
            // users of the same back-arrow resource; wrap lets DrawableCompat apply the tint on
            // every API level.
            Drawable wrappeddrawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(wrappeddrawable, colorFilter);
            viewBinding.contactListActivityTitleBar.getBackImageView().setImageDrawable(wrappeddrawable);

        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_ffeda6));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_ffeda6));

            viewBinding.contactListActivityTitleBar.setBackgroundColor(getResources().getColor(R.color.color_ffeda6));
            viewBinding.jinbiLy.setVisibility(View.GONE);
            viewBinding.yinbiLy.setVisibility(View.VISIBLE);
            viewBinding.contactListActivityTitleBar.getTitleTextView().setText(getString(R.string.wodeyinbi_txt));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, WalletInfoFragment.newInstance(1, getIntent().getIntExtra("type", -1), null))
                    .commit();
            viewBinding.bigBg.setBackgroundResource(R.color.color_ffeda6);

            viewBinding.contactListActivityTitleBar.getTitleTextView().setTextColor(getColor(R.color.color_383838));
            // Dark status-bar icons are requested because this branch uses a light bar colour.
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Top-up opens without checking bindBean, unlike gift exchange below.
        viewBinding.topupTv.setOnClickListener(view -> {
            startActivity(new Intent(this, TopUpActivity.class));
        });
        viewBinding.lipinduihuanTv.setOnClickListener(view -> {
            // Order of checks: bind state loaded, phone bound, pay password set; each failure
            // shows its own prompt and only a full pass opens LipinDuiHuanActivity.
            if (bindBean!=null){
                if (!bindBean.getPhoneBind()) {
                    showDialog();
                } else {
                    if (!bindBean.getPayPasswordSet()){
                        showDialogPay();
                        return;
                    }
                    startActivity(new Intent(this, LipinDuiHuanActivity.class));
                }
            }
        });

        AnimUtil.setAnimViews(new View[]{viewBinding.topupTv});
    }

    private void showDialogPay() {

        // Confirm opens SetPayPasswordActivity; the confirm label is read from the com.hblx.letu2
        // resource class.
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(WalletInfoActivity.this, SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    private void showDialog() {

        // Confirm opens ChangeAccoutActionActivity with type 1; cancel only closes.
        com.eltadex.lewan.dialog.ActionConfirmDialog dialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(this, getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(WalletInfoActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {

                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        // Writes walletBean and redraws immediately; a null data leaves the texts
                        // unchanged.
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
        // Both texts are set even though one layout is hidden, so the off-screen one is current if
        // visibility is ever switched; AppUtils.getQian does the formatting.
        viewBinding.jinbiYueTv.setText(AppUtils.getQian(walletBean.getGoldCoin()));
        viewBinding.yinbiYueTv.setText(AppUtils.getQian(walletBean.getSilverCoin()));
    }}

    @Override
    protected void onStop() {
        super.onStop();
    }
}
