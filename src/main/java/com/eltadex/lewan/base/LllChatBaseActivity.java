package com.eltadex.lewan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

/**
 * 应用内页面基类：子类给出状态栏、导航栏颜色（返回 0 表示沿用默认）
 */
public abstract class LllChatBaseActivity extends BaseActivity {

    /** 状态栏颜色（颜色值），0 为不设置 */
    public abstract int initStatusBarColor();

    /** 导航栏颜色（颜色值），0 为不设置 */
    public abstract int initNavigationBarColor();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusBarColor = initStatusBarColor();
        if (statusBarColor != 0) {
            getWindow().setStatusBarColor(statusBarColor);
        }
        int navigationBarColor = initNavigationBarColor();
        if (navigationBarColor != 0) {
            getWindow().setNavigationBarColor(navigationBarColor);
        }
    }
}
