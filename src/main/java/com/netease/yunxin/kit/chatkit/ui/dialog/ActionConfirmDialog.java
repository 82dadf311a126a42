package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.databinding.DialogActionConfirmBinding;

/** 确认操作弹窗：提示内容，取消按钮与确认按钮 */
public class ActionConfirmDialog extends Dialog {

  private final String content;
  private final String cancelText;
  private final String sumbitText;
  private final boolean showCancel;
  private OnToActionListener onToActionListener;

  public ActionConfirmDialog(
      @NonNull Context context, String content, String cancelText, String sumbitText) {
    this(context, content, cancelText, sumbitText, true);
  }

  public ActionConfirmDialog(
      @NonNull Context context,
      String content,
      String cancelText,
      String sumbitText,
      boolean showCancel) {
    super(context);
    this.content = content;
    this.cancelText = cancelText;
    this.sumbitText = sumbitText;
    this.showCancel = showCancel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    DialogActionConfirmBinding binding = DialogActionConfirmBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
      params.gravity = Gravity.CENTER;
      window.setAttributes(params);
    }
    binding.contentTv.setText(content);
    if (!showCancel) {
      binding.cancelTv.setVisibility(View.GONE);
      binding.lineV.setVisibility(View.GONE);
    } else if (!TextUtils.isEmpty(cancelText)) {
      binding.cancelTv.setText(cancelText);
    }
    if (!TextUtils.isEmpty(sumbitText)) {
      binding.sumbitTv.setText(sumbitText);
    }
    binding.cancelTv.setOnClickListener(
        v -> {
          dismiss();
          if (onToActionListener != null) {
            onToActionListener.toCancel();
          }
        });
    binding.sumbitTv.setOnClickListener(
        v -> {
          dismiss();
          if (onToActionListener != null) {
            onToActionListener.toSumbit();
          }
        });
  }

  public void setOnToActionListener(OnToActionListener onToActionListener) {
    this.onToActionListener = onToActionListener;
  }

  public interface OnToActionListener {
    void toSumbit();

    void toCancel();
  }
}
