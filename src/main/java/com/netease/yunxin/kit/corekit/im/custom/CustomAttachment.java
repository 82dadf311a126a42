package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The attachment of a custom message. On the wire it is {"type": type, "data": {...}}; subclasses
 * pack and parse "data".
 */
public abstract class CustomAttachment implements MsgAttachment, AttachmentContent {

  public static final String KEY_TYPE = "type";
  public static final String KEY_DATA = "data";

  protected int type;

  public CustomAttachment(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  /** Fills this attachment from the "data" object of its JSON. */
  public void fromJson(JSONObject data) {
    if (data != null) {
      parseData(data);
    }
  }

  @Override
  public String toJson(boolean send) {
    JSONObject object = new JSONObject();
    try {
      object.put(KEY_TYPE, type);
      JSONObject data = packData();
      if (data != null) {
        object.put(KEY_DATA, data);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }

  protected abstract JSONObject packData();

  protected abstract void parseData(JSONObject data);
}
