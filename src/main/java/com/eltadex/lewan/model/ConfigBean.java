package com.eltadex.lewan.model;

/**
 * 系统配置项（/config/list）
 */
public class ConfigBean {
    private int id;//配置ID：1 转账开关，4 红包积分开关
    private String val;//配置值

    public int getId() {
        return id;
    }

    public String getVal() {
        return val;
    }
}
