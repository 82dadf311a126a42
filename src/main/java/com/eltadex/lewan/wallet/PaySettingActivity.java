package com.eltadex.lewan.wallet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityPaySettingBinding;
import com.eltadex.lewan.dialog.MianMiDialog;
import com.eltadex.lewan.dialog.MianMiXieyiDialog;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付设置：支付密码、免密支付、指纹支付、实名认证。
 * 免密与指纹开关只记在本机（hasMianMi / hasFinger）。
 */
public class PaySettingActivity extends BaseActivity {
    ActivityPaySettingBinding binding;
    BindBean bindBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        initView();
    }

    private void initView() {
        binding.contactListActivityTitleBar.setTitle(getString(R.string.appui_pay_setting_title));
        binding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());

        View.OnClickListener toSetPass = v -> startActivity(new Intent(this, SetPayPasswordActivity.class));
        binding.setPassBt.setOnClickListener(toSetPass);
        binding.setPassTv.setOnClickListener(toSetPass);

        View.OnClickListener toShiMing = v -> startActivity(new Intent(this, ShiMingActivity.class));
        binding.shimingBt.setOnClickListener(toShiMing);
        binding.shimingTv.setOnClickListener(toShiMing);

        binding.mianmiSc.setOnClickListener(v -> toggleMianMi());
        binding.mianmiV.setOnClickListener(v -> toggleMianMi());
        binding.zhiwenSc.setOnClickListener(v -> toggleFinger());
        binding.zhiwenV.setOnClickListener(v -> toggleFinger());

        boolean fingerAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && FingerManager.checkSupport(this) != FingerManager.SupportResult.DEVICE_UNSUPPORTED;
        binding.zhiwenFy.setVisibility(fingerAvailable ? View.VISIBLE : View.GONE);
        binding.zhiwenLine.setVisibility(fingerAvailable ? View.VISIBLE : View.GONE);
        refreshSwitches();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSwitches();
        getBindInfo();
        getUserInfo();
    }

    private void refreshSwitches() {
        binding.mianmiSc.setChecked(DataUtils.get(this, "hasMianMi", false));
        binding.zhiwenSc.setChecked(DataUtils.get(this, "hasFinger", false));
    }

    private boolean checkPayPasswordSet() {
        if (bindBean != null && !Boolean.TRUE.equals(bindBean.getPayPasswordSet())) {
            ToastX.showShortToast(R.string.appui_set_pay_pass_first);
            startActivity(new Intent(this, SetPayPasswordActivity.class));
            return false;
        }
        return true;
    }

    private void toggleMianMi() {
        boolean on = DataUtils.get(this, "hasMianMi", false);
        binding.mianmiSc.setChecked(on);
        if (on) {
            DataUtils.set(this, "hasMianMi", false);
            binding.mianmiSc.setChecked(false);
            return;
        }
        if (!checkPayPasswordSet()) {
            return;
        }
        MianMiDialog dialog = new MianMiDialog(this);
        dialog.setOnToActionListener(new MianMiDialog.OnToActionListener() {
            @Override
            public void toXieYi() {
                new MianMiXieyiDialog(PaySettingActivity.this).show();
            }

            @Override
            public void toOpen() {
                DataUtils.set(PaySettingActivity.this, "hasMianMi", true);
                binding.mianmiSc.setChecked(true);
            }
        });
        dialog.show();
    }

    private void toggleFinger() {
        boolean on = DataUtils.get(this, "hasFinger", false);
        binding.zhiwenSc.setChecked(on);
        if (on) {
            DataUtils.set(this, "hasFinger", false);
            binding.zhiwenSc.setChecked(false);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ToastX.showShortToast(R.string.appui_finger_unsupported);
            return;
        }
        if (!checkPayPasswordSet()) {
            return;
        }
        FingerManager.SupportResult supportResult = FingerManager.checkSupport(this);
        switch (supportResult) {
            case DEVICE_UNSUPPORTED:
                ToastX.showShortToast(R.string.appui_finger_unsupported);
                break;
            case SUPPORT_WITHOUT_DATA:
                ToastX.showShortToast(R.string.appui_finger_no_data);
                break;
            default:
                checkFinger();
                break;
        }
    }

    //开启前先验证一次指纹
    private void checkFinger() {
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle(getString(R.string.appui_pay_setting_title))
                .setDes("  ")
                .setNegativeText(getString(R.string.general_cancel))
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast(R.string.appui_finger_success);
                        DataUtils.set(PaySettingActivity.this, "hasFinger", true);
                        binding.zhiwenSc.setChecked(true);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastX.showShortToast(R.string.appui_finger_failed);
                    }

                    @Override
                    public void onCancel() {
                        ToastX.showShortToast(R.string.appui_finger_cancel);
                    }
                })
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        FingerManager.updateFingerData(PaySettingActivity.this);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> checkFinger(), 1000);
                    }
                })
                .create()
                .startListener(this);
    }

    private void getBindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bindBean = feedbackResp.data;
                        if (bindBean == null) {
                            return;
                        }
                        boolean set = Boolean.TRUE.equals(bindBean.getPayPasswordSet());
                        binding.setPassTv.setText(set ? getString(R.string.appui_change_pay_pass) : getString(R.string.weishezhi_txt));
                        binding.setPassBt.setText(set ? R.string.appui_change_pay_pass : R.string.set_pay_pass_txt);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    private void getUserInfo() {
        Api.getInstance().userInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        LoginBean user = feedbackResp.data;
                        boolean verified = user != null && !TextUtils.isEmpty(user.getRealName());
                        binding.shimingTv.setText(verified ? getString(R.string.appui_real_name_done) : getString(R.string.weishezhi_txt));
                        binding.shimingBt.setText(R.string.appui_real_name_title);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }
}
