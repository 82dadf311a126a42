package com.eltadex.lewan.model;

/**
 * H5 发来的代付订单（getOrderInfo）
 */
public class JsBridgeOrderBean {
    private String orderid;//订单号
    private String payUid;//代付人的账号
    private String img;//商品图片
    private String money;//金额

    public String getOrderid() {
        return orderid;
    }

    public String getPayUid() {
        return payUid;
    }

    public String getImg() {
        return img;
    }

    public String getMoney() {
        return money;
    }
}
