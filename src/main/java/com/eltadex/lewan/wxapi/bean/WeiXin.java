package com.eltadex.lewan.wxapi.bean;

/**
 * 微信授权回调结果（经 RxBus 发送）
 */
public class WeiXin {

    private int type;//1 授权成功
    private String code;//用户换取 access_token 的 code

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
