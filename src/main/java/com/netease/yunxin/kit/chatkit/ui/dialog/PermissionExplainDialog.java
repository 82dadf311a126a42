package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.databinding.DialogPermissionExplainBinding;

/** 申请权限时在页面顶部说明权限用途的弹窗 */
public class PermissionExplainDialog extends Dialog {

  private final String title;
  private final String content;

  public PermissionExplainDialog(@NonNull Context context, String title, String content) {
    super(context);
    this.title = title;
    this.content = content;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    DialogPermissionExplainBinding binding =
        DialogPermissionExplainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.gravity = Gravity.TOP;
      window.setAttributes(params);
    }
    binding.tvPermissiontitle.setText(title);
    binding.tvPermissioncontent.setText(content);
  }
}
