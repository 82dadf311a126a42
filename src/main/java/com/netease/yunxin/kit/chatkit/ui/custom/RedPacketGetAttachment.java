/*
 * Carries a red packet claim as a custom chat attachment built with type code 1006, keeping every
 * value, numbers included, as text. packData writes each field under a key equal to its name, and
 * parseData reads the same keys back with optString, which does not fail on a missing key.
 * checkUserUid and isReceiveEnd extend the fields of the 15-argument constructor, and only the
 * 17-argument constructor, their setters or parseData set them.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

public class RedPacketGetAttachment extends CustomAttachment {

  /**
   * Every field is a String, so an amount or a count has to be parsed to a number before any
   * arithmetic.
   */
  private String id;          //红包ID
  private String status;
  private String amount;   //总金额
  private String senderUid; //发送者
  private String groupId;
  private String count;    //总个数
  private String residualCount; //剩余红包个数
  private String residualAmount; //剩余红包金额
  private String sendTime;
  private String finishTime;
  private String remark;
  private String senderNickname;
  private String coinType;
  private String receiverUid;
  private String receiveTime;

  public String getCheckUserUid() {
    return checkUserUid;
  }

  public void setCheckUserUid(String checkUserUid) {
    this.checkUserUid = checkUserUid;
  }

  private String checkUserUid;
  /**
   * Returns the stored text rather than a boolean, so a check on it has to compare strings.
   */
  public String isReceiveEnd() {
    return isReceiveEnd;
  }

  public void setReceiveEnd(String receiveEnd) {
    isReceiveEnd = receiveEnd;
  }

  private String isReceiveEnd;

  /**
   * Leaves all fields null until setters or parseData fill them.
   */
  public RedPacketGetAttachment() {
    super(1006);
  }

  /**
   * Leaves checkUserUid and isReceiveEnd null, so packData omits those two keys for objects built
   * here.
   */
  public RedPacketGetAttachment(String id, String status, String amount, String senderUid, String groupId, String count, String residualCount, String residualAmount, String sendTime, String finishTime, String remark, String senderNickname, String coinType, String receiverUid, String receiveTime) {
    super(1006);
    this.id = id;
    this.status = status;
    this.amount = amount;
    this.senderUid = senderUid;
    this.groupId = groupId;
    this.count = count;
    this.residualCount = residualCount;
    this.residualAmount = residualAmount;
    this.sendTime = sendTime;
    this.finishTime = finishTime;
    this.remark = remark;
    this.senderNickname = senderNickname;
    this.coinType = coinType;
    this.receiverUid = receiverUid;
    this.receiveTime = receiveTime;
  }

  /**
   * Same as the 15-argument form plus the two trailing values, all stored without checks.
   */
  public RedPacketGetAttachment(String id, String status, String amount, String senderUid, String groupId, String count, String residualCount, String residualAmount, String sendTime, String finishTime, String remark, String senderNickname, String coinType, String receiverUid, String receiveTime, String checkUserUid,String isReceiveEnd) {
    super(1006);
    this.id = id;
    this.status = status;
    this.amount = amount;
    this.senderUid = senderUid;
    this.groupId = groupId;
    this.count = count;
    this.residualCount = residualCount;
    this.residualAmount = residualAmount;
    this.sendTime = sendTime;
    this.finishTime = finishTime;
    this.remark = remark;
    this.senderNickname = senderNickname;
    this.coinType = coinType;
    this.receiverUid = receiverUid;
    this.receiveTime = receiveTime;
    this.checkUserUid = checkUserUid;
    this.isReceiveEnd = isReceiveEnd;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getSenderUid() {
    return senderUid;
  }

  public void setSenderUid(String senderUid) {
    this.senderUid = senderUid;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public String getCount() {
    return count;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public String getResidualCount() {
    return residualCount;
  }

  public void setResidualCount(String residualCount) {
    this.residualCount = residualCount;
  }

  public String getResidualAmount() {
    return residualAmount;
  }

  public void setResidualAmount(String residualAmount) {
    this.residualAmount = residualAmount;
  }

  public String getSendTime() {
    return sendTime;
  }

  public void setSendTime(String sendTime) {
    this.sendTime = sendTime;
  }

  public String getFinishTime() {
    return finishTime;
  }

  public void setFinishTime(String finishTime) {
    this.finishTime = finishTime;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getSenderNickname() {
    return senderNickname;
  }

  public void setSenderNickname(String senderNickname) {
    this.senderNickname = senderNickname;
  }

  public String getCoinType() {
    return coinType;
  }

  public void setCoinType(String coinType) {
    this.coinType = coinType;
  }

  public String getReceiverUid() {
    return receiverUid;
  }

  public void setReceiverUid(String receiverUid) {
    this.receiverUid = receiverUid;
  }

  public String getReceiveTime() {
    return receiveTime;
  }

  public void setReceiveTime(String receiveTime) {
    this.receiveTime = receiveTime;
  }

  @Override
  public String getContent() {
    // Gives one resource string for every instance, regardless of amount or status.
    return IMKitClient.getApplicationContext().getString(R.string.hongbao_chat_txt);
  }

  @Override
  protected JSONObject packData() {
    // A null field is left out because JSONObject.put with a null value removes the key; with only
    // id "5" and status "1" set, the output holds just the keys id and status.
    JSONObject data = new JSONObject();
    // An exception from put is swallowed, leaving the keys already written in the returned object.
    try {
      data.put("id", id);
      data.put("status", status);
      data.put("amount", amount);
      data.put("senderUid", senderUid);
      data.put("groupId", groupId);
      data.put("count", count);
      data.put("residualCount", residualCount);
      data.put("residualAmount", residualAmount);
      data.put("sendTime", sendTime);
      data.put("finishTime", finishTime);
      data.put("remark", remark);
      data.put("senderNickname", senderNickname);
      data.put("coinType", coinType);
      data.put("receiverUid", receiverUid);
      data.put("receiveTime", receiveTime);
      data.put("checkUserUid", checkUserUid);
      data.put("isReceiveEnd", isReceiveEnd);

    } catch (Exception e) {
    }
    return data;
  }

  @Override
  protected void parseData(JSONObject data) {
    // optString returns the fallback null for a missing key and turns a non-text value such as a
    // number into its text, so each call overwrites every field and a key missing from the payload
    // clears the old value; the payload {"id":7} gives id "7" and every other field null. A null
    // data throws on the first call, which the catch swallows, leaving every field as it was.
    try {
      this.id = data.optString("id", null);
      this.status = data.optString("status", null);
      this.amount = data.optString("amount", null);
      this.senderUid = data.optString("senderUid", null);
      this.groupId = data.optString("groupId", null);
      this.count = data.optString("count", null);
      this.residualCount = data.optString("residualCount", null);
      this.residualAmount = data.optString("residualAmount", null);
      this.sendTime = data.optString("sendTime", null);
      this.finishTime = data.optString("finishTime", null);
      this.remark = data.optString("remark", null);
      this.senderNickname = data.optString("senderNickname", null);
      this.coinType = data.optString("coinType", null);
      this.receiverUid = data.optString("receiverUid", null);
      this.receiveTime = data.optString("receiveTime", null);
      this.checkUserUid = data.optString("checkUserUid", null);
      this.isReceiveEnd = data.optString("isReceiveEnd", null);
    } catch (Exception e) {

    }
  }
}
