package com.eltadex.lewan.main.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityMineSettingNotifyBinding;
import com.eltadex.lewan.utils.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.model.IMUserExtension;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Arrays;

/**
 * 新消息通知设置：通知开关、响铃、震动、通知显示详情，以及消息 / 来电铃声
 */
public class SettingNotifyActivity extends BaseActivity {
    private ActivityMineSettingNotifyBinding viewBinding;
    private SettingNotifyViewModel viewModel;
    private static final String[] MESSAGE_BELL = {"xxmoren", "xxdaqi", "xxhuopo", "xxjianduan", "xxkeai", "xxliushui", "xxqingkuai", "xxqingcui", "xxquwei"};
    private static final int[] MESSAGE_BELL_NAME = {R.string.bell_default, R.string.bell_generous, R.string.bell_lively, R.string.bell_brief,
            R.string.bell_loveliness, R.string.bell_flowingwater, R.string.bell_brisk, R.string.bell_clear, R.string.bell_interest};
    private static final String[] CALL_BELL = {"lsmoren", "lsjincou", "lsjingdian", "lsqingcui", "lsqingxin", "lsshenmi", "lsyoumei", "lsyouxian", "lsyueer"};
    private static final int[] CALL_BELL_NAME = {R.string.bell_default, R.string.bell_compact, R.string.bell_classic, R.string.bell_clear,
            R.string.bell_fresh, R.string.bell_mysterious, R.string.bell_graceful, R.string.bell_leisure, R.string.bell_euphonic};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMineSettingNotifyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewModel = new ViewModelProvider(this).get(SettingNotifyViewModel.class);
        initView();
    }

    private void initView() {
        viewBinding.settingTitleBar.setTitle(getString(R.string.notify_message));
        viewBinding.settingTitleBar.setOnBackIconClickListener(view -> finish());

        viewBinding.notifySc.setChecked(viewModel.getToggleNotification());
        viewBinding.notifyRingSc.setChecked(viewModel.getRingToggle());
        viewBinding.notifyShakeSc.setChecked(viewModel.getVibrateToggle());
        viewBinding.notifyShowInfoSc.setChecked(!viewModel.getPushShowNoDetail());
        showModeRows(viewModel.getToggleNotification());

        viewBinding.notifySc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setToggleNotification(isChecked);
            showModeRows(isChecked);
        });
        viewBinding.notifyRingSc.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setRingToggle(isChecked));
        viewBinding.notifyShakeSc.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setVibrateToggle(isChecked));
        viewBinding.notifyShowInfoSc.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setPushShowNoDetail(!isChecked));

        viewBinding.messageringTv.setOnClickListener(view -> toRing(0));
        viewBinding.callringTv.setOnClickListener(view -> toRing(1));
    }

    private void showModeRows(boolean notify) {
        int visibility = notify ? View.VISIBLE : View.GONE;
        viewBinding.notifyModeLl.setVisibility(visibility);
        viewBinding.pushModeLl.setVisibility(visibility);
    }

    private void toRing(int type) {
        Intent intent = new Intent(this, SettingNotifyRingActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showBells();
    }

    //当前所选的消息、来电铃声
    private void showBells() {
        IMUserExtension extension = null;
        if (IMKitClient.getUserInfo() != null && !TextUtils.isEmpty(IMKitClient.getUserInfo().getExtension())) {
            extension = GsonUtils.getObjFromJSON(IMKitClient.getUserInfo().getExtension(), IMUserExtension.class);
        }
        viewBinding.messageringTv.setText(bellName(extension == null ? null : extension.getMessageBell(), MESSAGE_BELL, MESSAGE_BELL_NAME));
        viewBinding.callringTv.setText(bellName(extension == null ? null : extension.getCallBell(), CALL_BELL, CALL_BELL_NAME));
    }

    private String bellName(String bell, String[] files, int[] names) {
        int index = 0;
        if (!TextUtils.isEmpty(bell)) {
            String fileName = bell.contains(".") ? bell.substring(0, bell.indexOf(".")) : bell;
            index = Math.max(0, Arrays.asList(files).indexOf(fileName));
        }
        return getString(names[index]);
    }
}
