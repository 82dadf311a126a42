package com.eltadex.lewan.model;

/**
 * 账单中的授权应用
 */
public class OauthAppBean {
    private String appName;//应用名称

    public String getAppName() {
        return appName;
    }
}
