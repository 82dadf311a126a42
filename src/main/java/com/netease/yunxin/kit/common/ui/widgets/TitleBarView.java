package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.utils.SizeUtils;

/**
 * Head bar of a kit's main page: a head image at the start, the title, and up to two images at the
 * end. Set from the attributes {@code head_img_src}, {@code head_img_visible}, {@code head_title},
 * {@code head_title_color}, {@code right_img_src}, {@code right_img_second_src}, or by the setters.
 */
public class TitleBarView extends FrameLayout {
  private static final int DEFAULT_HEIGHT_DP = 48;

  private final ImageView leftImageView;
  private final TextView titleTextView;
  private final ImageView rightImageView;
  private final ImageView right2ImageView;

  public TitleBarView(@NonNull Context context) {
    this(context, null);
  }

  public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    int padding = SizeUtils.dp2px(12);
    LinearLayout start = new LinearLayout(context);
    start.setOrientation(LinearLayout.HORIZONTAL);
    start.setGravity(Gravity.CENTER_VERTICAL);
    start.setPadding(padding, 0, padding, 0);
    leftImageView = new ImageView(context);
    leftImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    int imageSize = SizeUtils.dp2px(32);
    LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(imageSize, imageSize);
    leftParams.setMarginEnd(SizeUtils.dp2px(8));
    start.addView(leftImageView, leftParams);
    titleTextView = new TextView(context);
    titleTextView.setTextColor(Color.parseColor("#333333"));
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    titleTextView.setSingleLine(true);
    titleTextView.setEllipsize(TextUtils.TruncateAt.END);
    start.addView(titleTextView);
    addView(
        start,
        new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

    LinearLayout end = new LinearLayout(context);
    end.setOrientation(LinearLayout.HORIZONTAL);
    end.setGravity(Gravity.CENTER_VERTICAL);
    end.setPadding(0, 0, padding, 0);
    right2ImageView = new ImageView(context);
    right2ImageView.setScaleType(ImageView.ScaleType.CENTER);
    end.addView(right2ImageView, new LinearLayout.LayoutParams(SizeUtils.dp2px(36), SizeUtils.dp2px(36)));
    rightImageView = new ImageView(context);
    rightImageView.setScaleType(ImageView.ScaleType.CENTER);
    end.addView(rightImageView, new LinearLayout.LayoutParams(SizeUtils.dp2px(36), SizeUtils.dp2px(36)));
    addView(
        end,
        new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
    setLeftImageRes(array.getResourceId(R.styleable.TitleBarView_head_img_src, 0));
    if (!array.getBoolean(R.styleable.TitleBarView_head_img_visible, true)) {
      leftImageView.setVisibility(GONE);
    }
    titleTextView.setText(array.getString(R.styleable.TitleBarView_head_title));
    if (array.hasValue(R.styleable.TitleBarView_head_title_color)) {
      titleTextView.setTextColor(array.getColor(R.styleable.TitleBarView_head_title_color, 0));
    }
    setRightImageRes(array.getResourceId(R.styleable.TitleBarView_right_img_src, 0));
    setRight2ImageRes(array.getResourceId(R.styleable.TitleBarView_right_img_second_src, 0));
    array.recycle();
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

  public TitleBarView setTitle(String title) {
    titleTextView.setText(title);
    return this;
  }

  public TitleBarView setTitle(int titleRes) {
    titleTextView.setText(titleRes);
    return this;
  }

  public TitleBarView setLeftImageRes(int resId) {
    leftImageView.setImageResource(resId);
    leftImageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    return this;
  }

  public TitleBarView setLeftImageClick(View.OnClickListener listener) {
    leftImageView.setOnClickListener(listener);
    return this;
  }

  public TitleBarView setRightImageRes(int resId) {
    rightImageView.setImageResource(resId);
    rightImageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    return this;
  }

  public TitleBarView setRightImageClick(View.OnClickListener listener) {
    rightImageView.setOnClickListener(listener);
    return this;
  }

  public TitleBarView setRight2ImageRes(int resId) {
    right2ImageView.setImageResource(resId);
    right2ImageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    return this;
  }

  public TitleBarView setRight2ImageClick(View.OnClickListener listener) {
    right2ImageView.setOnClickListener(listener);
    return this;
  }
}
