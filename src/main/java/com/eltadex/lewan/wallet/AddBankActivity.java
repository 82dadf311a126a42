package com.eltadex.lewan.wallet;

import android.os.Bundle;
import android.text.TextUtils;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityAddBankBinding;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡（POST /auth/bank），成功后返回 RESULT_OK 让列表刷新
 */
public class AddBankActivity extends BaseActivity {
    ActivityAddBankBinding viewBinding;
    boolean isSubmitting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddBankBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.contactListActivityTitleBar.setTitle(getString(R.string.appui_add_bank_title));
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(view -> finish());
        viewBinding.tipsTv.setText(R.string.appui_add_bank_tips);
        viewBinding.sumbitBt.setOnClickListener(view -> addBank());
    }

    private void addBank() {
        String name = viewBinding.nameEt.getText().toString().trim();
        String number = viewBinding.numberEt.getText().toString().replace(" ", "").trim();
        String bank = viewBinding.bankEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastX.showShortToast(R.string.appui_cardholder_empty);
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastX.showShortToast(R.string.appui_card_number_empty);
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            ToastX.showShortToast(R.string.appui_bank_name_empty);
            return;
        }
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        Map<String, String> map = new HashMap<>();
        map.put("bankName", bank);
        map.put("cardholderName", name);
        map.put("number", number);
        showLoading();
        Api.getInstance().AuthBank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        isSubmitting = false;
                        dismissLoading();
                        ToastX.showShortToast(R.string.appui_add_bank_success);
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
