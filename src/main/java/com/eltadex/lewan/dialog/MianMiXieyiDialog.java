/*
 * Shows a centered dialog whose web view loads the agreement page at the URL held in
 * IMUIKitConfig, with a single button that only dismisses it. The constructor sets the content
 * view, and onCreate starts the load and sizes the window.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogMianmiXieyiBinding;

public class MianMiXieyiDialog extends Dialog {
    private final Context context;
    DialogMianmiXieyiBinding dialogMianmiXieyiBinding;

    public MianMiXieyiDialog(Context context) {
        super(context, R.style.MaterialDesignDialog);
        this.dialogMianmiXieyiBinding = DialogMianmiXieyiBinding.inflate(getLayoutInflater());
        setContentView(dialogMianmiXieyiBinding.getRoot());
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No callback: the button only closes the dialog.
        dialogMianmiXieyiBinding.sumbitTv.setOnClickListener(view -> {
            dismiss();
        });
        // Loading starts when the dialog is created, not in the constructor, so building an
        // unshown instance fetches nothing.
        dialogMianmiXieyiBinding.webivew.loadUrl(IMUIKitConfig.MIANMI_AGREEMENT_CN_URL);
        // Centers the window and lets it wrap the web view and button.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        //宽度自适应内容
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //高度自适应内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }
}
