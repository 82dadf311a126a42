/*
 * Asks the user to choose between two options, coded 0 and 1, and returns the choice only through
 * the confirm button. Row taps just move a check mark and update sexFlag. Confirm shows a toast
 * while sexFlag is still -1; otherwise it dismisses and passes the value on. A static helper for
 * switching the app's locale sits alongside, but the dialog itself does not use it.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogSelectSexBinding;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import java.util.Locale;

public class SelectSexDialog extends Dialog {
    OnToTypeListener onNextCallListener;
    /**
     * -1 means nothing is chosen yet; 0 and 1 match the two rows.
     */
    int sexFlag = -1;
    DialogSelectSexBinding dialogSelectLangTypeBinding;

    public SelectSexDialog(Context context, int sexFlag) {
        super(context, R.style.MaterialDesignDialog);
        dialogSelectLangTypeBinding = DialogSelectSexBinding.inflate(getLayoutInflater());
        setContentView(dialogSelectLangTypeBinding.getRoot());
        this.sexFlag = sexFlag;
    }

    public void setOnToVipListener(OnToTypeListener onToVipListener) {
        onNextCallListener = onToVipListener;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogSelectLangTypeBinding.nanLy.setOnClickListener(v -> {
            changeLoc(0);
        });
        dialogSelectLangTypeBinding.nvLy.setOnClickListener(v -> {
            changeLoc(1);
        });
        dialogSelectLangTypeBinding.configTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexFlag == -1) {
                   ToastX.showShortToast(R.string.qxxzxb_txt);
                } else {
                    dismiss();
                    if (onNextCallListener != null) {
                        onNextCallListener.toType(sexFlag);
                    }
                }
            }
        });
        // Restores the initial choice; with -1 both marks stay hidden and confirm stays blocked
        // until a row is tapped.
        changeLoc(sexFlag);

        dialogSelectLangTypeBinding.coloseIv.setOnClickListener(v -> dismiss());

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
    }

    private void changeLoc(int type) {
        dialogSelectLangTypeBinding.duigouNanIv.setVisibility(View.GONE);
        dialogSelectLangTypeBinding.duigouNvIv.setVisibility(View.GONE);
        // sexFlag takes the raw value, so any value other than -1 passes confirm, even one that
        // shows no mark.
        sexFlag = type;
        switch (type) {
            case 0:
                dialogSelectLangTypeBinding.duigouNanIv.setVisibility(View.VISIBLE);
                break;
            case 1:
                dialogSelectLangTypeBinding.duigouNvIv.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface OnToTypeListener {
        void toType(int index);
    }

    public static void applyLanguage(Context ctx, Resources res, Locale lang) {
        // Changes the default locale as well as the configuration of the given Resources, so
        // default-locale formatting and lookups through res both use lang afterwards.
        Locale.setDefault(lang);
        //获取系统的Config对象
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        //为该Configuration设置区域属性
        config.locale = lang;
        //更新该配置对象
        res.updateConfiguration(config, dm);
    }
}
