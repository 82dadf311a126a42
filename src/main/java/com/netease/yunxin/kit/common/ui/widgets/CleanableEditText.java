package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import com.eltadex.lewan.R;

/** EditText with a clear icon at its end, shown while it has focus and text; a tap empties it. */
public class CleanableEditText extends AppCompatEditText {
  private Drawable clearDrawable;

  public CleanableEditText(@NonNull Context context) {
    this(context, null);
  }

  public CleanableEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public CleanableEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_common);
    if (clearDrawable != null) {
      clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
    }
    addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            updateClearIcon();
          }
        });
    updateClearIcon();
  }

  @Override
  protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    updateClearIcon();
  }

  private void updateClearIcon() {
    boolean show = isFocused() && getText() != null && getText().length() > 0;
    Drawable[] drawables = getCompoundDrawablesRelative();
    setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    Drawable end = getCompoundDrawablesRelative()[2];
    if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
      boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
      float x = event.getX();
      int iconStart =
          rtl
              ? getPaddingLeft() + end.getBounds().width()
              : getWidth() - getPaddingRight() - end.getBounds().width();
      boolean onIcon = rtl ? x <= iconStart : x >= iconStart;
      if (onIcon) {
        setText("");
        return true;
      }
    }
    return super.onTouchEvent(event);
  }
}
