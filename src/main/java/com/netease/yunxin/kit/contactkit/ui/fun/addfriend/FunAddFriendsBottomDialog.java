package com.netease.yunxin.kit.contactkit.ui.fun.addfriend;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunBottomAddfriendsMessageBinding;

/** 加好友时填写验证消息的底部弹窗 */
public class FunAddFriendsBottomDialog extends BottomSheetDialog {

  private final FunBottomAddfriendsMessageBinding binding;
  private String name;
  private String avatar;

  public FunAddFriendsBottomDialog(@NonNull Context context) {
    super(context);
    binding = FunBottomAddfriendsMessageBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  /** 要添加的用户 */
  public FunAddFriendsBottomDialog configUser(String name, String avatar) {
    this.name = name;
    this.avatar = avatar;
    return this;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding.tvUserName.setText(name);
    if (TextUtils.isEmpty(avatar)) {
      binding.cavUserIcon.setData(R.mipmap.default_head_img, name == null ? "" : name);
    } else {
      binding.cavUserIcon.setData(avatar, name == null ? "" : name);
    }
    binding.viewCloseclick.setOnClickListener(v -> dismiss());
  }

  /** 显示弹窗，点发送时回调 listener 并关闭 */
  public void show(OnSendListener listener) {
    binding.tvAddfriendsSend.setOnClickListener(
        v -> {
          if (listener != null) {
            listener.onSend();
          }
          dismiss();
        });
    show();
  }

  /** 填写的验证消息 */
  public String getVerifyMsg() {
    return binding.editAddfriendsVerifymsg.getText() == null
        ? ""
        : binding.editAddfriendsVerifymsg.getText().toString().trim();
  }

  /** 点击发送 */
  public interface OnSendListener {
    void onSend();
  }
}
