package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

/**
 * Turns the JSON of a custom message back into its {@link CustomAttachment}, by the "type" the
 * JSON carries and the class registered for that type.
 */
public final class CustomAttachParser implements MsgAttachmentParser {

  private static final CustomAttachParser INSTANCE = new CustomAttachParser();

  private final Map<Integer, Class<? extends CustomAttachment>> attachMap =
      new ConcurrentHashMap<>();

  private CustomAttachParser() {}

  public static CustomAttachParser getInstance() {
    return INSTANCE;
  }

  public void addCustomAttach(int type, Class<? extends CustomAttachment> attachClass) {
    attachMap.put(type, attachClass);
  }

  public void removeCustomAttach(int type) {
    attachMap.remove(type);
  }

  @Override
  public MsgAttachment parse(String json) {
    try {
      JSONObject object = new JSONObject(json);
      int type = object.getInt(CustomAttachment.KEY_TYPE);
      Class<? extends CustomAttachment> attachClass = attachMap.get(type);
      if (attachClass == null) {
        return null;
      }
      CustomAttachment attachment = attachClass.getDeclaredConstructor().newInstance();
      attachment.fromJson(object.optJSONObject(CustomAttachment.KEY_DATA));
      return attachment;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
