package com.eltadex.lewan.wallet;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.eltadex.lewan.R;
import com.eltadex.lewan.custom.CustomDatePickerNew1;
import com.eltadex.lewan.databinding.ActivityWalletInfoNew1Binding;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.DateFormatUtils;

/**
 * 红包记录：收到的 / 发出的两页（WalletInfoRedFragment），按月份查看，并显示当月合计
 */
public class WalletInfoRedActivity extends BaseActivity {
    ActivityWalletInfoNew1Binding binding;
    WalletInfoRedFragment receiveFragment;
    WalletInfoRedFragment sendFragment;
    TextView receiveTab;
    TextView sendTab;
    TextView summaryTv;
    String month;
    int current = 0;
    Integer receiveCount, receiveAmount, sendCount, sendAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletInfoNew1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        month = DataUtils.getCurrentTimeMonth(System.currentTimeMillis());
        binding.contactListActivityTitleBar.setTitle(getString(R.string.appui_red_record_title));
        binding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());
        binding.contactListActivityTitleBar.setActionText(month);
        binding.contactListActivityTitleBar.setActionListener(v -> showTimerPicker());
        addHeader();

        receiveFragment = WalletInfoRedFragment.newInstance(0, month);
        sendFragment = WalletInfoRedFragment.newInstance(1, month);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout, receiveFragment)
                .add(R.id.frameLayout, sendFragment)
                .hide(sendFragment)
                .commit();
        selectTab(0);
    }

    private void addHeader() {
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        header.setPadding(pad, pad, pad, pad);
        LinearLayout tabs = new LinearLayout(this);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        receiveTab = newTab(getString(R.string.appui_red_received));
        sendTab = newTab(getString(R.string.appui_red_sent));
        receiveTab.setOnClickListener(v -> selectTab(0));
        sendTab.setOnClickListener(v -> selectTab(1));
        tabs.addView(receiveTab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(sendTab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        summaryTv = new TextView(this);
        summaryTv.setGravity(Gravity.CENTER);
        summaryTv.setPadding(0, pad, 0, 0);
        header.addView(tabs);
        header.addView(summaryTv);
        //标题栏之后、列表之前
        binding.bigBg.addView(header, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private TextView newTab(String text) {
        TextView tab = new TextView(this);
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tab;
    }

    private void selectTab(int index) {
        current = index;
        receiveTab.setSelected(index == 0);
        sendTab.setSelected(index == 1);
        receiveTab.setAlpha(index == 0 ? 1f : 0.5f);
        sendTab.setAlpha(index == 1 ? 1f : 0.5f);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            transaction.show(receiveFragment).hide(sendFragment);
        } else {
            transaction.show(sendFragment).hide(receiveFragment);
        }
        transaction.commit();
        showSummary();
    }

    private void showTimerPicker() {
        String nowText = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        CustomDatePickerNew1 picker = new CustomDatePickerNew1(this, timestamp -> {
            month = DataUtils.getCurrentTimeMonth(timestamp);
            binding.contactListActivityTitleBar.setActionText(month);
            receiveCount = receiveAmount = sendCount = sendAmount = null;
            showSummary();
            receiveFragment.setTime(month);
            sendFragment.setTime(month);
        }, "2000-01-01 00:00", nowText, month);
        picker.setCancelable(true);
        picker.setCanShowPreciseTime(false);
        picker.setScrollLoop(false);
        picker.setCanShowAnim(false);
        picker.show(month);
    }

    /** 收到的红包合计（WalletInfoRedFragment 调用） */
    public void setReceive(Integer count, Integer amount) {
        receiveCount = count;
        receiveAmount = amount;
        showSummary();
    }

    /** 发出的红包合计（WalletInfoRedFragment 调用） */
    public void setSend(Integer count, Integer amount) {
        sendCount = count;
        sendAmount = amount;
        showSummary();
    }

    private void showSummary() {
        if (summaryTv == null) {
            return;
        }
        Integer count = current == 0 ? receiveCount : sendCount;
        Integer amount = current == 0 ? receiveAmount : sendAmount;
        if (count == null) {
            summaryTv.setVisibility(View.GONE);
            return;
        }
        summaryTv.setVisibility(View.VISIBLE);
        summaryTv.setText(getString(current == 0 ? R.string.appui_red_summary_receive : R.string.appui_red_summary_send,
                count, AppUtils.getQian(amount == null ? 0 : amount)));
    }
}
