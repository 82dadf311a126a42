package com.eltadex.lewan.model;

/**
 * 广告（/adList/）
 */
public class AdBean {
    private String title;//标题
    private String imgUrl;//图片地址
    private String jumpUrl;//跳转地址

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
