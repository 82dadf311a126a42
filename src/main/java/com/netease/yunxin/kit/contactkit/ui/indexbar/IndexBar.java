package com.netease.yunxin.kit.contactkit.ui.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.common.utils.SizeUtils;

/** 通讯录右侧的字母索引条，按下或滑动时回调所选字母 */
public class IndexBar extends View {

  private static final String[] INDEXES = {
    "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
    "T", "U", "V", "W", "X", "Y", "Z", "#"
  };

  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int pressBackgroundColor = Color.TRANSPARENT;
  private OnIndexSelectedListener listener;

  public IndexBar(@NonNull Context context) {
    this(context, null);
  }

  public IndexBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IndexBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    textPaint.setColor(Color.GRAY);
    textPaint.setTextSize(SizeUtils.sp2px(11));
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public void setOnIndexSelectedListener(OnIndexSelectedListener listener) {
    this.listener = listener;
  }

  /** 按下时的背景色 */
  public void setIndexBackgroundColor(int color) {
    this.pressBackgroundColor = color;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float itemHeight = getHeight() / (float) INDEXES.length;
    Paint.FontMetrics metrics = textPaint.getFontMetrics();
    for (int i = 0; i < INDEXES.length; i++) {
      float baseline = itemHeight * i + (itemHeight - metrics.ascent - metrics.descent) / 2f;
      canvas.drawText(INDEXES[i], getWidth() / 2f, baseline, textPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        setBackgroundColor(pressBackgroundColor);
        int index = (int) (event.getY() / getHeight() * INDEXES.length);
        if (index >= 0 && index < INDEXES.length && listener != null) {
          listener.onIndexSelected(INDEXES[index]);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        setBackgroundColor(Color.TRANSPARENT);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  /** 选中一个字母 */
  public interface OnIndexSelectedListener {
    void onIndexSelected(String index);
  }
}
