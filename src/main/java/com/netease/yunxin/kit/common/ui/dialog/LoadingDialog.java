package com.netease.yunxin.kit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.netease.yunxin.kit.common.utils.SizeUtils;

/** Modal spinner with an optional line of text, shown while a request runs. */
public class LoadingDialog extends Dialog {
  private final TextView loadingText;

  public LoadingDialog(@NonNull Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER);
    int padding = SizeUtils.dp2px(20);
    root.setPadding(padding, padding, padding, padding);
    root.setMinimumWidth(SizeUtils.dp2px(110));
    GradientDrawable background = new GradientDrawable();
    background.setColor(Color.parseColor("#CC000000"));
    background.setCornerRadius(SizeUtils.dp2px(8));
    root.setBackground(background);

    ProgressBar progressBar = new ProgressBar(context);
    root.addView(progressBar, new LinearLayout.LayoutParams(SizeUtils.dp2px(36), SizeUtils.dp2px(36)));

    loadingText = new TextView(context);
    loadingText.setTextColor(Color.WHITE);
    loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    loadingText.setGravity(Gravity.CENTER);
    loadingText.setVisibility(View.GONE);
    LinearLayout.LayoutParams textParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    textParams.topMargin = SizeUtils.dp2px(10);
    root.addView(loadingText, textParams);

    setContentView(root);
    if (getWindow() != null) {
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    setCanceledOnTouchOutside(false);
  }

  public void setLoadingText(String text) {
    loadingText.setText(text);
    loadingText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
