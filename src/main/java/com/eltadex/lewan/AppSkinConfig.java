package com.eltadex.lewan;

/**
 * 应用皮肤配置：本应用使用 Fun 风格的 UIKit
 */
public class AppSkinConfig {

    public enum AppSkin {
        /** 简约皮肤 */
        commonSkin,
        /** Fun 皮肤 */
        funSkin
    }

    private static final AppSkinConfig instance = new AppSkinConfig();

    private final AppSkin appSkinStyle = AppSkin.funSkin;

    private AppSkinConfig() {
    }

    public static AppSkinConfig getInstance() {
        return instance;
    }

    public AppSkin getAppSkinStyle() {
        return appSkinStyle;
    }
}
