package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.netease.yunxin.kit.chatkit.ui.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** 表情资源：由 R.xml.emoji 解析出表情文字与 assets 中图片的对应关系 */
public class EmojiManager {

  private static final String EMOJI_DIR = "emoji/";

  // 表情文字对应的表情
  private static final Map<String, EmojiPickerView.Entry> text2entry = new HashMap<>();
  // 默认分组的表情
  private static final List<EmojiPickerView.Entry> defaultEntries = new ArrayList<>();

  private static Pattern pattern;

  private static synchronized void load(Context context) {
    if (!text2entry.isEmpty()) {
      return;
    }
    String catalog = "";
    try {
      XmlResourceParser xrp = context.getResources().getXml(R.xml.emoji);
      int eventType = xrp.getEventType();
      while (eventType != XmlPullParser.END_DOCUMENT) {
        if (eventType == XmlPullParser.START_TAG) {
          if ("Catalog".equals(xrp.getName())) {
            catalog = xrp.getAttributeValue(0);
          } else if ("Emoticon".equals(xrp.getName())) {
            String file = xrp.getAttributeValue(0);
            String text = xrp.getAttributeValue(2);
            EmojiPickerView.Entry entry =
                new EmojiPickerView.Entry(text, EMOJI_DIR + catalog + "/" + file);
            text2entry.put(text, entry);
            if ("default".equals(catalog)) {
              defaultEntries.add(entry);
            }
          }
        }
        eventType = xrp.next();
      }
      xrp.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** 默认分组的表情 */
  public static List<EmojiPickerView.Entry> getDefaultEntries(Context context) {
    load(context);
    return defaultEntries;
  }

  /** 表情文字对应的 assets 图片路径，不是表情时返回 null */
  public static String getDrawablePath(Context context, String text) {
    if (TextUtils.isEmpty(text)) {
      return null;
    }
    load(context);
    EmojiPickerView.Entry entry = text2entry.get(text);
    return entry == null ? null : entry.assetPath;
  }

  /** 表情文字对应的图片 */
  public static Drawable getDrawable(Context context, String text) {
    String path = getDrawablePath(context, text);
    if (path == null) {
      return null;
    }
    try (InputStream is = context.getAssets().open(path)) {
      return Drawable.createFromStream(is, path);
    } catch (Exception e) {
      return null;
    }
  }

  /** 匹配文本中表情文字的正则 */
  public static synchronized Pattern getPattern(Context context) {
    if (pattern == null) {
      load(context);
      StringBuilder builder = new StringBuilder();
      for (String text : text2entry.keySet()) {
        if (builder.length() > 0) {
          builder.append('|');
        }
        builder.append(Pattern.quote(text));
      }
      pattern = Pattern.compile(builder.length() > 0 ? builder.toString() : "(?!)");
    }
    return pattern;
  }
}
