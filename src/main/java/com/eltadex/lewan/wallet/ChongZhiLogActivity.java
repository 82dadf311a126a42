/*
 * Shows a log list on a white screen: it places WalletInfologFragment, created with 0, into
 * frameLayout and turns the status bar, navigation bar, title bar and background white, with black
 * title text and dark status bar icons.
 */
package com.eltadex.lewan.wallet;

import android.os.Bundle;
import android.view.View;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityChongzhiLogBinding;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

public class ChongZhiLogActivity extends BaseActivity {
    ActivityChongzhiLogBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityChongzhiLogBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(view -> finish());
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        viewBinding.contactListActivityTitleBar.setBackgroundColor(getResources().getColor(R.color.white));

        // replace rather than add leaves a single fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, WalletInfologFragment.newInstance(0)).commit();

        viewBinding.bigBg.setBackgroundResource(R.color.white);
        viewBinding.contactListActivityTitleBar.getTitleTextView().setTextColor(getColor(R.color.black));
        // setSystemUiVisibility sets the whole flag value, so only the light status bar flag
        // remains, which makes the status bar icons dark enough to be seen on white.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
