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

  /** 各页的 EmojiFragment 类型：0 表情（点选插入输入框），3 动图（点选即发送） */
  private static final int[] PAGE_TYPES = {0, 3};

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
              EmojiFragment fragment = EmojiFragment.newInstance(PAGE_TYPES[position]);
              fragment.setIEmojiSelectedListener(listener);
              return fragment;
            }

            @Override
            public int getItemCount() {
              return PAGE_TYPES.length;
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
