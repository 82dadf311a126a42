package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;

/**
 * Avatar of a user or team: the picture at the given URL or resource, or, when there is no
 * picture, the last characters of the name on a coloured background. Clipped to a circle, or to
 * rounded corners once {@link #setCornerRadius} was called.
 */
public class ContactAvatarView extends FrameLayout {
  private static final int NAME_LENGTH = 2;

  private final ImageView avatarImage;
  private final TextView nameText;
  /** Negative: a circle. */
  private float cornerRadius = -1;

  public ContactAvatarView(@NonNull Context context) {
    this(context, null);
  }

  public ContactAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContactAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    avatarImage = new ImageView(context);
    avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(avatarImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    nameText = new TextView(context);
    nameText.setGravity(Gravity.CENTER);
    nameText.setTextColor(Color.WHITE);
    nameText.setSingleLine(true);
    nameText.setVisibility(GONE);
    addView(nameText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    setOutlineProvider(
        new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            int w = view.getWidth();
            int h = view.getHeight();
            float radius = cornerRadius < 0 ? Math.min(w, h) / 2f : cornerRadius;
            outline.setRoundRect(0, 0, w, h, radius);
          }
        });
    setClipToOutline(true);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(w, h) * 0.32f);
    invalidateOutline();
  }

  public void setCornerRadius(float radius) {
    cornerRadius = radius;
    invalidateOutline();
  }

  public void setData(String url, String name) {
    setData(url, name, AvatarColor.avatarColor(name));
  }

  public void setData(String url, String name, int color) {
    if (TextUtils.isEmpty(url)) {
      showName(name, color);
    } else {
      showImage();
      Glide.with(getContext()).load(url).centerCrop().into(avatarImage);
    }
  }

  public void setData(int resId, String name) {
    setData(resId, name, AvatarColor.avatarColor(name));
  }

  public void setData(int resId, String name, int color) {
    if (resId == 0) {
      showName(name, color);
    } else {
      showImage();
      Glide.with(getContext()).load(resId).centerCrop().into(avatarImage);
    }
  }

  private void showImage() {
    nameText.setVisibility(GONE);
    avatarImage.setVisibility(VISIBLE);
    setBackgroundColor(Color.TRANSPARENT);
  }

  private void showName(String name, int color) {
    Glide.with(getContext()).clear(avatarImage);
    avatarImage.setImageDrawable(null);
    avatarImage.setVisibility(GONE);
    String shown = name == null ? "" : name.trim();
    if (shown.length() > NAME_LENGTH) {
      shown = shown.substring(shown.length() - NAME_LENGTH);
    }
    nameText.setText(shown);
    nameText.setVisibility(VISIBLE);
    setBackgroundColor(color);
  }
}
