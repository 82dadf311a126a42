/*
 * A centred modal dialog shows a content message, an optional title, and confirm and cancel
 * buttons whose labels can be overridden. Each constructor inflates the view binding, sets it as
 * the content view and stores the strings. onCreate, which runs on the first show, copies those
 * strings into the views and wires both buttons. Each button dismisses the dialog and then
 * notifies the optional OnToActionListener, so callers receive the choice through that interface.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogActionVersionBinding;

public class VersionDialog extends Dialog {

    String title ;
    String content ;
    String cancel =null;
    String sure = null;
    /**
     * Defaults to true, so constructors without a showCancel argument keep the cancel button
     * visible.
     */
    boolean showCancel=true;
    private final Context context;
    DialogActionVersionBinding actionConfirmBinding;

    /**
     * May stay null; both click handlers check for that before calling it.
     */
    OnToActionListener onToActionListener;

    public interface OnToActionListener {
        void toSumbit();
        void toCancel();
    }

    public void setOnToActionListener(OnToActionListener onToActionListener) {
        this.onToActionListener = onToActionListener;
    }

    /**
     * Strings are only stored here and applied in onCreate. A null cancel or sure label leaves the
     * text the layout already gives that button.
     */
    public VersionDialog(Context context,String content,String cancel,String sure) {
        super(context, R.style.MaterialDesignDialog);
        this.context = context;
        actionConfirmBinding = DialogActionVersionBinding.inflate(getLayoutInflater());
        setContentView(actionConfirmBinding.getRoot());
        this.content =content;
        this.cancel =cancel;
        this.sure =sure;

    }

    public VersionDialog(Context context,String title,String content,String cancel,String sure) {
        super(context, R.style.MaterialDesignDialog);
        this.context = context;
        actionConfirmBinding = DialogActionVersionBinding.inflate(getLayoutInflater());
        setContentView(actionConfirmBinding.getRoot());
        this.title =title;
        this.content =content;
        this.cancel =cancel;
        this.sure =sure;
    }
    public VersionDialog(Context context, String title, String content, String cancel, String sure, boolean showCancel) {
        super(context, R.style.MaterialDesignDialog);
        this.context = context;
        actionConfirmBinding = DialogActionVersionBinding.inflate(getLayoutInflater());
        setContentView(actionConfirmBinding.getRoot());
        this.title =title;
        this.content =content;
        this.cancel =cancel;
        this.sure =sure;
        this.showCancel =showCancel;
    }
    public VersionDialog(Context context, String title, String content,boolean showCancel) {
        super(context, R.style.MaterialDesignDialog);
        this.context = context;
        actionConfirmBinding = DialogActionVersionBinding.inflate(getLayoutInflater());
        setContentView(actionConfirmBinding.getRoot());
        this.title =title;
        this.content =content;
        this.showCancel =showCancel;
    }
    public VersionDialog(Context context,String content,boolean showCancel) {
        super(context, R.style.MaterialDesignDialog);
        this.context = context;
        actionConfirmBinding = DialogActionVersionBinding.inflate(getLayoutInflater());
        setContentView(actionConfirmBinding.getRoot());
        this.content =content;
        this.showCancel =showCancel;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text is set before the pre-draw hook is added, so the line count read in that hook
        // reflects this content.
        actionConfirmBinding.contentTv.setText(content);
        actionConfirmBinding.contentTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the alignment check run once, on the first
                // frame after layout. Returning true lets that frame draw.
                actionConfirmBinding.contentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                // Multi-line content reads better left-aligned
                if(actionConfirmBinding.contentTv.getLineCount()>1){
                    actionConfirmBinding.contentTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
                return true;
            }
        });
        // The title is made visible only when it is non-empty. Otherwise titleTv keeps the
        // visibility it has in the layout.
        if(!TextUtils.isEmpty(this.title)){
            actionConfirmBinding.titleTv.setVisibility(View.VISIBLE);
            actionConfirmBinding.titleTv.setText(title);
        }
        // A null or empty label is skipped, so the layout's default button text stays.
        if(!TextUtils.isEmpty(this.cancel)){
            actionConfirmBinding.cancelTv.setText(cancel);
        }
        if(!TextUtils.isEmpty(this.sure)){
            actionConfirmBinding.sumbitTv.setText(sure);
        }
        if(!showCancel){
            actionConfirmBinding.cancelTv.setVisibility(View.GONE);
        }
        // The dialog is dismissed before the callback runs, so the listener acts after it has
        // closed.
        actionConfirmBinding.sumbitTv.setOnClickListener(view -> {
            dismiss();
            if (onToActionListener != null){
                onToActionListener.toSumbit();
            }

        });
        actionConfirmBinding.cancelTv.setOnClickListener(view -> {
            dismiss();
            if (onToActionListener != null){
                onToActionListener.toCancel();
            }
        });
        // Taps outside the dialog do not close it. The back key can still cancel it, and that path
        // calls neither listener method.
        setCanceledOnTouchOutside(false);
        // The window is centred and sized to its content rather than to the screen width.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }
}
