package com.eltadex.lewan.model;

/**
 * 付款码收款结果（/wallet/payOuterCode/getPayResult）
 */
public class FukuanResultBean {
    private Integer status;//状态 1 等待付款，2 成功，其他为失败
    private Long amount;//金额（分）
    private String nickname;//付款方昵称
    private String payTime;//付款时间
    private String remark;//备注

    public Integer getStatus() {
        return status;
    }

    public Long getAmount() {
        return amount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRemark() {
        return remark;
    }
}
