/*
 * Holds the data of one red packet chat message as a custom attachment and converts it to and from
 * a flat JSON object. The fields are filled either by the full constructor and the setters, or by
 * parseData from a received JSON payload. packData writes the sixteen fields back out under keys
 * that match their names. getContent ignores the fields and returns one localized string resource.
 * Both conversions catch and drop every exception, so a failure leaves the JSON or the object
 * partly filled and does not reach the caller.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.model.GrabbersBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RedPacketAttachmentBf extends CustomAttachment {

  /**
   * Every field is boxed, so a field that is never set, or that parseData stops before reaching,
   * stays null rather than zero.
   */
  private Long id;          //红包ID
  private Integer status;
  private Integer amount;   //总金额
  private Integer senderUid; //发送者
  private String groupId;
  private Integer count;    //总个数
  private Integer residualCount; //剩余红包个数
  private Integer residualAmount; //剩余红包金额
  /**
   * The times are kept as text, as is receiveTime, and pass through packData and parseData
   * unchanged; nothing here parses or compares them.
   */
  private String sendTime;
  private String finishTime;
  private String remark;
  private String senderNickname;
  private Integer coinType;
  /**
   * Packed as a nested JSON array, not as a string; when the list is null, packData leaves the key
   * out.
   */
  private List<GrabbersBean> grabbers;
  private Integer receiverUid;
  private String receiveTime;

  /**
   * Used when parseData fills the fields later, so every field starts as null. Both constructors
   * pass 1005 to the base, a different value from the 1006 that RedPacketGetAttachmentBf passes.
   */
  public RedPacketAttachmentBf() {
    super(1005);
  }

  public RedPacketAttachmentBf(Long id, Integer status, Integer amount, Integer senderUid,
      String groupId, Integer count, Integer residualCount, Integer residualAmount,
      String sendTime, String finishTime, String remark, String senderNickname, Integer coinType,
      List<GrabbersBean> grabbers, Integer receiverUid, String receiveTime) {
    super(1005);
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
    this.grabbers = grabbers;
    this.receiverUid = receiverUid;
    this.receiveTime = receiveTime;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getAmount() {
    return amount;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public Integer getSenderUid() {
    return senderUid;
  }

  public void setSenderUid(Integer senderUid) {
    this.senderUid = senderUid;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public Integer getResidualCount() {
    return residualCount;
  }

  public void setResidualCount(Integer residualCount) {
    this.residualCount = residualCount;
  }

  public Integer getResidualAmount() {
    return residualAmount;
  }

  public void setResidualAmount(Integer residualAmount) {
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

  public Integer getCoinType() {
    return coinType;
  }

  public void setCoinType(Integer coinType) {
    this.coinType = coinType;
  }

  /**
   * Returns the stored list itself, so changes the caller makes to it show up in the next
   * packData.
   */
  public List<GrabbersBean> getGrabbers() {
    return grabbers;
  }

  public void setGrabbers(List<GrabbersBean> grabbers) {
    this.grabbers = grabbers;
  }

  public Integer getReceiverUid() {
    return receiverUid;
  }

  public void setReceiverUid(Integer receiverUid) {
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
    // Needs the application context that IMKitClient holds; every red packet gets the same text,
    // whatever its amount or state.
    return IMKitClient.getApplicationContext().getString(R.string.hongbao_chat_txt);
  }

  @Override
  protected JSONObject packData() {
    JSONObject data = new JSONObject();
    try {
      // In org.json, put removes the key when the value is null, so an unset field is left out of
      // the output instead of being written as JSON null.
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
      // The list is turned into text by GsonUtils and parsed back into a JSONArray so that it
      // nests as an array. If that text is not a JSON array, the constructor throws and ends the
      // try, and receiverUid and receiveTime are not written.
      data.put("grabbers", grabbers == null ? null : new JSONArray(GsonUtils.beanToJSONString(grabbers)));
      data.put("receiverUid", receiverUid);
      data.put("receiveTime", receiveTime);
    } catch (Exception e) {
    }
    return data;
  }

  @Override
  protected void parseData(JSONObject data) {
    try {
      // Each get throws when its key is missing or can't be coerced, and one try covers them all,
      // so parsing stops at the first bad key. For example, if finishTime was null, packData
      // omitted it, so parsing stops at finishTime and the fields from remark to receiveTime keep
      // their previous values.
      this.id = data.getLong("id");
      this.status = data.getInt("status");
      this.amount = data.getInt("amount");
      this.senderUid = data.getInt("senderUid");
      this.groupId = data.getString("groupId");
      this.count = data.getInt("count");
      this.residualCount = data.getInt("residualCount");
      this.residualAmount = data.getInt("residualAmount");
      this.sendTime = data.getString("sendTime");
      this.finishTime = data.getString("finishTime");
      this.remark = data.getString("remark");
      this.senderNickname = data.getString("senderNickname");
      this.coinType = data.getInt("coinType");
      // The array goes back to text so that GsonUtils can map it to GrabbersBean[]; the ArrayList
      // copy makes the result resizable, which Arrays.asList alone is not.
      this.grabbers = new ArrayList<>(Arrays.asList(GsonUtils.getObjFromJSON(data.getJSONArray("grabbers").toString(), GrabbersBean[].class)));
      this.receiverUid = data.getInt("receiverUid");
      this.receiveTime = data.getString("receiveTime");
    } catch (Exception e) {

    }
  }
}
