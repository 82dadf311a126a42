/*
 * Offers three audience choices for a post, coded 0, 1 and 2, in a bottom sheet and reports the
 * tapped code to a listener after dismissing. The current choice comes from the second
 * constructor, or is 0 by default, and is highlighted once when the dialog is created. Taps close
 * the dialog rather than moving the highlight.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogSelectPushTypeBinding;

public class SelectPushTypeDialog extends Dialog {
    /**
     * Defaults to 0, so the one-argument constructor opens with the first row highlighted.
     */
    private int type = 0;
    OnToTypeListener onNextCallListener;
    DialogSelectPushTypeBinding dialogSelectPushTypeBinding;

    public SelectPushTypeDialog(Context context) {
        super(context, R.style.MaterialDesignDialog);
        dialogSelectPushTypeBinding = DialogSelectPushTypeBinding.inflate(this.getLayoutInflater());
        setContentView(dialogSelectPushTypeBinding.getRoot());
    }

    /**
     * Passing a type outside 0 to 2 opens the dialog with no row highlighted.
     */
    public SelectPushTypeDialog(Context context, int type) {
        super(context, R.style.MaterialDesignDialog);
        dialogSelectPushTypeBinding = DialogSelectPushTypeBinding.inflate(this.getLayoutInflater());
        setContentView(dialogSelectPushTypeBinding.getRoot());
        this.type = type;
    }

    public void setOnToVipListener(OnToTypeListener m) {
        onNextCallListener = m;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogSelectPushTypeBinding.allLy.setOnClickListener(v -> {
            // Dismiss comes before the callback, and each row sends a fixed code that does not
            // depend on the highlighted type.
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.toType(0);
            }
        });
        dialogSelectPushTypeBinding.haoyouLy.setOnClickListener(v -> {
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.toType(1);
            }
        });
        dialogSelectPushTypeBinding.zijiLy.setOnClickListener(v -> {
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.toType(2);
            }
        });
        // Runs once, after the click handlers are set; nothing calls it again, so the highlight
        // reflects the type at creation.
        changeType();
        // Bottom gravity with full width and wrapped height turns the dialog into a sheet across
        // the bottom of the screen; the changes take effect only when passed back through
        // setAttributes.
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
    }

    /**
     * Sets all three marks to invisible rather than gone, so the rows keep their layout space, and
     * turns all titles grey before highlighting the one row that matches type.
     */
    private void changeType() {
        dialogSelectPushTypeBinding.allVisibleIv.setVisibility(View.INVISIBLE);
        dialogSelectPushTypeBinding.friendVisibleIv.setVisibility(View.INVISIBLE);
        dialogSelectPushTypeBinding.onlymeVisibleIv.setVisibility(View.INVISIBLE);
        dialogSelectPushTypeBinding.allVisibleTv.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        dialogSelectPushTypeBinding.friendVisibleTv.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        dialogSelectPushTypeBinding.onlymeVisibleTv.setTextColor(getContext().getResources().getColor(R.color.color_333333));

        if (type == 0) {
            dialogSelectPushTypeBinding.allVisibleIv.setVisibility(View.VISIBLE);
            dialogSelectPushTypeBinding.allVisibleTv.setTextColor(getContext().getResources().getColor(R.color.color_themepink));
        } else if (type == 1) {
            dialogSelectPushTypeBinding.friendVisibleIv.setVisibility(View.VISIBLE);
            dialogSelectPushTypeBinding.friendVisibleTv.setTextColor(getContext().getResources().getColor(R.color.color_themepink));
        } else if (type == 2) {
            dialogSelectPushTypeBinding.onlymeVisibleIv.setVisibility(View.VISIBLE);
            dialogSelectPushTypeBinding.onlymeVisibleTv.setTextColor(getContext().getResources().getColor(R.color.color_themepink));
        }
    }

    public interface OnToTypeListener {
        void toType(int index);
    }
}
