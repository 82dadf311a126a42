package com.netease.yunxin.kit.common.ui.widgets.datepicker;

import android.animation.ValueAnimator;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text items dragged up and down: the item in the middle is the selected one, drawn
 * largest; the others shrink and fade with their distance. A drag settles on the nearest item and
 * reports it to the {@link OnSelectListener}. Optionally the items wrap around.
 */
public class PickerView extends View {
  private static final int VISIBLE_ITEMS = 5;
  private static final int SNAP_DURATION_MS = 200;

  /** Told the item the wheel settled on. */
  public interface OnSelectListener {
    void onSelect(View view, String selected);
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final List<String> dataList = new ArrayList<>();
  private int selectedIndex;
  /** Drag offset of the wheel from the selected item's rest position, in pixels. */
  private float scrollOffset;
  private float lastY;
  private float itemHeight;
  private float maxTextSize;
  private float minTextSize;
  private int selectedColor = Color.parseColor("#333333");
  private int normalColor = Color.parseColor("#999999");
  private boolean canScroll = true;
  private boolean canScrollLoop = true;
  private boolean canShowAnim = true;
  private ValueAnimator snapAnimator;
  private OnSelectListener onSelectListener;

  public PickerView(@NonNull Context context) {
    this(context, null);
  }

  public PickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setStyle(Paint.Style.FILL);
  }

  public void setOnSelectListener(OnSelectListener listener) {
    onSelectListener = listener;
  }

  public void setDataList(List<String> list) {
    dataList.clear();
    if (list != null) {
      dataList.addAll(list);
    }
    selectedIndex = 0;
    scrollOffset = 0;
    invalidate();
  }

  public void setSelected(int index) {
    if (index < 0 || index >= dataList.size()) {
      return;
    }
    selectedIndex = index;
    scrollOffset = 0;
    invalidate();
  }

  public void setSelected(String item) {
    setSelected(dataList.indexOf(item));
  }

  public String getSelected() {
    return dataList.isEmpty() ? null : dataList.get(selectedIndex);
  }

  public void setCanScroll(boolean canScroll) {
    this.canScroll = canScroll;
  }

  public void setCanScrollLoop(boolean canScrollLoop) {
    this.canScrollLoop = canScrollLoop;
  }

  public void setCanShowAnim(boolean canShowAnim) {
    this.canShowAnim = canShowAnim;
  }

  public void onDestroy() {
    onSelectListener = null;
    if (snapAnimator != null) {
      snapAnimator.cancel();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int defaultHeight = SizeUtils.dp2px(40) * VISIBLE_ITEMS;
    int defaultWidth = SizeUtils.dp2px(60);
    setMeasuredDimension(
        resolveSize(defaultWidth, widthMeasureSpec), resolveSize(defaultHeight, heightMeasureSpec));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    itemHeight = h / (float) VISIBLE_ITEMS;
    maxTextSize = Math.min(itemHeight * 0.55f, w / 3.5f);
    minTextSize = maxTextSize * 0.7f;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int size = dataList.size();
    if (size == 0 || itemHeight <= 0) {
      return;
    }
    float centerX = getWidth() / 2f;
    float centerY = getHeight() / 2f;
    int half = VISIBLE_ITEMS / 2 + 1;
    for (int i = -half; i <= half; i++) {
      int index = selectedIndex + i;
      if (canScrollLoop) {
        index = ((index % size) + size) % size;
      } else if (index < 0 || index >= size) {
        continue;
      }
      float y = centerY + i * itemHeight + scrollOffset;
      float distance = Math.abs(y - centerY);
      float scale = Math.max(0f, 1f - distance / (itemHeight * (VISIBLE_ITEMS / 2f)));
      paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
      paint.setColor(distance < itemHeight / 2f ? selectedColor : normalColor);
      paint.setAlpha((int) (80 + 175 * scale));
      Paint.FontMetrics metrics = paint.getFontMetrics();
      float baseline = y - (metrics.ascent + metrics.descent) / 2f;
      canvas.drawText(dataList.get(index), centerX, baseline, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!canScroll || dataList.isEmpty()) {
      return super.onTouchEvent(event);
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (snapAnimator != null) {
          snapAnimator.cancel();
        }
        lastY = event.getY();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        moveBy(event.getY() - lastY);
        lastY = event.getY();
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        settle();
        return true;
      default:
        return true;
    }
  }

  /** Drags the wheel by {@code dy}, moving the selection whenever an item passes the middle. */
  private void moveBy(float dy) {
    scrollOffset += dy;
    int size = dataList.size();
    while (scrollOffset > itemHeight / 2f) {
      if (!canScrollLoop && selectedIndex == 0) {
        scrollOffset = Math.min(scrollOffset, itemHeight / 2f);
        break;
      }
      selectedIndex = (selectedIndex - 1 + size) % size;
      scrollOffset -= itemHeight;
    }
    while (scrollOffset < -itemHeight / 2f) {
      if (!canScrollLoop && selectedIndex == size - 1) {
        scrollOffset = Math.max(scrollOffset, -itemHeight / 2f);
        break;
      }
      selectedIndex = (selectedIndex + 1) % size;
      scrollOffset += itemHeight;
    }
  }

  private void settle() {
    if (!canShowAnim || scrollOffset == 0) {
      scrollOffset = 0;
      invalidate();
      notifySelected();
      return;
    }
    snapAnimator = ValueAnimator.ofFloat(scrollOffset, 0f);
    snapAnimator.setDuration(SNAP_DURATION_MS);
    snapAnimator.addUpdateListener(
        animation -> {
          scrollOffset = (float) animation.getAnimatedValue();
          invalidate();
        });
    snapAnimator.addListener(
        new android.animation.AnimatorListenerAdapter() {
          private boolean canceled;

          @Override
          public void onAnimationCancel(android.animation.Animator animation) {
            canceled = true;
          }

          @Override
          public void onAnimationEnd(android.animation.Animator animation) {
            if (!canceled) {
              notifySelected();
            }
          }
        });
    snapAnimator.start();
  }

  private void notifySelected() {
    if (onSelectListener != null) {
      onSelectListener.onSelect(this, dataList.get(selectedIndex));
    }
  }
}
