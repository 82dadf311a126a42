/*
 * Hosts a titled screen whose back button finishes the activity and whose frame holds a
 * WalletInfoFragment1 built from the "type" intent extra. White status and navigation bar colours
 * are set before super.onCreate, then the binding is inflated and the "isG" extra (default true)
 * is read before initView runs.
 */
package com.eltadex.lewan.wallet;

import android.os.Bundle;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityWalletInfoTbBinding;
import com.eltadex.lewan.model.WalletBean;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

public class WalletInfoTongBiActivity extends BaseActivity {
    ActivityWalletInfoTbBinding viewBinding;
    WalletBean walletBean;
    boolean isG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWalletInfoTbBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        isG = getIntent().getBooleanExtra("isG", true);
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 初始化
     */
    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> {
            finish();
        });
        // A missing "type" extra defaults to -1. replace leaves this fragment as the frame's only
        // content.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frameLayout, WalletInfoFragment1.newInstance(2, getIntent().getIntExtra("type", -1),null)).commit();
    }
}
