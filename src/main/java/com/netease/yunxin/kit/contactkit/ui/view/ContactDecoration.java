package com.netease.yunxin.kit.contactkit.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

/** 通讯录按首字母分组时的组标题 */
public class ContactDecoration extends RecyclerView.ItemDecoration {

  private final ContactAdapter adapter;
  private final Paint bgPaint = new Paint();
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint();
  private final int titleHeight = SizeUtils.dp2px(28);
  private final int textPadding = SizeUtils.dp2px(20);
  private boolean showTagOff;
  private boolean titleAlignBottom;

  public ContactDecoration(ContactAdapter adapter) {
    this.adapter = adapter;
    bgPaint.setColor(Color.TRANSPARENT);
    linePaint.setColor(Color.TRANSPARENT);
    textPaint.setColor(Color.GRAY);
    textPaint.setTextSize(SizeUtils.sp2px(14));
  }

  /** 是否关闭组标题 */
  public ContactDecoration setShowTagOff(boolean showTagOff) {
    this.showTagOff = showTagOff;
    return this;
  }

  /** 组标题文字是否靠下 */
  public ContactDecoration setTitleAlignBottom(boolean titleAlignBottom) {
    this.titleAlignBottom = titleAlignBottom;
    return this;
  }

  public ContactDecoration setIndexDecorationBg(int color) {
    bgPaint.setColor(color);
    return this;
  }

  public ContactDecoration setColorTitleBottomLine(int color) {
    linePaint.setColor(color);
    return this;
  }

  public ContactDecoration setTitleTextColor(int color) {
    textPaint.setColor(color);
    return this;
  }

  private String titleOf(int position) {
    if (showTagOff || position < 0 || position >= adapter.getItemCount()) {
      return null;
    }
    BaseContactBean bean = adapter.getDataList().get(position);
    if (!bean.isShowDivision()) {
      return null;
    }
    String target = bean.getTarget();
    if (position > 0
        && TextUtils.equals(target, adapter.getDataList().get(position - 1).getTarget())) {
      return null;
    }
    return target;
  }

  @Override
  public void getItemOffsets(
      @NonNull Rect outRect,
      @NonNull View view,
      @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    outRect.set(0, titleOf(position) != null ? titleHeight : 0, 0, 0);
  }

  @Override
  public void onDraw(
      @NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      String title = titleOf(parent.getChildAdapterPosition(child));
      if (title == null) {
        continue;
      }
      int bottom = child.getTop();
      int top = bottom - titleHeight;
      c.drawRect(left, top, right, bottom, bgPaint);
      c.drawLine(left, bottom, right, bottom, linePaint);
      Paint.FontMetrics metrics = textPaint.getFontMetrics();
      float baseline =
          titleAlignBottom
              ? bottom - metrics.descent - SizeUtils.dp2px(4)
              : top + (titleHeight - metrics.ascent - metrics.descent) / 2f;
      c.drawText(title, left + textPadding, baseline, textPaint);
    }
  }
}
