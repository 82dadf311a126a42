package com.netease.yunxin.kit.contactkit.ui.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

/** 头像加载与头像底色 */
public class ColorUtils {

  /** 头像底色 */
  public static int avatarColor(String id) {
    return AvatarColor.avatarColor(id);
  }

  /** 加载用户头像，无头像时显示默认头像 */
  public static void loadAvator(String avatar, ContactAvatarView avatarView) {
    if (avatarView == null) {
      return;
    }
    if (TextUtils.isEmpty(avatar)) {
      avatarView.setData(R.mipmap.default_head_img, "");
    } else {
      avatarView.setData(avatar, "");
    }
  }

  /** 加载用户头像，无头像时显示默认头像 */
  public static void loadAvator(String avatar, ImageView imageView) {
    if (imageView == null) {
      return;
    }
    if (TextUtils.isEmpty(avatar)) {
      imageView.setImageResource(R.mipmap.default_head_img);
    } else {
      Glide.with(imageView.getContext())
          .load(avatar)
          .placeholder(R.mipmap.default_head_img)
          .error(R.mipmap.default_head_img)
          .into(imageView);
    }
  }

  /** 加载群头像，无头像时显示默认群头像 */
  public static void loadGroupAvator(String icon, ContactAvatarView avatarView) {
    if (avatarView == null) {
      return;
    }
    if (TextUtils.isEmpty(icon)) {
      avatarView.setData(R.mipmap.ic_group_defaulthead, "");
    } else {
      avatarView.setData(icon, "");
    }
  }

  /** 加载群头像，无头像时显示默认群头像 */
  public static void loadGroupAvator(String icon, ImageView imageView) {
    if (imageView == null) {
      return;
    }
    if (TextUtils.isEmpty(icon)) {
      imageView.setImageResource(R.mipmap.ic_group_defaulthead);
    } else {
      Glide.with(imageView.getContext())
          .load(icon)
          .placeholder(R.mipmap.ic_group_defaulthead)
          .error(R.mipmap.ic_group_defaulthead)
          .into(imageView);
    }
  }
}
