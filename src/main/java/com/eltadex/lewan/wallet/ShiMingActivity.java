package com.eltadex.lewan.wallet;

import android.os.Bundle;
import android.text.TextUtils;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityShimingBinding;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.TaiWanIDCardUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证：提交真实姓名与身份证号（PUT /auth/user/{uid}），成功后写回本地登录信息
 */
public class ShiMingActivity extends BaseActivity {
    ActivityShimingBinding binding;
    boolean isSubmitting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShimingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.contactListActivityTitleBar.setTitle(getString(R.string.appui_real_name_title));
        binding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());
        binding.tipsTv.setText(R.string.appui_real_name_tips);
        LoginBean loc = DataUtils.getLocUserInfo();
        if (loc != null && !TextUtils.isEmpty(loc.getRealName())) {
            binding.nameEt.setText(loc.getRealName());
            binding.numberEt.setText(loc.getIdCard());
        }
        binding.sumbitBt.setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = binding.nameEt.getText().toString().trim();
        String number = binding.numberEt.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(name)) {
            ToastX.showShortToast(R.string.appui_real_name_empty);
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastX.showShortToast(R.string.appui_id_number_empty);
            return;
        }
        if (!TaiWanIDCardUtils.checkTaiWanIdCardNumber(number)) {
            ToastX.showShortToast(R.string.appui_id_number_invalid);
            return;
        }
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        Map<String, Object> map = new HashMap<>();
        map.put("realName", name);
        map.put("idCard", number);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        showLoading();
        Api.getInstance().authUser(IMKitClient.account(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        isSubmitting = false;
                        dismissLoading();
                        LoginBean loc = DataUtils.getLocUserInfo();
                        if (loc != null) {
                            loc.setRealName(name);
                            loc.setIdCard(number);
                            if (loc.getUser() != null) {
                                loc.getUser().setRealName(name);
                                loc.getUser().setIdCard(number);
                            }
                            DataUtils.set(ShiMingActivity.this, "login_bean", GsonUtils.beanToJSONString(loc));
                        }
                        ToastX.showShortToast(R.string.appui_real_name_success);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        isSubmitting = false;
                        dismissLoading();
                        ToastX.showShortToast(msg);
                    }
                });
    }
}
