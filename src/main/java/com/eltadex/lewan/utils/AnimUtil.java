package com.eltadex.lewan.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时缩放的点击动画
 */
public class AnimUtil {

    private static final float DEFAULT_SCALE = 1.05f;
    private static final long DURATION = 100;

    public static void setAnimViews(View... views) {
        setAnimViews(DEFAULT_SCALE, views);
    }

    public static void setAnimViews(float scale, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            setAnimView(view, scale);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setAnimView(View view, float scale) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
