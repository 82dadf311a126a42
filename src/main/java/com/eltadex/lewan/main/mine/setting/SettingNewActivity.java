/*
 * Shows the settings screen: it paints the status and navigation bars white, inflates the settings
 * layout through view binding and makes the title bar's back image close the screen.
 */
package com.eltadex.lewan.main.mine.setting;

import android.os.Bundle;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivitySettingBinding;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

public class SettingNewActivity extends BaseActivity {
    private ActivitySettingBinding viewBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bar colours are set before super.onCreate and before the layout is inflated.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white)); //设置底部导航栏
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();

    }

    private void initView() {
        // The back image is the only view given a click handler here.
        viewBinding.settingTitleBar.getBackImageView().setOnClickListener(view -> finish());


    }


}
