package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

/** 表情面板：以 EmojiFragment 分页展示表情 */
public class EmojiPickerView extends FrameLayout {

  private ViewPager2 viewPager;

  public EmojiPickerView(@NonNull Context context) {
    this(context, null);
  }

  public EmojiPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmojiPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** 显示表情面板，选中的表情回调给 listener */
  public void show(FragmentActivity activity, IEmojiSelectedListener listener) {
    if (viewPager == null) {
      viewPager = new ViewPager2(getContext());
      viewPager.setId(generateViewId());
      addView(
          viewPager,
          new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      viewPager.setAdapter(
          new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
              EmojiFragment fragment = EmojiFragment.newInstance(position);
              fragment.setIEmojiSelectedListener(listener);
              return fragment;
            }

            @Override
            public int getItemCount() {
              return 1;
            }
          });
    }
  }

  /** 一个表情：表情文字与 assets 中的图片路径 */
  public static class Entry {
    public String text;
    public String assetPath;

    public Entry(String text, String assetPath) {
      this.text = text;
      this.assetPath = assetPath;
    }
  }
}
