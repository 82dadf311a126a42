/*
 * Presents three visibility rows, coded 1, 2 and 3, in a bottom sheet. At creation it marks the
 * row matching the constructor's type. Later taps go through the same changeType method, which
 * repaints the marks, passes the tapped code to the listener and dismisses. The initializing flag
 * keeps that first, programmatic call from firing the listener and closing the dialog.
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
import com.eltadex.lewan.databinding.DialogSelectPhotoTypeBinding;

public class SelectPhotoTypeDialog extends Dialog {
    private int type = 1;
    /**
     * True only while onCreate runs its own changeType call.
     */
    private boolean initializing = false;
    OnToTypeListener onNextCallListener;
    DialogSelectPhotoTypeBinding dialogBinding;
    public SelectPhotoTypeDialog(Context context, int type) {
        super(context, R.style.MaterialDesignDialog);
        this.type = type;
        dialogBinding = DialogSelectPhotoTypeBinding.inflate(this.getLayoutInflater());
        setContentView(dialogBinding.getRoot());
    }

    public void setOnToVipListener(OnToTypeListener m) {
        onNextCallListener = m;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding.rlPublic.setOnClickListener(v -> changeType(1));
        dialogBinding.rlFriend.setOnClickListener(v -> changeType(2));
        dialogBinding.rlPrivate.setOnClickListener(v -> changeType(3));

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        // The flag must wrap this call, or the dialog would report the initial type and dismiss
        // itself as soon as it is shown.
        initializing = true;
        changeType(type);
        initializing = false;
    }

    /**
     * Every mark is hidden and every title reset to grey first, so at most one row ends up
     * highlighted.
     */
    private void changeType(int type) {
        dialogBinding.ivPublicSelected.setVisibility(View.GONE);
        dialogBinding.ivFriendSelected.setVisibility(View.GONE);
        dialogBinding.ivPrivateSelected.setVisibility(View.GONE);

        dialogBinding.tvPublicTitle.setTextColor(getContext().getColor(R.color.color_3d3d3d));
        dialogBinding.tvFriendTitle.setTextColor(getContext().getColor(R.color.color_3d3d3d));
        dialogBinding.tvPrivateTitle.setTextColor(getContext().getColor(R.color.color_3d3d3d));
        // The highlighted row is picked from the type field, not from the parameter; a value
        // outside 1 to 3 leaves all rows unmarked.
        switch (this.type) {
            case 1:
                dialogBinding.ivPublicSelected.setVisibility(View.VISIBLE);
                dialogBinding.tvPublicTitle.setTextColor(getContext().getColor(R.color.color_themepink));
                break;
            case 2:
                dialogBinding.ivFriendSelected.setVisibility(View.VISIBLE);
                dialogBinding.tvFriendTitle.setTextColor(getContext().getColor(R.color.color_themepink));
                break;
            case 3:
                dialogBinding.ivPrivateSelected.setVisibility(View.VISIBLE);
                dialogBinding.tvPrivateTitle.setTextColor(getContext().getColor(R.color.color_themepink));
                break;
        }
        if (initializing) {
            return;
        }
        // The listener receives the parameter, which is the code of the tapped row, and the dialog
        // closes even when no listener is set.
        if (onNextCallListener != null) {
            onNextCallListener.toType(type);
        }
        dismiss();
    }

    public interface OnToTypeListener {
        void toType(int type);
    }
}
