package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.contactkit.ui.databinding.UserInfoLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.model.ContactUserInfoBean;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

/** 用户资料：头像、名称、账号、生日、手机、邮箱与签名 */
public class ContactInfoView extends FrameLayout {

  private final UserInfoLayoutBinding binding;

  public ContactInfoView(@NonNull Context context) {
    this(context, null);
  }

  public ContactInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContactInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = UserInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
  }

  public void setData(ContactUserInfoBean bean) {
    UserInfo user = bean.data;
    if (user == null) {
      return;
    }
    String alias = bean.friendInfo == null ? null : bean.friendInfo.getAlias();
    binding.tvName.setText(TextUtils.isEmpty(alias) ? user.getName() : alias);
    binding.tvAccount.setText(user.getAccount());
    binding.tvBirthday.setText(user.getBirthday());
    binding.tvPhone.setText(user.getMobile());
    binding.tvEmail.setText(user.getEmail());
    binding.tvSignature.setText(user.getSignature());
    binding.scBlackList.setChecked(bean.isBlack);
    ColorUtils.loadAvator(user.getAvatar(), binding.avatarView);
  }
}
