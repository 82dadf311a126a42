/*
 * Shows the result of a gift redemption payment. onCreate colours the system bars, inflates the
 * layout and wires both the back icon and the bottom button to close the screen. It then asks the
 * API for the payment identified by the "payId" intent extra. The reply fills the views on the
 * main thread: the amount, the pay time, and the store and gift names split out of the remark.
 */
package com.eltadex.lewan.pay;

import android.os.Bundle;
import android.text.TextUtils;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityLipinSuccessBinding;
import com.eltadex.lewan.model.FukuanResultBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LipinDuiHuanSuccessActivity extends BaseActivity {
    ActivityLipinSuccessBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLipinSuccessBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    protected void initView() {
        viewBinding.aboutTitleBar.getBackImageView().setOnClickListener(v -> finish());
        viewBinding.buttonTv.setOnClickListener(v -> finish());
        getPayInfo();
    }

    private void getPayInfo() {
        // The id is read as a long, with 0 if the extra is absent, and sent as its decimal string.
        // The request runs on the io scheduler and the result is handled on the main thread, so
        // the callbacks can update views directly.
        Api.getInstance().getPayResult(getIntent().getLongExtra("payId", 0) + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<FukuanResultBean>>() {
                    @Override
                    public void onSuccess(Result<FukuanResultBean> feedbackResp) {
                        // The amount is divided by 100 and shown with two decimals, so 1234
                        // becomes "12.34". String.format uses the default locale, which sets the
                        // decimal separator.
                        viewBinding.numberTv.setText(String.format("%.2f", feedbackResp.data.getAmount().intValue() / 100f));
                        viewBinding.timeTv.setText(feedbackResp.data.getPayTime() + "");
                        // Remark format: "<store>-<gift1>-<gift2>..."
                        if (!TextUtils.isEmpty(feedbackResp.data.getRemark())) {
                            String remark = feedbackResp.data.getRemark();
                            if (remark.endsWith("-")) {
                                remark = remark.substring(0, remark.length());
                            }
                            // String.split drops trailing empty strings, so "StoreA-Cup-" still
                            // gives [StoreA, Cup].
                            String[] lipins = remark.split("[-]");
                            // A remark with no dash yields one element and no gift list; the
                            // method then returns and leaves both the store and gift views
                            // unchanged.
                            if (lipins.length > 1) {
                                viewBinding.mendianTv.setText(lipins[0]);
                            } else {
                                return;
                            }
                            String result = "";
                            for (int i = 1; i < lipins.length; i++) {
                                result += lipins[i] + ",";
                            }
                            // The length check above guarantees at least one gift, so there is
                            // always a trailing comma to cut. For example, "StoreA-Cup-Pen" shows
                            // "StoreA" as the store and "Cup,Pen" as the gifts.
                            result = result.substring(0, result.length() - 1);
                            viewBinding.lipinTv.setText(result);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
    }
}
