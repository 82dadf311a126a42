/*
 * Shows a centered dialog that requires a checkbox to be ticked before its submit action proceeds.
 * Submitting with the box unticked shows a short toast and leaves the dialog open. Once the box is
 * ticked, submit dismisses the dialog and calls the listener's toOpen. The clause link calls
 * toXieYi without dismissing, so the dialog stays up behind whatever the listener opens.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogMianmiConfirmBinding;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

public class MianMiDialog extends Dialog {
    private final Context context;

    OnToActionListener onToActionListener;

    public void setOnToActionListener(OnToActionListener onNextCallListener) {
        this.onToActionListener = onNextCallListener;
    }

    DialogMianmiConfirmBinding dialogMianmiConfirmBinding;

    public MianMiDialog(Context context) {
        super(context, R.style.MaterialDesignDialog);
        this.dialogMianmiConfirmBinding = DialogMianmiConfirmBinding.inflate(getLayoutInflater());
        setContentView(dialogMianmiConfirmBinding.getRoot());
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogMianmiConfirmBinding.sumbitTv.setOnClickListener(view -> {
            // This guard keeps both dismiss and toOpen from running until the checkbox is ticked.
            if (!dialogMianmiConfirmBinding.registerFormAgreeLisenseCb.isChecked()) {
                ToastX.showShortToast(getContext().getString(R.string.mianmixieyi_tips_txt));
                return;
            }
            dismiss();
            if (onToActionListener != null) {
                onToActionListener.toOpen();
            }
        });
        // Unlike submit, this does not dismiss.
        dialogMianmiConfirmBinding.registerFormToClause.setOnClickListener(view -> {
            if (onToActionListener != null) {
                onToActionListener.toXieYi();
            }
        });

        // Centers the window and sizes it to its content on both axes.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        //宽度自适应内容
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //高度自适应内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Both callbacks are optional. With a null listener the clause link does nothing, while a
     * ticked submit still dismisses.
     */
    public interface OnToActionListener {
        void toXieYi();

        void toOpen();
    }
}
