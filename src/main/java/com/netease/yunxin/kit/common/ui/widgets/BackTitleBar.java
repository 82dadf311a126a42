package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.utils.SizeUtils;

/**
 * Title bar of a page: a back icon (and an optional text beside it) at the start, the title in the
 * centre, an action text and an action image at the end. The setters chain.
 */
public class BackTitleBar extends FrameLayout {
  private static final int DEFAULT_HEIGHT_DP = 48;

  private ImageView backImageView;
  private TextView leftTextView;
  private TextView titleTextView;
  private TextView rightTextView;
  private ImageView rightImageView;

  public BackTitleBar(@NonNull Context context) {
    this(context, null);
  }

  public BackTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BackTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    int padding = SizeUtils.dp2px(12);

    backImageView = new ImageView(context);
    backImageView.setImageResource(R.drawable.ic_back_arrow_common);
    backImageView.setScaleType(ImageView.ScaleType.CENTER);
    backImageView.setPadding(padding, 0, padding, 0);
    addView(
        backImageView,
        new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

    leftTextView = new TextView(context);
    leftTextView.setTextColor(Color.parseColor("#333333"));
    leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    leftTextView.setGravity(Gravity.CENTER_VERTICAL);
    leftTextView.setPadding(padding, 0, padding, 0);
    leftTextView.setVisibility(GONE);
    addView(
        leftTextView,
        new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

    titleTextView = new TextView(context);
    titleTextView.setTextColor(Color.parseColor("#333333"));
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    titleTextView.setSingleLine(true);
    titleTextView.setEllipsize(android.text.TextUtils.TruncateAt.END);
    titleTextView.setMaxWidth(SizeUtils.dp2px(220));
    addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

    rightTextView = new TextView(context);
    rightTextView.setTextColor(Color.parseColor("#333333"));
    rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    rightTextView.setGravity(Gravity.CENTER);
    rightTextView.setPadding(padding, 0, padding, 0);
    rightTextView.setVisibility(GONE);
    addView(
        rightTextView,
        new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

    rightImageView = new ImageView(context);
    rightImageView.setScaleType(ImageView.ScaleType.CENTER);
    rightImageView.setPadding(padding, 0, padding, 0);
    rightImageView.setVisibility(GONE);
    addView(
        rightImageView,
        new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      int height = SizeUtils.dp2px(DEFAULT_HEIGHT_DP);
      if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
        height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
      }
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public BackTitleBar setTitle(String title) {
    titleTextView.setText(title);
    return this;
  }

  public BackTitleBar setTitle(int titleRes) {
    titleTextView.setText(titleRes);
    return this;
  }

  public BackTitleBar setOnBackIconClickListener(View.OnClickListener listener) {
    backImageView.setOnClickListener(listener);
    leftTextView.setOnClickListener(listener);
    return this;
  }

  public BackTitleBar setBackIconVisible(int visibility) {
    backImageView.setVisibility(visibility);
    return this;
  }

  public BackTitleBar setLeftText(int textRes) {
    leftTextView.setText(textRes);
    leftTextView.setVisibility(VISIBLE);
    return this;
  }

  public BackTitleBar setLeftTextViewVisible(int visibility) {
    leftTextView.setVisibility(visibility);
    return this;
  }

  public BackTitleBar setActionText(String text) {
    rightTextView.setText(text);
    rightTextView.setVisibility(VISIBLE);
    return this;
  }

  public BackTitleBar setActionText(int textRes) {
    return setActionText(getContext().getString(textRes));
  }

  public BackTitleBar setActionTextColor(int color) {
    rightTextView.setTextColor(color);
    return this;
  }

  public BackTitleBar setActionListener(View.OnClickListener listener) {
    rightTextView.setOnClickListener(listener);
    rightImageView.setOnClickListener(listener);
    return this;
  }

  public BackTitleBar setRightTextViewVisible(int visibility) {
    rightTextView.setVisibility(visibility);
    return this;
  }

  public TextView getTitleTextView() {
    return titleTextView;
  }

  public ImageView getBackImageView() {
    return backImageView;
  }

  public TextView getRightTextView() {
    return rightTextView;
  }

  public ImageView getRightImageView() {
    return rightImageView;
  }
}
