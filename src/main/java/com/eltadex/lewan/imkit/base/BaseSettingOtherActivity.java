/*
 * A base settings screen inflates a layout that has a clear-history row and uses transparent
 * status and navigation bars. Tapping the row opens a confirmation dialog, and confirming calls
 * onCleanHistory. That method does nothing here, so subclasses must override it to do the
 * clearing.
 */
package com.eltadex.lewan.imkit.base;

import android.graphics.Color;
import android.os.Bundle;

import com.eltadex.lewan.R;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityTeamothersettingBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;

public class BaseSettingOtherActivity extends LllChatBaseActivity {

    /**
     * Public so that subclasses can reach the layout's views. It is null until onCreate runs.
     */
    public ActivityTeamothersettingBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamothersettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.flcleanhistory.setOnClickListener(view -> {
            // A new confirmation dialog is built on each tap. Choosing cancel does nothing.
            ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(BaseSettingOtherActivity.this, getString(R.string.setting_cleanhistory), true);
            actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                @Override
                public void toSumbit() {
                    onCleanHistory();
                }

                @Override
                public void toCancel() {

                }
            });
            actionConfirmDialog.show();

        });

    }


    @Override
    public int initNavigationBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int initStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * An empty hook, called only after the user confirms in the clear-history dialog.
     */
    public void onCleanHistory(){}
}
