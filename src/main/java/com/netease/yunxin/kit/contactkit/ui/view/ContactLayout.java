package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.contactkit.ui.databinding.ContactViewLayoutBinding;

/** 通讯录页面的主体：标题栏与通讯录列表 */
public class ContactLayout extends FrameLayout {

  private final ContactViewLayoutBinding binding;

  public ContactLayout(@NonNull Context context) {
    this(context, null);
  }

  public ContactLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContactLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = ContactViewLayoutBinding.inflate(LayoutInflater.from(context), this);
  }

  public TitleBarView getTitleBar() {
    return binding.contactTitleLayout;
  }

  public ContactListView getContactListView() {
    return binding.contactListview;
  }
}
