package com.netease.yunxin.kit.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import java.util.ArrayList;
import java.util.List;

/** Centred dialog listing actions; a tap on one hands its action key to the listener. */
public class ListAlertDialog extends BaseDialog {

  /** Told the action key of the tapped item. */
  public interface ItemClickListener {
    void onClick(String action);
  }

  private final List<ActionItem> content = new ArrayList<>();
  private String title;
  private int titleVisibility = View.VISIBLE;
  private float dialogWidth = -1;
  private ItemClickListener itemClickListener;

  public void setContent(List<ActionItem> items) {
    content.clear();
    if (items != null) {
      content.addAll(items);
    }
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTitleVisibility(int visibility) {
    this.titleVisibility = visibility;
  }

  public void setDialogWidth(float width) {
    this.dialogWidth = width;
  }

  public void setItemClickListener(ItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  protected View getRootView(LayoutInflater inflater, ViewGroup parent) {
    Context context = inflater.getContext();
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    GradientDrawable background = new GradientDrawable();
    background.setColor(Color.WHITE);
    background.setCornerRadius(SizeUtils.dp2px(8));
    root.setBackground(background);

    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextColor(Color.parseColor("#333333"));
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    titleView.setGravity(Gravity.CENTER);
    titleView.setPadding(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(8));
    titleView.setVisibility(titleVisibility);
    root.addView(titleView);

    for (int i = 0; i < content.size(); i++) {
      ActionItem item = content.get(i);
      if (i > 0) {
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E9EFF5"));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
      }
      TextView itemView = new TextView(context);
      itemView.setText(item.getTitleResId());
      itemView.setTextColor(Color.parseColor("#333333"));
      itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      itemView.setGravity(Gravity.CENTER_VERTICAL);
      itemView.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
      if (item.getIconResId() != 0) {
        itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
        itemView.setCompoundDrawablePadding(SizeUtils.dp2px(10));
      }
      itemView.setOnClickListener(
          v -> {
            if (itemClickListener != null) {
              itemClickListener.onClick(item.getAction());
            }
          });
      root.addView(
          itemView,
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
    }
    return root;
  }

  @Override
  protected void initParams() {
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams params = window.getAttributes();
    params.width =
        dialogWidth > 0 ? (int) dialogWidth : WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.CENTER;
    window.setAttributes(params);
  }
}
