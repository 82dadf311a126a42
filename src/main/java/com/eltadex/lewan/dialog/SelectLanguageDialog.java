/*
 * A bottom-sheet language chooser with four rows whose indices 0 to 3 stand for traditional
 * Chinese, Chinese, English and Japanese. On open, it reads the stored "locale" index (default 0)
 * and ticks that row. Choosing a row saves the index to both the app store and the chat kit store,
 * moves the tick, and applies the locale through LanguageUtils and a direct resource configuration
 * update. It then notifies the listener with the index and dismisses.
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

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LanguageUtils;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogSelectLangTypeBinding;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;

import java.util.Locale;

public class SelectLanguageDialog extends Dialog {

    DialogSelectLangTypeBinding dialogSelectLangTypeBinding;
    OnToTypeListener onNextCallListener;

    public SelectLanguageDialog(@NonNull Context context) {
        super(context, R.style.MaterialDesignDialog);
        dialogSelectLangTypeBinding = DialogSelectLangTypeBinding.inflate(getLayoutInflater());
        setContentView(dialogSelectLangTypeBinding.getRoot());
    }

    public void setOnToVipListener(OnToTypeListener nextCallListener) {
        this.onNextCallListener = nextCallListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogSelectLangTypeBinding.ftLy.setOnClickListener(v -> {
            changeLang(0);
        });
        dialogSelectLangTypeBinding.jtLy.setOnClickListener(v -> {
            changeLang(1);
        });
        dialogSelectLangTypeBinding.ywLy.setOnClickListener(v -> {
            changeLang(2);
        });
        dialogSelectLangTypeBinding.rwLy.setOnClickListener(v -> {
            changeLang(3);
        });
        // With no saved value, index 0 is used, so traditional Chinese shows as selected.
        int locale = DataUtils.get(getContext(), "locale", 0);
        changeLoc(locale);

        dialogSelectLangTypeBinding.coloseIv.setOnClickListener(v -> {
            dismiss();
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Hides all four ticks and then shows only the one for the given index. An index outside 0 to
     * 3 leaves every tick hidden.
     */
    private void changeLoc(int locale) {

        dialogSelectLangTypeBinding.duigouFtIv.setVisibility(View.GONE);
        dialogSelectLangTypeBinding.duigouJtIv.setVisibility(View.GONE);
        dialogSelectLangTypeBinding.duigouYyIv.setVisibility(View.GONE);
        dialogSelectLangTypeBinding.duigouRyIv.setVisibility(View.GONE);
        switch (locale) {
            case 0:
                dialogSelectLangTypeBinding.duigouFtIv.setVisibility(View.VISIBLE);
                break;
            case 1:
                dialogSelectLangTypeBinding.duigouJtIv.setVisibility(View.VISIBLE);
                break;
            case 2:
                dialogSelectLangTypeBinding.duigouYyIv.setVisibility(View.VISIBLE);
                break;
            case 3:
                dialogSelectLangTypeBinding.duigouRyIv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void changeLang(int i) {
        // The index is saved in two stores so that the app side and the chat kit side read the
        // same language choice.
        DataUtils.set(getContext(), "locale", i);
        ChatDataUtils.set(getContext(), "locale", i);
        changeLoc(i);
        // An index outside 0 to 3 is still saved and reported to the listener, but no locale is
        // applied.
        switch (i) {
            case 0:
                LanguageUtils.updateAppContextLanguage(Locale.TRADITIONAL_CHINESE, null);
                LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE);
                // Besides the LanguageUtils calls, the locale is also written into the system
                // Resources configuration.
                applyLanguage(getContext(), Resources.getSystem(), Locale.TRADITIONAL_CHINESE);
                break;
            case 1:
                LanguageUtils.updateAppContextLanguage(Locale.CHINESE, null);
                LanguageUtils.applyLanguage(Locale.CHINESE);
                applyLanguage(getContext(), Resources.getSystem(), Locale.CHINESE);
                break;
            case 2:
                //刷新系統 語言顯示
                LanguageUtils.updateAppContextLanguage(Locale.ENGLISH, null);
                LanguageUtils.applyLanguage(Locale.ENGLISH);
                applyLanguage(getContext(), Resources.getSystem(), Locale.ENGLISH);
                break;
            case 3:
                LanguageUtils.updateAppContextLanguage(Locale.JAPANESE, null);
                LanguageUtils.applyLanguage(Locale.JAPANESE);
                applyLanguage(getContext(), Resources.getSystem(), Locale.JAPANESE);
                break;
            default:
                break;
        }
        // The listener gets the index before the dialog closes.
        if (null != onNextCallListener) {
            onNextCallListener.toType(i);
        }
        dismiss();
    }


    /**
     * Sets the JVM default locale, then writes the locale into the given resources' configuration
     * and reapplies it with their current display metrics.
     */
    public static void applyLanguage(Context context, Resources resources, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    public interface OnToTypeListener {
        void toType(int type);
    }
}
