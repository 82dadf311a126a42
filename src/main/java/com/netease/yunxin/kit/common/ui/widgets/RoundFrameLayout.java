package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.eltadex.lewan.R;

/** FrameLayout whose background and children are clipped to rounded corners. */
public class RoundFrameLayout extends FrameLayout {
  private float cornerRadius;

  public RoundFrameLayout(@NonNull Context context) {
    this(context, null);
  }

  public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
    cornerRadius = array.getDimension(R.styleable.RoundFrameLayout_corner_radius, 0);
    array.recycle();
    setOutlineProvider(
        new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
          }
        });
    setClipToOutline(true);
  }

  public void setCornerRadius(float radius) {
    cornerRadius = radius;
    invalidateOutline();
  }
}
