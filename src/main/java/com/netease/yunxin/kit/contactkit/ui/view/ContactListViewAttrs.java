package com.netease.yunxin.kit.contactkit.ui.view;

/** 通讯录列表的展示属性，-1 表示使用布局中的默认值 */
public class ContactListViewAttrs {

  private int nameTextColor = -1;
  private float nameTextSize = -1;
  private float avatarCornerRadius = -1;
  private boolean showSelector;

  public int getNameTextColor() {
    return nameTextColor;
  }

  public void setNameTextColor(int nameTextColor) {
    this.nameTextColor = nameTextColor;
  }

  public float getNameTextSize() {
    return nameTextSize;
  }

  public void setNameTextSize(float nameTextSize) {
    this.nameTextSize = nameTextSize;
  }

  public float getAvatarCornerRadius() {
    return avatarCornerRadius;
  }

  public void setAvatarCornerRadius(float avatarCornerRadius) {
    this.avatarCornerRadius = avatarCornerRadius;
  }

  public boolean getShowSelector() {
    return showSelector;
  }

  public void setShowSelector(boolean showSelector) {
    this.showSelector = showSelector;
  }
}
