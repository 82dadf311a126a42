package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FrameLayout that gets its long click even when the press lands on a child that handles touches
 * itself (a message text with links...): a press held in place for the long-press time fires this
 * layout's long click, and the rest of that gesture is then taken from the child.
 */
public class LongClickableFrameLayout extends FrameLayout {
  private final int touchSlop;
  private float downX;
  private float downY;
  private boolean longPressed;
  private final Runnable longPressRunnable =
      () -> {
        if (isLongClickable() && performLongClick()) {
          longPressed = true;
        }
      };

  public LongClickableFrameLayout(@NonNull Context context) {
    this(context, null);
  }

  public LongClickableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LongClickableFrameLayout(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        downY = ev.getY();
        longPressed = false;
        removeCallbacks(longPressRunnable);
        postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
        break;
      case MotionEvent.ACTION_MOVE:
        if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
          removeCallbacks(longPressRunnable);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        removeCallbacks(longPressRunnable);
        break;
      default:
        break;
    }
    return longPressed || super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (longPressed) {
      if (event.getActionMasked() == MotionEvent.ACTION_UP
          || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
        longPressed = false;
      }
      return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(longPressRunnable);
    super.onDetachedFromWindow();
  }
}
