/*
 * Carries a pay-on-behalf order (order id, payee and payer ids, product image and displayed
 * amount) as a custom attachment. packData writes the five public fields to a JSONObject and
 * parseData reads them back by the same keys; HelpPayViewHolder reads the same fields after Gson
 * maps the attachment string. getContent returns one fixed localized text for every order.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

public class HelpPayAttachment extends CustomAttachment {


    public String orderId;
    public String userId; //收款方uid
    public String payUid; //付款方uid
    public String productImg; //商品展示图
    public String productMoney; //显示费用

    public HelpPayAttachment() {
        // Both constructors pass 1008 to the superclass.
        super(1008);
    }

    /**
     * Argument order is orderId, userId (payee), payUid (payer), then image and amount, which
     * differs from the order of the JSON keys.
     */
    public HelpPayAttachment(String orderId, String userId, String payUid, String productImg, String productMoney) {
        super(1008);
        this.orderId = orderId;
        this.userId = userId;
        this.payUid = payUid;
        this.productImg = productImg;
        this.productMoney = productMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayUid() {
        return payUid;
    }

    public void setPayUid(String payUid) {
        this.payUid = payUid;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            // A null field is left out of the JSON, since put with a null value removes the key.
            object.put("orderId", orderId);
            object.put("payUid", payUid);
            object.put("userId", userId);
            object.put("productImg", productImg);
            object.put("productMoney", productMoney);
        } catch (Exception e) {

        }
        return object;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        try {
            // Keys are read in this order and getString throws on the first missing one, so for
            // example a missing payUid leaves userId, productImg and productMoney unchanged.
            orderId = jsonObject.getString("orderId");
            payUid = jsonObject.getString("payUid");
            userId = jsonObject.getString("userId");
            productImg = jsonObject.getString("productImg");
            productMoney = jsonObject.getString("productMoney");
        } catch (Exception e) {

        }
    }

    @Override
    public String getContent() {
        return IMKitClient.getApplicationContext().getString(R.string.helppay_message_txt);
    }
}
